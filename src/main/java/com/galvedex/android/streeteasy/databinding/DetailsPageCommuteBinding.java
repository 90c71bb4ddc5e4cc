/*
 * Holds typed references to the commute section of a details page under a LinearLayout root. That
 * section has a toggle, a collapsing container, an address line with an edit action, walk, transit
 * and car distance rows each paired with a progress bar, and an action button. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or from bind on a
 * view that is already inflated. bind resolves every child before it constructs anything, so a
 * returned binding never holds a null view.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of details_page_commute.xml.
 */
public final class DetailsPageCommuteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so if the layout's root is
   * another type, bind fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView commuteToggle;

  @NonNull
  public final SimpleCollapsingLinearLayout commutesContainer;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final TextView distanceWalk;

  @NonNull
  public final ProgressBar walkProgress;

  @NonNull
  public final TextView distancePublicTransit;

  @NonNull
  public final ProgressBar publicTransitProgress;

  @NonNull
  public final TextView distanceCar;

  @NonNull
  public final ProgressBar carProgress;

  @NonNull
  public final DesignSystemButton commuteAction;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DetailsPageCommuteBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView commuteToggle, @NonNull SimpleCollapsingLinearLayout commutesContainer, @NonNull TextView address, @NonNull TextView actionEdit, @NonNull TextView distanceWalk, @NonNull ProgressBar walkProgress, @NonNull TextView distancePublicTransit, @NonNull ProgressBar publicTransitProgress, @NonNull TextView distanceCar, @NonNull ProgressBar carProgress, @NonNull DesignSystemButton commuteAction) {
    this.rootView = rootView;
    this.commuteToggle = commuteToggle;
    this.commutesContainer = commutesContainer;
    this.address = address;
    this.actionEdit = actionEdit;
    this.distanceWalk = distanceWalk;
    this.walkProgress = walkProgress;
    this.distancePublicTransit = distancePublicTransit;
    this.publicTransitProgress = publicTransitProgress;
    this.distanceCar = distanceCar;
    this.carProgress = carProgress;
    this.commuteAction = commuteAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageCommuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageCommuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent, and the parent only supplies layout params. The addView below does the
    // attaching, and bind runs on the inflated root either way.
    View root = inflater.inflate(R.layout.details_page_commute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageCommuteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break lands at the throw below with id naming the first
    // child not found, in the order listed here. For example, if walk_progress is absent,
    // commute_toggle through distance_walk succeed and the error names walk_progress.
    missingId: {
      id = R.id.commute_toggle;
      CheckedTextView commuteToggle = ViewBindings.findChildViewById(rootView, id);
      if (commuteToggle == null) {
        break missingId;
      }

      id = R.id.commutes_container;
      SimpleCollapsingLinearLayout commutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (commutesContainer == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.action_edit;
      TextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.distance_walk;
      TextView distanceWalk = ViewBindings.findChildViewById(rootView, id);
      if (distanceWalk == null) {
        break missingId;
      }

      id = R.id.walk_progress;
      ProgressBar walkProgress = ViewBindings.findChildViewById(rootView, id);
      if (walkProgress == null) {
        break missingId;
      }

      id = R.id.distance_public_transit;
      TextView distancePublicTransit = ViewBindings.findChildViewById(rootView, id);
      if (distancePublicTransit == null) {
        break missingId;
      }

      id = R.id.public_transit_progress;
      ProgressBar publicTransitProgress = ViewBindings.findChildViewById(rootView, id);
      if (publicTransitProgress == null) {
        break missingId;
      }

      id = R.id.distance_car;
      TextView distanceCar = ViewBindings.findChildViewById(rootView, id);
      if (distanceCar == null) {
        break missingId;
      }

      id = R.id.car_progress;
      ProgressBar carProgress = ViewBindings.findChildViewById(rootView, id);
      if (carProgress == null) {
        break missingId;
      }

      id = R.id.commute_action;
      DesignSystemButton commuteAction = ViewBindings.findChildViewById(rootView, id);
      if (commuteAction == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new DetailsPageCommuteBinding((LinearLayout) rootView, commuteToggle, commutesContainer, address, actionEdit, distanceWalk, walkProgress, distancePublicTransit, publicTransitProgress, distanceCar, carProgress, commuteAction);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
