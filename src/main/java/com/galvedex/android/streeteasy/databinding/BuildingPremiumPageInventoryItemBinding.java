/*
 * Binds one inventory row: a LinearLayout root with three TextViews for an available count, a bed
 * count and a price range. Instances come from inflate or bind, and every lookup must succeed or
 * bind throws, so the public fields are never null.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageInventoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableCount;

  @NonNull
  public final TextView beds;

  @NonNull
  public final TextView priceRange;

  private BuildingPremiumPageInventoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableCount, @NonNull TextView beds, @NonNull TextView priceRange) {
    this.rootView = rootView;
    this.availableCount = availableCount;
    this.beds = beds;
    this.priceRange = priceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the addView below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.building_premium_page_inventory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageInventoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go availableCount, beds, priceRange. The first one absent decides the id named in
    // the exception, and later ones are not checked.
    missingId: {
      id = R.id.availableCount;
      TextView availableCount = ViewBindings.findChildViewById(rootView, id);
      if (availableCount == null) {
        break missingId;
      }

      id = R.id.beds;
      TextView beds = ViewBindings.findChildViewById(rootView, id);
      if (beds == null) {
        break missingId;
      }

      id = R.id.priceRange;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new BuildingPremiumPageInventoryItemBinding((LinearLayout) rootView, availableCount,
          beds, priceRange);
    }
    // Reached only by breaking out of the labelled block, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
