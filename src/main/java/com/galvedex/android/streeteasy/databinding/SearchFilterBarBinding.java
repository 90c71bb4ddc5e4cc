/*
 * Binds the search_filter_bar layout's tag texts, filter text, back-navigation views and spacer,
 * using a caller-supplied parent as the root instead of a view from the layout. inflate adds the
 * layout's content to that parent and then calls bind on the parent. bind finds the six children
 * by ID and, if any is absent, throws naming the first missing one.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class SearchFilterBarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind received, not a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView areaTag;

  @NonNull
  public final View backNavHitBox;

  @NonNull
  public final View backNavIcon;

  @NonNull
  public final TextView criteriaTag;

  @NonNull
  public final TextView filter;

  @NonNull
  public final FrameLayout spacer;

  private SearchFilterBarBinding(@NonNull View rootView, @NonNull TextView areaTag,
      @NonNull View backNavHitBox, @NonNull View backNavIcon, @NonNull TextView criteriaTag,
      @NonNull TextView filter, @NonNull FrameLayout spacer) {
    this.rootView = rootView;
    this.areaTag = areaTag;
    this.backNavHitBox = backNavHitBox;
    this.backNavIcon = backNavIcon;
    this.criteriaTag = criteriaTag;
    this.filter = filter;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches the inflated content to parent, and offers no way to skip
    // attaching. Its return value is ignored because the binding's root is parent itself.
    inflater.inflate(R.layout.search_filter_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchFilterBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the whole tree under rootView. When rootView is a parent that also holds
    // other content, a view elsewhere in it with one of these IDs could be matched instead.
    missingId: {
      id = R.id.area_tag;
      TextView areaTag = rootView.findViewById(id);
      if (areaTag == null) {
        break missingId;
      }

      id = R.id.backNavHitBox;
      View backNavHitBox = rootView.findViewById(id);
      if (backNavHitBox == null) {
        break missingId;
      }

      id = R.id.back_nav_icon;
      View backNavIcon = rootView.findViewById(id);
      if (backNavIcon == null) {
        break missingId;
      }

      id = R.id.criteria_tag;
      TextView criteriaTag = rootView.findViewById(id);
      if (criteriaTag == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.spacer;
      FrameLayout spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted once all six children are
      // found.
      return new SearchFilterBarBinding(rootView, areaTag, backNavHitBox, backNavIcon, criteriaTag,
          filter, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
