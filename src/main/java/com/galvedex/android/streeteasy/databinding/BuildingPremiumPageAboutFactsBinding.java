/*
 * Keeps typed references to every view of the building about-facts layout so callers can fill in
 * each fact and show or hide it without repeated id lookups. The inflate overloads build the view
 * tree from the layout resource, optionally add it to a parent, and pass the root to bind. bind
 * finds each child by id, casts it, and hands all of them to the private constructor. Each fact
 * has a value text, a label text and a ConstraintLayout Group, and every reference is final, so
 * one binding belongs to one inflated tree for its whole lifetime. If any view is missing, bind
 * stops with an exception that names its id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and bind builds one only after
 * every listed view has been found, so no public field is ever null.
 */
public final class BuildingPremiumPageAboutFactsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; because bind casts it, the root must be a
   * ConstraintLayout or binding fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Value text for one fact, paired with architectLabel and architectGroup; the same value, group
   * and label pattern repeats for every fact field below.
   */
  public final TextView architect;

  /**
   * A ConstraintLayout Group applies its visibility to each view its layout entry references, so
   * setting visibility on this one field can show or hide several views at once; which views it
   * covers is decided in the layout resource.
   */
  public final Group architectGroup;

  public final TextView architectLabel;

  public final TextView buildingClass;

  public final Group buildingClassGroup;

  public final TextView buildingClassLabel;

  public final TextView complex;

  public final Group complexGroup;

  public final TextView complexLabel;

  public final TextView concessions;

  public final Group concessionsGroup;

  public final TextView concessionsLabel;

  public final TextView construction;

  public final Group constructionGroup;

  public final TextView constructionLabel;

  public final TextView developer;

  public final Group developerGroup;

  public final TextView developerLabel;

  public final TextView district;

  public final Group districtGroup;

  public final TextView districtLabel;

  public final TextView docsPermits;

  public final Group docsPermitsGroup;

  public final TextView docsPermitsLabel;

  public final TextView evacuationZone;

  public final Group evacuationZoneGroup;

  public final TextView evacuationZoneLabel;

  public final TextView interiorDesign;

  public final Group interiorDesignGroup;

  public final TextView interiorDesignLabel;

  public final TextView landscapeDesign;

  public final Group landscapeDesignGroup;

  public final TextView landscapeDesignLabel;

  public final TextView leasingStarts;

  public final Group leasingStartsGroup;

  public final TextView leasingStartsLabel;

  public final TextView managementTeam;

  public final Group managementTeamGroup;

  public final TextView managementTeamLabel;

  public final TextView marketingTeam;

  public final Group marketingTeamGroup;

  public final TextView marketingTeamLabel;

  /**
   * Unlike the other sets, this group is declared before its value and label, and the constructor
   * and bind keep that same order.
   */
  public final Group newDevGroup;

  public final TextView newDevStatus;

  public final TextView newDevStatusLabel;

  public final TextView other;

  public final Group otherGroup;

  public final TextView otherLabel;

  public final TextView owner;

  public final Group ownerGroup;

  public final TextView ownerLabel;

  public final TextView salesStarts;

  public final Group salesStartsGroup;

  public final TextView salesStartsLabel;

  /**
   * Parameters are positional and most share the type TextView, so the call in bind must list its
   * arguments in exactly this order; swapping two TextView arguments still compiles but points
   * fields at the wrong views.
   */
  private BuildingPremiumPageAboutFactsBinding(ConstraintLayout rootView, TextView architect,
      Group architectGroup, TextView architectLabel, TextView buildingClass,
      Group buildingClassGroup, TextView buildingClassLabel, TextView complex,
      Group complexGroup, TextView complexLabel, TextView concessions, Group concessionsGroup,
      TextView concessionsLabel, TextView construction, Group constructionGroup,
      TextView constructionLabel, TextView developer, Group developerGroup,
      TextView developerLabel, TextView district, Group districtGroup, TextView districtLabel,
      TextView docsPermits, Group docsPermitsGroup, TextView docsPermitsLabel,
      TextView evacuationZone, Group evacuationZoneGroup, TextView evacuationZoneLabel,
      TextView interiorDesign, Group interiorDesignGroup, TextView interiorDesignLabel,
      TextView landscapeDesign, Group landscapeDesignGroup, TextView landscapeDesignLabel,
      TextView leasingStarts, Group leasingStartsGroup, TextView leasingStartsLabel,
      TextView managementTeam, Group managementTeamGroup, TextView managementTeamLabel,
      TextView marketingTeam, Group marketingTeamGroup, TextView marketingTeamLabel,
      Group newDevGroup, TextView newDevStatus, TextView newDevStatusLabel, TextView other,
      Group otherGroup, TextView otherLabel, TextView owner, Group ownerGroup, TextView ownerLabel,
      TextView salesStarts, Group salesStartsGroup, TextView salesStartsLabel) {
    // Each field is a plain reference assignment, so the fields alias the live views inside
    // rootView rather than copies of them.
    this.rootView = rootView;
    this.architect = architect;
    this.architectGroup = architectGroup;
    this.architectLabel = architectLabel;
    this.buildingClass = buildingClass;
    this.buildingClassGroup = buildingClassGroup;
    this.buildingClassLabel = buildingClassLabel;
    this.complex = complex;
    this.complexGroup = complexGroup;
    this.complexLabel = complexLabel;
    this.concessions = concessions;
    this.concessionsGroup = concessionsGroup;
    this.concessionsLabel = concessionsLabel;
    this.construction = construction;
    this.constructionGroup = constructionGroup;
    this.constructionLabel = constructionLabel;
    this.developer = developer;
    this.developerGroup = developerGroup;
    this.developerLabel = developerLabel;
    this.district = district;
    this.districtGroup = districtGroup;
    this.districtLabel = districtLabel;
    this.docsPermits = docsPermits;
    this.docsPermitsGroup = docsPermitsGroup;
    this.docsPermitsLabel = docsPermitsLabel;
    this.evacuationZone = evacuationZone;
    this.evacuationZoneGroup = evacuationZoneGroup;
    this.evacuationZoneLabel = evacuationZoneLabel;
    this.interiorDesign = interiorDesign;
    this.interiorDesignGroup = interiorDesignGroup;
    this.interiorDesignLabel = interiorDesignLabel;
    this.landscapeDesign = landscapeDesign;
    this.landscapeDesignGroup = landscapeDesignGroup;
    this.landscapeDesignLabel = landscapeDesignLabel;
    this.leasingStarts = leasingStarts;
    this.leasingStartsGroup = leasingStartsGroup;
    this.leasingStartsLabel = leasingStartsLabel;
    this.managementTeam = managementTeam;
    this.managementTeamGroup = managementTeamGroup;
    this.managementTeamLabel = managementTeamLabel;
    this.marketingTeam = marketingTeam;
    this.marketingTeamGroup = marketingTeamGroup;
    this.marketingTeamLabel = marketingTeamLabel;
    this.newDevGroup = newDevGroup;
    this.newDevStatus = newDevStatus;
    this.newDevStatusLabel = newDevStatusLabel;
    this.other = other;
    this.otherGroup = otherGroup;
    this.otherLabel = otherLabel;
    this.owner = owner;
    this.ownerGroup = ownerGroup;
    this.ownerLabel = ownerLabel;
    this.salesStarts = salesStarts;
    this.salesStartsGroup = salesStartsGroup;
    this.salesStartsLabel = salesStartsLabel;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without a cast while
   * still satisfying ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no container: passing null and false means no layout params
   * are taken from a parent and nothing is attached.
   */
  @NonNull
  public static BuildingPremiumPageAboutFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is dereferenced, so it must then be non-null.
   */
  @NonNull
  public static BuildingPremiumPageAboutFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the layout's own top view
    // and not parent; parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.building_premium_page_about_facts, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view for bind; letting
    // inflate attach would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks live in bind, so inflating and binding an existing view fail in the same way.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, and it checks that the view holds every
   * required child before any binding object is created.
   */
  @NonNull
  public static BuildingPremiumPageAboutFactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a single exit: its body always ends in a return, so the code
    // after it runs only after a break, with id holding the lookup that failed.
    missingId: {
      // Setting id before each lookup is what lets the error name the right view; moving an
      // assignment after its lookup would report the previous id.
      id = R.id.architect;
      // findChildViewById searches the views beneath rootView; the cast throws ClassCastException
      // if a view with this id exists but is not a TextView.
      TextView architect = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; the first such miss ends the
      // search, so later views are never looked up.
      if (architect == null) {
        break missingId;
      }

      id = R.id.architect_group;
      // Group lookups follow the same rule, so an id that is missing or bound to another view type
      // fails just as a text view would.
      Group architectGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (architectGroup == null) {
        break missingId;
      }

      id = R.id.architect_label;
      TextView architectLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (architectLabel == null) {
        break missingId;
      }

      // Lookups run in field order: if both buildingClass and owner were absent, the exception
      // would name only buildingClass, since it is checked first.
      id = R.id.buildingClass;
      TextView buildingClass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingClass == null) {
        break missingId;
      }

      id = R.id.buildingClassGroup;
      Group buildingClassGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buildingClassGroup == null) {
        break missingId;
      }

      id = R.id.buildingClassLabel;
      TextView buildingClassLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingClassLabel == null) {
        break missingId;
      }

      id = R.id.complex;
      TextView complex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complex == null) {
        break missingId;
      }

      id = R.id.complexGroup;
      Group complexGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (complexGroup == null) {
        break missingId;
      }

      id = R.id.complexLabel;
      TextView complexLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complexLabel == null) {
        break missingId;
      }

      id = R.id.concessions;
      TextView concessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (concessions == null) {
        break missingId;
      }

      id = R.id.concessionsGroup;
      Group concessionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (concessionsGroup == null) {
        break missingId;
      }

      id = R.id.concessionsLabel;
      TextView concessionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (concessionsLabel == null) {
        break missingId;
      }

      id = R.id.construction;
      TextView construction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (construction == null) {
        break missingId;
      }

      id = R.id.constructionGroup;
      Group constructionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (constructionGroup == null) {
        break missingId;
      }

      id = R.id.constructionLabel;
      TextView constructionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (constructionLabel == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.developerGroup;
      Group developerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (developerGroup == null) {
        break missingId;
      }

      id = R.id.developerLabel;
      TextView developerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (developerLabel == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.districtGroup;
      Group districtGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (districtGroup == null) {
        break missingId;
      }

      id = R.id.districtLabel;
      TextView districtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtLabel == null) {
        break missingId;
      }

      id = R.id.docsPermits;
      TextView docsPermits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docsPermits == null) {
        break missingId;
      }

      id = R.id.docsPermitsGroup;
      Group docsPermitsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (docsPermitsGroup == null) {
        break missingId;
      }

      id = R.id.docsPermitsLabel;
      TextView docsPermitsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docsPermitsLabel == null) {
        break missingId;
      }

      id = R.id.evacuationZone;
      TextView evacuationZone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evacuationZone == null) {
        break missingId;
      }

      id = R.id.evacuationZoneGroup;
      Group evacuationZoneGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (evacuationZoneGroup == null) {
        break missingId;
      }

      id = R.id.evacuationZoneLabel;
      TextView evacuationZoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evacuationZoneLabel == null) {
        break missingId;
      }

      id = R.id.interiorDesign;
      TextView interiorDesign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interiorDesign == null) {
        break missingId;
      }

      id = R.id.interiorDesignGroup;
      Group interiorDesignGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (interiorDesignGroup == null) {
        break missingId;
      }

      id = R.id.interiorDesignLabel;
      TextView interiorDesignLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interiorDesignLabel == null) {
        break missingId;
      }

      id = R.id.landscapeDesign;
      TextView landscapeDesign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landscapeDesign == null) {
        break missingId;
      }

      id = R.id.landscapeDesignGroup;
      Group landscapeDesignGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (landscapeDesignGroup == null) {
        break missingId;
      }

      id = R.id.landscapeDesignLabel;
      TextView landscapeDesignLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landscapeDesignLabel == null) {
        break missingId;
      }

      id = R.id.leasingStarts;
      TextView leasingStarts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leasingStarts == null) {
        break missingId;
      }

      id = R.id.leasingStartsGroup;
      Group leasingStartsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leasingStartsGroup == null) {
        break missingId;
      }

      id = R.id.leasingStartsLabel;
      TextView leasingStartsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leasingStartsLabel == null) {
        break missingId;
      }

      id = R.id.managementTeam;
      TextView managementTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (managementTeam == null) {
        break missingId;
      }

      id = R.id.managementTeamGroup;
      Group managementTeamGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (managementTeamGroup == null) {
        break missingId;
      }

      id = R.id.managementTeamLabel;
      TextView managementTeamLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (managementTeamLabel == null) {
        break missingId;
      }

      id = R.id.marketingTeam;
      TextView marketingTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketingTeam == null) {
        break missingId;
      }

      id = R.id.marketingTeamGroup;
      Group marketingTeamGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (marketingTeamGroup == null) {
        break missingId;
      }

      id = R.id.marketingTeamLabel;
      TextView marketingTeamLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketingTeamLabel == null) {
        break missingId;
      }

      id = R.id.newDevGroup;
      Group newDevGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (newDevGroup == null) {
        break missingId;
      }

      id = R.id.newDevStatus;
      TextView newDevStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevStatus == null) {
        break missingId;
      }

      id = R.id.newDevStatusLabel;
      TextView newDevStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevStatusLabel == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.otherGroup;
      Group otherGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (otherGroup == null) {
        break missingId;
      }

      id = R.id.otherLabel;
      TextView otherLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.ownerGroup;
      Group ownerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (ownerGroup == null) {
        break missingId;
      }

      id = R.id.ownerLabel;
      TextView ownerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      // This is the last set; reaching the return below means every lookup succeeded.
      id = R.id.salesStarts;
      TextView salesStarts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (salesStarts == null) {
        break missingId;
      }

      id = R.id.salesStartsGroup;
      Group salesStartsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (salesStartsGroup == null) {
        break missingId;
      }

      id = R.id.salesStartsLabel;
      TextView salesStartsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (salesStartsLabel == null) {
        break missingId;
      }

      // Reached only when every view was found; the root cast requires a ConstraintLayout, and the
      // argument order must mirror the constructor's parameter list.
      return new BuildingPremiumPageAboutFactsBinding((ConstraintLayout) rootView, architect,
          architectGroup, architectLabel, buildingClass, buildingClassGroup, buildingClassLabel,
          complex, complexGroup, complexLabel, concessions, concessionsGroup, concessionsLabel,
          construction, constructionGroup, constructionLabel, developer, developerGroup,
          developerLabel, district, districtGroup, districtLabel, docsPermits, docsPermitsGroup,
          docsPermitsLabel, evacuationZone, evacuationZoneGroup, evacuationZoneLabel,
          interiorDesign, interiorDesignGroup, interiorDesignLabel, landscapeDesign,
          landscapeDesignGroup, landscapeDesignLabel, leasingStarts, leasingStartsGroup,
          leasingStartsLabel, managementTeam, managementTeamGroup, managementTeamLabel, marketingTeam,
          marketingTeamGroup, marketingTeamLabel, newDevGroup, newDevStatus, newDevStatusLabel, other,
          otherGroup, otherLabel, owner, ownerGroup, ownerLabel, salesStarts, salesStartsGroup,
          salesStartsLabel);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; it
    // runs only on the failure path, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and inflate declare no throws clause, and the
    // failure surfaces when the binding is made rather than later at a field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
