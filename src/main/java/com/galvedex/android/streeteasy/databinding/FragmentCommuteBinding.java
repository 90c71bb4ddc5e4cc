/*
 * Binds the fragment_commute layout, a ConstraintLayout root, to 21 public fields: two
 * DesignSystemButtons, an address TextView, a title TextView, the root itself as
 * detailsCommuteSection, and four same-shaped sets of views for bike, car, transit and walk. Each
 * set is a TextView, an ImageView icon, a ProgressBar and a time TextView. The inflate overloads
 * inflate the layout detached, optionally add it to parent, and pass the root to bind. bind
 * resolves the children in a fixed order, stops at the first missing id and throws naming it;
 * otherwise it builds the binding through the private constructor.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

public final class FragmentCommuteBinding implements ViewBinding {
  /**
   * rootView and detailsCommuteSection refer to the same ConstraintLayout object, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton addCommuteAddress;

  @NonNull
  public final TextView commuteAddress;

  /**
   * commuteBike, commuteBikeIcon, commuteBikeProgress and commuteBikeTime form one of four
   * same-shaped groups. The car, transit and walk groups below repeat the TextView, ImageView,
   * ProgressBar, TextView pattern in the same order.
   */
  @NonNull
  public final TextView commuteBike;

  @NonNull
  public final ImageView commuteBikeIcon;

  @NonNull
  public final ProgressBar commuteBikeProgress;

  @NonNull
  public final TextView commuteBikeTime;

  @NonNull
  public final TextView commuteCar;

  @NonNull
  public final ImageView commuteCarIcon;

  @NonNull
  public final ProgressBar commuteCarProgress;

  @NonNull
  public final TextView commuteCarTime;

  @NonNull
  public final TextView commuteTitle;

  @NonNull
  public final TextView commuteTransit;

  @NonNull
  public final ImageView commuteTransitIcon;

  @NonNull
  public final ProgressBar commuteTransitProgress;

  @NonNull
  public final TextView commuteTransitTime;

  @NonNull
  public final TextView commuteWalk;

  @NonNull
  public final ImageView commuteWalkIcon;

  @NonNull
  public final ProgressBar commuteWalkProgress;

  @NonNull
  public final TextView commuteWalkTime;

  /**
   * Unlike every other field, this one is not found by an id lookup; it is the root cast to
   * ConstraintLayout, so it can never be the reason bind throws.
   */
  @NonNull
  public final ConstraintLayout detailsCommuteSection;

  @NonNull
  public final DesignSystemButton openMaps;

  /**
   * The 22 parameters are positional and many share a type, so a swapped argument in bind would
   * still compile but bind the wrong view. Keep this order matched with the call in bind.
   */
  private FragmentCommuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton addCommuteAddress, @NonNull TextView commuteAddress,
      @NonNull TextView commuteBike, @NonNull ImageView commuteBikeIcon,
      @NonNull ProgressBar commuteBikeProgress, @NonNull TextView commuteBikeTime,
      @NonNull TextView commuteCar, @NonNull ImageView commuteCarIcon,
      @NonNull ProgressBar commuteCarProgress, @NonNull TextView commuteCarTime,
      @NonNull TextView commuteTitle, @NonNull TextView commuteTransit,
      @NonNull ImageView commuteTransitIcon, @NonNull ProgressBar commuteTransitProgress,
      @NonNull TextView commuteTransitTime, @NonNull TextView commuteWalk,
      @NonNull ImageView commuteWalkIcon, @NonNull ProgressBar commuteWalkProgress,
      @NonNull TextView commuteWalkTime, @NonNull ConstraintLayout detailsCommuteSection,
      @NonNull DesignSystemButton openMaps) {
    this.rootView = rootView;
    this.addCommuteAddress = addCommuteAddress;
    this.commuteAddress = commuteAddress;
    this.commuteBike = commuteBike;
    this.commuteBikeIcon = commuteBikeIcon;
    this.commuteBikeProgress = commuteBikeProgress;
    this.commuteBikeTime = commuteBikeTime;
    this.commuteCar = commuteCar;
    this.commuteCarIcon = commuteCarIcon;
    this.commuteCarProgress = commuteCarProgress;
    this.commuteCarTime = commuteCarTime;
    this.commuteTitle = commuteTitle;
    this.commuteTransit = commuteTransit;
    this.commuteTransitIcon = commuteTransitIcon;
    this.commuteTransitProgress = commuteTransitProgress;
    this.commuteTransitTime = commuteTransitTime;
    this.commuteWalk = commuteWalk;
    this.commuteWalkIcon = commuteWalkIcon;
    this.commuteWalkProgress = commuteWalkProgress;
    this.commuteWalkTime = commuteWalkTime;
    this.detailsCommuteSection = detailsCommuteSection;
    this.openMaps = openMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommuteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not applied, and the returned view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, so inflate returns the inflated root itself and bind searches
    // that tree. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_commute, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so passing attachToParent as true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommuteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups follow field order. If the first 11 children resolve and commuteTransit is missing,
    // id holds R.id.commuteTransit when the break exits, the message names it, and the later
    // transit, walk and openMaps views are never searched.
    missingId: {
      id = R.id.addCommuteAddress;
      DesignSystemButton addCommuteAddress = ViewBindings.findChildViewById(rootView, id);
      if (addCommuteAddress == null) {
        break missingId;
      }

      id = R.id.commuteAddress;
      TextView commuteAddress = ViewBindings.findChildViewById(rootView, id);
      if (commuteAddress == null) {
        break missingId;
      }

      id = R.id.commuteBike;
      TextView commuteBike = ViewBindings.findChildViewById(rootView, id);
      if (commuteBike == null) {
        break missingId;
      }

      id = R.id.commuteBikeIcon;
      ImageView commuteBikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (commuteBikeIcon == null) {
        break missingId;
      }

      id = R.id.commuteBikeProgress;
      ProgressBar commuteBikeProgress = ViewBindings.findChildViewById(rootView, id);
      if (commuteBikeProgress == null) {
        break missingId;
      }

      id = R.id.commuteBikeTime;
      TextView commuteBikeTime = ViewBindings.findChildViewById(rootView, id);
      if (commuteBikeTime == null) {
        break missingId;
      }

      id = R.id.commuteCar;
      TextView commuteCar = ViewBindings.findChildViewById(rootView, id);
      if (commuteCar == null) {
        break missingId;
      }

      id = R.id.commuteCarIcon;
      ImageView commuteCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (commuteCarIcon == null) {
        break missingId;
      }

      id = R.id.commuteCarProgress;
      ProgressBar commuteCarProgress = ViewBindings.findChildViewById(rootView, id);
      if (commuteCarProgress == null) {
        break missingId;
      }

      id = R.id.commuteCarTime;
      TextView commuteCarTime = ViewBindings.findChildViewById(rootView, id);
      if (commuteCarTime == null) {
        break missingId;
      }

      id = R.id.commuteTitle;
      TextView commuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (commuteTitle == null) {
        break missingId;
      }

      id = R.id.commuteTransit;
      TextView commuteTransit = ViewBindings.findChildViewById(rootView, id);
      if (commuteTransit == null) {
        break missingId;
      }

      id = R.id.commuteTransitIcon;
      ImageView commuteTransitIcon = ViewBindings.findChildViewById(rootView, id);
      if (commuteTransitIcon == null) {
        break missingId;
      }

      id = R.id.commuteTransitProgress;
      ProgressBar commuteTransitProgress = ViewBindings.findChildViewById(rootView, id);
      if (commuteTransitProgress == null) {
        break missingId;
      }

      id = R.id.commuteTransitTime;
      TextView commuteTransitTime = ViewBindings.findChildViewById(rootView, id);
      if (commuteTransitTime == null) {
        break missingId;
      }

      id = R.id.commuteWalk;
      TextView commuteWalk = ViewBindings.findChildViewById(rootView, id);
      if (commuteWalk == null) {
        break missingId;
      }

      id = R.id.commuteWalkIcon;
      ImageView commuteWalkIcon = ViewBindings.findChildViewById(rootView, id);
      if (commuteWalkIcon == null) {
        break missingId;
      }

      id = R.id.commuteWalkProgress;
      ProgressBar commuteWalkProgress = ViewBindings.findChildViewById(rootView, id);
      if (commuteWalkProgress == null) {
        break missingId;
      }

      id = R.id.commuteWalkTime;
      TextView commuteWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (commuteWalkTime == null) {
        break missingId;
      }

      // The root is taken as the section view directly instead of being looked up. id is left
      // unchanged, so this step cannot lead to the missing-view exception.
      ConstraintLayout detailsCommuteSection = (ConstraintLayout) rootView;

      // openMaps is the last lookup; reaching the constructor call means all 20 searched children
      // were found.
      id = R.id.openMaps;
      DesignSystemButton openMaps = ViewBindings.findChildViewById(rootView, id);
      if (openMaps == null) {
        break missingId;
      }

      return new FragmentCommuteBinding((ConstraintLayout) rootView, addCommuteAddress,
          commuteAddress, commuteBike, commuteBikeIcon, commuteBikeProgress, commuteBikeTime,
          commuteCar, commuteCarIcon, commuteCarProgress, commuteCarTime, commuteTitle,
          commuteTransit, commuteTransitIcon, commuteTransitProgress, commuteTransitTime, commuteWalk,
          commuteWalkIcon, commuteWalkProgress, commuteWalkTime, detailsCommuteSection, openMaps);
    }
    // getResourceName expands the id assigned last to its full resource name, so the message shows
    // a readable name rather than the integer.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
