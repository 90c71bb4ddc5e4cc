/*
 * Holds typed references to the views of the search_map_result layout, so callers skip repeated
 * lookups. inflate builds the view tree, optionally attaches it to a parent, and passes the root
 * to bind. bind finds each required child by ID and either returns a fully filled instance or
 * throws. Each field is final and points into that one view tree.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.ui.SaveSearchPill;

public final class SearchMapResultBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same root view here and to fragmentRoot, so the two fields hold
   * one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentRoot;

  @NonNull
  public final ViewPager2 mapListingsPager;

  @NonNull
  public final TextView mapRedoSearch;

  @NonNull
  public final SaveSearchPill saveSearchPill;

  @NonNull
  public final MapView searchMapResultMap;

  private SearchMapResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentRoot, @NonNull ViewPager2 mapListingsPager,
      @NonNull TextView mapRedoSearch, @NonNull SaveSearchPill saveSearchPill,
      @NonNull MapView searchMapResultMap) {
    this.rootView = rootView;
    this.fragmentRoot = fragmentRoot;
    this.mapListingsPager = mapListingsPager;
    this.mapRedoSearch = mapRedoSearch;
    this.saveSearchPill = saveSearchPill;
    this.searchMapResultMap = searchMapResultMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a given parent still supplies the root's layout params.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.search_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMapResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block leaves id at
    // the first view not found, and the code after the block names that view. Lookups run in the
    // order written, so only the first missing view is reported.
    missingId: {
      // The root itself is the fragmentRoot view. This cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout fragmentRoot = (ConstraintLayout) rootView;

      id = R.id.mapListingsPager;
      ViewPager2 mapListingsPager = rootView.findViewById(id);
      if (mapListingsPager == null) {
        break missingId;
      }

      id = R.id.mapRedoSearch;
      TextView mapRedoSearch = rootView.findViewById(id);
      if (mapRedoSearch == null) {
        break missingId;
      }

      id = R.id.saveSearchPill;
      SaveSearchPill saveSearchPill = rootView.findViewById(id);
      if (saveSearchPill == null) {
        break missingId;
      }

      id = R.id.search_map_result_map;
      MapView searchMapResultMap = rootView.findViewById(id);
      if (searchMapResultMap == null) {
        break missingId;
      }

      return new SearchMapResultBinding((ConstraintLayout) rootView, fragmentRoot, mapListingsPager,
          mapRedoSearch, saveSearchPill, searchMapResultMap);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
