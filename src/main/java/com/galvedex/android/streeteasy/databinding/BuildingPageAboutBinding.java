/*
 * Binds the building_page_about layout, whose root is a ConstraintLayout, to 16 typed fields:
 * plain views, the ConstraintLayout helpers Group and Flow, and two nested bindings for included
 * layouts, facts and leasingOrSalesTeam. Both inflate overloads pass the new root to bind, which
 * may also be called on a root inflated elsewhere. bind resolves each id in a fixed order, wraps
 * each included root in its own binding as soon as it is found, and throws with the name of the
 * first missing id; only a fully resolved set reaches the private constructor.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView builtText;

  @NonNull
  public final TextView description;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility are available on
   * them without a cast.
   */
  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final TextView expandCollapseDescriptionCta;

  /**
   * The binding built from the included view under id facts, not the view itself; its inner views
   * are reached through its own fields.
   */
  @NonNull
  public final BuildingPageAboutFactsBinding facts;

  /**
   * A CheckedTextView, so besides its text it keeps a checked state read and set through isChecked
   * and setChecked.
   */
  @NonNull
  public final CheckedTextView factsHeaderToggle;

  @NonNull
  public final LeasingTeamViewBinding leasingOrSalesTeam;

  @NonNull
  public final View leasingOrSalesTeamDivider;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, and those references are set in the layout, not here.
   */
  @NonNull
  public final Group leasingOrSalesTeamGroup;

  @NonNull
  public final CheckedTextView leasingOrSalesTeamHeaderToggle;

  /**
   * A Flow helper that arranges the views it references; it extends View, which is why it is found
   * by id like the other entries.
   */
  @NonNull
  public final Flow specsFlow;

  @NonNull
  public final View storiesDivider;

  @NonNull
  public final TextView storiesText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View unitsDivider;

  @NonNull
  public final TextView unitsText;

  /**
   * Private, so instances come only from bind. Several parameters share a type, for example the
   * four divider Views and the TextViews, so the order in bind must match this list; a swap would
   * compile and bind fields to the wrong views.
   */
  private BuildingPageAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView builtText,
      @NonNull TextView description, @NonNull View descriptionDivider,
      @NonNull TextView expandCollapseDescriptionCta, @NonNull BuildingPageAboutFactsBinding facts,
      @NonNull CheckedTextView factsHeaderToggle, @NonNull LeasingTeamViewBinding leasingOrSalesTeam,
      @NonNull View leasingOrSalesTeamDivider, @NonNull Group leasingOrSalesTeamGroup,
      @NonNull CheckedTextView leasingOrSalesTeamHeaderToggle, @NonNull Flow specsFlow,
      @NonNull View storiesDivider, @NonNull TextView storiesText, @NonNull TextView title,
      @NonNull View unitsDivider, @NonNull TextView unitsText) {
    this.rootView = rootView;
    this.builtText = builtText;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.expandCollapseDescriptionCta = expandCollapseDescriptionCta;
    this.facts = facts;
    this.factsHeaderToggle = factsHeaderToggle;
    this.leasingOrSalesTeam = leasingOrSalesTeam;
    this.leasingOrSalesTeamDivider = leasingOrSalesTeamDivider;
    this.leasingOrSalesTeamGroup = leasingOrSalesTeamGroup;
    this.leasingOrSalesTeamHeaderToggle = leasingOrSalesTeamHeaderToggle;
    this.specsFlow = specsFlow;
    this.storiesDivider = storiesDivider;
    this.storiesText = storiesText;
    this.title = title;
    this.unitsDivider = unitsDivider;
    this.unitsText = unitsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPageAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachToRoot stays false so the returned view is the
    // layout root that bind expects, and it is attached by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.building_page_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPageAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.builtText;
      TextView builtText = ViewBindings.findChildViewById(rootView, id);
      if (builtText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionDivider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.expandCollapseDescriptionCta;
      TextView expandCollapseDescriptionCta = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseDescriptionCta == null) {
        break missingId;
      }

      id = R.id.facts;
      // Only the included layout's root is found here, as a plain View; its children are resolved
      // by the nested bind call.
      View facts = ViewBindings.findChildViewById(rootView, id);
      if (facts == null) {
        break missingId;
      }
      // Runs as soon as facts is found, before factsHeaderToggle and later ids are checked, so
      // anything it throws surfaces first.
      BuildingPageAboutFactsBinding binding_facts = BuildingPageAboutFactsBinding.bind(facts);

      id = R.id.factsHeaderToggle;
      CheckedTextView factsHeaderToggle = ViewBindings.findChildViewById(rootView, id);
      if (factsHeaderToggle == null) {
        break missingId;
      }

      id = R.id.leasingOrSalesTeam;
      View leasingOrSalesTeam = ViewBindings.findChildViewById(rootView, id);
      if (leasingOrSalesTeam == null) {
        break missingId;
      }
      // Same pattern as facts: the included root is wrapped at once, ahead of the remaining
      // lookups.
      LeasingTeamViewBinding binding_leasingOrSalesTeam = LeasingTeamViewBinding.bind(leasingOrSalesTeam);

      id = R.id.leasingOrSalesTeamDivider;
      View leasingOrSalesTeamDivider = ViewBindings.findChildViewById(rootView, id);
      if (leasingOrSalesTeamDivider == null) {
        break missingId;
      }

      id = R.id.leasingOrSalesTeamGroup;
      Group leasingOrSalesTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (leasingOrSalesTeamGroup == null) {
        break missingId;
      }

      id = R.id.leasingOrSalesTeamHeaderToggle;
      CheckedTextView leasingOrSalesTeamHeaderToggle = ViewBindings.findChildViewById(rootView, id);
      if (leasingOrSalesTeamHeaderToggle == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only after all 16 ids are found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new BuildingPageAboutBinding((ConstraintLayout) rootView, builtText, description,
          descriptionDivider, expandCollapseDescriptionCta, binding_facts, factsHeaderToggle,
          binding_leasingOrSalesTeam, leasingOrSalesTeamDivider, leasingOrSalesTeamGroup,
          leasingOrSalesTeamHeaderToggle, specsFlow, storiesDivider, storiesText, title,
          unitsDivider, unitsText);
    }
    // If unitsText were the only missing view, the message would read Missing required view with
    // ID: followed by the package name and :id/unitsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
