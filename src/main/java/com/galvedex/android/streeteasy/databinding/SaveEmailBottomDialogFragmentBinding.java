/*
 * Binds the save_email_bottom_dialog_fragment layout to typed fields: email and password inputs,
 * error overlays, buttons, listing image and text, and the ConstraintLayout groups that switch
 * sets of these views together. inflate inflates the layout and calls bind. bind resolves
 * twenty-three child IDs one after another and gives up at the first absent one with a
 * NullPointerException naming it. Only when all are found does it call the private constructor, so
 * each child field of a returned instance refers to a view in that tree.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.ErrorOverlay;

public final class SaveEmailBottomDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references. Showing
   * or hiding this field therefore affects several views at once, and the same holds for the other
   * three Group fields.
   */
  @NonNull
  public final Group checkmarkGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button continueSearching;

  @NonNull
  public final ErrorOverlay emailErrorOverlay;

  @NonNull
  public final Group emailInputGroup;

  @NonNull
  public final TextView forgotPassword;

  /**
   * A plain EditText, unlike the Material TextInputEditText used for the password.
   */
  @NonNull
  public final EditText inputEmail;

  /**
   * The password input is bound twice: as this TextInputLayout, and separately as the
   * TextInputEditText found under input_password_edit.
   */
  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordEdit;

  @NonNull
  public final TextView listingAddress;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loginLoadingOverlay;

  @NonNull
  public final Group mainContentGroup;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final ErrorOverlay passwordErrorOverlay;

  @NonNull
  public final Group returningUserGroup;

  @NonNull
  public final TextView returningUserInstructions;

  @NonNull
  public final TextView returningUserSubtitle;

  @NonNull
  public final Button saveEmail;

  @NonNull
  public final ImageView saveEmailListingImage;

  @NonNull
  public final TextView saveEmailPromptBody;

  @NonNull
  public final TextView saveEmailTitle;

  @NonNull
  public final Space titleRightFillSpace;

  /**
   * Private, so bind is the only way to get an instance. The parameter order here must match the
   * order bind passes values, because several parameters share a type and a swap would still
   * compile.
   */
  private SaveEmailBottomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull Group checkmarkGroup, @NonNull ImageView close,
      @NonNull Button continueSearching, @NonNull ErrorOverlay emailErrorOverlay,
      @NonNull Group emailInputGroup, @NonNull TextView forgotPassword,
      @NonNull EditText inputEmail, @NonNull TextInputLayout inputPassword,
      @NonNull TextInputEditText inputPasswordEdit, @NonNull TextView listingAddress,
      @NonNull View loginLoadingOverlay, @NonNull Group mainContentGroup,
      @NonNull FloatingActionButton nextButton, @NonNull ErrorOverlay passwordErrorOverlay,
      @NonNull Group returningUserGroup, @NonNull TextView returningUserInstructions,
      @NonNull TextView returningUserSubtitle, @NonNull Button saveEmail,
      @NonNull ImageView saveEmailListingImage, @NonNull TextView saveEmailPromptBody,
      @NonNull TextView saveEmailTitle, @NonNull Space titleRightFillSpace) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.checkmarkGroup = checkmarkGroup;
    this.close = close;
    this.continueSearching = continueSearching;
    this.emailErrorOverlay = emailErrorOverlay;
    this.emailInputGroup = emailInputGroup;
    this.forgotPassword = forgotPassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputPasswordEdit = inputPasswordEdit;
    this.listingAddress = listingAddress;
    this.loginLoadingOverlay = loginLoadingOverlay;
    this.mainContentGroup = mainContentGroup;
    this.nextButton = nextButton;
    this.passwordErrorOverlay = passwordErrorOverlay;
    this.returningUserGroup = returningUserGroup;
    this.returningUserInstructions = returningUserInstructions;
    this.returningUserSubtitle = returningUserSubtitle;
    this.saveEmail = saveEmail;
    this.saveEmailListingImage = saveEmailListingImage;
    this.saveEmailPromptBody = saveEmailPromptBody;
    this.saveEmailTitle = saveEmailTitle;
    this.titleRightFillSpace = titleRightFillSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveEmailBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveEmailBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params to the root. addView below
    // attaches the root when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.save_email_bottom_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveEmailBottomDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the fixed order below. id is overwritten before each one, so a break leaves
      // it set to the first view not found.
      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.checkmark_group;
      Group checkmarkGroup = rootView.findViewById(id);
      if (checkmarkGroup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_searching;
      Button continueSearching = rootView.findViewById(id);
      if (continueSearching == null) {
        break missingId;
      }

      // ErrorOverlay is the app's own view class and the binding only holds the reference.
      // passwordErrorOverlay below is a second view of the same class, found under its own ID.
      id = R.id.email_error_overlay;
      ErrorOverlay emailErrorOverlay = rootView.findViewById(id);
      if (emailErrorOverlay == null) {
        break missingId;
      }

      id = R.id.email_input_group;
      Group emailInputGroup = rootView.findViewById(id);
      if (emailInputGroup == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      // The IDs mix naming styles (input_email here, inputPassword next), and each field uses the
      // camelCase form. Renaming an ID in the layout removes its R.id constant, so the matching
      // line here must change too.
      id = R.id.input_email;
      EditText inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_edit;
      TextInputEditText inputPasswordEdit = rootView.findViewById(id);
      if (inputPasswordEdit == null) {
        break missingId;
      }

      id = R.id.listing_address;
      TextView listingAddress = rootView.findViewById(id);
      if (listingAddress == null) {
        break missingId;
      }

      // findViewById infers its type from the variable. A view under this ID that is not of the
      // declared class throws ClassCastException at assignment instead of taking the missing-view
      // path.
      id = R.id.loginLoadingOverlay;
      View loginLoadingOverlay = rootView.findViewById(id);
      if (loginLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.main_content_group;
      Group mainContentGroup = rootView.findViewById(id);
      if (mainContentGroup == null) {
        break missingId;
      }

      id = R.id.next_button;
      FloatingActionButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password_error_overlay;
      ErrorOverlay passwordErrorOverlay = rootView.findViewById(id);
      if (passwordErrorOverlay == null) {
        break missingId;
      }

      id = R.id.returning_user_group;
      Group returningUserGroup = rootView.findViewById(id);
      if (returningUserGroup == null) {
        break missingId;
      }

      id = R.id.returningUserInstructions;
      TextView returningUserInstructions = rootView.findViewById(id);
      if (returningUserInstructions == null) {
        break missingId;
      }

      id = R.id.returningUserSubtitle;
      TextView returningUserSubtitle = rootView.findViewById(id);
      if (returningUserSubtitle == null) {
        break missingId;
      }

      id = R.id.save_email;
      Button saveEmail = rootView.findViewById(id);
      if (saveEmail == null) {
        break missingId;
      }

      id = R.id.save_email_listing_image;
      ImageView saveEmailListingImage = rootView.findViewById(id);
      if (saveEmailListingImage == null) {
        break missingId;
      }

      id = R.id.save_email_prompt_body;
      TextView saveEmailPromptBody = rootView.findViewById(id);
      if (saveEmailPromptBody == null) {
        break missingId;
      }

      id = R.id.save_email_title;
      TextView saveEmailTitle = rootView.findViewById(id);
      if (saveEmailTitle == null) {
        break missingId;
      }

      id = R.id.titleRightFillSpace;
      Space titleRightFillSpace = rootView.findViewById(id);
      if (titleRightFillSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-three lookups pass.
      return new SaveEmailBottomDialogFragmentBinding((ConstraintLayout) rootView, checkmark,
          checkmarkGroup, close, continueSearching, emailErrorOverlay, emailInputGroup,
          forgotPassword, inputEmail, inputPassword, inputPasswordEdit, listingAddress,
          loginLoadingOverlay, mainContentGroup, nextButton, passwordErrorOverlay,
          returningUserGroup, returningUserInstructions, returningUserSubtitle, saveEmail,
          saveEmailListingImage, saveEmailPromptBody, saveEmailTitle, titleRightFillSpace);
    }
    // For example, if every view through listing_address is present but loginLoadingOverlay is
    // not, the message is built from the resource name of R.id.loginLoadingOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
