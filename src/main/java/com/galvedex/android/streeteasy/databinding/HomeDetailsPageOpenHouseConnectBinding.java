/*
 * Holds typed references to the views of the home_details_page_open_house_connect layout, whose
 * root is a ConstraintLayout. Most fields are direct child views, while openHouseContactCtaTop is
 * itself a nested binding built from an included layout. The inflate overloads build the tree and
 * delegate to bind. bind resolves every id in a fixed order and either returns a complete instance
 * or throws a NullPointerException carrying the resource name of the first view it could not find.
 * Because all fields are final and public, callers read the views straight from the instance after
 * binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class HomeDetailsPageOpenHouseConnectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView expertPhoto;

  public final TextView expertTourDescription;

  public final TextView expertTourTitle;

  public final DesignSystemButton openHouseContactCtaBottom;

  /**
   * A nested binding, not a view; the top call-to-action's own views are reached through it, while
   * the bottom one is a plain DesignSystemButton.
   */
  public final HomeDetailsPageContactPrimaryCtaBinding openHouseContactCtaTop;

  public final TextView openHouseTitle;

  /**
   * Only the RecyclerView container is held here; nothing in this class fills its rows.
   */
  public final RecyclerView openHouses;

  /**
   * orDividerEnd and orDividerStart are plain Views with no cast, so any view type with those ids
   * is accepted.
   */
  public final View orDividerEnd;

  public final View orDividerStart;

  public final TextView orLabel;

  public final TextView seeHomeInPerson;

  private HomeDetailsPageOpenHouseConnectBinding(ConstraintLayout rootView,
      ImageView expertPhoto, TextView expertTourDescription,
      TextView expertTourTitle, DesignSystemButton openHouseContactCtaBottom,
      HomeDetailsPageContactPrimaryCtaBinding openHouseContactCtaTop,
      TextView openHouseTitle, RecyclerView openHouses,
      View orDividerEnd, View orDividerStart, TextView orLabel,
      TextView seeHomeInPerson) {
    this.rootView = rootView;
    this.expertPhoto = expertPhoto;
    this.expertTourDescription = expertTourDescription;
    this.expertTourTitle = expertTourTitle;
    this.openHouseContactCtaBottom = openHouseContactCtaBottom;
    this.openHouseContactCtaTop = openHouseContactCtaTop;
    this.openHouseTitle = openHouseTitle;
    this.openHouses = openHouses;
    this.orDividerEnd = orDividerEnd;
    this.orDividerStart = orDividerStart;
    this.orLabel = orLabel;
    this.seeHomeInPerson = seeHomeInPerson;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeDetailsPageOpenHouseConnectBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is left to add the returned
    // root to a view tree.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced in addView.
   */
  public static HomeDetailsPageOpenHouseConnectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the return value, so bind gets the
    // layout's own root rather than parent; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.home_details_page_open_house_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from expertPhoto through seeHomeInPerson, and the first null stops the chain;
   * for example, if openHouses and orLabel are both missing, the message names openHouses.
   * rootView is cast to ConstraintLayout when the binding is built, so it must be this layout's
   * root.
   */
  public static HomeDetailsPageOpenHouseConnectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.expertPhoto;
      ImageView expertPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.expertTourDescription;
      TextView expertTourDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expertTourDescription == null) {
        break missingId;
      }

      id = R.id.expertTourTitle;
      TextView expertTourTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expertTourTitle == null) {
        break missingId;
      }

      id = R.id.openHouseContactCtaBottom;
      DesignSystemButton openHouseContactCtaBottom = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (openHouseContactCtaBottom == null) {
        break missingId;
      }

      id = R.id.openHouseContactCtaTop;
      View openHouseContactCtaTop = ViewBindings.findChildViewById(rootView, id);
      if (openHouseContactCtaTop == null) {
        break missingId;
      }
      // This runs only after the include's root has been found, and before the remaining lookups,
      // so whatever the nested bind does happens even if a later view here is missing.
      HomeDetailsPageContactPrimaryCtaBinding binding_openHouseContactCtaTop = HomeDetailsPageContactPrimaryCtaBinding.bind(openHouseContactCtaTop);

      id = R.id.openHouseTitle;
      TextView openHouseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openHouseTitle == null) {
        break missingId;
      }

      id = R.id.openHouses;
      RecyclerView openHouses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (openHouses == null) {
        break missingId;
      }

      id = R.id.orDividerEnd;
      View orDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (orDividerEnd == null) {
        break missingId;
      }

      id = R.id.orDividerStart;
      View orDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (orDividerStart == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.seeHomeInPerson;
      TextView seeHomeInPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeHomeInPerson == null) {
        break missingId;
      }

      return new HomeDetailsPageOpenHouseConnectBinding((ConstraintLayout) rootView, expertPhoto,
          expertTourDescription, expertTourTitle, openHouseContactCtaBottom,
          binding_openHouseContactCtaTop, openHouseTitle, openHouses, orDividerEnd, orDividerStart,
          orLabel, seeHomeInPerson);
    }
    // Reached only through a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
