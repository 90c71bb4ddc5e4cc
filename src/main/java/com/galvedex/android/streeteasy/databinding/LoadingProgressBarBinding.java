/*
 * Binds the loading_progress_bar layout, whose root is itself a MaterialProgressBar. The binding
 * needs no ID lookups, and its root and its progress bar field are the same object.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final MaterialProgressBar rootView;

  @NonNull
  public final MaterialProgressBar loadingProgressBar;

  private LoadingProgressBarBinding(@NonNull MaterialProgressBar rootView,
      @NonNull MaterialProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public MaterialProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the progress bar itself; if attachToParent is
    // true, it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBarBinding bind(@NonNull View view) {
    // There are no child IDs to report, so a null view is rejected by this explicit check instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialProgressBar loadingProgressBar = (MaterialProgressBar) view;

    return new LoadingProgressBarBinding((MaterialProgressBar) view, loadingProgressBar);
  }
}
