/*
 * Screen with one checkbox tied to the prefill-password preference and one row that opens the
 * experiments screen through SERouter. The up arrow acts as back.
 */
package com.galvedex.android.streeteasy.zettingz

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/**
 * Developer settings: whether sign-in fills in a saved password, and the experiments screen.
 */
class ZettingzActivity : SETrackingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zettingz)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.settings_developer)

        findViewById<CheckBox>(R.id.zettingzPrefillPassword).apply {
            // The stored value is set before the listener is attached, so showing it does not
            // write it back.
            isChecked = SharedPrefsHelper.isPrefillPassword()
            setOnCheckedChangeListener { _, checked -> SharedPrefsHelper.savePrefillPassword(checked) }
        }
        findViewById<View>(R.id.zettingzExperiments).setOnClickListener { SERouter.presentExperiments() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Going through the back dispatcher lets any registered back callbacks run before the
        // activity finishes.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
