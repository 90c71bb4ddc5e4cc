/*
 * Holds typed references to the views of the activity_listing_details layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order, wraps the ten
 * included layouts in their own binding classes, and hands everything to the private constructor.
 * A missing view makes bind throw rather than return a partly filled object, so every view field
 * of a returned instance refers to a found view. The layout root must be a CoordinatorLayout,
 * because bind casts it to that type and getRoot returns it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding always points at the views of the one inflation it was built from, and a new
 * inflation needs a new binding.
 */
public final class ActivityListingDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout agentContainer;

    @NonNull
    public final DesignSystemButton askQuestionBottomCta;

    /**
     * Held as a sub-binding, not a view: bind found the included layout's root by this id and
     * wrapped it with that layout's own binding class, so its inner views are reached through this
     * object.
     */
    @NonNull
    public final DetailsListingBasicInfoBinding basicInfoContainer;

    @NonNull
    public final DesignSystemButton contactFloatingCTA;

    @NonNull
    public final TextView contactedDate;

    @NonNull
    public final DetailsListingBinding detailsListing;

    @NonNull
    public final DetailsNoteBinding detailsNoteSection;

    @NonNull
    public final LinearLayout detailsTopInfoContainer;

    @NonNull
    public final ConstraintLayout dualContactOptionsBottom;

    @NonNull
    public final DesignSystemButton editListing;

    @NonNull
    public final UserFeedbackCompactCalloutCardButtonBinding embeddedUserFeedbackComponent;

    @NonNull
    public final DesignSystemButton expertContactBottomBottomCta;

    @NonNull
    public final DesignSystemButton expertContactTopBottomCta;

    /**
     * A ConstraintLayout Group, which draws nothing itself; setting its visibility applies to the
     * views it references, and those references live in the layout, not in this class.
     */
    @NonNull
    public final Group expertsBottomCtasGroup;

    @NonNull
    public final DetailsGalleryBinding galleryContainer;

    /**
     * A ConstraintLayout Guideline, an invisible anchor that other constraints position against;
     * it has no content to set.
     */
    @NonNull
    public final Guideline guide50;

    @NonNull
    public final ProgressBar hdpLoading;

    @NonNull
    public final ToolbarWithSubtitleBinding hdpToolbar;

    @NonNull
    public final DetailsListingContactShareSaveBinding inlineCTAContainer;

    @NonNull
    public final DetailsInsightsBinding insightsContainer;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final DesignSystemButton manageShowings;

    @NonNull
    public final MyAgentFabBinding myAgentFAB;

    @NonNull
    public final Group rentalBottomCtasGroup;

    @NonNull
    public final DesignSystemButton requestTourBottomCta;

    @NonNull
    public final DetailsShowingTimeBinding showingTimeContainer;

    /**
     * Private and exposed through getRoot, and typed CoordinatorLayout because bind casts the view
     * it receives to that type before storing it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Stores its arguments and nothing more; bind is its only caller and has already null-checked
     * every looked-up view, so no validation is repeated here.
     */
    private ActivityListingDetailsBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull ConstraintLayout agentContainer,
                                          @NonNull DesignSystemButton askQuestionBottomCta,
                                          @NonNull DetailsListingBasicInfoBinding basicInfoContainer,
                                          @NonNull DesignSystemButton contactFloatingCTA,
                                          @NonNull TextView contactedDate,
                                          @NonNull DetailsListingBinding detailsListing,
                                          @NonNull DetailsNoteBinding detailsNoteSection,
                                          @NonNull LinearLayout detailsTopInfoContainer,
                                          @NonNull ConstraintLayout dualContactOptionsBottom,
                                          @NonNull DesignSystemButton editListing,
                                          @NonNull UserFeedbackCompactCalloutCardButtonBinding embeddedUserFeedbackComponent,
                                          @NonNull DesignSystemButton expertContactBottomBottomCta,
                                          @NonNull DesignSystemButton expertContactTopBottomCta,
                                          @NonNull Group expertsBottomCtasGroup,
                                          @NonNull DetailsGalleryBinding galleryContainer,
                                          @NonNull Guideline guide50,
                                          @NonNull ProgressBar hdpLoading,
                                          @NonNull ToolbarWithSubtitleBinding hdpToolbar,
                                          @NonNull DetailsListingContactShareSaveBinding inlineCTAContainer,
                                          @NonNull DetailsInsightsBinding insightsContainer,
                                          @NonNull LinearLayout mainContainer,
                                          @NonNull NestedScrollView mainScrollView,
                                          @NonNull DesignSystemButton manageShowings,
                                          @NonNull MyAgentFabBinding myAgentFAB,
                                          @NonNull Group rentalBottomCtasGroup,
                                          @NonNull DesignSystemButton requestTourBottomCta,
                                          @NonNull DetailsShowingTimeBinding showingTimeContainer) {
        this.rootView = rootView;
        this.agentContainer = agentContainer;
        this.askQuestionBottomCta = askQuestionBottomCta;
        this.basicInfoContainer = basicInfoContainer;
        this.contactFloatingCTA = contactFloatingCTA;
        this.contactedDate = contactedDate;
        this.detailsListing = detailsListing;
        this.detailsNoteSection = detailsNoteSection;
        this.detailsTopInfoContainer = detailsTopInfoContainer;
        this.dualContactOptionsBottom = dualContactOptionsBottom;
        this.editListing = editListing;
        this.embeddedUserFeedbackComponent = embeddedUserFeedbackComponent;
        this.expertContactBottomBottomCta = expertContactBottomBottomCta;
        this.expertContactTopBottomCta = expertContactTopBottomCta;
        this.expertsBottomCtasGroup = expertsBottomCtasGroup;
        this.galleryContainer = galleryContainer;
        this.guide50 = guide50;
        this.hdpLoading = hdpLoading;
        this.hdpToolbar = hdpToolbar;
        this.inlineCTAContainer = inlineCTAContainer;
        this.insightsContainer = insightsContainer;
        this.mainContainer = mainContainer;
        this.mainScrollView = mainScrollView;
        this.manageShowings = manageShowings;
        this.myAgentFAB = myAgentFAB;
        this.rentalBottomCtasGroup = rentalBottomCtasGroup;
        this.requestTourBottomCta = requestTourBottomCta;
        this.showingTimeContainer = showingTimeContainer;
    }

    /**
     * Returns the same object that was passed to bind, that is, the inflated layout root itself
     * rather than one of the looked-up children.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes
     * have no container to build layout params from; the caller adds it to a hierarchy itself.
     */
    @NonNull
    public static ActivityListingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since parent.addView is then called; a
     * null parent with true fails there with a NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The parent is still used to build
        // the root's layout params, but inflate then returns the new root itself; true would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_listing_details, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the returned binding's root already has parent as
            // its parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, not only on what inflate produced.
     * Lookups use ViewBindings.findChildViewById, which searches beneath rootView's children, so
     * an id on rootView itself is never matched.
     */
    @NonNull
    public static ActivityListingDetailsBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        // A break from inside this labeled block skips the return and lands on the throw below, so
        // that code runs only when a view is absent. Checks run in the order written, so if both
        // hdp_loading and main_container were missing, id would hold hdp_loading's id and only
        // that view would be named in the message.
        missingId: {
            id = R.id.agent_container;
            // The lookup is generic and its result is assigned to a typed local, so a view of
            // another class under this id throws ClassCastException here instead of reaching the
            // missing-view message.
            ConstraintLayout agentContainer = ViewBindings.findChildViewById(rootView, id);
            if (agentContainer == null) {
                break missingId;
            }

            id = R.id.ask_question_bottom_cta;
            DesignSystemButton askQuestionBottomCta = ViewBindings.findChildViewById(rootView, id);
            if (askQuestionBottomCta == null) {
                break missingId;
            }

            id = R.id.basic_info_container;
            // An included layout is looked up as a plain View because only its root id is known
            // here; this null check covers the include itself, and the nested binding class then
            // handles the views inside it.
            View basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoContainer == null) {
                break missingId;
            }
            // If the nested bind throws, the exception comes from that class, so this method's own
            // message is not reached for a view inside the include.
            DetailsListingBasicInfoBinding binding_basicInfoContainer = DetailsListingBasicInfoBinding.bind(basicInfoContainer);

            id = R.id.contact_floating_CTA;
            DesignSystemButton contactFloatingCTA = ViewBindings.findChildViewById(rootView, id);
            if (contactFloatingCTA == null) {
                break missingId;
            }

            id = R.id.contacted_date;
            TextView contactedDate = ViewBindings.findChildViewById(rootView, id);
            if (contactedDate == null) {
                break missingId;
            }

            id = R.id.details_listing;
            View detailsListing = ViewBindings.findChildViewById(rootView, id);
            if (detailsListing == null) {
                break missingId;
            }
            DetailsListingBinding binding_detailsListing = DetailsListingBinding.bind(detailsListing);

            id = R.id.details_note_section;
            View detailsNoteSection = ViewBindings.findChildViewById(rootView, id);
            if (detailsNoteSection == null) {
                break missingId;
            }
            DetailsNoteBinding binding_detailsNoteSection = DetailsNoteBinding.bind(detailsNoteSection);

            id = R.id.details_top_info_container;
            LinearLayout detailsTopInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsTopInfoContainer == null) {
                break missingId;
            }

            id = R.id.dual_contact_options_bottom;
            ConstraintLayout dualContactOptionsBottom = ViewBindings.findChildViewById(rootView, id);
            if (dualContactOptionsBottom == null) {
                break missingId;
            }

            id = R.id.edit_listing;
            DesignSystemButton editListing = ViewBindings.findChildViewById(rootView, id);
            if (editListing == null) {
                break missingId;
            }

            id = R.id.embedded_user_feedback_component;
            View embeddedUserFeedbackComponent = ViewBindings.findChildViewById(rootView, id);
            if (embeddedUserFeedbackComponent == null) {
                break missingId;
            }
            UserFeedbackCompactCalloutCardButtonBinding binding_embeddedUserFeedbackComponent = UserFeedbackCompactCalloutCardButtonBinding.bind(embeddedUserFeedbackComponent);

            id = R.id.expert_contact_bottom_bottom_cta;
            DesignSystemButton expertContactBottomBottomCta = ViewBindings.findChildViewById(rootView, id);
            if (expertContactBottomBottomCta == null) {
                break missingId;
            }

            id = R.id.expert_contact_top_bottom_cta;
            DesignSystemButton expertContactTopBottomCta = ViewBindings.findChildViewById(rootView, id);
            if (expertContactTopBottomCta == null) {
                break missingId;
            }

            id = R.id.experts_bottom_ctas_group;
            // Group and Guideline are View subclasses, so they are found by id and null-checked
            // the same way as visible widgets.
            Group expertsBottomCtasGroup = ViewBindings.findChildViewById(rootView, id);
            if (expertsBottomCtasGroup == null) {
                break missingId;
            }

            id = R.id.gallery_container;
            View galleryContainer = ViewBindings.findChildViewById(rootView, id);
            if (galleryContainer == null) {
                break missingId;
            }
            DetailsGalleryBinding binding_galleryContainer = DetailsGalleryBinding.bind(galleryContainer);

            id = R.id.guide50;
            Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
            if (guide50 == null) {
                break missingId;
            }

            id = R.id.hdp_loading;
            ProgressBar hdpLoading = ViewBindings.findChildViewById(rootView, id);
            if (hdpLoading == null) {
                break missingId;
            }

            id = R.id.hdp_toolbar;
            View hdpToolbar = ViewBindings.findChildViewById(rootView, id);
            if (hdpToolbar == null) {
                break missingId;
            }
            ToolbarWithSubtitleBinding binding_hdpToolbar = ToolbarWithSubtitleBinding.bind(hdpToolbar);

            id = R.id.inline_CTA_container;
            View inlineCTAContainer = ViewBindings.findChildViewById(rootView, id);
            if (inlineCTAContainer == null) {
                break missingId;
            }
            DetailsListingContactShareSaveBinding binding_inlineCTAContainer = DetailsListingContactShareSaveBinding.bind(inlineCTAContainer);

            id = R.id.insights_container;
            View insightsContainer = ViewBindings.findChildViewById(rootView, id);
            if (insightsContainer == null) {
                break missingId;
            }
            DetailsInsightsBinding binding_insightsContainer = DetailsInsightsBinding.bind(insightsContainer);

            id = R.id.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.main_scroll_view;
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.manage_showings;
            DesignSystemButton manageShowings = ViewBindings.findChildViewById(rootView, id);
            if (manageShowings == null) {
                break missingId;
            }

            id = R.id.my_agent_FAB;
            View myAgentFAB = ViewBindings.findChildViewById(rootView, id);
            if (myAgentFAB == null) {
                break missingId;
            }
            MyAgentFabBinding binding_myAgentFAB = MyAgentFabBinding.bind(myAgentFAB);

            id = R.id.rental_bottom_ctas_group;
            Group rentalBottomCtasGroup = ViewBindings.findChildViewById(rootView, id);
            if (rentalBottomCtasGroup == null) {
                break missingId;
            }

            id = R.id.request_tour_bottom_cta;
            DesignSystemButton requestTourBottomCta = ViewBindings.findChildViewById(rootView, id);
            if (requestTourBottomCta == null) {
                break missingId;
            }

            id = R.id.showing_time_container;
            View showingTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (showingTimeContainer == null) {
                break missingId;
            }
            DetailsShowingTimeBinding binding_showingTimeContainer = DetailsShowingTimeBinding.bind(showingTimeContainer);

            // The cast throws ClassCastException if the root is any type other than
            // CoordinatorLayout, and only after every lookup has passed. Arguments are positional
            // and several neighbours share a type, such as the DesignSystemButton ones, so a
            // swapped pair would still compile but bind the wrong views.
            return new ActivityListingDetailsBinding((CoordinatorLayout) rootView, agentContainer,
                    askQuestionBottomCta, binding_basicInfoContainer, contactFloatingCTA,
                    contactedDate, binding_detailsListing, binding_detailsNoteSection,
                    detailsTopInfoContainer, dualContactOptionsBottom, editListing,
                    binding_embeddedUserFeedbackComponent, expertContactBottomBottomCta,
                    expertContactTopBottomCta, expertsBottomCtasGroup, binding_galleryContainer,
                    guide50, hdpLoading, binding_hdpToolbar, binding_inlineCTAContainer,
                    binding_insightsContainer, mainContainer, mainScrollView, manageShowings,
                    binding_myAgentFAB, rentalBottomCtasGroup, requestTourBottomCta,
                    binding_showingTimeContainer);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the absent view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here at bind time means no returned binding holds a null looked-up view; the
        // NullPointerException signals a layout that lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
