/*
 * Binds a screen made of a toolbar, a link text and a gotIt button. The toolbar is held as a
 * nested ToolbarBinding rather than a raw View. Inflation, optional attachment and the id checks
 * all pass through bind, which either returns a fully populated binding or throws on the first
 * missing id.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of fragment_land_lease_buildings.xml.
 */
public final class FragmentLandLeaseBuildingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemButton gotIt;

  @NonNull
  public final TextView link;

  /**
   * Nested binding created from the view with id toolbar, giving callers typed access to the
   * toolbar's own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so the three fields are always set together by bind.
   */
  private FragmentLandLeaseBuildingsBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton gotIt, @NonNull TextView link, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.link = link;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandLeaseBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandLeaseBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_land_lease_buildings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandLeaseBuildingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order gotIt, link, toolbar, and each sets id before searching. If,
    // say, link is missing, the exception names id/link and the toolbar is never looked up.
    missingId: {
      id = R.id.gotIt;
      DesignSystemButton gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view was found, so a missing include is
      // reported with id/toolbar here rather than inside the nested bind.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      return new FragmentLandLeaseBuildingsBinding((LinearLayout) rootView, gotIt, link, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
