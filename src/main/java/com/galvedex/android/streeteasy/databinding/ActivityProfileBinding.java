/*
 * Holds typed references to the views of the activity_profile layout so callers read fields
 * instead of searching the tree. Both inflate overloads build the view tree and hand its root to
 * bind, which can also be called on a root inflated elsewhere. bind resolves the 32 required ids
 * in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name; only a fully resolved set reaches the private constructor. The toolbar entry is wrapped in
 * its own ToolbarBinding, so that field is a nested binding rather than a view.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot(); every field is final and set once by the constructor.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view bind was given, cast to CoordinatorLayout; private, so it is reached only through
   * getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final SEBottomNavigationView bottomNavigationView;

  @NonNull
  public final DesignSystemButton editProfile;

  @NonNull
  public final TextView hidden;

  @NonNull
  public final RecyclerView inquiredListings;

  @NonNull
  public final ConstraintLayout ltUpsellContainer;

  @NonNull
  public final TextView ownerDashboardTitle;

  @NonNull
  public final TextView profileBanner;

  @NonNull
  public final TextView profileCommute;

  @NonNull
  public final TextView profileCommuteLabel;

  @NonNull
  public final ConstraintLayout profileCommuteRow;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileInsights;

  @NonNull
  public final FrameLayout profileInsightsRow;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileOwnerDashboard;

  @NonNull
  public final FrameLayout profileOwnerDashboardRow;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ImageView profileProBadge;

  @NonNull
  public final TextView profileSearchContext;

  @NonNull
  public final FrameLayout profileSearchContextRow;

  @NonNull
  public final TextView profileSearchStep;

  @NonNull
  public final TextView profileSearchStepLabel;

  @NonNull
  public final FrameLayout profileSearchStepRow;

  @NonNull
  public final LinearLayout profileSection;

  @NonNull
  public final TextView recentHistory;

  @NonNull

  public final DesignSystemButton seeAllInquiredListings;

  @NonNull
  public final TextView settings;

  /**
   * Holds the binding built from the view with id toolbar, not that view, so the toolbar's inner
   * views are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DesignSystemButton upsellCta;

  @NonNull
  public final TextView upsellText;

  /**
   * Private, so instances come only from bind, which passes nothing null. Many parameters share a
   * type, such as the TextViews and the FrameLayout rows, so the argument order in bind must match
   * this list exactly; a swap would still compile and silently point fields at the wrong views.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView appIcon,
      @NonNull SEBottomNavigationView bottomNavigationView, @NonNull DesignSystemButton editProfile,
      @NonNull TextView hidden, @NonNull RecyclerView inquiredListings,
      @NonNull ConstraintLayout ltUpsellContainer, @NonNull TextView ownerDashboardTitle,
      @NonNull TextView profileBanner, @NonNull TextView profileCommute,
      @NonNull TextView profileCommuteLabel, @NonNull ConstraintLayout profileCommuteRow,
      @NonNull ConstraintLayout profileContainer, @NonNull TextView profileEmail,
      @NonNull TextView profileInsights, @NonNull FrameLayout profileInsightsRow,
      @NonNull TextView profileName, @NonNull TextView profileOwnerDashboard,
      @NonNull FrameLayout profileOwnerDashboardRow, @NonNull ImageView profilePhoto,
      @NonNull ImageView profileProBadge, @NonNull TextView profileSearchContext,
      @NonNull FrameLayout profileSearchContextRow, @NonNull TextView profileSearchStep,
      @NonNull TextView profileSearchStepLabel, @NonNull FrameLayout profileSearchStepRow,
      @NonNull LinearLayout profileSection, @NonNull TextView recentHistory,
      @NonNull DesignSystemButton seeAllInquiredListings, @NonNull TextView settings,
      @NonNull ToolbarBinding toolbar, @NonNull DesignSystemButton upsellCta,
      @NonNull TextView upsellText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bottomNavigationView = bottomNavigationView;
    this.editProfile = editProfile;
    this.hidden = hidden;
    this.inquiredListings = inquiredListings;
    this.ltUpsellContainer = ltUpsellContainer;
    this.ownerDashboardTitle = ownerDashboardTitle;
    this.profileBanner = profileBanner;
    this.profileCommute = profileCommute;
    this.profileCommuteLabel = profileCommuteLabel;
    this.profileCommuteRow = profileCommuteRow;
    this.profileContainer = profileContainer;
    this.profileEmail = profileEmail;
    this.profileInsights = profileInsights;
    this.profileInsightsRow = profileInsightsRow;
    this.profileName = profileName;
    this.profileOwnerDashboard = profileOwnerDashboard;
    this.profileOwnerDashboardRow = profileOwnerDashboardRow;
    this.profilePhoto = profilePhoto;
    this.profileProBadge = profileProBadge;
    this.profileSearchContext = profileSearchContext;
    this.profileSearchContextRow = profileSearchContextRow;
    this.profileSearchStep = profileSearchStep;
    this.profileSearchStepLabel = profileSearchStepLabel;
    this.profileSearchStepRow = profileSearchStepRow;
    this.profileSection = profileSection;
    this.recentHistory = recentHistory;
    this.seeAllInquiredListings = seeAllInquiredListings;
    this.settings = settings;
    this.toolbar = toolbar;
    this.upsellCta = upsellCta;
    this.upsellText = upsellText;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot() with the narrower CoordinatorLayout type, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left detached; the caller must add it to a hierarchy, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams of its type; attachToRoot stays
    // false because true would make inflate return parent itself, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout's root view, so the same view is
      // bound whether or not it was attached.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails exactly as a direct
    // bind call would.
    return bind(root);
  }

  /**
   * Accepts any root inflated from activity_profile. The root must be a CoordinatorLayout, or the
   * cast in the final return throws ClassCastException, and that cast runs only after all 32
   * lookups succeed.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup; that order is what lets id name the failing view
    // after a break, so any lookup added here must set id first as well.
    missingId: {
      // Lookups run top to bottom; if both appIcon and settings were absent, only appIcon would be
      // reported, because its break skips every later check.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // findChildViewById is generic in its return type, so the result is cast to whatever the
      // local is declared as; a view of a different class under this id fails with
      // ClassCastException, not the missing-id error.
      SEBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.editProfile;
      DesignSystemButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.hidden;
      TextView hidden = ViewBindings.findChildViewById(rootView, id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.inquiredListings;
      RecyclerView inquiredListings = ViewBindings.findChildViewById(rootView, id);
      if (inquiredListings == null) {
        break missingId;
      }

      id = R.id.ltUpsellContainer;
      ConstraintLayout ltUpsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (ltUpsellContainer == null) {
        break missingId;
      }

      id = R.id.ownerDashboardTitle;
      TextView ownerDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerDashboardTitle == null) {
        break missingId;
      }

      id = R.id.profileBanner;
      TextView profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      id = R.id.profileCommute;
      TextView profileCommute = ViewBindings.findChildViewById(rootView, id);
      if (profileCommute == null) {
        break missingId;
      }

      id = R.id.profileCommuteLabel;
      TextView profileCommuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileCommuteLabel == null) {
        break missingId;
      }

      id = R.id.profileCommuteRow;
      ConstraintLayout profileCommuteRow = ViewBindings.findChildViewById(rootView, id);
      if (profileCommuteRow == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileInsights;
      TextView profileInsights = ViewBindings.findChildViewById(rootView, id);
      if (profileInsights == null) {
        break missingId;
      }

      id = R.id.profileInsightsRow;
      FrameLayout profileInsightsRow = ViewBindings.findChildViewById(rootView, id);
      if (profileInsightsRow == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileOwnerDashboard;
      TextView profileOwnerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerDashboard == null) {
        break missingId;
      }

      id = R.id.profileOwnerDashboardRow;
      FrameLayout profileOwnerDashboardRow = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerDashboardRow == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profileProBadge;
      ImageView profileProBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileProBadge == null) {
        break missingId;
      }

      id = R.id.profileSearchContext;
      TextView profileSearchContext = ViewBindings.findChildViewById(rootView, id);
      if (profileSearchContext == null) {
        break missingId;
      }

      id = R.id.profileSearchContextRow;
      FrameLayout profileSearchContextRow = ViewBindings.findChildViewById(rootView, id);
      if (profileSearchContextRow == null) {
        break missingId;
      }

      id = R.id.profileSearchStep;
      TextView profileSearchStep = ViewBindings.findChildViewById(rootView, id);
      if (profileSearchStep == null) {
        break missingId;
      }

      id = R.id.profileSearchStepLabel;
      TextView profileSearchStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileSearchStepLabel == null) {
        break missingId;
      }

      id = R.id.profileSearchStepRow;
      FrameLayout profileSearchStepRow = ViewBindings.findChildViewById(rootView, id);
      if (profileSearchStepRow == null) {
        break missingId;
      }

      id = R.id.profileSection;
      LinearLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.recentHistory;
      TextView recentHistory = ViewBindings.findChildViewById(rootView, id);
      if (recentHistory == null) {
        break missingId;
      }

      id = R.id.seeAllInquiredListings;
      DesignSystemButton seeAllInquiredListings = ViewBindings.findChildViewById(rootView, id);
      if (seeAllInquiredListings == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root id is known here; the
      // views inside it are resolved by ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before upsellCta and upsellText are checked, so anything ToolbarBinding.bind throws
      // surfaces ahead of a missing-id error for those two.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.upsellCta;
      DesignSystemButton upsellCta = ViewBindings.findChildViewById(rootView, id);
      if (upsellCta == null) {
        break missingId;
      }

      id = R.id.upsellText;
      TextView upsellText = ViewBindings.findChildViewById(rootView, id);
      if (upsellText == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, which is what lets every constructor
      // parameter be marked @NonNull.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appIcon,
          bottomNavigationView, editProfile, hidden, inquiredListings, ltUpsellContainer,
          ownerDashboardTitle, profileBanner, profileCommute, profileCommuteLabel,
          profileCommuteRow, profileContainer, profileEmail, profileInsights, profileInsightsRow,
          profileName, profileOwnerDashboard, profileOwnerDashboardRow, profilePhoto,
          profileProBadge, profileSearchContext, profileSearchContextRow, profileSearchStep,
          profileSearchStepLabel, profileSearchStepRow, profileSection, recentHistory,
          seeAllInquiredListings, settings, binding_toolbar, upsellCta, upsellText);
    }
    // Turns the int back into a package:type/entry name; if settings were the missing view, the
    // message would read Missing required view with ID: followed by the package name and
    // :id/settings.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers never see a partly bound object; the exception
    // type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
