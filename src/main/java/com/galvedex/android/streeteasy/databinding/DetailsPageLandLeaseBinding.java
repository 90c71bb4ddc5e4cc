/*
 * Wraps a layout with one design-system button, cta, under a LinearLayout root. inflate inflates
 * the layout and passes the root to bind, which finds the button or throws an exception naming its
 * ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of details_page_land_lease.xml.
 */
public final class DetailsPageLandLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemButton cta;

  private DetailsPageLandLeaseBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton cta) {
    this.rootView = rootView;
    this.cta = cta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageLandLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageLandLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.details_page_land_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageLandLeaseBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here always reports R.id.cta.
    missingId: {
      id = R.id.cta;
      DesignSystemButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DetailsPageLandLeaseBinding((LinearLayout) rootView, cta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
