/*
 * Binds the details_schools layout, whose ConstraintLayout root holds two disclaimer TextViews,
 * two LinearLayout containers, a CheckedTextView toggle and a ConstraintLayout Group. inflate and
 * bind follow one path: inflate the layout without attaching, optionally add it to parent, then
 * resolve all six children in declaration order. If any lookup returns null, bind throws a
 * NullPointerException naming that child's id. As a result, every instance holds six non-null
 * views.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class DetailsSchoolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView schoolDisclaimer;

  @NonNull
  public final TextView schoolDisclaimerLearnMore;

  @NonNull
  public final LinearLayout schoolGradesContainer;

  @NonNull
  public final LinearLayout schoolsContainer;

  @NonNull
  public final CheckedTextView schoolsExpandToggle;

  /**
   * Group is a ConstraintLayout helper view rather than a parent of the views it affects; it is
   * bound here by id like any other child.
   */
  @NonNull
  public final Group schoolsSection;

  private DetailsSchoolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView schoolDisclaimer, @NonNull TextView schoolDisclaimerLearnMore,
      @NonNull LinearLayout schoolGradesContainer, @NonNull LinearLayout schoolsContainer,
      @NonNull CheckedTextView schoolsExpandToggle, @NonNull Group schoolsSection) {
    this.rootView = rootView;
    this.schoolDisclaimer = schoolDisclaimer;
    this.schoolDisclaimerLearnMore = schoolDisclaimerLearnMore;
    this.schoolGradesContainer = schoolGradesContainer;
    this.schoolsContainer = schoolsContainer;
    this.schoolsExpandToggle = schoolsExpandToggle;
    this.schoolsSection = schoolsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate even with attach set to false, so the root's layout attributes
    // are resolved against it; passing null drops them.
    View root = inflater.inflate(R.layout.details_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsSchoolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The six lookups run in a fixed sequence. If the first five are found and schoolsSection is
    // absent, id ends as R.id.schoolsSection, and the five views already found are discarded when
    // the exception is thrown.
    missingId: {
      id = R.id.schoolDisclaimer;
      TextView schoolDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (schoolDisclaimer == null) {
        break missingId;
      }

      id = R.id.schoolDisclaimerLearnMore;
      TextView schoolDisclaimerLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (schoolDisclaimerLearnMore == null) {
        break missingId;
      }

      id = R.id.schoolGradesContainer;
      LinearLayout schoolGradesContainer = ViewBindings.findChildViewById(rootView, id);
      if (schoolGradesContainer == null) {
        break missingId;
      }

      id = R.id.schoolsContainer;
      LinearLayout schoolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (schoolsContainer == null) {
        break missingId;
      }

      id = R.id.schoolsExpandToggle;
      CheckedTextView schoolsExpandToggle = ViewBindings.findChildViewById(rootView, id);
      if (schoolsExpandToggle == null) {
        break missingId;
      }

      id = R.id.schoolsSection;
      Group schoolsSection = ViewBindings.findChildViewById(rootView, id);
      if (schoolsSection == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout root to be that type. Calling bind on
      // another kind of view throws a ClassCastException here, after every lookup has succeeded.
      return new DetailsSchoolsBinding((ConstraintLayout) rootView, schoolDisclaimer,
          schoolDisclaimerLearnMore, schoolGradesContainer, schoolsContainer, schoolsExpandToggle,
          schoolsSection);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
