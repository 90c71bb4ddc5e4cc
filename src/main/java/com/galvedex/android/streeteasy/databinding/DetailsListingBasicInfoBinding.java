/*
 * Holds typed references to the views of the details_listing_basic_info layout, whose root is a
 * ConstraintLayout. Two children are included layouts exposed as their own bindings,
 * ClaimDealBinding and DetailsStatusPriceBinding. The rest are plain views, among them three
 * ConstraintLayout Group helpers, a Space, and two parallel sets, horizontal and vertical, of
 * three TextViews each inside a LinearLayout container. inflate inflates the layout and passes its
 * root to bind. bind looks up all 25 children by id, binds each include as soon as its root is
 * found, and either builds the object or throws naming the first missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsListingBasicInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as ConstraintLayout; the Group fields below only act
   * on views inside such a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bedsBathsSize;

  /**
   * A binding rather than a view: the included layout found under claim_deal_top_container is its
   * root, and its inner views are reached through it.
   */
  @NonNull
  public final ClaimDealBinding claimDealTopContainer;

  @NonNull
  public final FrameLayout claimStatusContainer;

  @NonNull
  public final TextView comingSoon;

  @NonNull
  public final TextView concession;

  /**
   * A Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space concessionBottomSpace;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, which can override visibility set directly on those views.
   * netEffectiveRentGroup and statusPriceGroup work the same way.
   */
  @NonNull
  public final Group concessionGroup;

  @NonNull
  public final TextView horizontalListing3dTour;

  @NonNull
  public final TextView horizontalListingFloorplan;

  @NonNull
  public final TextView horizontalListingVideoAvailable;

  /**
   * The horizontal and vertical sets are separate views with separate ids; this class does nothing
   * to keep text or visibility in step between them.
   */
  @NonNull
  public final LinearLayout horizontalPlansContainer;

  @NonNull
  public final Group netEffectiveRentGroup;

  @NonNull
  public final TextView netEffectiveRentLabel;

  @NonNull
  public final TextView netEffectiveRentPrice;

  @NonNull
  public final ImageView netEffectiveRentTooltip;

  @NonNull
  public final TextView price;

  /**
   * statusPrice is a TextView directly in this layout, separate from statusPriceContainer, which
   * is the binding of an included layout.
   */
  @NonNull
  public final TextView statusPrice;

  @NonNull
  public final DetailsStatusPriceBinding statusPriceContainer;

  @NonNull
  public final TextView statusPriceDetails;

  @NonNull
  public final Group statusPriceGroup;

  @NonNull
  public final TextView verticalListing3dTour;

  @NonNull
  public final TextView verticalListingFloorplan;

  @NonNull
  public final TextView verticalListingVideoAvailable;

  @NonNull
  public final LinearLayout verticalPlansContainer;

  /**
   * Arguments are positional and many are TextViews or Groups, so the call at the end of bind must
   * keep exactly this order; swapping two arguments of the same type still compiles but binds the
   * wrong view to a field.
   */
  private DetailsListingBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView bedsBathsSize,
      @NonNull ClaimDealBinding claimDealTopContainer, @NonNull FrameLayout claimStatusContainer,
      @NonNull TextView comingSoon, @NonNull TextView concession,
      @NonNull Space concessionBottomSpace, @NonNull Group concessionGroup,
      @NonNull TextView horizontalListing3dTour, @NonNull TextView horizontalListingFloorplan,
      @NonNull TextView horizontalListingVideoAvailable,
      @NonNull LinearLayout horizontalPlansContainer, @NonNull Group netEffectiveRentGroup,
      @NonNull TextView netEffectiveRentLabel, @NonNull TextView netEffectiveRentPrice,
      @NonNull ImageView netEffectiveRentTooltip, @NonNull TextView price,
      @NonNull TextView statusPrice, @NonNull DetailsStatusPriceBinding statusPriceContainer,
      @NonNull TextView statusPriceDetails, @NonNull Group statusPriceGroup,
      @NonNull TextView verticalListing3dTour, @NonNull TextView verticalListingFloorplan,
      @NonNull TextView verticalListingVideoAvailable,
      @NonNull LinearLayout verticalPlansContainer) {
    this.rootView = rootView;
    this.address = address;
    this.bedsBathsSize = bedsBathsSize;
    this.claimDealTopContainer = claimDealTopContainer;
    this.claimStatusContainer = claimStatusContainer;
    this.comingSoon = comingSoon;
    this.concession = concession;
    this.concessionBottomSpace = concessionBottomSpace;
    this.concessionGroup = concessionGroup;
    this.horizontalListing3dTour = horizontalListing3dTour;
    this.horizontalListingFloorplan = horizontalListingFloorplan;
    this.horizontalListingVideoAvailable = horizontalListingVideoAvailable;
    this.horizontalPlansContainer = horizontalPlansContainer;
    this.netEffectiveRentGroup = netEffectiveRentGroup;
    this.netEffectiveRentLabel = netEffectiveRentLabel;
    this.netEffectiveRentPrice = netEffectiveRentPrice;
    this.netEffectiveRentTooltip = netEffectiveRentTooltip;
    this.price = price;
    this.statusPrice = statusPrice;
    this.statusPriceContainer = statusPriceContainer;
    this.statusPriceDetails = statusPriceDetails;
    this.statusPriceGroup = statusPriceGroup;
    this.verticalListing3dTour = verticalListing3dTour;
    this.verticalListingFloorplan = verticalListingFloorplan;
    this.verticalListingVideoAvailable = verticalListingVideoAvailable;
    this.verticalPlansContainer = verticalPlansContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListingBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the layout_ attributes on the root; the
    // caller provides layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListingBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested; a given parent only supplies
    // layout params, and the addView below attaches, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.details_listing_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListingBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view;
    // lookups stop at the first miss, so only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.beds_baths_size;
      TextView bedsBathsSize = ViewBindings.findChildViewById(rootView, id);
      if (bedsBathsSize == null) {
        break missingId;
      }

      id = R.id.claim_deal_top_container;
      // Looked up as a plain View, since only the include's root is needed to build its binding on
      // the next step.
      View claimDealTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimDealTopContainer == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining ids of this layout are checked, so
      // its handling of the included layout's children happens at this point.
      ClaimDealBinding binding_claimDealTopContainer = ClaimDealBinding.bind(claimDealTopContainer);

      id = R.id.claim_status_container;
      FrameLayout claimStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusContainer == null) {
        break missingId;
      }

      id = R.id.coming_soon;
      TextView comingSoon = ViewBindings.findChildViewById(rootView, id);
      if (comingSoon == null) {
        break missingId;
      }

      id = R.id.concession;
      TextView concession = ViewBindings.findChildViewById(rootView, id);
      if (concession == null) {
        break missingId;
      }

      id = R.id.concession_bottom_space;
      Space concessionBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (concessionBottomSpace == null) {
        break missingId;
      }

      id = R.id.concession_group;
      // The return type of findChildViewById is inferred from the variable, so a view of another
      // type under this id fails with a ClassCastException at this assignment, not with the
      // missing-id error.
      Group concessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (concessionGroup == null) {
        break missingId;
      }

      id = R.id.horizontal_listing_3d_tour;
      TextView horizontalListing3dTour = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListing3dTour == null) {
        break missingId;
      }

      id = R.id.horizontal_listing_floorplan;
      TextView horizontalListingFloorplan = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListingFloorplan == null) {
        break missingId;
      }

      id = R.id.horizontal_listing_video_available;
      TextView horizontalListingVideoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (horizontalListingVideoAvailable == null) {
        break missingId;
      }

      id = R.id.horizontal_plans_container;
      LinearLayout horizontalPlansContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPlansContainer == null) {
        break missingId;
      }

      id = R.id.net_effective_rent_group;
      Group netEffectiveRentGroup = ViewBindings.findChildViewById(rootView, id);
      if (netEffectiveRentGroup == null) {
        break missingId;
      }

      id = R.id.net_effective_rent_label;
      TextView netEffectiveRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (netEffectiveRentLabel == null) {
        break missingId;
      }

      id = R.id.net_effective_rent_price;
      TextView netEffectiveRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (netEffectiveRentPrice == null) {
        break missingId;
      }

      id = R.id.net_effective_rent_tooltip;
      ImageView netEffectiveRentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (netEffectiveRentTooltip == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status_price;
      TextView statusPrice = ViewBindings.findChildViewById(rootView, id);
      if (statusPrice == null) {
        break missingId;
      }

      id = R.id.status_price_container;
      View statusPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusPriceContainer == null) {
        break missingId;
      }
      DetailsStatusPriceBinding binding_statusPriceContainer = DetailsStatusPriceBinding.bind(statusPriceContainer);

      id = R.id.status_price_details;
      TextView statusPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (statusPriceDetails == null) {
        break missingId;
      }

      id = R.id.status_price_group;
      Group statusPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusPriceGroup == null) {
        break missingId;
      }

      id = R.id.vertical_listing_3d_tour;
      TextView verticalListing3dTour = ViewBindings.findChildViewById(rootView, id);
      if (verticalListing3dTour == null) {
        break missingId;
      }

      id = R.id.vertical_listing_floorplan;
      TextView verticalListingFloorplan = ViewBindings.findChildViewById(rootView, id);
      if (verticalListingFloorplan == null) {
        break missingId;
      }

      id = R.id.vertical_listing_video_available;
      TextView verticalListingVideoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (verticalListingVideoAvailable == null) {
        break missingId;
      }

      id = R.id.vertical_plans_container;
      LinearLayout verticalPlansContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalPlansContainer == null) {
        break missingId;
      }

      // Reaching this call means all 25 ids were found; the root must also be a ConstraintLayout
      // or this cast throws.
      return new DetailsListingBasicInfoBinding((ConstraintLayout) rootView, address, bedsBathsSize,
          binding_claimDealTopContainer, claimStatusContainer, comingSoon, concession,
          concessionBottomSpace, concessionGroup, horizontalListing3dTour,
          horizontalListingFloorplan, horizontalListingVideoAvailable, horizontalPlansContainer,
          netEffectiveRentGroup, netEffectiveRentLabel, netEffectiveRentPrice,
          netEffectiveRentTooltip, price, statusPrice, binding_statusPriceContainer,
          statusPriceDetails, statusPriceGroup, verticalListing3dTour, verticalListingFloorplan,
          verticalListingVideoAvailable, verticalPlansContainer);
    }
    // getResourceName yields the package:type/entry form, so a missing price view gives a message
    // ending in ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
