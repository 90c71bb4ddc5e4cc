/*
 * Looks up the five child views of the account_item card layout once and keeps them in final
 * fields, so row code can set the email, icons and signed-out text without searching again.
 * inflate builds the layout and forwards to bind. bind confirms that every child exists before it
 * constructs the holder, and getRoot returns the card.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView accountCurrentlyLoggedInCheck;

  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView accountPro;

  @NonNull
  public final TextView accountSignedOut;

  private AccountItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView accountCurrentlyLoggedInCheck, @NonNull TextView accountEmail,
      @NonNull ImageView accountIcon, @NonNull ImageView accountPro,
      @NonNull TextView accountSignedOut) {
    this.rootView = rootView;
    this.accountCurrentlyLoggedInCheck = accountCurrentlyLoggedInCheck;
    this.accountEmail = accountEmail;
    this.accountIcon = accountIcon;
    this.accountPro = accountPro;
    this.accountSignedOut = accountSignedOut;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so parent must not be null in that
    // case. Otherwise the inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // child for the code after the block. Lookups run in field order, so if both account_email and
    // account_icon are absent, only account_email is reported.
    missingId: {
      id = R.id.account_currently_logged_in_check;
      ImageView accountCurrentlyLoggedInCheck = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrentlyLoggedInCheck == null) {
        break missingId;
      }

      id = R.id.account_email;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_pro;
      ImageView accountPro = ViewBindings.findChildViewById(rootView, id);
      if (accountPro == null) {
        break missingId;
      }

      id = R.id.account_signed_out;
      TextView accountSignedOut = ViewBindings.findChildViewById(rootView, id);
      if (accountSignedOut == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must be a MaterialCardView, or
      // this cast throws ClassCastException.
      return new AccountItemBinding((MaterialCardView) rootView, accountCurrentlyLoggedInCheck,
          accountEmail, accountIcon, accountPro, accountSignedOut);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
