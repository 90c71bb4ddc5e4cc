/*
 * Wraps an inflated notifications-settings layout and hands out typed references to its child
 * views, so callers need no lookups of their own. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent by hand, and then pass the root to bind, the one place
 * where views are looked up. bind resolves every required id in a fixed order inside a labeled
 * block. The first lookup that returns null exits the block and becomes a NullPointerException
 * naming that id, so a binding object only exists with every field non-null. The toolbar and the
 * unsubscribed banner are included layouts, so they are wrapped in their own binding classes
 * rather than stored as raw views.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.settings.notifications.NotificationSettingCategory;
import com.galvedex.android.streeteasy.settings.notifications.NotificationSettingCategoryLegacy;

/**
 * Binds the views of activity_notifications_redesign.xml.
 */
public final class ActivityNotificationsRedesignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout before it is stored here, so a root of any other type never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountCategoriesLegacy;

  /**
   * account has only a Legacy field in this binding, with no NotificationSettingCategory
   * counterpart, unlike most categories below.
   */
  @NonNull
  public final NotificationSettingCategoryLegacy accountLegacy;

  @NonNull
  public final LinearLayout homeCategories;

  @NonNull
  public final LinearLayout homeCategoriesLegacy;

  /**
   * Most settings appear twice, once as NotificationSettingCategory and once as
   * NotificationSettingCategoryLegacy (for example newsletters and newslettersLegacy). bind
   * requires both views, so removing either variant from the layout makes bind throw.
   */
  @NonNull
  public final NotificationSettingCategory homeSearch;

  @NonNull
  public final LinearLayout homeSearchCategories;

  @NonNull
  public final LinearLayout homeSearchCategoriesLegacy;

  @NonNull
  public final NotificationSettingCategoryLegacy homeSearchLegacy;

  @NonNull
  public final NotificationSettingCategory inbox;

  @NonNull
  public final NotificationSettingCategory newsletters;

  @NonNull
  public final NotificationSettingCategoryLegacy newslettersLegacy;

  /**
   * Holds a binding for an included layout, not a single view. bind finds the include's root by id
   * and hands it to NotificationsUnsubscribedBannerBinding.bind, which runs its own required-view
   * checks.
   */
  @NonNull
  public final NotificationsUnsubscribedBannerBinding notificationsUnsubscribedBanner;

  @NonNull
  public final NotificationSettingCategory productNews;

  @NonNull
  public final NotificationSettingCategoryLegacy productNewsLegacy;

  @NonNull
  public final NotificationSettingCategory recentSearches;

  @NonNull
  public final NotificationSettingCategoryLegacy recentSearchesLegacy;

  @NonNull
  public final NotificationSettingCategory recommendedHomes;

  @NonNull
  public final NotificationSettingCategoryLegacy recommendedHomesLegacy;

  @NonNull
  public final NotificationSettingCategory savedBuildings;

  @NonNull
  public final NotificationSettingCategoryLegacy savedBuildingsLegacy;

  @NonNull
  public final NotificationSettingCategory savedHomes;

  @NonNull
  public final NotificationSettingCategoryLegacy savedHomesLegacy;

  @NonNull
  public final NotificationSettingCategory savedSearches;

  @NonNull
  public final NotificationSettingCategoryLegacy savedSearchesLegacy;

  @NonNull
  public final NotificationSettingCategory seNews;

  @NonNull
  public final LinearLayout seNewsCategories;

  @NonNull
  public final LinearLayout seNewsCategoriesLegacy;

  @NonNull
  public final NotificationSettingCategoryLegacy seNewsLegacy;

  @NonNull
  public final NotificationSettingCategory smsOptIn;

  @NonNull
  public final NotificationSettingCategoryLegacy smsOptInLegacy;

  @NonNull
  public final NotificationSettingCategory tips;

  @NonNull
  public final NotificationSettingCategoryLegacy tipsLegacy;

  /**
   * An included layout wrapped the same way as the banner, using the same ToolbarBinding type as
   * ActivityUnsubscribeAllBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NotificationSettingCategory unsubscribe;

  /**
   * The only plain TextView among the fields. unsubscribe and unsubscribeLegacy form their own
   * pair, separate from this view.
   */
  @NonNull
  public final TextView unsubscribeAllLegacy;

  @NonNull
  public final NotificationSettingCategoryLegacy unsubscribeLegacy;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just copies references. Adding a view means changing the fields, this parameter
   * list and the call in bind together. Keep the argument order aligned, because many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityNotificationsRedesignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountCategoriesLegacy, @NonNull NotificationSettingCategoryLegacy accountLegacy, @NonNull LinearLayout homeCategories, @NonNull LinearLayout homeCategoriesLegacy, @NonNull NotificationSettingCategory homeSearch, @NonNull LinearLayout homeSearchCategories, @NonNull LinearLayout homeSearchCategoriesLegacy, @NonNull NotificationSettingCategoryLegacy homeSearchLegacy, @NonNull NotificationSettingCategory inbox, @NonNull NotificationSettingCategory newsletters, @NonNull NotificationSettingCategoryLegacy newslettersLegacy, @NonNull NotificationsUnsubscribedBannerBinding notificationsUnsubscribedBanner, @NonNull NotificationSettingCategory productNews, @NonNull NotificationSettingCategoryLegacy productNewsLegacy, @NonNull NotificationSettingCategory recentSearches, @NonNull NotificationSettingCategoryLegacy recentSearchesLegacy, @NonNull NotificationSettingCategory recommendedHomes, @NonNull NotificationSettingCategoryLegacy recommendedHomesLegacy, @NonNull NotificationSettingCategory savedBuildings, @NonNull NotificationSettingCategoryLegacy savedBuildingsLegacy, @NonNull NotificationSettingCategory savedHomes, @NonNull NotificationSettingCategoryLegacy savedHomesLegacy, @NonNull NotificationSettingCategory savedSearches, @NonNull NotificationSettingCategoryLegacy savedSearchesLegacy, @NonNull NotificationSettingCategory seNews, @NonNull LinearLayout seNewsCategories, @NonNull LinearLayout seNewsCategoriesLegacy, @NonNull NotificationSettingCategoryLegacy seNewsLegacy, @NonNull NotificationSettingCategory smsOptIn, @NonNull NotificationSettingCategoryLegacy smsOptInLegacy, @NonNull NotificationSettingCategory tips, @NonNull NotificationSettingCategoryLegacy tipsLegacy, @NonNull ToolbarBinding toolbar, @NonNull NotificationSettingCategory unsubscribe, @NonNull TextView unsubscribeAllLegacy, @NonNull NotificationSettingCategoryLegacy unsubscribeLegacy) {
    this.rootView = rootView;
    this.accountCategoriesLegacy = accountCategoriesLegacy;
    this.accountLegacy = accountLegacy;
    this.homeCategories = homeCategories;
    this.homeCategoriesLegacy = homeCategoriesLegacy;
    this.homeSearch = homeSearch;
    this.homeSearchCategories = homeSearchCategories;
    this.homeSearchCategoriesLegacy = homeSearchCategoriesLegacy;
    this.homeSearchLegacy = homeSearchLegacy;
    this.inbox = inbox;
    this.newsletters = newsletters;
    this.newslettersLegacy = newslettersLegacy;
    this.notificationsUnsubscribedBanner = notificationsUnsubscribedBanner;
    this.productNews = productNews;
    this.productNewsLegacy = productNewsLegacy;
    this.recentSearches = recentSearches;
    this.recentSearchesLegacy = recentSearchesLegacy;
    this.recommendedHomes = recommendedHomes;
    this.recommendedHomesLegacy = recommendedHomesLegacy;
    this.savedBuildings = savedBuildings;
    this.savedBuildingsLegacy = savedBuildingsLegacy;
    this.savedHomes = savedHomes;
    this.savedHomesLegacy = savedHomesLegacy;
    this.savedSearches = savedSearches;
    this.savedSearchesLegacy = savedSearchesLegacy;
    this.seNews = seNews;
    this.seNewsCategories = seNewsCategories;
    this.seNewsCategoriesLegacy = seNewsCategoriesLegacy;
    this.seNewsLegacy = seNewsLegacy;
    this.smsOptIn = smsOptIn;
    this.smsOptInLegacy = smsOptInLegacy;
    this.tips = tips;
    this.tipsLegacy = tipsLegacy;
    this.toolbar = toolbar;
    this.unsubscribe = unsubscribe;
    this.unsubscribeAllLegacy = unsubscribeAllLegacy;
    this.unsubscribeLegacy = unsubscribeLegacy;
  }

  /**
   * Returns the LinearLayout given to bind; the covariant return type narrows ViewBinding's View
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent from which to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityNotificationsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityNotificationsRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching is requested. parent is still passed
    // so the root gets layout params from it, and inflate returns the layout's own root instead of
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_notifications_redesign, parent, false);
    // Attaching happens before bind runs, so if bind then throws, the view has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids. The cast of rootView to
   * LinearLayout comes only after every lookup succeeds, so a root of another type fails with
   * ClassCastException at that point, not earlier.
   */
  @NonNull
  public static ActivityNotificationsRedesignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // The labeled block replaces nested ifs: each null result breaks to the error path below the
    // block. Normal flow never falls out of the block's end, because the block finishes with a
    // return.
    missingId: {
      id = R.id.accountCategoriesLegacy;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // A view with the right id but an incompatible class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      LinearLayout accountCategoriesLegacy = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported.
      if (accountCategoriesLegacy == null) {
        break missingId;
      }

      id = R.id.accountLegacy;
      NotificationSettingCategoryLegacy accountLegacy = ViewBindings.findChildViewById(rootView, id);
      if (accountLegacy == null) {
        break missingId;
      }

      id = R.id.homeCategories;
      LinearLayout homeCategories = ViewBindings.findChildViewById(rootView, id);
      if (homeCategories == null) {
        break missingId;
      }

      id = R.id.homeCategoriesLegacy;
      LinearLayout homeCategoriesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoriesLegacy == null) {
        break missingId;
      }

      id = R.id.homeSearch;
      NotificationSettingCategory homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.homeSearchCategories;
      LinearLayout homeSearchCategories = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchCategories == null) {
        break missingId;
      }

      id = R.id.homeSearchCategoriesLegacy;
      LinearLayout homeSearchCategoriesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchCategoriesLegacy == null) {
        break missingId;
      }

      id = R.id.homeSearchLegacy;
      NotificationSettingCategoryLegacy homeSearchLegacy = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLegacy == null) {
        break missingId;
      }

      id = R.id.inbox;
      NotificationSettingCategory inbox = ViewBindings.findChildViewById(rootView, id);
      if (inbox == null) {
        break missingId;
      }

      id = R.id.newsletters;
      NotificationSettingCategory newsletters = ViewBindings.findChildViewById(rootView, id);
      if (newsletters == null) {
        break missingId;
      }

      id = R.id.newslettersLegacy;
      NotificationSettingCategoryLegacy newslettersLegacy = ViewBindings.findChildViewById(rootView, id);
      if (newslettersLegacy == null) {
        break missingId;
      }

      id = R.id.notificationsUnsubscribedBanner;
      // Fetched as a plain View because the concrete types inside the include are handled by its
      // own binding.
      View notificationsUnsubscribedBannerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsUnsubscribedBannerView == null) {
        break missingId;
      }
      // Runs only after the null check. If a view inside the banner is missing, the
      // NullPointerException comes from NotificationsUnsubscribedBannerBinding.bind and names that
      // inner id.
      NotificationsUnsubscribedBannerBinding notificationsUnsubscribedBanner = NotificationsUnsubscribedBannerBinding.bind(notificationsUnsubscribedBannerView);

      id = R.id.productNews;
      NotificationSettingCategory productNews = ViewBindings.findChildViewById(rootView, id);
      if (productNews == null) {
        break missingId;
      }

      id = R.id.productNewsLegacy;
      NotificationSettingCategoryLegacy productNewsLegacy = ViewBindings.findChildViewById(rootView, id);
      if (productNewsLegacy == null) {
        break missingId;
      }

      id = R.id.recentSearches;
      NotificationSettingCategory recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recentSearchesLegacy;
      NotificationSettingCategoryLegacy recentSearchesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesLegacy == null) {
        break missingId;
      }

      id = R.id.recommendedHomes;
      NotificationSettingCategory recommendedHomes = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHomes == null) {
        break missingId;
      }

      id = R.id.recommendedHomesLegacy;
      NotificationSettingCategoryLegacy recommendedHomesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHomesLegacy == null) {
        break missingId;
      }

      id = R.id.savedBuildings;
      NotificationSettingCategory savedBuildings = ViewBindings.findChildViewById(rootView, id);
      if (savedBuildings == null) {
        break missingId;
      }

      id = R.id.savedBuildingsLegacy;
      NotificationSettingCategoryLegacy savedBuildingsLegacy = ViewBindings.findChildViewById(rootView, id);
      if (savedBuildingsLegacy == null) {
        break missingId;
      }

      id = R.id.savedHomes;
      NotificationSettingCategory savedHomes = ViewBindings.findChildViewById(rootView, id);
      if (savedHomes == null) {
        break missingId;
      }

      id = R.id.savedHomesLegacy;
      NotificationSettingCategoryLegacy savedHomesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (savedHomesLegacy == null) {
        break missingId;
      }

      id = R.id.savedSearches;
      NotificationSettingCategory savedSearches = ViewBindings.findChildViewById(rootView, id);
      if (savedSearches == null) {
        break missingId;
      }

      id = R.id.savedSearchesLegacy;
      NotificationSettingCategoryLegacy savedSearchesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesLegacy == null) {
        break missingId;
      }

      id = R.id.seNews;
      NotificationSettingCategory seNews = ViewBindings.findChildViewById(rootView, id);
      if (seNews == null) {
        break missingId;
      }

      id = R.id.seNewsCategories;
      LinearLayout seNewsCategories = ViewBindings.findChildViewById(rootView, id);
      if (seNewsCategories == null) {
        break missingId;
      }

      id = R.id.seNewsCategoriesLegacy;
      LinearLayout seNewsCategoriesLegacy = ViewBindings.findChildViewById(rootView, id);
      if (seNewsCategoriesLegacy == null) {
        break missingId;
      }

      id = R.id.seNewsLegacy;
      NotificationSettingCategoryLegacy seNewsLegacy = ViewBindings.findChildViewById(rootView, id);
      if (seNewsLegacy == null) {
        break missingId;
      }

      id = R.id.smsOptIn;
      NotificationSettingCategory smsOptIn = ViewBindings.findChildViewById(rootView, id);
      if (smsOptIn == null) {
        break missingId;
      }

      id = R.id.smsOptInLegacy;
      NotificationSettingCategoryLegacy smsOptInLegacy = ViewBindings.findChildViewById(rootView, id);
      if (smsOptInLegacy == null) {
        break missingId;
      }

      id = R.id.tips;
      NotificationSettingCategory tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsLegacy;
      NotificationSettingCategoryLegacy tipsLegacy = ViewBindings.findChildViewById(rootView, id);
      if (tipsLegacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children and may throw with one of its ids.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.unsubscribe;
      NotificationSettingCategory unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      id = R.id.unsubscribeAllLegacy;
      TextView unsubscribeAllLegacy = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeAllLegacy == null) {
        break missingId;
      }

      id = R.id.unsubscribeLegacy;
      NotificationSettingCategoryLegacy unsubscribeLegacy = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeLegacy == null) {
        break missingId;
      }

      return new ActivityNotificationsRedesignBinding((LinearLayout) rootView, accountCategoriesLegacy, accountLegacy, homeCategories, homeCategoriesLegacy, homeSearch, homeSearchCategories, homeSearchCategoriesLegacy, homeSearchLegacy, inbox, newsletters, newslettersLegacy, notificationsUnsubscribedBanner, productNews, productNewsLegacy, recentSearches, recentSearchesLegacy, recommendedHomes, recommendedHomesLegacy, savedBuildings, savedBuildingsLegacy, savedHomes, savedHomesLegacy, savedSearches, savedSearchesLegacy, seNews, seNewsCategories, seNewsCategoriesLegacy, seNewsLegacy, smsOptIn, smsOptInLegacy, tips, tipsLegacy, toolbar, unsubscribe, unsubscribeAllLegacy, unsubscribeLegacy);
    }
    // Example: if every view up to newsletters is found but newslettersLegacy is not, the break
    // leaves id equal to R.id.newslettersLegacy. getResourceName turns it into a name of the form
    // package:id/newslettersLegacy, which ends the message. The local variable reuses the label's
    // name; Java allows this because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly bound object and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
