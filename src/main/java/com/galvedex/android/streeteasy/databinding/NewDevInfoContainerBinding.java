/*
 * Binds the new_dev_info_container layout into one object exposing eleven children of its
 * ConstraintLayout root. These are two divider views, a GalleryViewPager with a
 * BubblePageIndicator, a gradient image and six text views. inflate builds the tree and delegates
 * to bind, which checks each id in alphabetical field order, casts each found view to its field's
 * type, and throws a NullPointerException naming the first id with no view. The pager and
 * indicator are separate fields, and the binding does nothing to link them.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.details.views.GalleryViewPager;
import com.galvedex.android.streeteasy.views.BubblePageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>new_dev_info_container.xml</code>.
 */
public final class NewDevInfoContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View with no cast in bind, so any view class at address_divider is accepted;
   * storiesDivider works the same way.
   */
  @NonNull
  public final View addressDivider;

  /**
   * bind casts the view at carousel_dots to BubblePageIndicator, so the layout must use that class
   * or a subclass there; the same holds for GalleryViewPager at new_dev_pager.
   */
  @NonNull
  public final BubblePageIndicator carouselDots;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView newDevAddress;

  @NonNull
  public final TextView newDevBuiltYear;

  @NonNull
  public final GalleryViewPager newDevPager;

  @NonNull
  public final TextView newDevStories;

  @NonNull
  public final TextView newDevTitle;

  @NonNull
  public final TextView newDevUnits;

  @NonNull
  public final View storiesDivider;

  @SuppressWarnings("Convert2Diamond")
  private NewDevInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressDivider, @NonNull BubblePageIndicator carouselDots,
      @NonNull ImageView gradient, @NonNull TextView header, @NonNull TextView newDevAddress,
      @NonNull TextView newDevBuiltYear, @NonNull GalleryViewPager newDevPager,
      @NonNull TextView newDevStories, @NonNull TextView newDevTitle, @NonNull TextView newDevUnits,
      @NonNull View storiesDivider) {
    this.rootView = rootView;
    this.addressDivider = addressDivider;
    this.carouselDots = carouselDots;
    this.gradient = gradient;
    this.header = header;
    this.newDevAddress = newDevAddress;
    this.newDevBuiltYear = newDevBuiltYear;
    this.newDevPager = newDevPager;
    this.newDevStories = newDevStories;
    this.newDevTitle = newDevTitle;
    this.newDevUnits = newDevUnits;
    this.storiesDivider = storiesDivider;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static NewDevInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static NewDevInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, keeping the ConstraintLayout root as the value
    // passed to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_dev_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static NewDevInfoContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // Order: address_divider, carousel_dots, gradient, header, new_dev_address,
    // new_dev_built_year, new_dev_pager, new_dev_stories, new_dev_title, new_dev_units,
    // stories_divider. Example: if both the pager and the title are missing, id stops at
    // R.id.new_dev_pager and the message ends in id/new_dev_pager.
    missingId: {
      id = R.id.address_divider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.carousel_dots;
      BubblePageIndicator carouselDots = (BubblePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (carouselDots == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_dev_address;
      TextView newDevAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevAddress == null) {
        break missingId;
      }

      id = R.id.new_dev_built_year;
      TextView newDevBuiltYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevBuiltYear == null) {
        break missingId;
      }

      id = R.id.new_dev_pager;
      GalleryViewPager newDevPager = (GalleryViewPager) ViewBindings.findChildViewById(rootView, id);
      if (newDevPager == null) {
        break missingId;
      }

      id = R.id.new_dev_stories;
      TextView newDevStories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevStories == null) {
        break missingId;
      }

      id = R.id.new_dev_title;
      TextView newDevTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevTitle == null) {
        break missingId;
      }

      id = R.id.new_dev_units;
      TextView newDevUnits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newDevUnits == null) {
        break missingId;
      }

      id = R.id.stories_divider;
      // Last lookup: the binding is built only once this succeeds, so any binding object has all
      // eleven references set.
      View storiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (storiesDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewDevInfoContainerBinding((ConstraintLayout) rootView, addressDivider,
          carouselDots, gradient, header, newDevAddress, newDevBuiltYear, newDevPager,
          newDevStories, newDevTitle, newDevUnits, storiesDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
