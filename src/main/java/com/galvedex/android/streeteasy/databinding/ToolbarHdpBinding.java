/*
 * Binds the toolbar_hdp layout, whose root is a Toolbar, to typed fields for the toolbar and its
 * title and subtitle text views. bind casts the root first and then looks up subtitle and title.
 * Each missing view throws at once with its resource name. The root appears both through getRoot
 * and as toolbarHDP.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class ToolbarHdpBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as the root; bind assigns the root view itself here.
   */
  @NonNull
  public final Toolbar toolbarHDP;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarHdpBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarHDP,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarHDP = toolbarHDP;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the toolbar is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the Toolbar root because attachToRoot is false. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_hdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHdpBinding bind(@NonNull View rootView) {
    // Unlike bindings that cast at the end, this cast runs before any lookup. A root that is not a
    // Toolbar fails with ClassCastException even when children are also missing.
    Toolbar toolbarHDP = (Toolbar) rootView;

    String missingId;
    int id;

    // Subtitle is checked before title, so when both are absent only toolbar_subtitle is named.
    id = R.id.toolbar_subtitle;
    TextView toolbarSubtitle = rootView.findViewById(id);
    if (toolbarSubtitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.toolbar_title;
    TextView toolbarTitle = rootView.findViewById(id);
    if (toolbarTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarHdpBinding((Toolbar) rootView, toolbarHDP, toolbarSubtitle, toolbarTitle);
  }
}
