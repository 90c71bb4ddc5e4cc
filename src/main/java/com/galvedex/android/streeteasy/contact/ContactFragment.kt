/*
 * Hosts the contact form, which a ContactViewModel built through ContactFactory from the fragment
 * arguments drives. A state observer swaps the container between a loading indicator, one of
 * several mode-specific contact layouts and an inline confirmation, and keeps the matching view
 * object in contactView. A second observer pushes display models into whichever view is current
 * and surfaces input errors. One-off events go to a save-email prompt, to fragmentListener or to
 * HelpMessageObserver. onCreateView must run first, because the observers inflate through the
 * inflater it stores, and refresh lets the host ask the view model to reload.
 */
package com.galvedex.android.streeteasy.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.views.AgentSpotlightView
import com.galvedex.android.streeteasy.contact.views.AgentToAgentView
import com.galvedex.android.streeteasy.contact.views.BuildingExpertView
import com.galvedex.android.streeteasy.contact.views.ByOwnerView
import com.galvedex.android.streeteasy.contact.views.DefaultView
import com.galvedex.android.streeteasy.contact.views.ECBView
import com.galvedex.android.streeteasy.contact.views.ExclusiveMarketingContactView
import com.galvedex.android.streeteasy.contact.views.InlineContactCompleteView
import com.galvedex.android.streeteasy.contact.views.MyAgentView
import com.galvedex.android.streeteasy.contact.views.OpaqueView
import com.galvedex.android.streeteasy.contact.views.RentalView
import com.galvedex.android.streeteasy.repository.ContactRepository
import com.galvedex.android.util.Logger

class ContactFragment : Fragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     * The factory lambda runs only when no instance exists yet, which means later changes to
     * arguments do not reach the view model.
     */
    private val viewModel: ContactViewModel by this.viewModels() {
        ContactFactory(
            arguments, ContactRepository(),
            StreetEasyApplication.getInstance()
        )
    }

    /**
     * Set by the host. While it is null, my-agent and saved events are dropped.
     */
    var fragmentListener: ContactContracts.ContactFragmentListener? = null

    /**
     * The view object for the layout currently in the container; each Default or Complete state
     * replaces it, and it stays null until the first of them.
     */
    private var contactView: ContactContracts.ContactView? = null
    /**
     * Never reassigned in this class, so every view is built with false.
     */
    private var isModal: Boolean = false

    /**
     * Kept from onCreateView so the state observer can inflate mode layouts later; it is
     * initialised before onViewCreated registers any observer.
     */
    private lateinit var inflater: LayoutInflater

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        return inflater.inflate(R.layout.fragment_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // One tracker per view creation, shared by whichever contact view is built while this view
        // lives.
        val contactTracker = ContactTracker(viewModel)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; a
        // recreated view gets the latest state again and rebuilds its layout.
        viewModel.stateModel.observe(viewLifecycleOwner, Observer {
            when (it.state) {
                ContactContracts.ContactState.Default -> {
                    requireView().findViewById<FrameLayout>(R.id.container).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.loading).visibility = View.GONE
                    // Every branch clears the container and then inflates with attachToRoot true.
                    // The returned view is then the container FrameLayout itself, and that is what
                    // each view object receives.
                    when (it.mode) {
                        ContactContracts.ContactMode.AgentSpotlight -> {
                            // Without the clear, a repeated Default state would stack a second
                            // form under the first.
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_spotlight,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = AgentSpotlightView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.AgentToAgent -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_agent_to_agent,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = AgentToAgentView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.ExclusiveMarketing -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_exclusive_shared_marketing,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = ExclusiveMarketingContactView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.BuildingExpert -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_building_expert,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = BuildingExpertView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.ByOwner -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_owner,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = ByOwnerView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.ECB -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_ecb,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = ECBView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.MyAgent -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_my_agent,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = MyAgentView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.Opaque -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_opaque,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = OpaqueView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.Rental -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_rental,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = RentalView(view, isModal, viewModel, contactTracker)
                        }
                        ContactContracts.ContactMode.Default -> {
                            requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                            val view = inflater.inflate(
                                R.layout.contact_message_default,
                                requireView().findViewById(R.id.container), true
                            )
                            contactView = DefaultView(view, isModal, viewModel, contactTracker)
                        }
                        else -> {
                            // An unlisted mode leaves the container and contactView as they were,
                            // including any previously built form.
                            Logger.i("${it.mode} not yet supported")
                        }
                    }
                }
                // Replaces the form with the inline confirmation and sets the activity result.
                // With two selected agents named A and B, the agents extra is "A, B"; the dwelling
                // id extra is null when no dwelling is loaded.
                ContactContracts.ContactState.Complete -> {
                    requireView().findViewById<FrameLayout>(R.id.container).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.loading).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.container).removeAllViews()
                    val view = inflater.inflate(
                        R.layout.contact_complete_inline,
                        requireView().findViewById(R.id.container), true
                    )
                    contactView = InlineContactCompleteView(view, isModal, viewModel, contactTracker)
                    // The screen that opened the contact screen learns of the send, as from the rental form.
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("extra_contacted", true)
                        .putExtra("EXTRA_KEY_CONTACTED_DWELLING_ID", viewModel.dwelling?.id?.toString())
                        .putExtra("extra_contacted_agents", viewModel.availableAgents.filter { a -> a.isSelected }.joinToString(", ") { a -> a.name }))
                }
                // Only visibility changes here, so the container keeps its children and
                // contactView its view object for when loading ends.
                ContactContracts.ContactState.Loading -> {
                    requireView().findViewById<FrameLayout>(R.id.container).visibility = View.GONE
                    requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
                }
                else -> {
                    //ignore
                }
            }
            // A display model posted before this state keeps its earlier place in the queue, so it
            // may have reached the view replaced here: the view built here takes the last one too.
            if (it.state != ContactContracts.ContactState.Loading) viewModel.displayModel.value?.let { display -> contactView?.run { update(display); enableCTA(display.contactEnabled) } }
        })

        // Bound to the view lifecycle like the state observer, so each update goes to the view
        // built for the current layout.
        viewModel.displayModel.observe(viewLifecycleOwner, Observer {
            // Before the first Default or Complete state, contactView is null and display updates
            // are dropped. A view built afterwards takes the last one when it is built.
            contactView?.update(it)
            // The call-to-action is enabled or disabled on every display update, not only when the
            // layout is built.
            contactView?.enableCTA(it.contactEnabled)
            // Only the first error of type Input is shown as a message; errors of other types do
            // nothing in this observer.
            it.errors.firstOrNull { error -> error.type == ContactContracts.ContactErrorType.Input }?.let { error ->
                StreetEasyApplication.displayMessage(requireContext(), error.title, error.message)
            }
        })

        // The prompt needs an activity, so the event is skipped while the fragment is detached.
        viewModel.showSaveEmailDialogEvent.observe(viewLifecycleOwner, Observer {
            activity?.let { activity ->
                SaveItemHelper.promptSaveEmail(activity, it)
            }
        })

        // Forwarded to the host only if a listener is set at that moment.
        viewModel.myAgentLoadedEvent.observe(viewLifecycleOwner, Observer {
            fragmentListener?.onMyAgentLoaded(it)
        })

        viewModel.savedFromContactEvent.observe(viewLifecycleOwner, Observer {
            fragmentListener?.onSavedFromContact()
        })

        // Help messages are shown against the fragment's root view.
        viewModel.showHelpMessage.observe(viewLifecycleOwner, HelpMessageObserver(view))

    }

    /**
     * Lets the host trigger a reload; the state observer then reacts to whatever states the view
     * model posts.
     */
    fun refresh() {
        viewModel.refresh()
    }
}
