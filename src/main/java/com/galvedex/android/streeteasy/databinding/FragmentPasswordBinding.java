/*
 * Binds the password sign-in layout's views, rooted in a CoordinatorLayout, to typed fields, two
 * of which are nested bindings over included layouts. inflate builds the tree and passes its root
 * to bind. bind looks up ten required children in a fixed order and throws at the first absent
 * one. The loading and toolbar views are wrapped by LoadingScreenBinding.bind and
 * ToolbarBinding.bind right after they are found, and the private constructor receives those
 * wrappers, so a returned instance has no null field.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DesignSystemButton actionFinish;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
   * caller can show or hide several related controls together.
   */
  @NonNull
  public final Group additionalSingInActionGroup;

  @NonNull
  public final TextView forgotPassword;

  /**
   * A nested binding for the included loading screen; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LoadingScreenBinding loading;

  @NonNull
  public final View orDivider;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final DesignSystemField password;

  @NonNull
  public final DesignSystemButton signInPasswordFree;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DesignSystemButton actionFinish, @NonNull Group additionalSingInActionGroup,
      @NonNull TextView forgotPassword, @NonNull LoadingScreenBinding loading,
      @NonNull View orDivider, @NonNull TextView orLabel, @NonNull DesignSystemField password,
      @NonNull DesignSystemButton signInPasswordFree, @NonNull TextView title,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionFinish = actionFinish;
    this.additionalSingInActionGroup = additionalSingInActionGroup;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.orDivider = orDivider;
    this.orLabel = orLabel;
    this.password = password;
    this.signInPasswordFree = signInPasswordFree;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attach step is the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionFinish;
      DesignSystemButton actionFinish = ViewBindings.findChildViewById(rootView, id);
      if (actionFinish == null) {
        break missingId;
      }

      // A Group is looked up like any other view: a layout without this group fails bind even
      // though a Group draws nothing.
      id = R.id.additionalSingInActionGroup;
      Group additionalSingInActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalSingInActionGroup == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Built before the later lookups run. If one of them fails, this nested binding is discarded
      // and the thrown error names the later id.
      LoadingScreenBinding binding_loading = LoadingScreenBinding.bind(loading);

      id = R.id.orDivider;
      View orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.password;
      DesignSystemField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signInPasswordFree;
      // Shares its type with actionFinish, so only the ids tell these two buttons apart.
      DesignSystemButton signInPasswordFree = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordFree == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Arguments follow the constructor order; the root cast requires a CoordinatorLayout.
      return new FragmentPasswordBinding((CoordinatorLayout) rootView, actionFinish,
          additionalSingInActionGroup, forgotPassword, binding_loading, orDivider, orLabel, password,
          signInPasswordFree, title, binding_toolbar);
    }
    // For example, a layout that lacks orLabel but has every earlier view gives a message ending
    // in id/orLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
