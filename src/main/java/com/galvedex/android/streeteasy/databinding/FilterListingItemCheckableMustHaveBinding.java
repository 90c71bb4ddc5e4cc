/*
 * Gives typed access to the label, helper value, divider and must-have controls (switch, check
 * image, background and their FrameLayout group) of a filter item. Unlike row bindings, its layout
 * is inflated straight into a caller-supplied parent, and bind is then run against that parent.
 * The parent itself becomes the root, and all eight children are resolved beneath it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of filter_listing_item_checkable_must_have.xml.
 */
public final class FilterListingItemCheckableMustHaveBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was handed to inflate or bind, not a
   * view this layout creates.
   */
  @NonNull
  private final View rootView;

  /**
   * divider and mustHaveBackground are kept as plain Views, since only their presence, visibility
   * or background matter to callers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView helperValue;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View mustHaveBackground;

  @NonNull
  public final ImageView mustHaveCheck;

  @NonNull
  public final FrameLayout mustHaveGroup;

  @NonNull
  public final SwitchCompat mustHaveSwitch;

  private FilterListingItemCheckableMustHaveBinding(@NonNull View rootView, @NonNull View divider, @NonNull TextView helperValue, @NonNull LinearLayout labelContainer, @NonNull TextView labelText, @NonNull View mustHaveBackground, @NonNull ImageView mustHaveCheck, @NonNull FrameLayout mustHaveGroup, @NonNull SwitchCompat mustHaveSwitch) {
    this.rootView = rootView;
    this.divider = divider;
    this.helperValue = helperValue;
    this.labelContainer = labelContainer;
    this.labelText = labelText;
    this.mustHaveBackground = mustHaveBackground;
    this.mustHaveCheck = mustHaveCheck;
    this.mustHaveGroup = mustHaveGroup;
    this.mustHaveSwitch = mustHaveSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists: the two-argument LayoutInflater.inflate with a non-null
   * root adds the inflated views to parent immediately. bind is then given parent itself, not the
   * inflated result, so getRoot later returns that same parent.
   */
  @NonNull
  public static FilterListingItemCheckableMustHaveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.filter_listing_item_checkable_must_have, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterListingItemCheckableMustHaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run against the whole root in the order the fields are declared. The first one that
    // returns null leaves its id in id. For example, if the switch is absent but all others exist,
    // the exception names id/mustHaveSwitch.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.helperValue;
      TextView helperValue = ViewBindings.findChildViewById(rootView, id);
      if (helperValue == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.mustHaveBackground;
      View mustHaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (mustHaveBackground == null) {
        break missingId;
      }

      id = R.id.mustHaveCheck;
      ImageView mustHaveCheck = ViewBindings.findChildViewById(rootView, id);
      if (mustHaveCheck == null) {
        break missingId;
      }

      id = R.id.mustHaveGroup;
      FrameLayout mustHaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (mustHaveGroup == null) {
        break missingId;
      }

      id = R.id.mustHaveSwitch;
      SwitchCompat mustHaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mustHaveSwitch == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as long as all eight
      // children are found beneath it.
      return new FilterListingItemCheckableMustHaveBinding(rootView, divider, helperValue, labelContainer, labelText, mustHaveBackground, mustHaveCheck, mustHaveGroup, mustHaveSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
