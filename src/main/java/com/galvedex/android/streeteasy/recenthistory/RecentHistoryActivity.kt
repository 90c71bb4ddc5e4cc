/*
 * Hosts the recent-history list: sets up the toolbar and back arrow, names the screen, and places
 * a RecentHistoryFragment in its container. All the list work happens inside that fragment.
 */
package com.galvedex.android.streeteasy.recenthistory

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/**
 * The recent history screen: the searches, listings and buildings the user looked at lately.
 */
class RecentHistoryActivity : SETrackingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_history)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.saved_items_recent_history)
        screenName = "recent_history"
        // After recreation the fragment manager restores the fragment itself; replacing again
        // would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.recent_history_container, RecentHistoryFragment.newInstance(null))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply finishes this screen instead of navigating to a parent activity.
        finish()
        return true
    }

    companion object {
        /**
         * JvmField makes the code a plain static field for Java callers; masking with 0xffff keeps
         * it within the 16 bits allowed for request codes.
         */
        @JvmField
        val REQUEST_CODE_RECENT_HISTORY = RecentHistoryActivity::class.java.name.hashCode() and 0xffff
    }
}
