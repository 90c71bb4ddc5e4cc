/*
 * Holds typed references to every view of the building_page_about_facts layout, so callers can
 * read and fill them without repeated id lookups. Callers get an instance from inflate, which
 * inflates the layout and then calls bind, or from bind directly on a view tree that is already
 * inflated. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its id. Every field is final and set once, so an instance stays tied
 * to the one view tree it was bound to.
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
 * Each fact on the page is held as three views: a value TextView, a label TextView and a
 * ConstraintLayout Group that sets the visibility of whatever views the layout lists for it. The
 * fields run alphabetically by fact.
 */
public final class BuildingPageAboutFactsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the root it was given,
   * so a root that is not a ConstraintLayout fails with ClassCastException, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Value view for the architect fact. The field names match the view ids in the layout, and the
   * neighbouring fields follow the same value, Group, label pattern.
   */
  @NonNull
  public final TextView architect;

  /**
   * Setting this Group's visibility changes every view the layout lists in it at once, which lets
   * a fact row be hidden as a unit rather than view by view.
   */
  @NonNull
  public final Group architectGroup;

  @NonNull
  public final TextView architectLabel;

  @NonNull
  public final TextView buildingClass;

  @NonNull
  public final Group buildingClassGroup;

  @NonNull
  public final TextView buildingClassLabel;

  @NonNull
  public final TextView complex;

  @NonNull
  public final Group complexGroup;

  @NonNull
  public final TextView complexLabel;

  @NonNull
  public final TextView concessions;

  @NonNull
  public final Group concessionsGroup;

  @NonNull
  public final TextView concessionsLabel;

  @NonNull
  public final TextView construction;

  @NonNull
  public final Group constructionGroup;

  @NonNull
  public final TextView constructionLabel;

  @NonNull
  public final TextView developer;

  @NonNull
  public final Group developerGroup;

  @NonNull
  public final TextView developerLabel;

  @NonNull
  public final TextView district;

  @NonNull
  public final Group districtGroup;

  @NonNull
  public final TextView districtLabel;

  @NonNull
  public final TextView docsPermits;

  @NonNull
  public final Group docsPermitsGroup;

  @NonNull
  public final TextView docsPermitsLabel;

  @NonNull
  public final TextView evacuationZone;

  @NonNull
  public final Group evacuationZoneGroup;

  @NonNull
  public final TextView evacuationZoneLabel;

  @NonNull
  public final TextView interiorDesign;

  @NonNull
  public final Group interiorDesignGroup;

  @NonNull
  public final TextView interiorDesignLabel;

  @NonNull
  public final TextView landscapeDesign;

  @NonNull
  public final Group landscapeDesignGroup;

  @NonNull
  public final TextView landscapeDesignLabel;

  @NonNull
  public final TextView leasingStarts;

  @NonNull
  public final Group leasingStartsGroup;

  @NonNull
  public final TextView leasingStartsLabel;

  @NonNull
  public final TextView managementTeam;

  @NonNull
  public final Group managementTeamGroup;

  @NonNull
  public final TextView managementTeamLabel;

  @NonNull
  public final TextView marketingTeam;

  @NonNull
  public final Group marketingTeamGroup;

  @NonNull
  public final TextView marketingTeamLabel;

  /**
   * The one trio stored out of the usual order: the Group comes before newDevStatus and its label,
   * because the ids sort that way. Keep this order in mind when matching constructor arguments.
   */
  @NonNull
  public final Group newDevGroup;

  @NonNull
  public final TextView newDevStatus;

  @NonNull
  public final TextView newDevStatusLabel;

  @NonNull
  public final TextView other;

  @NonNull
  public final Group otherGroup;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView owner;

  @NonNull
  public final Group ownerGroup;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView salesStarts;

  @NonNull
  public final Group salesStartsGroup;

  @NonNull
  public final TextView salesStartsLabel;

  /**
   * Only bind calls this. The parameters are positional and mostly the same type, so two TextView
   * arguments swapped at the call site would compile and bind the wrong views without any error.
   * Keep this list, the field list and the call in bind in the same order.
   */
  private BuildingPageAboutFactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView architect, @NonNull Group architectGroup, @NonNull TextView architectLabel,
      @NonNull TextView buildingClass, @NonNull Group buildingClassGroup,
      @NonNull TextView buildingClassLabel, @NonNull TextView complex, @NonNull Group complexGroup,
      @NonNull TextView complexLabel, @NonNull TextView concessions,
      @NonNull Group concessionsGroup, @NonNull TextView concessionsLabel,
      @NonNull TextView construction, @NonNull Group constructionGroup,
      @NonNull TextView constructionLabel, @NonNull TextView developer,
      @NonNull Group developerGroup, @NonNull TextView developerLabel, @NonNull TextView district,
      @NonNull Group districtGroup, @NonNull TextView districtLabel,
      @NonNull TextView docsPermits, @NonNull Group docsPermitsGroup,
      @NonNull TextView docsPermitsLabel, @NonNull TextView evacuationZone,
      @NonNull Group evacuationZoneGroup, @NonNull TextView evacuationZoneLabel,
      @NonNull TextView interiorDesign, @NonNull Group interiorDesignGroup,
      @NonNull TextView interiorDesignLabel, @NonNull TextView landscapeDesign,
      @NonNull Group landscapeDesignGroup, @NonNull TextView landscapeDesignLabel,
      @NonNull TextView leasingStarts, @NonNull Group leasingStartsGroup,
      @NonNull TextView leasingStartsLabel, @NonNull TextView managementTeam,
      @NonNull Group managementTeamGroup, @NonNull TextView managementTeamLabel,
      @NonNull TextView marketingTeam, @NonNull Group marketingTeamGroup,
      @NonNull TextView marketingTeamLabel, @NonNull Group newDevGroup,
      @NonNull TextView newDevStatus, @NonNull TextView newDevStatusLabel, @NonNull TextView other,
      @NonNull Group otherGroup, @NonNull TextView otherLabel, @NonNull TextView owner,
      @NonNull Group ownerGroup, @NonNull TextView ownerLabel, @NonNull TextView salesStarts,
      @NonNull Group salesStartsGroup, @NonNull TextView salesStartsLabel) {
    // Assignment only: the constructor does no checks of its own, because bind has already
    // rejected every null lookup before it gets here.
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
   * Returns the ConstraintLayout that was handed to bind, which is the view a caller must add to
   * the screen or return from a fragment's view-creation method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent LayoutInflater has nothing
   * to build layout params from, so the root's layout_ attributes take effect only once the caller
   * adds the view to a parent.
   */
  @NonNull
  public static BuildingPageAboutFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static BuildingPageAboutFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root itself rather than
    // parent, which is what it returns when it attaches. bind needs the layout's own root to cast
    // and search, and a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.building_page_about_facts, parent, false);
    // Attaching by hand after inflating gives the same end state as attaching during inflation,
    // while keeping the root reference that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on a view made by
   * inflate. Each lookup is typed by the local it is stored in: findChildViewById returns a
   * generic type, so a view with the right id but the wrong class fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public static BuildingPageAboutFactsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message at the end needs.
    int id;
    // Labeled block used as an early exit: any break jumps past the return at the end of the block
    // to the throw, so a single error path serves every lookup.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if architectLabel is
      // absent, id is left at R.id.architectLabel, the later lookups never run, and the exception
      // names that id.
      id = R.id.architect;
      // Looks for a view with this id under rootView. A null result means the layout has no view
      // with this id.
      TextView architect = ViewBindings.findChildViewById(rootView, id);
      if (architect == null) {
        break missingId;
      }

      // Group is looked up like any other view. Which views it controls comes from the layout, not
      // from this binding.
      id = R.id.architectGroup;
      Group architectGroup = ViewBindings.findChildViewById(rootView, id);
      if (architectGroup == null) {
        break missingId;
      }

      id = R.id.architectLabel;
      TextView architectLabel = ViewBindings.findChildViewById(rootView, id);
      if (architectLabel == null) {
        break missingId;
      }

      id = R.id.buildingClass;
      TextView buildingClass = ViewBindings.findChildViewById(rootView, id);
      if (buildingClass == null) {
        break missingId;
      }

      id = R.id.buildingClassGroup;
      Group buildingClassGroup = ViewBindings.findChildViewById(rootView, id);
      if (buildingClassGroup == null) {
        break missingId;
      }

      id = R.id.buildingClassLabel;
      TextView buildingClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildingClassLabel == null) {
        break missingId;
      }

      id = R.id.complex;
      TextView complex = ViewBindings.findChildViewById(rootView, id);
      if (complex == null) {
        break missingId;
      }

      id = R.id.complexGroup;
      Group complexGroup = ViewBindings.findChildViewById(rootView, id);
      if (complexGroup == null) {
        break missingId;
      }

      id = R.id.complexLabel;
      TextView complexLabel = ViewBindings.findChildViewById(rootView, id);
      if (complexLabel == null) {
        break missingId;
      }

      id = R.id.concessions;
      TextView concessions = ViewBindings.findChildViewById(rootView, id);
      if (concessions == null) {
        break missingId;
      }

      id = R.id.concessionsGroup;
      Group concessionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (concessionsGroup == null) {
        break missingId;
      }

      id = R.id.concessionsLabel;
      TextView concessionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (concessionsLabel == null) {
        break missingId;
      }

      id = R.id.construction;
      TextView construction = ViewBindings.findChildViewById(rootView, id);
      if (construction == null) {
        break missingId;
      }

      id = R.id.constructionGroup;
      Group constructionGroup = ViewBindings.findChildViewById(rootView, id);
      if (constructionGroup == null) {
        break missingId;
      }

      id = R.id.constructionLabel;
      TextView constructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (constructionLabel == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.developerGroup;
      Group developerGroup = ViewBindings.findChildViewById(rootView, id);
      if (developerGroup == null) {
        break missingId;
      }

      id = R.id.developerLabel;
      TextView developerLabel = ViewBindings.findChildViewById(rootView, id);
      if (developerLabel == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.districtGroup;
      Group districtGroup = ViewBindings.findChildViewById(rootView, id);
      if (districtGroup == null) {
        break missingId;
      }

      id = R.id.districtLabel;
      TextView districtLabel = ViewBindings.findChildViewById(rootView, id);
      if (districtLabel == null) {
        break missingId;
      }

      id = R.id.docsPermits;
      TextView docsPermits = ViewBindings.findChildViewById(rootView, id);
      if (docsPermits == null) {
        break missingId;
      }

      id = R.id.docsPermitsGroup;
      Group docsPermitsGroup = ViewBindings.findChildViewById(rootView, id);
      if (docsPermitsGroup == null) {
        break missingId;
      }

      id = R.id.docsPermitsLabel;
      TextView docsPermitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (docsPermitsLabel == null) {
        break missingId;
      }

      id = R.id.evacuationZone;
      TextView evacuationZone = ViewBindings.findChildViewById(rootView, id);
      if (evacuationZone == null) {
        break missingId;
      }

      id = R.id.evacuationZoneGroup;
      Group evacuationZoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (evacuationZoneGroup == null) {
        break missingId;
      }

      id = R.id.evacuationZoneLabel;
      TextView evacuationZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (evacuationZoneLabel == null) {
        break missingId;
      }

      id = R.id.interiorDesign;
      TextView interiorDesign = ViewBindings.findChildViewById(rootView, id);
      if (interiorDesign == null) {
        break missingId;
      }

      id = R.id.interiorDesignGroup;
      Group interiorDesignGroup = ViewBindings.findChildViewById(rootView, id);
      if (interiorDesignGroup == null) {
        break missingId;
      }

      id = R.id.interiorDesignLabel;
      TextView interiorDesignLabel = ViewBindings.findChildViewById(rootView, id);
      if (interiorDesignLabel == null) {
        break missingId;
      }

      id = R.id.landscapeDesign;
      TextView landscapeDesign = ViewBindings.findChildViewById(rootView, id);
      if (landscapeDesign == null) {
        break missingId;
      }

      id = R.id.landscapeDesignGroup;
      Group landscapeDesignGroup = ViewBindings.findChildViewById(rootView, id);
      if (landscapeDesignGroup == null) {
        break missingId;
      }

      id = R.id.landscapeDesignLabel;
      TextView landscapeDesignLabel = ViewBindings.findChildViewById(rootView, id);
      if (landscapeDesignLabel == null) {
        break missingId;
      }

      id = R.id.leasingStarts;
      TextView leasingStarts = ViewBindings.findChildViewById(rootView, id);
      if (leasingStarts == null) {
        break missingId;
      }

      id = R.id.leasingStartsGroup;
      Group leasingStartsGroup = ViewBindings.findChildViewById(rootView, id);
      if (leasingStartsGroup == null) {
        break missingId;
      }

      id = R.id.leasingStartsLabel;
      TextView leasingStartsLabel = ViewBindings.findChildViewById(rootView, id);
      if (leasingStartsLabel == null) {
        break missingId;
      }

      id = R.id.managementTeam;
      TextView managementTeam = ViewBindings.findChildViewById(rootView, id);
      if (managementTeam == null) {
        break missingId;
      }

      id = R.id.managementTeamGroup;
      Group managementTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (managementTeamGroup == null) {
        break missingId;
      }

      id = R.id.managementTeamLabel;
      TextView managementTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (managementTeamLabel == null) {
        break missingId;
      }

      id = R.id.marketingTeam;
      TextView marketingTeam = ViewBindings.findChildViewById(rootView, id);
      if (marketingTeam == null) {
        break missingId;
      }

      id = R.id.marketingTeamGroup;
      Group marketingTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketingTeamGroup == null) {
        break missingId;
      }

      id = R.id.marketingTeamLabel;
      TextView marketingTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketingTeamLabel == null) {
        break missingId;
      }

      // Follows the newDevGroup, newDevStatus, newDevStatusLabel order of the fields, so a failure
      // here reports the Group before the status views.
      id = R.id.newDevGroup;
      Group newDevGroup = ViewBindings.findChildViewById(rootView, id);
      if (newDevGroup == null) {
        break missingId;
      }

      id = R.id.newDevStatus;
      TextView newDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (newDevStatus == null) {
        break missingId;
      }

      id = R.id.newDevStatusLabel;
      TextView newDevStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (newDevStatusLabel == null) {
        break missingId;
      }

      // The fact ids that remain are checked in the same way. Any one of them being absent still
      // yields the same exception type, differing only in the name it reports.
      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.otherGroup;
      Group otherGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherGroup == null) {
        break missingId;
      }

      id = R.id.otherLabel;
      TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.ownerGroup;
      Group ownerGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownerGroup == null) {
        break missingId;
      }

      id = R.id.ownerLabel;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.salesStarts;
      TextView salesStarts = ViewBindings.findChildViewById(rootView, id);
      if (salesStarts == null) {
        break missingId;
      }

      id = R.id.salesStartsGroup;
      Group salesStartsGroup = ViewBindings.findChildViewById(rootView, id);
      if (salesStartsGroup == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found, so the
      // constructor gets no null arguments.
      id = R.id.salesStartsLabel;
      TextView salesStartsLabel = ViewBindings.findChildViewById(rootView, id);
      if (salesStartsLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups have passed. A missing
      // child is therefore reported as a NullPointerException even when the root is also of the
      // wrong type.
      return new BuildingPageAboutFactsBinding((ConstraintLayout) rootView, architect,
          architectGroup, architectLabel, buildingClass, buildingClassGroup, buildingClassLabel,
          complex, complexGroup, complexLabel, concessions, concessionsGroup, concessionsLabel,
          construction, constructionGroup, constructionLabel, developer, developerGroup,
          developerLabel, district, districtGroup, districtLabel, docsPermits, docsPermitsGroup,
          docsPermitsLabel, evacuationZone, evacuationZoneGroup, evacuationZoneLabel, interiorDesign,
          interiorDesignGroup, interiorDesignLabel, landscapeDesign, landscapeDesignGroup,
          landscapeDesignLabel, leasingStarts, leasingStartsGroup, leasingStartsLabel,
          managementTeam, managementTeamGroup, managementTeamLabel, marketingTeam,
          marketingTeamGroup, marketingTeamLabel, newDevGroup, newDevStatus, newDevStatusLabel,
          other, otherGroup, otherLabel, owner, ownerGroup, ownerLabel, salesStarts,
          salesStartsGroup, salesStartsLabel);
    }
    // Turns the numeric id left by the failed lookup back into its resource name through the
    // root's Resources, giving a readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see one failure type for any view the layout is
    // missing; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
