/*
 * Binds the fragment_neighborhood_guide layout, whose root is a LinearLayout, into one object
 * holding thirteen child references. These are text views, an image, a divider, a button, a nested
 * ConstraintLayout, two Groups and a Guideline. inflate creates the tree and delegates to bind.
 * bind looks up every id in alphabetical field order and either returns the fully populated
 * binding or throws naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>fragment_neighborhood_guide.xml</code>.
 */
public final class FragmentNeighborhoodGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind does no cast and any view class at data_divider is accepted.
   */
  @NonNull
  public final View dataDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leftCaption;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references, so it lets those views be shown or hidden together; rightData works the same way.
   */
  @NonNull
  public final Group leftData;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final DesignSystemButton more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout neighborhoodData;

  @NonNull
  public final TextView rightCaption;

  @NonNull
  public final Group rightData;

  @NonNull
  public final TextView rightValue;

  /**
   * Found by id like the visible views, so a layout without this guideline fails bind just as a
   * missing text view would.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @SuppressWarnings("Convert2Diamond")
  private FragmentNeighborhoodGuideBinding(@NonNull LinearLayout rootView,
      @NonNull View dataDivider, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView leftCaption, @NonNull Group leftData, @NonNull TextView leftValue,
      @NonNull DesignSystemButton more, @NonNull TextView name,
      @NonNull ConstraintLayout neighborhoodData, @NonNull TextView rightCaption,
      @NonNull Group rightData, @NonNull TextView rightValue,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.dataDivider = dataDivider;
    this.description = description;
    this.image = image;
    this.leftCaption = leftCaption;
    this.leftData = leftData;
    this.leftValue = leftValue;
    this.more = more;
    this.name = name;
    this.neighborhoodData = neighborhoodData;
    this.rightCaption = rightCaption;
    this.rightData = rightData;
    this.rightValue = rightValue;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static FragmentNeighborhoodGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static FragmentNeighborhoodGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the binding always wraps the LinearLayout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_neighborhood_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static FragmentNeighborhoodGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // Lookup order runs data_divider through vertical_guideline, alphabetical by field; after a
    // break, id holds the failing id. Example: a tree lacking both left_value and name reports
    // left_value, the earlier of the two.
    missingId: {
      id = R.id.data_divider;
      View dataDivider = ViewBindings.findChildViewById(rootView, id);
      if (dataDivider == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left_caption;
      TextView leftCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftCaption == null) {
        break missingId;
      }

      id = R.id.left_data;
      // A Group is found by id like any view; if the view at left_data is not a Group, the cast
      // throws ClassCastException rather than breaking to the missing-view path.
      Group leftData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leftData == null) {
        break missingId;
      }

      id = R.id.left_value;
      TextView leftValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.more;
      DesignSystemButton more = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.neighborhood_data;
      // findChildViewById searches below the root, not only its direct children, so views nested
      // inside this ConstraintLayout are found by the same calls as the others.
      ConstraintLayout neighborhoodData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodData == null) {
        break missingId;
      }

      id = R.id.right_caption;
      TextView rightCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightCaption == null) {
        break missingId;
      }

      id = R.id.right_data;
      Group rightData = (Group) ViewBindings.findChildViewById(rootView, id);
      if (rightData == null) {
        break missingId;
      }

      id = R.id.right_value;
      TextView rightValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new FragmentNeighborhoodGuideBinding((LinearLayout) rootView, dataDivider, description,
          image, leftCaption, leftData, leftValue, more, name, neighborhoodData, rightCaption,
          rightData, rightValue, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
