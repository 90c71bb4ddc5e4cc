/*
 * Binds the dialog_switch_accounts layout, including two nested account-item bindings and a
 * loading-overlay binding, into one object of public final fields. inflate builds the tree and
 * calls bind. bind walks the ids in a fixed order, wrapping each included sub-layout's root in its
 * own binding class as soon as it is found, and stops at the first id with no matching view. The
 * result exposes the close button, graphic, title, subtitle and zeroreg_text view alongside the
 * nested bindings, and getRoot returns the ConstraintLayout root as a plain View.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>dialog_switch_accounts.xml</code>.
 */
public final class DialogSwitchAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a binding built from the child with id account_item_one, not as that child view
   * itself; accountItemTwo is built the same way from account_item_two.
   */
  @NonNull
  public final SwitchAccountItemBinding accountItemOne;

  @NonNull
  public final SwitchAccountItemBinding accountItemTwo;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconsGraphic;

  /**
   * Same wrapping as the account items: a LoadingScreenBinding over the child found at
   * loading_overlay.
   */
  @NonNull
  public final LoadingScreenBinding loadingOverlay;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zeroregText;

  @SuppressWarnings("Convert2Diamond")
  private DialogSwitchAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchAccountItemBinding accountItemOne,
      @NonNull SwitchAccountItemBinding accountItemTwo, @NonNull ImageButton closeButton,
      @NonNull ImageView iconsGraphic, @NonNull LoadingScreenBinding loadingOverlay,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView zeroregText) {
    this.rootView = rootView;
    this.accountItemOne = accountItemOne;
    this.accountItemTwo = accountItemTwo;
    this.closeButton = closeButton;
    this.iconsGraphic = iconsGraphic;
    this.loadingOverlay = loadingOverlay;
    this.subtitle = subtitle;
    this.title = title;
    this.zeroregText = zeroregText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static DialogSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("Convert2Diamond")
  public static DialogSwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand, so the returned binding always wraps the
    // layout root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("Convert2Diamond")
  public static DialogSwitchAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; breaks out on the first one missing.
    int id;
    // Checks run in the order account_item_one, account_item_two, close_button, icons_graphic,
    // loading_overlay, subtitle, title, zeroreg_text, and id is left at the one that failed.
    // Example: if both account items exist but close_button is missing, the message ends in
    // id/close_button.
    missingId: {
      id = R.id.account_item_one;
      View accountItemOne = ViewBindings.findChildViewById(rootView, id);
      if (accountItemOne == null) {
        break missingId;
      }
      // The nested binding is built here, before any later id is looked up, so
      // SwitchAccountItemBinding.bind runs on this child even if a later view turns out to be
      // missing.
      SwitchAccountItemBinding binding_accountItemOne = SwitchAccountItemBinding.bind(accountItemOne);

      id = R.id.account_item_two;
      View accountItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (accountItemTwo == null) {
        break missingId;
      }
      SwitchAccountItemBinding binding_accountItemTwo = SwitchAccountItemBinding.bind(accountItemTwo);

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icons_graphic;
      ImageView iconsGraphic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconsGraphic == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      // As with the account items, LoadingScreenBinding.bind runs as soon as loading_overlay is
      // found, ahead of the subtitle, title and zeroreg_text checks.
      LoadingScreenBinding binding_loadingOverlay = LoadingScreenBinding.bind(loadingOverlay);

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zeroreg_text;
      TextView zeroregText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zeroregText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the three included sub-layouts are stored as their
      // bindings and the rest as the found views.
      return new DialogSwitchAccountsBinding((ConstraintLayout) rootView, binding_accountItemOne,
          binding_accountItemTwo, closeButton, iconsGraphic, binding_loadingOverlay, subtitle, title,
          zeroregText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
