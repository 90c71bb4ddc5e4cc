/*
 * Drives a three-day visit scheduler screen that moves through three modes: picking time slots,
 * entering an email, and a sent confirmation. The fragment keeps no state of its own: nine toggle
 * buttons, an opt-in checkbox and two buttons forward user input to SchedulerViewModel. The view
 * model's displayModel then decides which views are shown and what text they carry. The submit
 * button reads the current mode at click time to choose which submit call to make. A separate
 * event stream from the view model opens a save-email prompt through SaveItemHelper.
 */
package com.galvedex.android.streeteasy.scheduler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.utils.KeyboardUtils

class SchedulerFragment : Fragment() {
    /**
     * The view model is scoped to this fragment and built by SchedulerFactory from the fragment's
     * arguments and the application instance. It is created lazily on first access, which happens
     * when displayModel is observed in onViewCreated.
     */
    private val viewModel: SchedulerViewModel by viewModels {
        SchedulerFactory(arguments, StreetEasyApplication.getInstance())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scheduler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Slot indices follow day * 3 + slot, with morning 0, afternoon 1 and evening 2, so day 1
        // uses 0 to 2, day 2 uses 3 to 5 and day 3 uses 6 to 8. For example, day 2 evening is 1 *
        // 3 + 2 = 5. Each day container reuses the same inner ids, so the lookup goes through the
        // day container first. A lookup on the root view would only find the first matching
        // button.
        requireView().findViewById<View>(R.id.scheduler_day1).findViewById<ToggleButton>(R.id.schedule_morning_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(0, isChecked)
                }
            })

        requireView().findViewById<View>(R.id.scheduler_day1)
            .findViewById<ToggleButton>(R.id.schedule_afternoon_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(1, isChecked)
                }
            })

        requireView().findViewById<View>(R.id.scheduler_day1)
            .findViewById<ToggleButton>(R.id.schedule_evening_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(2, isChecked)
                }
            })

        // Day 2 buttons map to indices 3, 4 and 5.
        requireView().findViewById<View>(R.id.scheduler_day2).findViewById<ToggleButton>(R.id.schedule_morning_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(3, isChecked)
                }
            })

        requireView().findViewById<View>(R.id.scheduler_day2)
            .findViewById<ToggleButton>(R.id.schedule_afternoon_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(4, isChecked)
                }
            })

        requireView().findViewById<View>(R.id.scheduler_day2)
            .findViewById<ToggleButton>(R.id.schedule_evening_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(5, isChecked)
                }
            })

        // Day 3 buttons map to indices 6, 7 and 8.
        requireView().findViewById<View>(R.id.scheduler_day3).findViewById<ToggleButton>(R.id.schedule_morning_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(6, isChecked)
                }
            })

        requireView().findViewById<View>(R.id.scheduler_day3)
            .findViewById<ToggleButton>(R.id.schedule_afternoon_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(7, isChecked)
                }
            })

        requireView().findViewById<View>(R.id.scheduler_day3)
            .findViewById<ToggleButton>(R.id.schedule_evening_button)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.setScheduleChecked(8, isChecked)
                }
            })

        // Forwards the messaging opt-in on every change. Any change counts, including one made by
        // the observer when Email mode sets isChecked from the model.
        requireView().findViewById<CheckBox>(R.id.allow_email_check)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    viewModel.allowMessaging(isChecked)
                }
            })


        // Submit hides the soft keyboard first, but only while the fragment is attached to an
        // activity.
        requireView().findViewById<TextView>(R.id.scheduler_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.let {
                    KeyboardUtils.hideKeyboard(it)
                }
                // The mode is read from the model's current value when the button is clicked. If
                // no model has been emitted yet, the value is null and falls to the else branch.
                when (viewModel.displayModel.value?.mode) {
                    SchedulerContracts.DisplayMode.Email -> {
                        // In Email mode the address is taken as raw text from the field and passed
                        // to the view model, which handles it from there.
                        val email =
                            requireView().findViewById<AutoCompleteTextView>(R.id.contact_agent_email).text.toString()
                        viewModel.submit(email)
                        return
                    }
                    else -> {
                        // Scheduler mode and a missing model both submit without an email.
                        viewModel.submit()
                        return
                    }
                }
            }
        })

        // The follow-up call-to-action is only visible in Sent mode, and it asks the view model to
        // start another message.
        requireView().findViewById<TextView>(R.id.scheduler_another_cta).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.anotherMessage()
            }
        })

        // Each emission rewrites the screen for the model's mode. Every branch sets the visibility
        // of the same eight views: subtitle, scroll view, email box, opt-in checkbox,
        // another-message button, sent icon, adlib and submit. Because of that, the result does
        // not depend on which mode came before.
        viewModel.displayModel.observe(this, object : Observer<SchedulerContracts.DisplayModel> {
            override fun onChanged(model: SchedulerContracts.DisplayModel) {
                when (model.mode) {
                    SchedulerContracts.DisplayMode.Scheduler -> {
                        // Views visible
                        requireView().findViewById<TextView>(R.id.scheduler_subtitle).visibility = View.VISIBLE
                        requireView().findViewById<HorizontalScrollView>(R.id.scheduler_scrollview).visibility =
                            View.VISIBLE
                        // Views gone
                        requireView().findViewById<FrameLayout>(R.id.contact_agent_email_box).visibility = View.GONE
                        requireView().findViewById<CheckBox>(R.id.allow_email_check).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.scheduler_another_cta).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.scheduler_sent_icon).visibility = View.GONE

                        // Model properties
                        requireView().findViewById<TextView>(R.id.scheduler_title).text =
                            getString(R.string.scheduler_title)
                        requireView().findViewById<TextView>(R.id.scheduler_subtitle).text =
                            getString(R.string.scheduler_subtitle)
                        // The three day labels come straight from the model. The layout's text is
                        // replaced on every Scheduler emission.
                        requireView().findViewById<View>(R.id.scheduler_day1)
                            .findViewById<TextView>(R.id.schedule_label).text = model.day1
                        requireView().findViewById<View>(R.id.scheduler_day2)
                            .findViewById<TextView>(R.id.schedule_label).text = model.day2
                        requireView().findViewById<View>(R.id.scheduler_day3)
                            .findViewById<TextView>(R.id.schedule_label).text = model.day3

                        // Only day 1's morning and afternoon buttons have their enabled state
                        // driven by the model. The other seven buttons keep whatever state the
                        // layout gives them.
                        requireView().findViewById<View>(R.id.scheduler_day1)
                            .findViewById<ToggleButton>(R.id.schedule_morning_button).isEnabled = model.morningEnabled
                        requireView().findViewById<View>(R.id.scheduler_day1)
                            .findViewById<ToggleButton>(R.id.schedule_afternoon_button).isEnabled =
                            model.afternoonEnabled
                        // An empty adlib hides both the adlib text and the submit button, so no
                        // submission is possible from Scheduler mode until the model supplies
                        // non-empty adlib text. For example, adlib "" hides both views, while
                        // adlib "Tue morning" shows it and re-shows submit.
                        if (model.adlib.length == 0) {
                            requireView().findViewById<TextView>(R.id.scheduler_adlib).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.scheduler_submit).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.scheduler_adlib).text = model.adlib
                            requireView().findViewById<TextView>(R.id.scheduler_adlib).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.scheduler_submit).visibility = View.VISIBLE
                        }
                        // The submit label is reset on every Scheduler emission because Email mode
                        // replaces it with the send label.
                        requireView().findViewById<TextView>(R.id.scheduler_submit).text =
                            getString(R.string.scheduler_action)
                    }
                    // Email mode hides the slot picker and shows the email box. Submit stays
                    // visible here whatever the adlib was.
                    SchedulerContracts.DisplayMode.Email -> {
                        // Views visible
                        requireView().findViewById<TextView>(R.id.scheduler_submit).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.contact_agent_email_box).visibility = View.VISIBLE
                        // Views gone
                        requireView().findViewById<TextView>(R.id.scheduler_another_cta).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.scheduler_subtitle).visibility = View.GONE
                        requireView().findViewById<HorizontalScrollView>(R.id.scheduler_scrollview).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.scheduler_adlib).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.scheduler_sent_icon).visibility = View.GONE

                        // Model properties
                        requireView().findViewById<TextView>(R.id.scheduler_title).text =
                            getString(R.string.scheduler_email_title)
                        // Setting isChecked from the model fires the checkbox listener above when
                        // the value actually changes. That change is passed back to the view model
                        // through allowMessaging.
                        requireView().findViewById<CheckBox>(R.id.allow_email_check).isChecked = model.messagingOptedIn
                        // The opt-in checkbox is shown only when the model asks for it. When it is
                        // hidden, its checked state is still synced from messagingOptedIn.
                        requireView().findViewById<CheckBox>(R.id.allow_email_check).visibility =
                            if (model.displayMessagingOptIn) View.VISIBLE else View.GONE
                        requireView().findViewById<TextView>(R.id.scheduler_submit).text =
                            getString(R.string.contact_agent_send)
                    }
                    // Sent mode hides every input, including submit, and shows the sent icon and
                    // the another-message button. The only way forward from here is that button.
                    SchedulerContracts.DisplayMode.Sent -> {
                        // Views visible
                        requireView().findViewById<TextView>(R.id.scheduler_subtitle).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.scheduler_another_cta).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.scheduler_sent_icon).visibility = View.VISIBLE
                        // Views gone
                        requireView().findViewById<HorizontalScrollView>(R.id.scheduler_scrollview).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.scheduler_adlib).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.scheduler_submit).visibility = View.GONE
                        requireView().findViewById<FrameLayout>(R.id.contact_agent_email_box).visibility = View.GONE
                        requireView().findViewById<CheckBox>(R.id.allow_email_check).visibility = View.GONE

                        // Model properties
                        requireView().findViewById<TextView>(R.id.scheduler_title).text =
                            getString(R.string.scheduler_sent_title)
                        // The subtitle text is swapped here, so a later Scheduler emission must
                        // restore it, which that branch does.
                        requireView().findViewById<TextView>(R.id.scheduler_subtitle).text =
                            getString(R.string.scheduler_sent_subtitle)
                    }
                }
            }
        })

        // This observer is bound to the view lifecycle, so it stops receiving events once the view
        // is destroyed. The dwelling carried by the event is handed to SaveItemHelper, but only
        // while an activity is attached.
        viewModel.showSaveEmailDialogEvent.observe(viewLifecycleOwner, object : Observer<Dwelling> {
            override fun onChanged(dwelling: Dwelling) {
                activity?.let {
                    SaveItemHelper.promptSaveEmail(it, dwelling)
                }
            }
        })
    }

    /**
     * This is a public entry point for the host screen; it delegates straight to the view model
     * and does no view work itself. Any visible change comes through the displayModel observer.
     */
    fun refresh() {
        viewModel.refresh()
    }
}
