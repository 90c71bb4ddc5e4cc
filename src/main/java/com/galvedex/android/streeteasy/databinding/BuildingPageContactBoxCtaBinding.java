/*
 * Binds the building_page_contact_box_cta tree, with a LinearLayout root, to three required
 * children: the TextView header and two DesignSystemButton fields, primaryCta and secondaryCta.
 * inflate turns the layout into a view tree and passes it to bind, which looks them up in that
 * order. bind either returns a binding with every final field set or throws naming the first
 * missing ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPageContactBoxCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Typed as the app's DesignSystemButton; the assignment in bind throws ClassCastException if the
   * layout element is another class.
   */
  @NonNull
  public final DesignSystemButton primaryCta;

  @NonNull
  public final DesignSystemButton secondaryCta;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private BuildingPageContactBoxCtaBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull DesignSystemButton primaryCta, @NonNull DesignSystemButton secondaryCta) {
    this.rootView = rootView;
    this.header = header;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingPageContactBoxCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned through getRoot is unattached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingPageContactBoxCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.building_page_contact_box_cta, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingPageContactBoxCtaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If header is found but primaryCta is not, id stays R.id.primaryCta and the secondaryCta
    // lookup is skipped.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.primaryCta;
      DesignSystemButton primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.secondaryCta;
      DesignSystemButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCta == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type.
      return new BuildingPageContactBoxCtaBinding((LinearLayout) rootView, header, primaryCta,
          secondaryCta);
    }
    // The message names the missing view by its full resource name, for example one ending in
    // id/secondaryCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
