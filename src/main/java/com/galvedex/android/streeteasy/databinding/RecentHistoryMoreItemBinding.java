/*
 * Wraps the recent-history more-item layout, whose root is a DesignSystemButton and which has no
 * other bound children. The inflate overloads create that view, and bind turns it into the binding
 * after a null check.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;

public final class RecentHistoryMoreItemBinding implements ViewBinding {
  @NonNull
  private final DesignSystemButton rootView;

  /**
   * Only the root is stored, so getRoot is the sole way to reach the button.
   */
  private RecentHistoryMoreItemBinding(@NonNull DesignSystemButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignSystemButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentHistoryMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentHistoryMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the button itself.
    View root = inflater.inflate(R.layout.recent_history_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentHistoryMoreItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new RecentHistoryMoreItemBinding((DesignSystemButton) rootView);
  }
}
