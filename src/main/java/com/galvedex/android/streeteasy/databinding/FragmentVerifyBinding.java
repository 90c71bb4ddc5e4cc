/*
 * Holds typed references to the views of the fragment_verify layout, whose root is a
 * CoordinatorLayout, plus nested bindings for its loading and toolbar includes. Callers either use
 * an inflate overload, which builds the view tree and passes its root to bind, or call bind
 * directly on a root that is already inflated. bind looks up each child by id, wraps the two
 * includes in their own bindings, and either returns a fully populated instance or throws when a
 * required view is absent. Every field is final and set once in the private constructor, so an
 * instance always points at the one tree it was bound to.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding is a class that contains references to the views in a layout file,
 * allowing for easy access to the views.
 */
public final class FragmentVerifyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the layout's top-level
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final DesignSystemButton actionFinish;

  public final DesignSystemField code;

  public final TextView codeStatusLabel;

  /**
   * Wraps the included loading layout, so its inner views are reached through this nested binding
   * rather than as fields of this class.
   */
  public final LoadingScreenBinding loading;

  public final View orDivider;

  public final TextView orLabel;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references.
   */
  public final Group passwordActionGroup;

  public final TextView preferPasswordLabel;

  public final DesignSystemButton setPassword;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Wraps the included toolbar layout in the same way as loading.
   */
  public final ToolbarBinding toolbar;

  private FragmentVerifyBinding(CoordinatorLayout rootView,
      DesignSystemButton actionFinish, DesignSystemField code,
      TextView codeStatusLabel, LoadingScreenBinding loading,
      View orDivider, TextView orLabel, Group passwordActionGroup,
      TextView preferPasswordLabel, DesignSystemButton setPassword,
      TextView subtitle, TextView title, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionFinish = actionFinish;
    this.code = code;
    this.codeStatusLabel = codeStatusLabel;
    this.loading = loading;
    this.orDivider = orDivider;
    this.orLabel = orLabel;
    this.passwordActionGroup = passwordActionGroup;
    this.preferPasswordLabel = preferPasswordLabel;
    this.setPassword = setPassword;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentVerifyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced in addView.
   */
  public static FragmentVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params from parent, but makes it return
    // the layout's own root rather than parent, so bind always receives the view it expects;
    // attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the search, so a null result breaks out with id naming
   * the first missing view in this order; for example, if both code and title are absent, the
   * error reports code. rootView must be this layout's root, because it is cast to
   * CoordinatorLayout when the binding is built.
   */
  public static FragmentVerifyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionFinish;
      DesignSystemButton actionFinish = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (actionFinish == null) {
        break missingId;
      }

      id = R.id.code;
      DesignSystemField code = (DesignSystemField) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeStatusLabel;
      TextView codeStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeStatusLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below, so whatever LoadingScreenBinding.bind does
      // happens even if a later view here turns out to be missing.
      LoadingScreenBinding binding_loading = LoadingScreenBinding.bind(loading);

      id = R.id.orDivider;
      View orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.passwordActionGroup;
      Group passwordActionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (passwordActionGroup == null) {
        break missingId;
      }

      id = R.id.preferPasswordLabel;
      TextView preferPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferPasswordLabel == null) {
        break missingId;
      }

      id = R.id.setPassword;
      DesignSystemButton setPassword = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
      if (setPassword == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, after every other required view has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentVerifyBinding((CoordinatorLayout) rootView, actionFinish, code,
          codeStatusLabel, binding_loading, orDivider, orLabel, passwordActionGroup,
          preferPasswordLabel, setPassword, subtitle, title, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the integer id left in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
