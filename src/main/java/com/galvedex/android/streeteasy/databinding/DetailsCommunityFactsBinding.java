/*
 * Binds the details_community_facts layout, whose LinearLayout root holds sales, rentals,
 * property-type and buildings-in-complex sections. Four entries are included rows, each bound
 * immediately through DetailsFactMixedTextSizeViewBinding.bind, so this object exposes them as
 * nested bindings rather than views. bind walks the ids in a fixed order, and the first one
 * missing, here or inside an included row, aborts with an exception naming it.
 * DetailsCommunityBinding binds this class from its facts child, so a failure here also fails that
 * outer binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsCommunityFactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same row binding type backs four fields. Each field is a separate bound copy of the row
   * layout, found under its own id.
   */
  @NonNull
  public final DetailsFactMixedTextSizeViewBinding activeRentals;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding activeSales;

  @NonNull
  public final TextView buildingInComplexHeader;

  /**
   * The binding only supplies this RecyclerView reference; it shows no items until an adapter and
   * a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView buildings;

  @NonNull
  public final ConstraintLayout buildingsInComplexSection;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding inContractRentals;

  @NonNull
  public final DetailsFactMixedTextSizeViewBinding inContractSales;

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
   * Several parameters share a type: four row bindings, four TextViews and three
   * ConstraintLayouts. The parameter order must therefore match the call in bind exactly, or the
   * wrong view is wired without a compile error.
   */
  private DetailsCommunityFactsBinding(@NonNull LinearLayout rootView,
      @NonNull DetailsFactMixedTextSizeViewBinding activeRentals,
      @NonNull DetailsFactMixedTextSizeViewBinding activeSales,
      @NonNull TextView buildingInComplexHeader, @NonNull RecyclerView buildings,
      @NonNull ConstraintLayout buildingsInComplexSection,
      @NonNull DetailsFactMixedTextSizeViewBinding inContractRentals,
      @NonNull DetailsFactMixedTextSizeViewBinding inContractSales, @NonNull TextView propertyType,
      @NonNull LinearLayout propertyTypeSection, @NonNull ImageView rentalsArrow,
      @NonNull TextView rentalsHeader, @NonNull ConstraintLayout rentalsSection,
      @NonNull ImageView salesArrow, @NonNull TextView salesHeader,
      @NonNull ConstraintLayout salesSection) {
    this.rootView = rootView;
    this.activeRentals = activeRentals;
    this.activeSales = activeSales;
    this.buildingInComplexHeader = buildingInComplexHeader;
    this.buildings = buildings;
    this.buildingsInComplexSection = buildingsInComplexSection;
    this.inContractRentals = inContractRentals;
    this.inContractSales = inContractSales;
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
  public static DetailsCommunityFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCommunityFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params. Attachment is done separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.details_community_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsCommunityFactsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the code after the labeled block can report which one
    // was missing.
    int id;
    missingId: {
      id = R.id.activeRentals;
      // Looked up as a plain View because only the row binding needs its inner views, and the
      // row's own bind then checks those.
      View activeRentals = ViewBindings.findChildViewById(rootView, id);
      if (activeRentals == null) {
        break missingId;
      }
      // Bound at once, so an id missing inside this row throws from the row's bind before
      // activeSales or any later id is checked.
      DetailsFactMixedTextSizeViewBinding binding_activeRentals = DetailsFactMixedTextSizeViewBinding.bind(activeRentals);

      id = R.id.activeSales;
      View activeSales = ViewBindings.findChildViewById(rootView, id);
      if (activeSales == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_activeSales = DetailsFactMixedTextSizeViewBinding.bind(activeSales);

      id = R.id.buildingInComplexHeader;
      TextView buildingInComplexHeader = ViewBindings.findChildViewById(rootView, id);
      if (buildingInComplexHeader == null) {
        break missingId;
      }

      id = R.id.buildings;
      // A view under this id that is not a RecyclerView fails with ClassCastException on this
      // assignment rather than taking the missing-id path.
      RecyclerView buildings = ViewBindings.findChildViewById(rootView, id);
      if (buildings == null) {
        break missingId;
      }

      id = R.id.buildingsInComplexSection;
      ConstraintLayout buildingsInComplexSection = ViewBindings.findChildViewById(rootView, id);
      if (buildingsInComplexSection == null) {
        break missingId;
      }

      id = R.id.inContractRentals;
      View inContractRentals = ViewBindings.findChildViewById(rootView, id);
      if (inContractRentals == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_inContractRentals = DetailsFactMixedTextSizeViewBinding.bind(inContractRentals);

      id = R.id.inContractSales;
      View inContractSales = ViewBindings.findChildViewById(rootView, id);
      if (inContractSales == null) {
        break missingId;
      }
      DetailsFactMixedTextSizeViewBinding binding_inContractSales = DetailsFactMixedTextSizeViewBinding.bind(inContractSales);

      id = R.id.propertyType;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.propertyTypeSection;
      LinearLayout propertyTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSection == null) {
        break missingId;
      }

      id = R.id.rentalsArrow;
      ImageView rentalsArrow = ViewBindings.findChildViewById(rootView, id);
      if (rentalsArrow == null) {
        break missingId;
      }

      id = R.id.rentalsHeader;
      TextView rentalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentalsHeader == null) {
        break missingId;
      }

      id = R.id.rentalsSection;
      ConstraintLayout rentalsSection = ViewBindings.findChildViewById(rootView, id);
      if (rentalsSection == null) {
        break missingId;
      }

      id = R.id.salesArrow;
      ImageView salesArrow = ViewBindings.findChildViewById(rootView, id);
      if (salesArrow == null) {
        break missingId;
      }

      id = R.id.salesHeader;
      TextView salesHeader = ViewBindings.findChildViewById(rootView, id);
      if (salesHeader == null) {
        break missingId;
      }

      id = R.id.salesSection;
      ConstraintLayout salesSection = ViewBindings.findChildViewById(rootView, id);
      if (salesSection == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here. The cast requires the layout root to be a
      // LinearLayout.
      return new DetailsCommunityFactsBinding((LinearLayout) rootView, binding_activeRentals,
          binding_activeSales, buildingInComplexHeader, buildings, buildingsInComplexSection,
          binding_inContractRentals, binding_inContractSales, propertyType, propertyTypeSection,
          rentalsArrow, rentalsHeader, rentalsSection, salesArrow, salesHeader, salesSection);
    }
    // Example: if rentalsArrow is absent, id still holds R.id.rentalsArrow and the message ends
    // with its resource name in package:type/entry form, ending in id/rentalsArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
