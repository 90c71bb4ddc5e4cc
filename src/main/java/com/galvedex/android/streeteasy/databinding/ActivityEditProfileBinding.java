/*
 * Binds the edit-profile activity layout to typed fields so callers can reach each view without
 * their own ID lookups. Callers use one of the inflate methods, which inflate the layout and pass
 * its root to bind, or call bind on a root they already hold. bind looks up every required child
 * by ID in a fixed order, wraps two included sub-layouts in their own binding classes, and hands
 * all results to the private constructor. If any lookup fails, no object is built and a
 * NullPointerException names the first missing ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.designsystem.views.DelayAutoCompleteTextView;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

/**
 * Holds one final reference per required view in the layout, plus the root. All fields are set
 * once in the constructor and never change, so an instance stays tied to the view tree it was
 * bound from.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DesignSystemButton browseToggle;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it references
   * together; it is held here like any other view.
   */
  @NonNull
  public final Group buyPersonaGroup;

  @NonNull
  public final DesignSystemButton buySellToggle;

  @NonNull
  public final DesignSystemButton buyToggle;

  @NonNull
  public final TextView clearProfile;

  @NonNull
  public final DelayAutoCompleteTextView commuteEntry;

  @NonNull
  public final Group commuteGroup;

  @NonNull
  public final TextView commuteHeader;

  @NonNull
  public final ImageView commuteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final DesignSystemField emailEntry;

  @NonNull
  public final MaterialRadioButton financialPlansCash;

  @NonNull
  public final TextView financialPlansHeader;

  @NonNull
  public final MaterialRadioButton financialPlansNotSure;

  @NonNull
  public final MaterialRadioButton financialPlansPreApproved;

  @NonNull
  public final TextView firstTimeBuyerNycHeader;

  @NonNull
  public final DesignSystemButton firstTimeBuyerNycNo;

  @NonNull
  public final DesignSystemButton firstTimeBuyerNycYes;

  @NonNull
  public final TextView liveInNycHeader;

  @NonNull
  public final Group liveInNycHeaderGroup;

  @NonNull
  public final DesignSystemButton liveInNycNoToggle;

  @NonNull
  public final DesignSystemButton liveInNycYesToggle;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final TextView movingDateRent;

  @NonNull
  public final Group movingDateRentGroup;

  @NonNull
  public final TextView movingDateRentHeader;

  @NonNull
  public final ImageView movingDateRentIcon;

  @NonNull
  public final TextView movingDateRentSubheader;

  @NonNull
  public final ConstraintLayout movingDetailsFields;

  @NonNull
  public final TextView movingDetailsHeader;

  /**
   * Holds a LoadingViewBinding rather than a view; the included layout's own root and children are
   * reached through this nested binding.
   */
  @NonNull
  public final LoadingViewBinding movingDetailsLoading;

  @NonNull
  public final DesignSystemField nameEntry;

  @NonNull
  public final DesignSystemField phoneEntry;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView photoAdd;

  @NonNull
  public final ImageView photoOverlay;

  @NonNull
  public final DesignSystemButton rentToggle;

  @NonNull
  public final MaterialRadioButton researching;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchStepHeader;

  @NonNull
  public final TextView searchTypeHeader;

  @NonNull
  public final DesignSystemButton sellToggle;

  @NonNull
  public final MaterialRadioButton startTours;

  /**
   * Like movingDetailsLoading, this is a nested binding for an included layout, not the view found
   * under the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialRadioButton touring;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn; it is kept here only
   * because the layout gives it an ID.
   */
  @NonNull
  public final Guideline verticalGuideline50;

  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DesignSystemButton browseToggle, @NonNull Group buyPersonaGroup,
      @NonNull DesignSystemButton buySellToggle, @NonNull DesignSystemButton buyToggle,
      @NonNull TextView clearProfile, @NonNull DelayAutoCompleteTextView commuteEntry,
      @NonNull Group commuteGroup, @NonNull TextView commuteHeader, @NonNull ImageView commuteIcon,
      @NonNull View divider, @NonNull DesignSystemField emailEntry,
      @NonNull MaterialRadioButton financialPlansCash, @NonNull TextView financialPlansHeader,
      @NonNull MaterialRadioButton financialPlansNotSure,
      @NonNull MaterialRadioButton financialPlansPreApproved,
      @NonNull TextView firstTimeBuyerNycHeader, @NonNull DesignSystemButton firstTimeBuyerNycNo,
      @NonNull DesignSystemButton firstTimeBuyerNycYes, @NonNull TextView liveInNycHeader,
      @NonNull Group liveInNycHeaderGroup, @NonNull DesignSystemButton liveInNycNoToggle,
      @NonNull DesignSystemButton liveInNycYesToggle, @NonNull View loadingOverlay,
      @NonNull TextView movingDateRent, @NonNull Group movingDateRentGroup,
      @NonNull TextView movingDateRentHeader, @NonNull ImageView movingDateRentIcon,
      @NonNull TextView movingDateRentSubheader, @NonNull ConstraintLayout movingDetailsFields,
      @NonNull TextView movingDetailsHeader, @NonNull LoadingViewBinding movingDetailsLoading,
      @NonNull DesignSystemField nameEntry, @NonNull DesignSystemField phoneEntry,
      @NonNull ImageView photo, @NonNull TextView photoAdd, @NonNull ImageView photoOverlay,
      @NonNull DesignSystemButton rentToggle, @NonNull MaterialRadioButton researching,
      @NonNull NestedScrollView scrollView, @NonNull TextView searchStepHeader,
      @NonNull TextView searchTypeHeader, @NonNull DesignSystemButton sellToggle,
      @NonNull MaterialRadioButton startTours, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialRadioButton touring, @NonNull Guideline verticalGuideline50) {
    // Each argument is stored in the field of the same name; the order must match the argument
    // order in bind's return statement, or views would land in the wrong fields.
    this.rootView = rootView;
    this.browseToggle = browseToggle;
    this.buyPersonaGroup = buyPersonaGroup;
    this.buySellToggle = buySellToggle;
    this.buyToggle = buyToggle;
    this.clearProfile = clearProfile;
    this.commuteEntry = commuteEntry;
    this.commuteGroup = commuteGroup;
    this.commuteHeader = commuteHeader;
    this.commuteIcon = commuteIcon;
    this.divider = divider;
    this.emailEntry = emailEntry;
    this.financialPlansCash = financialPlansCash;
    this.financialPlansHeader = financialPlansHeader;
    this.financialPlansNotSure = financialPlansNotSure;
    this.financialPlansPreApproved = financialPlansPreApproved;
    this.firstTimeBuyerNycHeader = firstTimeBuyerNycHeader;
    this.firstTimeBuyerNycNo = firstTimeBuyerNycNo;
    this.firstTimeBuyerNycYes = firstTimeBuyerNycYes;
    this.liveInNycHeader = liveInNycHeader;
    this.liveInNycHeaderGroup = liveInNycHeaderGroup;
    this.liveInNycNoToggle = liveInNycNoToggle;
    this.liveInNycYesToggle = liveInNycYesToggle;
    this.loadingOverlay = loadingOverlay;
    this.movingDateRent = movingDateRent;
    this.movingDateRentGroup = movingDateRentGroup;
    this.movingDateRentHeader = movingDateRentHeader;
    this.movingDateRentIcon = movingDateRentIcon;
    this.movingDateRentSubheader = movingDateRentSubheader;
    this.movingDetailsFields = movingDetailsFields;
    this.movingDetailsHeader = movingDetailsHeader;
    this.movingDetailsLoading = movingDetailsLoading;
    this.nameEntry = nameEntry;
    this.phoneEntry = phoneEntry;
    this.photo = photo;
    this.photoAdd = photoAdd;
    this.photoOverlay = photoOverlay;
    this.rentToggle = rentToggle;
    this.researching = researching;
    this.scrollView = scrollView;
    this.searchStepHeader = searchStepHeader;
    this.searchTypeHeader = searchTypeHeader;
    this.sellToggle = sellToggle;
    this.startTours = startTours;
    this.toolbar = toolbar;
    this.touring = touring;
    this.verticalGuideline50 = verticalGuideline50;
  }

  /**
   * Returns the same root passed to bind, so getRoot().findViewById can still reach views that
   * have no field here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere. The caller must set it as content or add it to a container.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; passing parent still lets LayoutInflater build matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching here, after inflation, means bind always gets the layout root, whichever way the
    // flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. The root must be a CoordinatorLayout, or the
   * cast in the return statement throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and ends in an exception naming its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, on a break, the error message names the view that
      // was just searched for rather than the previous one.
      id = R.id.browseToggle;
      // ViewBindings.findChildViewById searches under rootView, and the result is assigned to the
      // declared type without an explicit cast; a view of another class under this ID would fail
      // at runtime, not here.
      DesignSystemButton browseToggle = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field-name order and stop at the first miss. For example, if both buyToggle
      // and touring are absent, only buyToggle is reported.
      if (browseToggle == null) {
        break missingId;
      }

      id = R.id.buyPersonaGroup;
      Group buyPersonaGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyPersonaGroup == null) {
        break missingId;
      }

      id = R.id.buySellToggle;
      DesignSystemButton buySellToggle = ViewBindings.findChildViewById(rootView, id);
      if (buySellToggle == null) {
        break missingId;
      }

      id = R.id.buyToggle;
      DesignSystemButton buyToggle = ViewBindings.findChildViewById(rootView, id);
      if (buyToggle == null) {
        break missingId;
      }

      id = R.id.clearProfile;
      TextView clearProfile = ViewBindings.findChildViewById(rootView, id);
      if (clearProfile == null) {
        break missingId;
      }

      id = R.id.commuteEntry;
      DelayAutoCompleteTextView commuteEntry = ViewBindings.findChildViewById(rootView, id);
      if (commuteEntry == null) {
        break missingId;
      }

      id = R.id.commuteGroup;
      Group commuteGroup = ViewBindings.findChildViewById(rootView, id);
      if (commuteGroup == null) {
        break missingId;
      }

      id = R.id.commuteHeader;
      TextView commuteHeader = ViewBindings.findChildViewById(rootView, id);
      if (commuteHeader == null) {
        break missingId;
      }

      id = R.id.commuteIcon;
      ImageView commuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (commuteIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailEntry;
      DesignSystemField emailEntry = ViewBindings.findChildViewById(rootView, id);
      if (emailEntry == null) {
        break missingId;
      }

      id = R.id.financialPlansCash;
      MaterialRadioButton financialPlansCash = ViewBindings.findChildViewById(rootView, id);
      if (financialPlansCash == null) {
        break missingId;
      }

      id = R.id.financialPlansHeader;
      TextView financialPlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (financialPlansHeader == null) {
        break missingId;
      }

      id = R.id.financialPlansNotSure;
      MaterialRadioButton financialPlansNotSure = ViewBindings.findChildViewById(rootView, id);
      if (financialPlansNotSure == null) {
        break missingId;
      }

      id = R.id.financialPlansPreApproved;
      MaterialRadioButton financialPlansPreApproved = ViewBindings.findChildViewById(rootView, id);
      if (financialPlansPreApproved == null) {
        break missingId;
      }

      id = R.id.firstTimeBuyerNycHeader;
      TextView firstTimeBuyerNycHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBuyerNycHeader == null) {
        break missingId;
      }

      id = R.id.firstTimeBuyerNycNo;
      DesignSystemButton firstTimeBuyerNycNo = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBuyerNycNo == null) {
        break missingId;
      }

      id = R.id.firstTimeBuyerNycYes;
      DesignSystemButton firstTimeBuyerNycYes = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBuyerNycYes == null) {
        break missingId;
      }

      id = R.id.liveInNycHeader;
      TextView liveInNycHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveInNycHeader == null) {
        break missingId;
      }

      id = R.id.liveInNycHeaderGroup;
      Group liveInNycHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveInNycHeaderGroup == null) {
        break missingId;
      }

      id = R.id.liveInNycNoToggle;
      DesignSystemButton liveInNycNoToggle = ViewBindings.findChildViewById(rootView, id);
      if (liveInNycNoToggle == null) {
        break missingId;
      }

      id = R.id.liveInNycYesToggle;
      DesignSystemButton liveInNycYesToggle = ViewBindings.findChildViewById(rootView, id);
      if (liveInNycYesToggle == null) {
        break missingId;
      }

      // Found as a plain View, matching the field type, so any view class under this ID is
      // accepted.
      id = R.id.loadingOverlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.movingDateRent;
      TextView movingDateRent = ViewBindings.findChildViewById(rootView, id);
      if (movingDateRent == null) {
        break missingId;
      }

      id = R.id.movingDateRentGroup;
      Group movingDateRentGroup = ViewBindings.findChildViewById(rootView, id);
      if (movingDateRentGroup == null) {
        break missingId;
      }

      id = R.id.movingDateRentHeader;
      TextView movingDateRentHeader = ViewBindings.findChildViewById(rootView, id);
      if (movingDateRentHeader == null) {
        break missingId;
      }

      id = R.id.movingDateRentIcon;
      ImageView movingDateRentIcon = ViewBindings.findChildViewById(rootView, id);
      if (movingDateRentIcon == null) {
        break missingId;
      }

      id = R.id.movingDateRentSubheader;
      TextView movingDateRentSubheader = ViewBindings.findChildViewById(rootView, id);
      if (movingDateRentSubheader == null) {
        break missingId;
      }

      id = R.id.movingDetailsFields;
      ConstraintLayout movingDetailsFields = ViewBindings.findChildViewById(rootView, id);
      if (movingDetailsFields == null) {
        break missingId;
      }

      id = R.id.movingDetailsHeader;
      TextView movingDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (movingDetailsHeader == null) {
        break missingId;
      }

      id = R.id.movingDetailsLoading;
      // Fetched as a plain View because only its included layout's binding is kept, not the view
      // itself.
      View movingDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (movingDetailsLoading == null) {
        break missingId;
      }
      // The child view is handed to LoadingViewBinding.bind, and the resulting binding, not the
      // view, goes to the constructor. Any failure inside that bind comes from that class, not
      // from this labeled block.
      LoadingViewBinding binding_movingDetailsLoading = LoadingViewBinding.bind(movingDetailsLoading);

      id = R.id.nameEntry;
      DesignSystemField nameEntry = ViewBindings.findChildViewById(rootView, id);
      if (nameEntry == null) {
        break missingId;
      }

      id = R.id.phoneEntry;
      DesignSystemField phoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntry == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoAdd;
      TextView photoAdd = ViewBindings.findChildViewById(rootView, id);
      if (photoAdd == null) {
        break missingId;
      }

      id = R.id.photoOverlay;
      ImageView photoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoOverlay == null) {
        break missingId;
      }

      id = R.id.rentToggle;
      DesignSystemButton rentToggle = ViewBindings.findChildViewById(rootView, id);
      if (rentToggle == null) {
        break missingId;
      }

      id = R.id.researching;
      MaterialRadioButton researching = ViewBindings.findChildViewById(rootView, id);
      if (researching == null) {
        break missingId;
      }

      // The scroll container is found like any other descendant; the other fields are not reached
      // through it, since every lookup starts at rootView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchStepHeader;
      TextView searchStepHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchStepHeader == null) {
        break missingId;
      }

      id = R.id.searchTypeHeader;
      TextView searchTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeHeader == null) {
        break missingId;
      }

      id = R.id.sellToggle;
      DesignSystemButton sellToggle = ViewBindings.findChildViewById(rootView, id);
      if (sellToggle == null) {
        break missingId;
      }

      id = R.id.startTours;
      MaterialRadioButton startTours = ViewBindings.findChildViewById(rootView, id);
      if (startTours == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as movingDetailsLoading: the view is found, then wrapped in its own binding
      // before the remaining lookups continue.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure in ToolbarBinding.bind would end this method with that class's exception, before
      // touring and verticalGuideline50 are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.touring;
      MaterialRadioButton touring = ViewBindings.findChildViewById(rootView, id);
      if (touring == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means every earlier view was found, so only this one
      // can still send control to the error path.
      id = R.id.verticalGuideline50;
      Guideline verticalGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline50 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no constructor argument is null. The two
      // nested bindings are passed in place of their raw views.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, browseToggle,
          buyPersonaGroup, buySellToggle, buyToggle, clearProfile, commuteEntry, commuteGroup,
          commuteHeader, commuteIcon, divider, emailEntry, financialPlansCash,
          financialPlansHeader, financialPlansNotSure, financialPlansPreApproved,
          firstTimeBuyerNycHeader, firstTimeBuyerNycNo, firstTimeBuyerNycYes, liveInNycHeader,
          liveInNycHeaderGroup, liveInNycNoToggle, liveInNycYesToggle, loadingOverlay,
          movingDateRent, movingDateRentGroup, movingDateRentHeader, movingDateRentIcon,
          movingDateRentSubheader, movingDetailsFields, movingDetailsHeader,
          binding_movingDetailsLoading, nameEntry, phoneEntry, photo, photoAdd, photoOverlay,
          rentToggle, researching, scrollView, searchStepHeader, searchTypeHeader, sellToggle,
          startTours, binding_toolbar, touring, verticalGuideline50);
    }
    // getResources().getResourceName gives the full "package:type/entry" form, for example
    // "<package>:id/buyToggle". It throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so the message reads
    // "Missing required view with ID: " followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
