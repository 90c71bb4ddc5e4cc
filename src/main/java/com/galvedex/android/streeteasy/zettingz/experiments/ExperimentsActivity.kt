/*
 * Shows one row per experiment and rebuilds the whole adapter after each override, so a row shows
 * its new variant once the override returns. A click looks up the experiment by row position in a
 * fresh TestMediator list, which relies on that list keeping the order the adapter was built from.
 */
package com.galvedex.android.streeteasy.zettingz.experiments

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import kotlinx.coroutines.launch

/**
 * Lists the experiments TestMediator knows with their current variant; picking an option sets it
 * as this device's override.
 */
class ExperimentsActivity : SETrackingActivity() {
    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_experiments)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.experiments_title)

        list = findViewById(R.id.experimentsList)
        list.setOnItemClickListener { _, _, position, _ ->
            val experiment = TestMediator.getExperiments()[position]
            // The dialog and the lookup use the same array, so which points to the option the user
            // saw.
            val options = experiment.options.toTypedArray()
            AlertDialog.Builder(this)
                .setTitle(experiment.displayText)
                .setItems(options) { _, which ->
                    lifecycleScope.launch {
                        // This runs in the activity's lifecycleScope, so the override and the
                        // redraw are dropped if the activity is destroyed first; the list is
                        // rebuilt only after the override call returns.
                        TestMediator.setVariantOverride(experiment.containerKey, options[which])
                        showExperiments()
                    }
                }
                .show()
        }
        showExperiments()
    }

    private fun showExperiments() {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            TestMediator.getExperiments().map { getString(R.string.experiment_row, it.displayText, it.variant) })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
