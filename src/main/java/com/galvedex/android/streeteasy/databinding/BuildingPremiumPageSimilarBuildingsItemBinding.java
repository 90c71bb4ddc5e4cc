/*
 * Binds a LinearLayout item with title and subtitle TextViews and a ViewPager2 named
 * similarBuildings. bind resolves similarBuildings, then subtitle, then title, and throws on the
 * first one missing, so a returned binding has all three.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageSimilarBuildingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewPager2 shows no pages until a caller sets an adapter; this binding sets none.
   */
  @NonNull
  public final ViewPager2 similarBuildings;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BuildingPremiumPageSimilarBuildingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 similarBuildings, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.similarBuildings = similarBuildings;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPremiumPageSimilarBuildingsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPremiumPageSimilarBuildingsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the addView below runs only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.building_premium_page_similar_buildings_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPremiumPageSimilarBuildingsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With similarBuildings present and subtitle absent, the block exits with id equal to
    // R.id.subtitle, and title is never checked.
    missingId: {
      id = R.id.similarBuildings;
      ViewPager2 similarBuildings = ViewBindings.findChildViewById(rootView, id);
      if (similarBuildings == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BuildingPremiumPageSimilarBuildingsItemBinding((LinearLayout) rootView,
          similarBuildings, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
