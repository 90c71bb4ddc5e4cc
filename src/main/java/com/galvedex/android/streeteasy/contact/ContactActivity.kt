/*
 * The activity passes its intent extras straight through as the fragment's arguments. The static
 * dialog helper does not depend on the activity instance; it needs only an Activity and the result
 * extras.
 */
package com.galvedex.android.streeteasy.contact

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.ActivityContactAgentBinding
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/**
 * Hosts [ContactFragment] for a dwelling on its own screen (SERouter.presentContact); the
 * fragment reads the extras (dwelling_store, origin_label, open_house_date_time) as its arguments.
 */
class ContactActivity : SETrackingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContactAgentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // ContactFragment, and replacing it again would drop that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contactAgentFragmentContainer, ContactFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        const val REQUEST_CODE_SHOW_CONTACT = 0x0C0A

        /** Tells the user whom the sent message went to (extras of a contact form's result). */
        @JvmStatic
        fun displayContactedDialog(activity: Activity, extras: Bundle?) {
            // A missing bundle or key gives an empty string, so the message is still formatted and
            // shown.
            val agents = extras?.getString("extra_contacted_agents").orEmpty()
            val dialog = MaterialDialog.Builder(activity)
                .customView(R.layout.dialog_pa_contacted, false)
                .cancelable(true)
                .build()
            // If customView is null, the dialog is shown without the message text and without the
            // close handler.
            dialog.customView?.let { view ->
                view.findViewById<TextView>(R.id.message).text =
                    activity.getString(R.string.contact_agent_agent_details_message_sent, agents)
                // Because of cancelable(true) above, the dialog can also be closed without this
                // button.
                view.findViewById<ImageView>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
            }
            dialog.show()
        }
    }
}
