/*
 * Binds the summary section: a ConstraintLayout root with TextViews for name, address,
 * neighborhood, type, built, stories and units text, plain View fields named as dividers and vDot,
 * and a Group and a Flow helper. bind looks up fourteen children in a fixed order and throws
 * naming the first one absent, so every public field of a returned binding is set. Callers get
 * this binding from inflate, which ends in bind, or by passing an already inflated root to bind.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingAddress;

  /**
   * Typed as plain View, so callers get only base View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View buildingFactsBottomDivider;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * one call can show or hide several views; this class does not set which views those are.
   */
  @NonNull
  public final Group buildingFactsGroup;

  @NonNull
  public final View buildingFactsTopDivider;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView buildingType;

  @NonNull
  public final TextView builtText;

  @NonNull
  public final TextView neighborhood;

  /**
   * A ConstraintLayout Flow is a virtual helper that arranges its referenced views in a chain or
   * in wrapping rows; it draws no content of its own.
   */
  @NonNull
  public final Flow specsFlow;

  @NonNull
  public final View storiesDivider;

  @NonNull
  public final TextView storiesText;

  @NonNull
  public final View unitsDivider;

  @NonNull
  public final TextView unitsText;

  /**
   * Looked up and typed like the divider fields, as a plain View.
   */
  @NonNull
  public final View vDot;

  /**
   * Called only by bind, which passes the fourteen children in the same order as the fields.
   */
  private BuildingPremiumPageSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingAddress, @NonNull View buildingFactsBottomDivider,
      @NonNull Group buildingFactsGroup, @NonNull View buildingFactsTopDivider,
      @NonNull TextView buildingName, @NonNull TextView buildingType, @NonNull TextView builtText,
      @NonNull TextView neighborhood, @NonNull Flow specsFlow, @NonNull View storiesDivider,
      @NonNull TextView storiesText, @NonNull View unitsDivider, @NonNull TextView unitsText,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.buildingAddress = buildingAddress;
    this.buildingFactsBottomDivider = buildingFactsBottomDivider;
    this.buildingFactsGroup = buildingFactsGroup;
    this.buildingFactsTopDivider = buildingFactsTopDivider;
    this.buildingName = buildingName;
    this.buildingType = buildingType;
    this.builtText = builtText;
    this.neighborhood = neighborhood;
    this.specsFlow = specsFlow;
    this.storiesDivider = storiesDivider;
    this.storiesText = storiesText;
    this.unitsDivider = unitsDivider;
    this.unitsText = unitsText;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the root is added to it below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.building_premium_page_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fourteen lookups run in field order. For example, if specsFlow and vDot are both absent, the
    // block exits at the ninth lookup with id equal to R.id.specsFlow, and vDot is never checked.
    missingId: {
      id = R.id.buildingAddress;
      TextView buildingAddress = ViewBindings.findChildViewById(rootView, id);
      if (buildingAddress == null) {
        break missingId;
      }

      id = R.id.buildingFactsBottomDivider;
      // The same generic findChildViewById call yields View, Group or Flow depending on the
      // variable it is assigned to. A view of the wrong class throws ClassCastException at the
      // assignment instead of taking the missing-id path.
      View buildingFactsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (buildingFactsBottomDivider == null) {
        break missingId;
      }

      id = R.id.buildingFactsGroup;
      Group buildingFactsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buildingFactsGroup == null) {
        break missingId;
      }

      id = R.id.buildingFactsTopDivider;
      View buildingFactsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (buildingFactsTopDivider == null) {
        break missingId;
      }

      id = R.id.buildingName;
      TextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.buildingType;
      TextView buildingType = ViewBindings.findChildViewById(rootView, id);
      if (buildingType == null) {
        break missingId;
      }

      id = R.id.builtText;
      TextView builtText = ViewBindings.findChildViewById(rootView, id);
      if (builtText == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      TextView neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.specsFlow;
      Flow specsFlow = ViewBindings.findChildViewById(rootView, id);
      if (specsFlow == null) {
        break missingId;
      }

      id = R.id.storiesDivider;
      View storiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (storiesDivider == null) {
        break missingId;
      }

      id = R.id.storiesText;
      TextView storiesText = ViewBindings.findChildViewById(rootView, id);
      if (storiesText == null) {
        break missingId;
      }

      id = R.id.unitsDivider;
      View unitsDivider = ViewBindings.findChildViewById(rootView, id);
      if (unitsDivider == null) {
        break missingId;
      }

      id = R.id.unitsText;
      TextView unitsText = ViewBindings.findChildViewById(rootView, id);
      if (unitsText == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BuildingPremiumPageSummaryBinding((ConstraintLayout) rootView, buildingAddress,
          buildingFactsBottomDivider, buildingFactsGroup, buildingFactsTopDivider, buildingName,
          buildingType, builtText, neighborhood, specsFlow, storiesDivider, storiesText,
          unitsDivider, unitsText, vDot);
    }
    // getResourceName gives the full resource name of the id that broke the block, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
