/*
 * Wraps the account_add layout, whose root view is also its only bound view, in a typed holder.
 * Callers use inflate, which passes the new view to bind, or call bind directly on a view they
 * already have.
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

public final class AccountAddBinding implements ViewBinding {
  @NonNull
  private final DesignSystemButton rootView;

  @NonNull
  public final DesignSystemButton addAccount;

  private AccountAddBinding(@NonNull DesignSystemButton rootView,
      @NonNull DesignSystemButton addAccount) {
    this.rootView = rootView;
    this.addAccount = addAccount;
  }

  @Override
  @NonNull
  public DesignSystemButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to work out layout params and attaches nothing. The view is
    // added below only when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and addAccount are the same button object, so getRoot() and addAccount refer to one
    // view. A root that is not a DesignSystemButton throws ClassCastException here.
    DesignSystemButton addAccount = (DesignSystemButton) rootView;

    return new AccountAddBinding((DesignSystemButton) rootView, addAccount);
  }
}
