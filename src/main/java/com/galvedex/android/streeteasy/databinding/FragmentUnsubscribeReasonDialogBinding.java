/*
 * Exposes a survey dialog: four reason CheckBoxes, a congratulation text, a call-to-action button,
 * a close image, a title, and two LinearLayout containers for the survey and a thank-you section.
 * Callers obtain it through inflate, which may attach the root to a parent, or through bind on an
 * existing view. bind resolves all ten children once, in declaration order, so the returned
 * binding holds every view and never changes.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of fragment_unsubscribe_reason_dialog.xml.
 */
public final class FragmentUnsubscribeReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final DesignSystemButton cta;

  /**
   * The four reason CheckBoxes are separate fields, so callers read or set each choice
   * independently. Nothing in the binding links them to each other.
   */
  @NonNull
  public final CheckBox reasonFoundHomeCheck;

  @NonNull
  public final TextView reasonFoundHomeCongrats;

  @NonNull
  public final CheckBox reasonNeverSignedCheck;

  @NonNull
  public final CheckBox reasonNoLongerCheck;

  @NonNull
  public final CheckBox reasonTooManyCheck;

  /**
   * Both containers are required children, so bind fails if either the survey section or the
   * thank-you section is missing from the layout.
   */
  @NonNull
  public final LinearLayout surveyContainer;

  @NonNull
  public final LinearLayout thankYouContainer;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs it, after all ten lookups succeed.
   */
  private FragmentUnsubscribeReasonDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull DesignSystemButton cta, @NonNull CheckBox reasonFoundHomeCheck, @NonNull TextView reasonFoundHomeCongrats, @NonNull CheckBox reasonNeverSignedCheck, @NonNull CheckBox reasonNoLongerCheck, @NonNull CheckBox reasonTooManyCheck, @NonNull LinearLayout surveyContainer, @NonNull LinearLayout thankYouContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.cta = cta;
    this.reasonFoundHomeCheck = reasonFoundHomeCheck;
    this.reasonFoundHomeCongrats = reasonFoundHomeCongrats;
    this.reasonNeverSignedCheck = reasonNeverSignedCheck;
    this.reasonNoLongerCheck = reasonNoLongerCheck;
    this.reasonTooManyCheck = reasonTooManyCheck;
    this.surveyContainer = surveyContainer;
    this.thankYouContainer = thankYouContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsubscribeReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsubscribeReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, addView is called on
    // parent, which must then be non-null; when it is false, parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_unsubscribe_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsubscribeReasonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the first missing id in id for
    // the message below. For example, a layout without the thank-you container but with every
    // earlier view present throws a NullPointerException naming id/thankYouContainer, and the
    // title is never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cta;
      DesignSystemButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.reasonFoundHomeCheck;
      CheckBox reasonFoundHomeCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonFoundHomeCheck == null) {
        break missingId;
      }

      id = R.id.reasonFoundHomeCongrats;
      TextView reasonFoundHomeCongrats = ViewBindings.findChildViewById(rootView, id);
      if (reasonFoundHomeCongrats == null) {
        break missingId;
      }

      id = R.id.reasonNeverSignedCheck;
      CheckBox reasonNeverSignedCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonNeverSignedCheck == null) {
        break missingId;
      }

      id = R.id.reasonNoLongerCheck;
      CheckBox reasonNoLongerCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonNoLongerCheck == null) {
        break missingId;
      }

      id = R.id.reasonTooManyCheck;
      CheckBox reasonTooManyCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonTooManyCheck == null) {
        break missingId;
      }

      id = R.id.surveyContainer;
      LinearLayout surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      id = R.id.thankYouContainer;
      LinearLayout thankYouContainer = ViewBindings.findChildViewById(rootView, id);
      if (thankYouContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentUnsubscribeReasonDialogBinding((LinearLayout) rootView, close, cta, reasonFoundHomeCheck, reasonFoundHomeCongrats, reasonNeverSignedCheck, reasonNoLongerCheck, reasonTooManyCheck, surveyContainer, thankYouContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
