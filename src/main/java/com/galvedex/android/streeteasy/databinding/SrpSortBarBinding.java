/*
 * Holds typed references to the five child views of an inflated srp_sort_bar layout: four text
 * views and a Space under a LinearLayout root. The inflate overloads create the layout and pass
 * its root to bind. bind finds each child by id in order and returns the binding only when all
 * five exist; otherwise it throws a NullPointerException with the first missing id's name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of srp_sort_bar.xml.
 */
public final class SrpSortBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerList;

  @NonNull
  public final TextView headerMap;

  @NonNull
  public final TextView headerSort;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space topSpace;

  private SrpSortBarBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull TextView headerList, @NonNull TextView headerMap, @NonNull TextView headerSort, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.header = header;
    this.headerList = headerList;
    this.headerMap = headerMap;
    this.headerSort = headerSort;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrpSortBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrpSortBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the bar's root rather than the parent. The root is
    // then added by hand when asked, so bind always gets the bar's root.
    View root = inflater.inflate(R.layout.srp_sort_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrpSortBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the view that failed: with header and
    // headerList found and headerMap absent, the message names headerMap.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerList;
      TextView headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }

      id = R.id.headerMap;
      TextView headerMap = ViewBindings.findChildViewById(rootView, id);
      if (headerMap == null) {
        break missingId;
      }

      id = R.id.headerSort;
      TextView headerSort = ViewBindings.findChildViewById(rootView, id);
      if (headerSort == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new SrpSortBarBinding((LinearLayout) rootView, header, headerList, headerMap, headerSort, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
