/*
 * Typed access to the notification settings layout: section headers, a checkbox for each kind of
 * notification, a container for saved-search settings and an included toolbar. Callers get an
 * instance from inflate, which creates the layout, attaches it if asked and calls bind, or from
 * bind applied directly to an inflated view. bind looks up all thirteen child views by id in
 * declaration order. The first one missing aborts with a NullPointerException that names its id,
 * and the constructor runs only when all thirteen are found.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of activity_notifications.xml.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The root view given to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generalNotificationsHeader;

  @NonNull
  public final CheckBox inboxEmail;

  @NonNull
  public final TextView inboxNotificationsHeader;

  @NonNull
  public final CheckBox inboxPush;

  @NonNull
  public final CheckBox marketingTips;

  @NonNull
  public final CheckBox recentSearchUpdates;

  @NonNull
  public final CheckBox recommendedRentals;

  @NonNull
  public final CheckBox recommendedSales;

  @NonNull
  public final CheckBox savedBuildings;

  @NonNull
  public final CheckBox savedListings;

  /**
   * A LinearLayout rather than a checkbox; its children are not bound one by one here.
   */
  @NonNull
  public final LinearLayout savedSearchesNotifications;

  @NonNull
  public final TextView savedSearchesNotificationsHeader;

  /**
   * The included toolbar, reached through its own binding instead of as a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView generalNotificationsHeader, @NonNull CheckBox inboxEmail, @NonNull TextView inboxNotificationsHeader, @NonNull CheckBox inboxPush, @NonNull CheckBox marketingTips, @NonNull CheckBox recentSearchUpdates, @NonNull CheckBox recommendedRentals, @NonNull CheckBox recommendedSales, @NonNull CheckBox savedBuildings, @NonNull CheckBox savedListings, @NonNull LinearLayout savedSearchesNotifications, @NonNull TextView savedSearchesNotificationsHeader, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.generalNotificationsHeader = generalNotificationsHeader;
    this.inboxEmail = inboxEmail;
    this.inboxNotificationsHeader = inboxNotificationsHeader;
    this.inboxPush = inboxPush;
    this.marketingTips = marketingTips;
    this.recentSearchUpdates = recentSearchUpdates;
    this.recommendedRentals = recommendedRentals;
    this.recommendedSales = recommendedSales;
    this.savedBuildings = savedBuildings;
    this.savedListings = savedListings;
    this.savedSearchesNotifications = savedSearchesNotifications;
    this.savedSearchesNotificationsHeader = savedSearchesNotificationsHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind searches that root.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the throw can still read the last id tried.
    int id;
    missingId: {
      id = R.id.generalNotificationsHeader;
      // findChildViewById searches the root's descendants for this id and returns null when none
      // matches.
      TextView generalNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (generalNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.inboxEmail;
      // Each lookup assumes the view with this id has the declared type; a different widget with
      // the same id would fail on assignment.
      CheckBox inboxEmail = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmail == null) {
        break missingId;
      }

      id = R.id.inboxNotificationsHeader;
      TextView inboxNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (inboxNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.inboxPush;
      CheckBox inboxPush = ViewBindings.findChildViewById(rootView, id);
      if (inboxPush == null) {
        break missingId;
      }

      id = R.id.marketingTips;
      CheckBox marketingTips = ViewBindings.findChildViewById(rootView, id);
      if (marketingTips == null) {
        break missingId;
      }

      id = R.id.recentSearchUpdates;
      CheckBox recentSearchUpdates = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchUpdates == null) {
        break missingId;
      }

      id = R.id.recommendedRentals;
      CheckBox recommendedRentals = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRentals == null) {
        break missingId;
      }

      id = R.id.recommendedSales;
      CheckBox recommendedSales = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSales == null) {
        break missingId;
      }

      id = R.id.savedBuildings;
      CheckBox savedBuildings = ViewBindings.findChildViewById(rootView, id);
      if (savedBuildings == null) {
        break missingId;
      }

      id = R.id.savedListings;
      CheckBox savedListings = ViewBindings.findChildViewById(rootView, id);
      if (savedListings == null) {
        break missingId;
      }

      id = R.id.savedSearchesNotifications;
      LinearLayout savedSearchesNotifications = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesNotifications == null) {
        break missingId;
      }

      id = R.id.savedSearchesNotificationsHeader;
      TextView savedSearchesNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is looked up first as a plain View, so the null check happens before
      // it is wrapped in ToolbarBinding.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // Reached only when none of the thirteen lookups broke out; the cast requires a LinearLayout
      // root.
      return new ActivityNotificationsBinding((LinearLayout) rootView, generalNotificationsHeader, inboxEmail, inboxNotificationsHeader, inboxPush, marketingTips, recentSearchUpdates, recommendedRentals, recommendedSales, savedBuildings, savedListings, savedSearchesNotifications, savedSearchesNotificationsHeader, toolbar);
    }
    // For example, if inboxPush is absent, id still holds R.id.inboxPush, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
