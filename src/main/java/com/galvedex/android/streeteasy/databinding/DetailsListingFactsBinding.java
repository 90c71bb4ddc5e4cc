/*
 * Holds typed references to the views of the details_listing_facts layout, which has a
 * LinearLayout root, so callers can fill in the listing facts without repeated lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child view by
 * resource id, wraps the open-houses banner view in its own binding, and only then calls the
 * private constructor. Every lookup is checked for null, so every public field of a returned
 * binding is non-null. The first id that cannot be found ends bind with a NullPointerException
 * that names it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsListingFactsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is not looked up by id, and getRoot returns
   * it.
   */
  private final LinearLayout rootView;

  public final TextView age;

  public final LinearLayout ageSection;

  public final TextView ageSuffix;

  public final TextView availableOn;

  public final TextView availableOnHeader;

  public final LinearLayout availableOnSection;

  public final TextView calculatePayment;

  public final TextView commonCharges;

  public final LinearLayout commonChargesContainer;

  public final TextView commonChargesLabel;

  public final TextView estimatedPayment;

  public final LinearLayout estimatedPaymentSection;

  public final TextView launchDate;

  public final TextView launchDateHeader;

  public final LinearLayout launchDateSection;

  public final LinearLayout monthlyChargesSection;

  public final TextView monthlyTaxes;

  public final LinearLayout monthlyTaxesContainer;

  public final LinearLayout openHousesContainer;

  /**
   * Unlike the other fields, this is a nested binding built from the view with id
   * open_houses_safe_search, so the banner's own views are reached through it rather than as
   * fields of this class.
   */
  public final OpenHouseSafeBannerBinding openHousesSafeSearch;

  public final LinearLayout openHousesSection;

  public final TextView ppsf;

  public final LinearLayout ppsfSection;

  public final TextView propertyType;

  public final LinearLayout propertyTypeSection;

  public final TextView restrictedSaleLearnMore;

  public final LinearLayout restrictedSaleTypeSection;

  public final TextView restrictedSaleValue;

  public final TextView saleType;

  public final LinearLayout saleTypeSection;

  public final LinearLayout tourOptionsSection;

  public final LinearLayout typeAndAgeSection;

  /**
   * Private, so instances come only from bind, which has already rejected null views. The
   * arguments are stored as given, with no further checks.
   */
  private DetailsListingFactsBinding(LinearLayout rootView, TextView age, LinearLayout ageSection,
      TextView ageSuffix, TextView availableOn, TextView availableOnHeader,
      LinearLayout availableOnSection, TextView calculatePayment, TextView commonCharges,
      LinearLayout commonChargesContainer, TextView commonChargesLabel, TextView estimatedPayment,
      LinearLayout estimatedPaymentSection, TextView launchDate, TextView launchDateHeader,
      LinearLayout launchDateSection, LinearLayout monthlyChargesSection, TextView monthlyTaxes,
      LinearLayout monthlyTaxesContainer, LinearLayout openHousesContainer,
      OpenHouseSafeBannerBinding openHousesSafeSearch, LinearLayout openHousesSection, TextView ppsf,
      LinearLayout ppsfSection, TextView propertyType, LinearLayout propertyTypeSection,
      TextView restrictedSaleLearnMore, LinearLayout restrictedSaleTypeSection,
      TextView restrictedSaleValue, TextView saleType, LinearLayout saleTypeSection,
      LinearLayout tourOptionsSection, LinearLayout typeAndAgeSection) {
    this.rootView = rootView;
    this.age = age;
    this.ageSection = ageSection;
    this.ageSuffix = ageSuffix;
    this.availableOn = availableOn;
    this.availableOnHeader = availableOnHeader;
    this.availableOnSection = availableOnSection;
    this.calculatePayment = calculatePayment;
    this.commonCharges = commonCharges;
    this.commonChargesContainer = commonChargesContainer;
    this.commonChargesLabel = commonChargesLabel;
    this.estimatedPayment = estimatedPayment;
    this.estimatedPaymentSection = estimatedPaymentSection;
    this.launchDate = launchDate;
    this.launchDateHeader = launchDateHeader;
    this.launchDateSection = launchDateSection;
    this.monthlyChargesSection = monthlyChargesSection;
    this.monthlyTaxes = monthlyTaxes;
    this.monthlyTaxesContainer = monthlyTaxesContainer;
    this.openHousesContainer = openHousesContainer;
    this.openHousesSafeSearch = openHousesSafeSearch;
    this.openHousesSection = openHousesSection;
    this.ppsf = ppsf;
    this.ppsfSection = ppsfSection;
    this.propertyType = propertyType;
    this.propertyTypeSection = propertyTypeSection;
    this.restrictedSaleLearnMore = restrictedSaleLearnMore;
    this.restrictedSaleTypeSection = restrictedSaleTypeSection;
    this.restrictedSaleValue = restrictedSaleValue;
    this.saleType = saleType;
    this.saleTypeSection = saleTypeSection;
    this.tourOptionsSection = tourOptionsSection;
    this.typeAndAgeSection = typeAndAgeSection;
  }

  /**
   * Returns the same root instance on every call. When inflate ran with attachToParent false, this
   * is the view the caller must add to a hierarchy itself.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not build layout params for the root from its layout_
   * attributes, and the root is attached to nothing; the caller adds getRoot() where it is needed.
   */
  public static DetailsListingFactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListingFactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater never attaches the root; the parent only supplies the
    // root's layout params. Had it attached, inflate would return the parent rather than the root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.details_listing_facts, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every id below as a descendant. A root of another type
   * passes all the lookups and then fails with a ClassCastException at the constructor call.
   */
  public static DetailsListingFactsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor. id still
    // holds the id last assigned, which is the missing one. For example, if age and age_section
    // are found but age_suffix is not, id equals R.id.age_suffix when control reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first in this
      // order is reported.
      id = R.id.age;
      // The generic result is cast to TextView by this assignment. If a view with this id has
      // another type, a ClassCastException is thrown here rather than the missing-id error.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_section;
      LinearLayout ageSection = ViewBindings.findChildViewById(rootView, id);
      if (ageSection == null) {
        break missingId;
      }

      id = R.id.age_suffix;
      TextView ageSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ageSuffix == null) {
        break missingId;
      }

      id = R.id.available_on;
      TextView availableOn = ViewBindings.findChildViewById(rootView, id);
      if (availableOn == null) {
        break missingId;
      }

      id = R.id.available_on_header;
      TextView availableOnHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableOnHeader == null) {
        break missingId;
      }

      id = R.id.available_on_section;
      LinearLayout availableOnSection = ViewBindings.findChildViewById(rootView, id);
      if (availableOnSection == null) {
        break missingId;
      }

      id = R.id.calculate_payment;
      TextView calculatePayment = ViewBindings.findChildViewById(rootView, id);
      if (calculatePayment == null) {
        break missingId;
      }

      id = R.id.common_charges;
      TextView commonCharges = ViewBindings.findChildViewById(rootView, id);
      if (commonCharges == null) {
        break missingId;
      }

      id = R.id.common_charges_container;
      LinearLayout commonChargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonChargesContainer == null) {
        break missingId;
      }

      id = R.id.common_charges_label;
      TextView commonChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonChargesLabel == null) {
        break missingId;
      }

      id = R.id.estimated_payment;
      TextView estimatedPayment = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPayment == null) {
        break missingId;
      }

      id = R.id.estimated_payment_section;
      LinearLayout estimatedPaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPaymentSection == null) {
        break missingId;
      }

      id = R.id.launch_date;
      TextView launchDate = ViewBindings.findChildViewById(rootView, id);
      if (launchDate == null) {
        break missingId;
      }

      id = R.id.launch_date_header;
      TextView launchDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (launchDateHeader == null) {
        break missingId;
      }

      id = R.id.launch_date_section;
      LinearLayout launchDateSection = ViewBindings.findChildViewById(rootView, id);
      if (launchDateSection == null) {
        break missingId;
      }

      id = R.id.monthly_charges_section;
      LinearLayout monthlyChargesSection = ViewBindings.findChildViewById(rootView, id);
      if (monthlyChargesSection == null) {
        break missingId;
      }

      id = R.id.monthly_taxes;
      TextView monthlyTaxes = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTaxes == null) {
        break missingId;
      }

      id = R.id.monthly_taxes_container;
      LinearLayout monthlyTaxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTaxesContainer == null) {
        break missingId;
      }

      id = R.id.open_houses_container;
      LinearLayout openHousesContainer = ViewBindings.findChildViewById(rootView, id);
      if (openHousesContainer == null) {
        break missingId;
      }

      id = R.id.open_houses_safe_search;
      // Fetched as a plain View because only the nested binding built next needs it, not a field
      // of a concrete widget type.
      View openHousesSafeSearch = ViewBindings.findChildViewById(rootView, id);
      if (openHousesSafeSearch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // surfaces ahead of a later missing id in this layout.
      OpenHouseSafeBannerBinding binding_openHousesSafeSearch =
          OpenHouseSafeBannerBinding.bind(openHousesSafeSearch);

      id = R.id.open_houses_section;
      LinearLayout openHousesSection = ViewBindings.findChildViewById(rootView, id);
      if (openHousesSection == null) {
        break missingId;
      }

      id = R.id.ppsf;
      TextView ppsf = ViewBindings.findChildViewById(rootView, id);
      if (ppsf == null) {
        break missingId;
      }

      id = R.id.ppsf_section;
      LinearLayout ppsfSection = ViewBindings.findChildViewById(rootView, id);
      if (ppsfSection == null) {
        break missingId;
      }

      id = R.id.property_type;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.property_type_section;
      LinearLayout propertyTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSection == null) {
        break missingId;
      }

      id = R.id.restricted_sale_learn_more;
      TextView restrictedSaleLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (restrictedSaleLearnMore == null) {
        break missingId;
      }

      id = R.id.restricted_sale_type_section;
      LinearLayout restrictedSaleTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (restrictedSaleTypeSection == null) {
        break missingId;
      }

      id = R.id.restricted_sale_value;
      TextView restrictedSaleValue = ViewBindings.findChildViewById(rootView, id);
      if (restrictedSaleValue == null) {
        break missingId;
      }

      id = R.id.sale_type;
      TextView saleType = ViewBindings.findChildViewById(rootView, id);
      if (saleType == null) {
        break missingId;
      }

      id = R.id.sale_type_section;
      LinearLayout saleTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (saleTypeSection == null) {
        break missingId;
      }

      id = R.id.tour_options_section;
      LinearLayout tourOptionsSection = ViewBindings.findChildViewById(rootView, id);
      if (tourOptionsSection == null) {
        break missingId;
      }

      id = R.id.type_and_age_section;
      LinearLayout typeAndAgeSection = ViewBindings.findChildViewById(rootView, id);
      if (typeAndAgeSection == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null. The cast applies to the root only,
      // which is never checked by id.
      return new DetailsListingFactsBinding((LinearLayout) rootView, age, ageSection, ageSuffix,
          availableOn, availableOnHeader, availableOnSection, calculatePayment, commonCharges,
          commonChargesContainer, commonChargesLabel, estimatedPayment, estimatedPaymentSection,
          launchDate, launchDateHeader, launchDateSection, monthlyChargesSection, monthlyTaxes,
          monthlyTaxesContainer, openHousesContainer, binding_openHousesSafeSearch,
          openHousesSection, ppsf, ppsfSection, propertyType, propertyTypeSection,
          restrictedSaleLearnMore, restrictedSaleTypeSection, restrictedSaleValue, saleType,
          saleTypeSection, tourOptionsSection, typeAndAgeSection);
    }
    // getResourceName gives the id in package:type/entry form, such as an entry of id/age_suffix,
    // so the message names the view in readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and so out of both inflate overloads. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
