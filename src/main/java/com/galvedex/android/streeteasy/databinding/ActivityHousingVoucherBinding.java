/*
 * Gives typed access to the ten views of the activity_housing_voucher layout, with a
 * ConstraintLayout as its root. Callers inflate the layout resource or hand an existing tree to
 * bind. bind finds each ID beneath the root, casts it to TextView or ImageView, and stops at the
 * first one absent. Unlike bindings that hold included sections, it wraps no nested bindings, so
 * every field is a direct view reference.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All ten view fields are final and non-null once constructed, because only bind calls the private
 * constructor, after checking each one.
 */
public final class ActivityHousingVoucherBinding implements ViewBinding {
  public final TextView exchangeContent;

  public final TextView exchangeHeader;

  public final TextView moreTips;

  public final TextView rightsContent;

  public final TextView rightsHeader;

  public final TextView searchContent;

  public final TextView searchHeader;

  /**
   * voucherBaseImage and voucherClose are ImageViews; the remaining eight view fields are
   * TextViews.
   */
  public final ImageView voucherBaseImage;

  public final ImageView voucherClose;

  public final TextView voucherHeader;

  private final ConstraintLayout rootView;

  /**
   * Eight parameters are TextViews and two are ImageViews, so the compiler cannot catch a
   * reordered argument in bind's call. Fields would silently point at the wrong text, so keep both
   * lists aligned.
   */
  private ActivityHousingVoucherBinding(ConstraintLayout rootView, TextView exchangeContent,
      TextView exchangeHeader, TextView moreTips, TextView rightsContent, TextView rightsHeader,
      TextView searchContent, TextView searchHeader, ImageView voucherBaseImage,
      ImageView voucherClose, TextView voucherHeader) {
    this.rootView = rootView;
    this.exchangeContent = exchangeContent;
    this.exchangeHeader = exchangeHeader;
    this.moreTips = moreTips;
    this.rightsContent = rightsContent;
    this.rightsHeader = rightsHeader;
    this.searchContent = searchContent;
    this.searchHeader = searchHeader;
    this.voucherBaseImage = voucherBaseImage;
    this.voucherClose = voucherClose;
    this.voucherHeader = voucherHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHousingVoucherBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is created without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityHousingVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_housing_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException. A found view of the wrong class fails its own cast the same way.
   */
  public static ActivityHousingVoucherBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Lookups follow the order below, starting at exchange_content and ending at voucher_header.
    // If, for instance, both more_tips and voucher_close are absent, the break at more_tips fires
    // first and only that ID is reported.
    missingId: {
      id = R.id.exchange_content;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null for an
      // absent ID, which triggers the break.
      TextView exchangeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeContent == null) {
        break missingId;
      }

      id = R.id.exchange_header;
      TextView exchangeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeHeader == null) {
        break missingId;
      }

      id = R.id.more_tips;
      TextView moreTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTips == null) {
        break missingId;
      }

      id = R.id.rights_content;
      TextView rightsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightsContent == null) {
        break missingId;
      }

      id = R.id.rights_header;
      TextView rightsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightsHeader == null) {
        break missingId;
      }

      id = R.id.search_content;
      TextView searchContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_header;
      TextView searchHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.voucher_base_image;
      ImageView voucherBaseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voucherBaseImage == null) {
        break missingId;
      }

      id = R.id.voucher_close;
      ImageView voucherClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voucherClose == null) {
        break missingId;
      }

      id = R.id.voucher_header;
      TextView voucherHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityHousingVoucherBinding((ConstraintLayout) rootView, exchangeContent,
          exchangeHeader, moreTips, rightsContent, rightsHeader, searchContent, searchHeader,
          voucherBaseImage, voucherClose, voucherHeader);
    }
    // Maps the failing ID back to its resource name, for example
    // com.galvedex.android.streeteasy:id/voucher_close, so the NullPointerException message names
    // the missing view rather than a bare number. getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
