/*
 * Binds a LinearLayout root with two required TextViews, amenityTitle and details, through the
 * same inflate-then-bind path as the other bindings here.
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

/**
 * Binds the views of details_page_amenity_group_title.xml.
 */
public final class DetailsPageAmenityGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is amenityTitle, but bind looks it up with R.id.amenity_title. Renaming the XML id
   * changes that R constant, so the lookup and this field must be updated together.
   */
  @NonNull
  public final TextView amenityTitle;

  @NonNull
  public final TextView details;

  private DetailsPageAmenityGroupTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView amenityTitle, @NonNull TextView details) {
    this.rootView = rootView;
    this.amenityTitle = amenityTitle;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageAmenityGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageAmenityGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // Attaching, if requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_page_amenity_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageAmenityGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amenity_title;
      TextView amenityTitle = ViewBindings.findChildViewById(rootView, id);
      if (amenityTitle == null) {
        break missingId;
      }

      // details is checked after amenity_title, so when both are missing the message names
      // amenity_title.
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      return new DetailsPageAmenityGroupTitleBinding((LinearLayout) rootView, amenityTitle, details);
    }
    // The message uses the underscored entry name, for example package:id/amenity_title, not the
    // camel-case field name. Search the layout for that form when tracking down the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
