/*
 * Wraps the toolbar_search_new_filter layout, whose root is itself a Toolbar, together with its
 * SearchFilterBar child. Both inflate overloads end in bind, which looks up the child by id and
 * throws at once if it is absent, so a returned binding never holds a null field.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.search.SearchFilterBar;

/**
 * Fields are set once in the private constructor, so a binding always refers to a single inflated
 * tree.
 */
public final class ToolbarSearchNewFilterBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final SearchFilterBar locationBarLayoutNew;

  @NonNull
  public final Toolbar toolbarNew;

  private ToolbarSearchNewFilterBinding(@NonNull Toolbar rootView,
      @NonNull SearchFilterBar locationBarLayoutNew, @NonNull Toolbar toolbarNew) {
    this.rootView = rootView;
    this.locationBarLayoutNew = locationBarLayoutNew;
    this.toolbarNew = toolbarNew;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchNewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still gives the root the parent's layout params; the add happens
    // below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_search_new_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchNewFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.locationBarLayoutNew;
      SearchFilterBar locationBarLayoutNew = rootView.findViewById(id);
      if (locationBarLayoutNew == null) {
        break missingId;
      }

      // The root is the toolbar, so no lookup is needed and this is the same object as rootView.
      Toolbar toolbarNew = (Toolbar) rootView;

      return new ToolbarSearchNewFilterBinding((Toolbar) rootView, locationBarLayoutNew,
          toolbarNew);
    }
    // getResourceName turns the failing id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
