/*
 * Looks up the views of the onboarding dialog layout once and keeps typed references to them, so
 * callers reach each widget through a field instead of repeated id lookups. Either inflate
 * overload creates the view tree and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind resolves each required id in a fixed order, stops at the
 * first one it cannot find and throws with that id's resource name. The private constructor runs
 * only when every lookup succeeds, and the resulting object never changes its references
 * afterwards.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.ErrorEditTextLayout;
import com.galvedex.android.streeteasy.views.LoadingButton;

/**
 * No public field is null after construction, because bind rejects any missing id before it builds
 * the object.
 */
public final class AbbrOnboardingDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind also stores this same
   * object in onboardingContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView browseToggle;

  @NonNull
  public final TextView buySellToggle;

  @NonNull
  public final TextView buyToggle;

  @NonNull
  public final ImageView onboardingClose;

  /**
   * This view is not found by id: bind fills it with the root view itself, so it and getRoot
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout onboardingContainer;

  @NonNull
  public final TextView onboardingEmailHeader;

  @NonNull
  public final ErrorEditTextLayout onboardingEmailInput;

  @NonNull
  public final LoadingButton onboardingFinish;

  @NonNull
  public final ConstraintLayout onboardingInitialOptions;

  @NonNull
  public final TextView onboardingInitialTitle;

  @NonNull
  public final ConstraintLayout onboardingInitialView;

  @NonNull
  public final LoadingButton onboardingSubmit;

  @NonNull
  public final View onboardingThankYouDivider;

  @NonNull
  public final TextView onboardingThankYouEmailMessage;

  @NonNull
  public final TextView onboardingThankYouEmailMessage2;

  @NonNull
  public final TextView onboardingThankYouEmailTitle;

  @NonNull
  public final ConstraintLayout onboardingThankYouEmailView;

  @NonNull
  public final TextView onboardingThankYouTitle;

  @NonNull
  public final ConstraintLayout onboardingThankYouView;

  @NonNull
  public final TextView rentToggle;

  @NonNull
  public final TextView sellToggle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor stores the references without checking them again.
   */
  private AbbrOnboardingDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView browseToggle, @NonNull TextView buySellToggle, @NonNull TextView buyToggle,
      @NonNull ImageView onboardingClose, @NonNull FrameLayout onboardingContainer,
      @NonNull TextView onboardingEmailHeader, @NonNull ErrorEditTextLayout onboardingEmailInput,
      @NonNull LoadingButton onboardingFinish,
      @NonNull ConstraintLayout onboardingInitialOptions,
      @NonNull TextView onboardingInitialTitle,
      @NonNull ConstraintLayout onboardingInitialView, @NonNull LoadingButton onboardingSubmit,
      @NonNull View onboardingThankYouDivider,
      @NonNull TextView onboardingThankYouEmailMessage,
      @NonNull TextView onboardingThankYouEmailMessage2,
      @NonNull TextView onboardingThankYouEmailTitle,
      @NonNull ConstraintLayout onboardingThankYouEmailView,
      @NonNull TextView onboardingThankYouTitle,
      @NonNull ConstraintLayout onboardingThankYouView, @NonNull TextView rentToggle,
      @NonNull TextView sellToggle) {
    this.rootView = rootView;
    this.browseToggle = browseToggle;
    this.buySellToggle = buySellToggle;
    this.buyToggle = buyToggle;
    this.onboardingClose = onboardingClose;
    this.onboardingContainer = onboardingContainer;
    this.onboardingEmailHeader = onboardingEmailHeader;
    this.onboardingEmailInput = onboardingEmailInput;
    this.onboardingFinish = onboardingFinish;
    this.onboardingInitialOptions = onboardingInitialOptions;
    this.onboardingInitialTitle = onboardingInitialTitle;
    this.onboardingInitialView = onboardingInitialView;
    this.onboardingSubmit = onboardingSubmit;
    this.onboardingThankYouDivider = onboardingThankYouDivider;
    this.onboardingThankYouEmailMessage = onboardingThankYouEmailMessage;
    this.onboardingThankYouEmailMessage2 = onboardingThankYouEmailMessage2;
    this.onboardingThankYouEmailTitle = onboardingThankYouEmailTitle;
    this.onboardingThankYouEmailView = onboardingThankYouEmailView;
    this.onboardingThankYouTitle = onboardingThankYouTitle;
    this.onboardingThankYouView = onboardingThankYouView;
    this.rentToggle = rentToggle;
    this.sellToggle = sellToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AbbrOnboardingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static AbbrOnboardingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view as the layout root instead of the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.abbr_onboarding_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the casts below throw ClassCastException, and each id must
   * resolve to a view of the declared type, or the assignment fails the same way.
   */
  @NonNull
  public static AbbrOnboardingDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block works as a forward jump: a break skips to the error path with id holding the
    // last id tried, and reaching the return leaves the method normally.
    missingId: {
      // findViewById searches rootView and its descendants; the order of these checks decides
      // which id gets reported when several are missing.
      id = R.id.browse_toggle;
      TextView browseToggle = rootView.findViewById(id);
      if (browseToggle == null) {
        break missingId;
      }

      id = R.id.buySellToggle;
      TextView buySellToggle = rootView.findViewById(id);
      if (buySellToggle == null) {
        break missingId;
      }

      // id is assigned before each lookup. If buy_toggle is absent, the break leaves id equal to
      // R.id.buy_toggle, the message names that view, and the lookups after it are skipped.
      id = R.id.buy_toggle;
      TextView buyToggle = rootView.findViewById(id);
      if (buyToggle == null) {
        break missingId;
      }

      id = R.id.onboardingClose;
      ImageView onboardingClose = rootView.findViewById(id);
      if (onboardingClose == null) {
        break missingId;
      }

      // The root itself is taken by cast instead of a lookup, so there is no null check here, and
      // a root of another type fails with ClassCastException.
      FrameLayout onboardingContainer = (FrameLayout) rootView;

      id = R.id.onboardingEmailHeader;
      TextView onboardingEmailHeader = rootView.findViewById(id);
      if (onboardingEmailHeader == null) {
        break missingId;
      }

      id = R.id.onboardingEmailInput;
      ErrorEditTextLayout onboardingEmailInput = rootView.findViewById(id);
      if (onboardingEmailInput == null) {
        break missingId;
      }

      id = R.id.onboardingFinish;
      LoadingButton onboardingFinish = rootView.findViewById(id);
      if (onboardingFinish == null) {
        break missingId;
      }

      id = R.id.onboardingInitialOptions;
      ConstraintLayout onboardingInitialOptions = rootView.findViewById(id);
      if (onboardingInitialOptions == null) {
        break missingId;
      }

      id = R.id.onboardingInitialTitle;
      TextView onboardingInitialTitle = rootView.findViewById(id);
      if (onboardingInitialTitle == null) {
        break missingId;
      }

      id = R.id.onboardingInitialView;
      ConstraintLayout onboardingInitialView = rootView.findViewById(id);
      if (onboardingInitialView == null) {
        break missingId;
      }

      id = R.id.onboardingSubmit;
      LoadingButton onboardingSubmit = rootView.findViewById(id);
      if (onboardingSubmit == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouDivider;
      View onboardingThankYouDivider = rootView.findViewById(id);
      if (onboardingThankYouDivider == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouEmailMessage;
      TextView onboardingThankYouEmailMessage = rootView.findViewById(id);
      if (onboardingThankYouEmailMessage == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouEmailMessage2;
      TextView onboardingThankYouEmailMessage2 = rootView.findViewById(id);
      if (onboardingThankYouEmailMessage2 == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouEmailTitle;
      TextView onboardingThankYouEmailTitle = rootView.findViewById(id);
      if (onboardingThankYouEmailTitle == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouEmailView;
      ConstraintLayout onboardingThankYouEmailView = rootView.findViewById(id);
      if (onboardingThankYouEmailView == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouTitle;
      TextView onboardingThankYouTitle = rootView.findViewById(id);
      if (onboardingThankYouTitle == null) {
        break missingId;
      }

      id = R.id.onboardingThankYouView;
      ConstraintLayout onboardingThankYouView = rootView.findViewById(id);
      if (onboardingThankYouView == null) {
        break missingId;
      }

      id = R.id.rent_toggle;
      TextView rentToggle = rootView.findViewById(id);
      if (rentToggle == null) {
        break missingId;
      }

      id = R.id.sellToggle;
      TextView sellToggle = rootView.findViewById(id);
      if (sellToggle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new AbbrOnboardingDialogLayoutBinding((FrameLayout) rootView, browseToggle,
          buySellToggle, buyToggle, onboardingClose, onboardingContainer, onboardingEmailHeader,
          onboardingEmailInput, onboardingFinish, onboardingInitialOptions, onboardingInitialTitle,
          onboardingInitialView, onboardingSubmit, onboardingThankYouDivider,
          onboardingThankYouEmailMessage, onboardingThankYouEmailMessage2,
          onboardingThankYouEmailTitle, onboardingThankYouEmailView, onboardingThankYouTitle,
          onboardingThankYouView, rentToggle, sellToggle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; if the id has no name in these resources, that call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a null field, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
