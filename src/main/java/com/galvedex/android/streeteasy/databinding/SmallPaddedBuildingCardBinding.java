/*
 * Holds typed references to the eight child views of an inflated small_padded_building_card
 * layout, whose root is a LinearLayout. The inflate overloads build the layout and pass its root
 * to bind, and bind can also be called on an existing view. bind searches for each child by id in
 * declaration order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of small_padded_building_card.xml.
 */
public final class SmallPaddedBuildingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeListings;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView stories;

  @NonNull
  public final ImageView storiesIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView units;

  private SmallPaddedBuildingCardBinding(@NonNull LinearLayout rootView, @NonNull TextView activeListings, @NonNull TextView area, @NonNull ImageView image, @NonNull ImageView saveIcon, @NonNull TextView stories, @NonNull ImageView storiesIcon, @NonNull TextView title, @NonNull TextView units) {
    this.rootView = rootView;
    this.activeListings = activeListings;
    this.area = area;
    this.image = image;
    this.saveIcon = saveIcon;
    this.stories = stories;
    this.storiesIcon = storiesIcon;
    this.title = title;
    this.units = units;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallPaddedBuildingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallPaddedBuildingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the card root, not the parent. addView
    // then attaches it, so bind works on the card root in both cases.
    View root = inflater.inflate(R.layout.small_padded_building_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallPaddedBuildingCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the view that failed; with
    // activeListings and area found and image absent, the message names image.
    missingId: {
      id = R.id.activeListings;
      TextView activeListings = ViewBindings.findChildViewById(rootView, id);
      if (activeListings == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.stories;
      TextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.storiesIcon;
      ImageView storiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (storiesIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new SmallPaddedBuildingCardBinding((LinearLayout) rootView, activeListings, area, image, saveIcon, stories, storiesIcon, title, units);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
