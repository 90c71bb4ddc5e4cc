/*
 * Binds the save-email dialog layout's views, rooted in a ConstraintLayout, to typed fields for
 * callers. inflate builds the tree and hands its root to bind. bind searches for eleven required
 * children in a fixed, alphabetical order and throws on the first one absent, so a returned
 * instance has every field set. Two of the fields are ConstraintLayout Groups, which let a caller
 * switch the visibility of several referenced views at once.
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
import androidx.constraintlayout.widget.Group;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSaveEmailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkmark and saveEmailListingImage are both ImageViews, so only their ids keep them apart in
   * bind.
   */
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final DesignSystemButton continueSearching;

  /**
   * A Group's visibility applies to the views it references; it is not a drawn child that holds
   * them.
   */
  @NonNull
  public final Group emailInputGroup;

  @NonNull
  public final DesignSystemField inputEmail;

  @NonNull
  public final TextView listingAddress;

  /**
   * A second Group, independent of emailInputGroup, so the two sets of views can be shown or
   * hidden separately.
   */
  @NonNull
  public final Group mainContentGroup;

  @NonNull
  public final DesignSystemButton saveEmail;

  @NonNull
  public final ImageView saveEmailListingImage;

  @NonNull
  public final TextView saveEmailPromptBody;

  @NonNull
  public final TextView saveEmailTitle;

  /**
   * Private, so instances come only from bind, which passes the root plus eleven views it has
   * already checked against null.
   */
  private FragmentSaveEmailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull ImageButton close,
      @NonNull DesignSystemButton continueSearching, @NonNull Group emailInputGroup,
      @NonNull DesignSystemField inputEmail, @NonNull TextView listingAddress,
      @NonNull Group mainContentGroup, @NonNull DesignSystemButton saveEmail,
      @NonNull ImageView saveEmailListingImage, @NonNull TextView saveEmailPromptBody,
      @NonNull TextView saveEmailTitle) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.close = close;
    this.continueSearching = continueSearching;
    this.emailInputGroup = emailInputGroup;
    this.inputEmail = inputEmail;
    this.listingAddress = listingAddress;
    this.mainContentGroup = mainContentGroup;
    this.saveEmail = saveEmail;
    this.saveEmailListingImage = saveEmailListingImage;
    this.saveEmailPromptBody = saveEmailPromptBody;
    this.saveEmailTitle = saveEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call. The root joins the parent only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveEmailDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only the first absent id is reported. For example, if close is missing, id holds
      // R.id.close at the break and the nine later views are never searched.
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continueSearching;
      DesignSystemButton continueSearching = ViewBindings.findChildViewById(rootView, id);
      if (continueSearching == null) {
        break missingId;
      }

      // Groups are required like drawn views: a layout without this group makes bind throw.
      id = R.id.emailInputGroup;
      Group emailInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailInputGroup == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      DesignSystemField inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.listingAddress;
      TextView listingAddress = ViewBindings.findChildViewById(rootView, id);
      if (listingAddress == null) {
        break missingId;
      }

      id = R.id.mainContentGroup;
      Group mainContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainContentGroup == null) {
        break missingId;
      }

      id = R.id.saveEmail;
      DesignSystemButton saveEmail = ViewBindings.findChildViewById(rootView, id);
      if (saveEmail == null) {
        break missingId;
      }

      // Ids are matched exactly, so saveEmail above does not satisfy this lookup despite the
      // shared prefix.
      id = R.id.saveEmailListingImage;
      ImageView saveEmailListingImage = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailListingImage == null) {
        break missingId;
      }

      id = R.id.saveEmailPromptBody;
      TextView saveEmailPromptBody = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailPromptBody == null) {
        break missingId;
      }

      id = R.id.saveEmailTitle;
      TextView saveEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSaveEmailDialogBinding((ConstraintLayout) rootView, checkmark, close,
          continueSearching, emailInputGroup, inputEmail, listingAddress, mainContentGroup,
          saveEmail, saveEmailListingImage, saveEmailPromptBody, saveEmailTitle);
    }
    // Turns the last id tried into its resource name, such as one ending in id/inputEmail, so the
    // error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
