/*
 * Gives typed access to the four views of the activity_forgot_password layout. inflate builds the
 * tree and passes it to bind, which checks and casts each view, wraps the toolbar in a
 * ToolbarBinding, and fails on the first ID it cannot find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Typed as AutoCompleteTextView, so the layout's email view must be that class or a subclass; a
   * plain EditText under this ID would fail the cast in bind.
   */
  public final AutoCompleteTextView email;

  public final TextView instructions;

  public final DesignSystemButton sendEmailCta;

  public final ToolbarBinding toolbar;

  private final CoordinatorLayout rootView;

  /**
   * Private, so instances exist only through bind, and every field holds a checked, non-null
   * value.
   */
  private ActivityForgotPasswordBinding(CoordinatorLayout rootView, AutoCompleteTextView email,
      TextView instructions, DesignSystemButton sendEmailCta, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.instructions = instructions;
    this.sendEmailCta = sendEmailCta;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if requested, is
    // done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPasswordBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Lookups run in the order email, instructions, send_email_cta, toolbar. The first absent one
    // exits this block and is the only one reported.
    missingId: {
      id = R.id.email;
      AutoCompleteTextView email = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.send_email_cta;
      DesignSystemButton sendEmailCta = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailCta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field stores this nested binding, not the toolbar view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, email, instructions,
          sendEmailCta, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
