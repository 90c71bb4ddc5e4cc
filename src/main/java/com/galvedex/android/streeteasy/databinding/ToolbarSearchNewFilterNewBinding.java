/*
 * Wraps the toolbar_search_new_filter_new layout: a Toolbar root holding three text views, two
 * plain views and a Space. Both inflate overloads end in bind, which resolves every child by id in
 * a fixed order. It either returns a fully populated binding or throws, so callers never see a
 * binding with a null field.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ToolbarSearchNewFilterNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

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
  public final Space spacer;

  @NonNull
  public final Toolbar toolbarNew;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ToolbarSearchNewFilterNewBinding(@NonNull Toolbar rootView, @NonNull TextView areaTag,
      @NonNull View backNavHitBox, @NonNull View backNavIcon, @NonNull TextView criteriaTag,
      @NonNull TextView filter, @NonNull Space spacer, @NonNull Toolbar toolbarNew) {
    this.rootView = rootView;
    this.areaTag = areaTag;
    this.backNavHitBox = backNavHitBox;
    this.backNavIcon = backNavIcon;
    this.criteriaTag = criteriaTag;
    this.filter = filter;
    this.spacer = spacer;
    this.toolbarNew = toolbarNew;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchNewFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchNewFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; the add happens below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_search_new_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchNewFilterNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding that view's id. For example, with areaTag present but criteriaTag absent, the
    // exception names criteriaTag and the later views are never looked up.
    missingId: {
      id = R.id.areaTag;
      TextView areaTag = rootView.findViewById(id);
      if (areaTag == null) {
        break missingId;
      }

      id = R.id.backNavHitBox;
      View backNavHitBox = rootView.findViewById(id);
      if (backNavHitBox == null) {
        break missingId;
      }

      id = R.id.backNavIcon;
      View backNavIcon = rootView.findViewById(id);
      if (backNavIcon == null) {
        break missingId;
      }

      id = R.id.criteriaTag;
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
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // toolbarNew is the root itself, cast again rather than found by id, so it always equals
      // rootView.
      Toolbar toolbarNew = (Toolbar) rootView;

      return new ToolbarSearchNewFilterNewBinding((Toolbar) rootView, areaTag, backNavHitBox,
          backNavIcon, criteriaTag, filter, spacer, toolbarNew);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
