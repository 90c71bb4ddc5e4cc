/*
 * Binds a layout made of a single TextView, which is exposed both as the root and as
 * textScrollToTermsAndConditions. The inflate overloads produce the view and delegate to bind,
 * which only checks for null and casts.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class TcpaBannerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textScrollToTermsAndConditions;

  private TcpaBannerViewBinding(@NonNull TextView rootView,
      @NonNull TextView textScrollToTermsAndConditions) {
    this.rootView = rootView;
    this.textScrollToTermsAndConditions = textScrollToTermsAndConditions;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcpaBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcpaBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.tcpa_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcpaBannerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the field is the root cast to TextView, so both fields hold
    // the same view. A root of another type fails with ClassCastException.
    TextView textScrollToTermsAndConditions = (TextView) rootView;

    return new TcpaBannerViewBinding((TextView) rootView, textScrollToTermsAndConditions);
  }
}
