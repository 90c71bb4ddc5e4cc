/*
 * Holds typed references to the views of the details_building_facts layout, whose root is a
 * LinearLayout. Nine children are included layouts, each exposed as a
 * DetailsFactMixedTextSizeViewBinding. The rest are plain views: five sections named complex,
 * documents, floorplans, rentals and sales, each with a header TextView, an arrow ImageView and a
 * ConstraintLayout, plus a property type text inside a LinearLayout. inflate inflates the layout
 * and hands its root to bind. bind finds every child by id and binds each included layout as soon
 * as its root is found, then either builds the object or throws on the first id it cannot find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBuildingFactsBinding implements ViewBinding {
  /**
   * Private and returned from getRoot typed as LinearLayout; every other field is public and
   * final, set once by the private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a view: its own getRoot is the view found under active_rentals, and the views
   * inside that included layout are reached through it. The same holds for activeSales, documents,
   * floorplans, inContractRentals, inContractSales, newDevSales, pastRentals and pastSales.
   */
  @NonNull
  public final DetailsFactMixedTextSizeViewBinding activeRentals;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding activeSales;

  @NonNull
  public final TextView complex;

  @NonNull
  public final ImageView complexArrow;

  @NonNull
  public final TextView complexHeader;

  @NonNull
  public final ConstraintLayout complexSection;

  /**
   * documents is the included binding, while documentsArrow, documentsHeader and documentsSection
   * are plain views looked up directly in this layout; floorplans follows the same split.
   */
  @NonNull
  public final DetailsFactMixedTextSizeViewBinding documents;

  @NonNull
  public final ImageView documentsArrow;

  @NonNull
  public final TextView documentsHeader;

  @NonNull
  public final ConstraintLayout documentsSection;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding floorplans;

  @NonNull
  public final ImageView floorplansArrow;

  @NonNull
  public final TextView floorplansHeader;

  @NonNull
  public final ConstraintLayout floorplansSection;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding inContractRentals;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding inContractSales;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding newDevSales;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding pastRentals;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding pastSales;

  /**
   * propertyType sits with propertyTypeSection, the only section field typed as LinearLayout; the
   * other five section fields are ConstraintLayout.
   */
  @NonNull
  public final TextView propertyType;

  @NonNull
  public final LinearLayout propertyTypeSection;

  @NonNull
  public final ImageView rentalsArrow;

  @NonNull
  public final TextView rentalsHeader;

  @NonNull
  public final ConstraintLayout rentalsSection;

  @NonNull
  public final ImageView salesArrow;

  @NonNull
  public final TextView salesHeader;

  @NonNull
  public final ConstraintLayout salesSection;

  /**
   * Arguments are positional and many share a type, so the call at the end of bind must list them
   * in exactly this order; swapping two TextView or two binding arguments would still compile and
   * wire the wrong view to a field.
   */
  private DetailsBuildingFactsBinding(@NonNull LinearLayout rootView,
      @NonNull DetailsFactMixedTextSizeViewBinding activeRentals,
      @NonNull DetailsFactMixedTextSizeViewBinding activeSales, @NonNull TextView complex,
      @NonNull ImageView complexArrow, @NonNull TextView complexHeader,
      @NonNull ConstraintLayout complexSection,
      @NonNull DetailsFactMixedTextSizeViewBinding documents, @NonNull ImageView documentsArrow,
      @NonNull TextView documentsHeader, @NonNull ConstraintLayout documentsSection,
      @NonNull DetailsFactMixedTextSizeViewBinding floorplans, @NonNull ImageView floorplansArrow,
      @NonNull TextView floorplansHeader, @NonNull ConstraintLayout floorplansSection,
      @NonNull DetailsFactMixedTextSizeViewBinding inContractRentals,
      @NonNull DetailsFactMixedTextSizeViewBinding inContractSales,
      @NonNull DetailsFactMixedTextSizeViewBinding newDevSales,
      @NonNull DetailsFactMixedTextSizeViewBinding pastRentals,
      @NonNull DetailsFactMixedTextSizeViewBinding pastSales, @NonNull TextView propertyType,
      @NonNull LinearLayout propertyTypeSection, @NonNull ImageView rentalsArrow,
      @NonNull TextView rentalsHeader, @NonNull ConstraintLayout rentalsSection,
      @NonNull ImageView salesArrow, @NonNull TextView salesHeader,
      @NonNull ConstraintLayout salesSection) {
    this.rootView = rootView;
    this.activeRentals = activeRentals;
    this.activeSales = activeSales;
    this.complex = complex;
    this.complexArrow = complexArrow;
    this.complexHeader = complexHeader;
    this.complexSection = complexSection;
    this.documents = documents;
    this.documentsArrow = documentsArrow;
    this.documentsHeader = documentsHeader;
    this.documentsSection = documentsSection;
    this.floorplans = floorplans;
    this.floorplansArrow = floorplansArrow;
    this.floorplansHeader = floorplansHeader;
    this.floorplansSection = floorplansSection;
    this.inContractRentals = inContractRentals;
    this.inContractSales = inContractSales;
    this.newDevSales = newDevSales;
    this.pastRentals = pastRentals;
    this.pastSales = pastSales;
    this.propertyType = propertyType;
    this.propertyTypeSection = propertyTypeSection;
    this.rentalsArrow = rentalsArrow;
    this.rentalsHeader = rentalsHeader;
    this.rentalsSection = rentalsSection;
    this.salesArrow = salesArrow;
    this.salesHeader = salesHeader;
    this.salesSection = salesSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBuildingFactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the layout_ attributes on the root; the
    // caller sets layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBuildingFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asks. parent, when given, only supplies
    // layout params, and the addView below does the attaching, so it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.details_building_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBuildingFactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view. Lookups run top to bottom and stop at the first miss, so a later missing view
    // is not reported until every earlier one is present.
    missingId: {
      id = R.id.active_rentals;
      // Looked up as a plain View because only the include's root is needed here; it is wrapped in
      // its binding on the next step.
      View activeRentals = ViewBindings.findChildViewById(rootView, id);
      if (activeRentals == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id of this layout is looked up, so
      // whatever it does about the included layout's own children happens at this point in the
      // order.
      DetailsFactMixedTextSizeViewBinding binding_activeRentals = DetailsFactMixedTextSizeViewBinding.bind(activeRentals);

      id = R.id.active_sales;
      View activeSales = ViewBindings.findChildViewById(rootView, id);
      if (activeSales == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_activeSales = DetailsFactMixedTextSizeViewBinding.bind(activeSales);

      id = R.id.complex;
      TextView complex = ViewBindings.findChildViewById(rootView, id);
      if (complex == null) {
        break missingId;
      }

      id = R.id.complex_arrow;
      ImageView complexArrow = ViewBindings.findChildViewById(rootView, id);
      if (complexArrow == null) {
        break missingId;
      }

      id = R.id.complex_header;
      TextView complexHeader = ViewBindings.findChildViewById(rootView, id);
      if (complexHeader == null) {
        break missingId;
      }

      id = R.id.complex_section;
      ConstraintLayout complexSection = ViewBindings.findChildViewById(rootView, id);
      if (complexSection == null) {
        break missingId;
      }

      id = R.id.documents;
      View documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_documents = DetailsFactMixedTextSizeViewBinding.bind(documents);

      id = R.id.documents_arrow;
      ImageView documentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (documentsArrow == null) {
        break missingId;
      }

      id = R.id.documents_header;
      TextView documentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentsHeader == null) {
        break missingId;
      }

      id = R.id.documents_section;
      ConstraintLayout documentsSection = ViewBindings.findChildViewById(rootView, id);
      if (documentsSection == null) {
        break missingId;
      }

      id = R.id.floorplans;
      View floorplans = ViewBindings.findChildViewById(rootView, id);
      if (floorplans == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_floorplans = DetailsFactMixedTextSizeViewBinding.bind(floorplans);

      id = R.id.floorplans_arrow;
      ImageView floorplansArrow = ViewBindings.findChildViewById(rootView, id);
      if (floorplansArrow == null) {
        break missingId;
      }

      id = R.id.floorplans_header;
      TextView floorplansHeader = ViewBindings.findChildViewById(rootView, id);
      if (floorplansHeader == null) {
        break missingId;
      }

      id = R.id.floorplans_section;
      ConstraintLayout floorplansSection = ViewBindings.findChildViewById(rootView, id);
      if (floorplansSection == null) {
        break missingId;
      }

      id = R.id.in_contract_rentals;
      View inContractRentals = ViewBindings.findChildViewById(rootView, id);
      if (inContractRentals == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_inContractRentals = DetailsFactMixedTextSizeViewBinding.bind(inContractRentals);

      id = R.id.in_contract_sales;
      View inContractSales = ViewBindings.findChildViewById(rootView, id);
      if (inContractSales == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_inContractSales = DetailsFactMixedTextSizeViewBinding.bind(inContractSales);

      id = R.id.new_dev_sales;
      View newDevSales = ViewBindings.findChildViewById(rootView, id);
      if (newDevSales == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_newDevSales = DetailsFactMixedTextSizeViewBinding.bind(newDevSales);

      id = R.id.past_rentals;
      View pastRentals = ViewBindings.findChildViewById(rootView, id);
      if (pastRentals == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_pastRentals = DetailsFactMixedTextSizeViewBinding.bind(pastRentals);

      id = R.id.past_sales;
      View pastSales = ViewBindings.findChildViewById(rootView, id);
      if (pastSales == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_pastSales = DetailsFactMixedTextSizeViewBinding.bind(pastSales);

      id = R.id.property_type;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      // findChildViewById's return type is inferred from the variable, so if the view under this
      // id is not a LinearLayout, the assignment fails with a ClassCastException here rather than
      // with the missing-id error.
      id = R.id.property_type_section;
      LinearLayout propertyTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSection == null) {
        break missingId;
      }

      id = R.id.rentals_arrow;
      ImageView rentalsArrow = ViewBindings.findChildViewById(rootView, id);
      if (rentalsArrow == null) {
        break missingId;
      }

      id = R.id.rentals_header;
      TextView rentalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentalsHeader == null) {
        break missingId;
      }

      id = R.id.rentals_section;
      ConstraintLayout rentalsSection = ViewBindings.findChildViewById(rootView, id);
      if (rentalsSection == null) {
        break missingId;
      }

      id = R.id.sales_arrow;
      ImageView salesArrow = ViewBindings.findChildViewById(rootView, id);
      if (salesArrow == null) {
        break missingId;
      }

      id = R.id.sales_header;
      TextView salesHeader = ViewBindings.findChildViewById(rootView, id);
      if (salesHeader == null) {
        break missingId;
      }

      id = R.id.sales_section;
      ConstraintLayout salesSection = ViewBindings.findChildViewById(rootView, id);
      if (salesSection == null) {
        break missingId;
      }

      // Reaching this call means all 27 ids were found. The root is then cast to LinearLayout, so
      // bind accepts only a root of that type holding all these ids.
      return new DetailsBuildingFactsBinding((LinearLayout) rootView, binding_activeRentals,
          binding_activeSales, complex, complexArrow, complexHeader, complexSection,
          binding_documents, documentsArrow, documentsHeader, documentsSection, binding_floorplans,
          floorplansArrow, floorplansHeader, floorplansSection, binding_inContractRentals,
          binding_inContractSales, binding_newDevSales, binding_pastRentals, binding_pastSales,
          propertyType, propertyTypeSection, rentalsArrow, rentalsHeader, rentalsSection,
          salesArrow, salesHeader, salesSection);
    }
    // getResourceName gives the full package:type/entry form, so a missing past_sales view yields
    // a message ending in ":id/past_sales".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
