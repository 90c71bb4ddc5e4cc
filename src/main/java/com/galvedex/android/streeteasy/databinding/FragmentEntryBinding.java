/*
 * Exposes the views of the entry screen: the email field, continue and Google buttons, several
 * text labels, plus two nested bindings for an included loading screen and toolbar. inflate builds
 * the FrameLayout root and passes it to bind. bind resolves ten children in a fixed order,
 * wrapping each included sub-layout in its own binding class, and throws on the first id it cannot
 * find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemField;

/**
 * Binds the views of fragment_entry.xml.
 */
public final class FragmentEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DesignSystemButton actionContinue;

  @NonNull
  public final TextView actionEntry;

  @NonNull
  public final DesignSystemField email;

  @NonNull
  public final DesignSystemButton enterWithGoogle;

  @NonNull
  public final TextView haveAccountLabel;

  @NonNull
  public final TextView legalDisclaimer;

  /**
   * A nested binding rather than a View: callers reach the loading screen's own children through
   * it, and its root through getRoot.
   */
  @NonNull
  public final LoadingScreenBinding loading;

  @NonNull
  public final TextView professionalSignIn;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind invokes this, once all ten lookups and both nested binds have completed.
   */
  private FragmentEntryBinding(@NonNull FrameLayout rootView, @NonNull DesignSystemButton actionContinue, @NonNull TextView actionEntry, @NonNull DesignSystemField email, @NonNull DesignSystemButton enterWithGoogle, @NonNull TextView haveAccountLabel, @NonNull TextView legalDisclaimer, @NonNull LoadingScreenBinding loading, @NonNull TextView professionalSignIn, @NonNull TextView title, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionContinue = actionContinue;
    this.actionEntry = actionEntry;
    this.email = email;
    this.enterWithGoogle = enterWithGoogle;
    this.haveAccountLabel = haveAccountLabel;
    this.legalDisclaimer = legalDisclaimer;
    this.loading = loading;
    this.professionalSignIn = professionalSignIn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only helps the inflater create layout params. When attachToParent is true, addView is
    // called afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break, id names the missing view. The order matches
    // the field order. For example, with everything present except the title, the thrown message
    // names id/title even if later lookups would also fail.
    missingId: {
      id = R.id.actionContinue;
      DesignSystemButton actionContinue = ViewBindings.findChildViewById(rootView, id);
      if (actionContinue == null) {
        break missingId;
      }

      id = R.id.actionEntry;
      TextView actionEntry = ViewBindings.findChildViewById(rootView, id);
      if (actionEntry == null) {
        break missingId;
      }

      id = R.id.email;
      DesignSystemField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enterWithGoogle;
      DesignSystemButton enterWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (enterWithGoogle == null) {
        break missingId;
      }

      id = R.id.haveAccountLabel;
      TextView haveAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountLabel == null) {
        break missingId;
      }

      id = R.id.legalDisclaimer;
      TextView legalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclaimer == null) {
        break missingId;
      }

      id = R.id.loading;
      // The included layout is first found as a plain View so a missing include is reported with
      // its own id. Only then is it handed to LoadingScreenBinding.bind to wrap its children.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingScreenBinding loading = LoadingScreenBinding.bind(loadingView);

      id = R.id.professionalSignIn;
      TextView professionalSignIn = ViewBindings.findChildViewById(rootView, id);
      if (professionalSignIn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same two-step handling as the loading include: the toolbar view must exist before
      // ToolbarBinding.bind is asked to bind it.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentEntryBinding((FrameLayout) rootView, actionContinue, actionEntry, email, enterWithGoogle, haveAccountLabel, legalDisclaimer, loading, professionalSignIn, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
