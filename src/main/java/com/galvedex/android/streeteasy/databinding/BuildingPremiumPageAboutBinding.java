/*
 * Binds the about section of a building page laid out in a ConstraintLayout: a title, texts with
 * dividers, a description with an expand/collapse control, and two sections, each with a header
 * and a dropdown icon. Both inflate overloads create the tree and pass it to bind, which looks up
 * every child by id in a fixed order. bind wraps two included layouts in their own bindings,
 * BuildingPremiumPageAboutFactsBinding and LeasingTeamViewBinding. A Group and a Flow, both
 * ConstraintLayout helpers, are found like any other child. If any child is missing, bind throws
 * before an object is built.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final TextView builtText;
  
  @NonNull
  public final TextView description;
  
  @NonNull
  public final View descriptionDivider;
  
  @NonNull
  public final TextView expandCollapseDescriptionCta;
  
  /**
   * Holds the binding of the included facts layout, built from the view found under its id, so
   * that layout's children are reached through this object and not directly through this class.
   */
  @NonNull
  public final BuildingPremiumPageAboutFactsBinding facts;
  
  @NonNull
  public final ImageView factsDropdownIcon;
  
  @NonNull
  public final TextView factsHeader;
  
  /**
   * Arranged the same way as facts: the field holds a LeasingTeamViewBinding for the included team
   * view, not the View itself.
   */
  @NonNull
  public final LeasingTeamViewBinding leasingOrSalesTeam;
  
  @NonNull
  public final View leasingOrSalesTeamDivider;
  
  @NonNull
  public final ImageView leasingOrSalesTeamDropdownIcon;
  
  /**
   * A Group is a ConstraintLayout helper that refers to other views by id, so a change such as
   * setVisibility on it applies to all of those views in one call.
   */
  @NonNull
  public final Group leasingOrSalesTeamGroup;
  
  @NonNull
  public final TextView leasingOrSalesTeamHeader;
  
  /**
   * A Flow is a ConstraintLayout helper that positions the views it refers to as a chain or a
   * wrapping row.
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
  
  @NonNull
  public static BuildingPremiumPageAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static BuildingPremiumPageAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(2131558529, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static BuildingPremiumPageAboutBinding bind(@NonNull View view) {
    // id tracks the view being looked up, so a missing one can be reported by name
    int id = 2131362198;
    // Lookups run one after another, and each runs only when the previous one succeeded, so
    // exactly one id, the first missing one, reaches the throw at the end.
    TextView builtText = (TextView)ViewBindings.findChildViewById(view, 2131362198);
    if (builtText != null) {
      id = 2131362438;
      TextView description = (TextView)ViewBindings.findChildViewById(view, 2131362438);
      if (description != null) {
        id = 2131362440;
        View descriptionDivider = ViewBindings.findChildViewById(view, 2131362440);
        if (descriptionDivider != null) {
          id = 2131362626;
          TextView expandCollapseDescriptionCta = (TextView)ViewBindings.findChildViewById(view, 2131362626);
          if (expandCollapseDescriptionCta != null) {
            id = 2131362645;
            // An included layout is found as a plain View and then bound by its own class; id is
            // advanced only after that bind returns, and any exception from that bind leaves this
            // method directly, skipping the throw below.
            View factsView = ViewBindings.findChildViewById(view, 2131362645);
            if (factsView != null) {
              BuildingPremiumPageAboutFactsBinding facts = BuildingPremiumPageAboutFactsBinding.bind(factsView);
              id = 2131362646;
              ImageView factsDropdownIcon = (ImageView)ViewBindings.findChildViewById(view, 2131362646);
              if (factsDropdownIcon != null) {
                id = 2131362647;
                TextView factsHeader = (TextView)ViewBindings.findChildViewById(view, 2131362647);
                if (factsHeader != null) {
                  id = 2131362970;
                  View leasingOrSalesTeamView = ViewBindings.findChildViewById(view, 2131362970);
                  if (leasingOrSalesTeamView != null) {
                    // Bound the same way as facts; anything LeasingTeamViewBinding.bind throws
                    // passes straight out of this method.
                    LeasingTeamViewBinding leasingOrSalesTeam = LeasingTeamViewBinding.bind(leasingOrSalesTeamView);
                    id = 2131362971;
                    View leasingOrSalesTeamDivider = ViewBindings.findChildViewById(view, 2131362971);
                    if (leasingOrSalesTeamDivider != null) {
                      id = 2131362972;
                      ImageView leasingOrSalesTeamDropdownIcon = (ImageView)ViewBindings.findChildViewById(view, 2131362972);
                      if (leasingOrSalesTeamDropdownIcon != null) {
                        id = 2131362973;
                        // The Group and the Flow are views with their own ids, so they are found
                        // and null-checked like any other child.
                        Group leasingOrSalesTeamGroup = (Group)ViewBindings.findChildViewById(view, 2131362973);
                        if (leasingOrSalesTeamGroup != null) {
                          id = 2131362974;
                          TextView leasingOrSalesTeamHeader = (TextView)ViewBindings.findChildViewById(view, 2131362974);
                          if (leasingOrSalesTeamHeader != null) {
                            id = 2131363976;
                            Flow specsFlow = (Flow)ViewBindings.findChildViewById(view, 2131363976);
                            if (specsFlow != null) {
                              id = 2131364027;
                              View storiesDivider = ViewBindings.findChildViewById(view, 2131364027);
                              if (storiesDivider != null) {
                                id = 2131364029;
                                TextView storiesText = (TextView)ViewBindings.findChildViewById(view, 2131364029);
                                if (storiesText != null) {
                                  id = 2131364132;
                                  TextView title = (TextView)ViewBindings.findChildViewById(view, 2131364132);
                                  if (title != null) {
                                    id = 2131364214;
                                    View unitsDivider = ViewBindings.findChildViewById(view, 2131364214);
                                    if (unitsDivider != null) {
                                      id = 2131364221;
                                      TextView unitsText = (TextView)ViewBindings.findChildViewById(view, 2131364221);
                                      // Once all eighteen children are found, the root is cast to
                                      // ConstraintLayout, and the two nested bindings are passed
                                      // in place of their views.
                                      if (unitsText != null)
                                        return new BuildingPremiumPageAboutBinding((ConstraintLayout)view, builtText, description, descriptionDivider, expandCollapseDescriptionCta, facts, factsDropdownIcon, factsHeader, leasingOrSalesTeam, leasingOrSalesTeamDivider, leasingOrSalesTeamDropdownIcon, leasingOrSalesTeamGroup, leasingOrSalesTeamHeader, specsFlow, storiesDivider, storiesText, title, unitsDivider, unitsText); 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id holds the id of the first missing child; for example, if specsFlow is absent, every
    // earlier lookup succeeded, id is 2131363976, and its resource name goes into the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Only bind calls this, after every argument, including both nested bindings, has been checked
   * for null.
   */
  private BuildingPremiumPageAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView builtText, @NonNull TextView description, @NonNull View descriptionDivider, @NonNull TextView expandCollapseDescriptionCta, @NonNull BuildingPremiumPageAboutFactsBinding facts, @NonNull ImageView factsDropdownIcon, @NonNull TextView factsHeader, @NonNull LeasingTeamViewBinding leasingOrSalesTeam, @NonNull View leasingOrSalesTeamDivider, @NonNull ImageView leasingOrSalesTeamDropdownIcon, @NonNull Group leasingOrSalesTeamGroup, @NonNull TextView leasingOrSalesTeamHeader, @NonNull Flow specsFlow, @NonNull View storiesDivider, @NonNull TextView storiesText, @NonNull TextView title, @NonNull View unitsDivider, @NonNull TextView unitsText) {
    this.rootView = rootView;
    this.builtText = builtText;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.expandCollapseDescriptionCta = expandCollapseDescriptionCta;
    this.facts = facts;
    this.factsDropdownIcon = factsDropdownIcon;
    this.factsHeader = factsHeader;
    this.leasingOrSalesTeam = leasingOrSalesTeam;
    this.leasingOrSalesTeamDivider = leasingOrSalesTeamDivider;
    this.leasingOrSalesTeamDropdownIcon = leasingOrSalesTeamDropdownIcon;
    this.leasingOrSalesTeamGroup = leasingOrSalesTeamGroup;
    this.leasingOrSalesTeamHeader = leasingOrSalesTeamHeader;
    this.specsFlow = specsFlow;
    this.storiesDivider = storiesDivider;
    this.storiesText = storiesText;
    this.title = title;
    this.unitsDivider = unitsDivider;
    this.unitsText = unitsText;
  }
}
