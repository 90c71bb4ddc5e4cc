/*
 * Reads the folder id, building id and expected listing count from the intent and shows the count
 * as plural text. It binds the switch to a boolean in the building_notifications preferences. Each
 * toggle is written at once with apply(), so there is no save step and reopening the screen shows
 * the last choice.
 */
package com.galvedex.android.streeteasy.buildingnotifications

import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.streeteasy.R

/**
 * Notifications of one saved building inside one folder (opened by SERouter.presentBuildingNotifications):
 * one switch for new listings in the building; its choice is kept per folder and building.
 */
class BuildingNotificationsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_building_notifications)
        // The key is "folderId:buildingId", so folder 7 and building 42 give "7:42". A missing
        // extra reads as 0.
        val key = "${intent.getIntExtra(EXTRA_FOLDER_ID, 0)}:${intent.getIntExtra(EXTRA_BUILDING_ID, 0)}"
        val expected = intent.getIntExtra(EXTRA_EXPECTED_LISTINGS_COUNT, 0)
        findViewById<TextView>(R.id.buildingNotificationsCount).text =
            resources.getQuantityString(R.plurals.building_notifications_expected, expected, expected)
        val prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        findViewById<CompoundButton>(R.id.buildingNotificationsSwitch).apply {
            // A key that was never set reads as true, so notifications appear on until the user
            // turns them off.
            isChecked = prefs.getBoolean(key, true)
            setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean(key, checked).apply() }
        }
    }

    companion object {
        const val EXTRA_BUILDING_ID = "building_id"
        const val EXTRA_FOLDER_ID = "EXTRA_FOLDER_ID"
        const val EXTRA_EXPECTED_LISTINGS_COUNT = "EXTRA_EXPECTED_LISTINGS_COUNT"
        const val PREFS = "building_notifications"
    }
}
