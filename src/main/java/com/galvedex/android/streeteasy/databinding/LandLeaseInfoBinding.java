/*
 * Holds the LinearLayout root of land_lease_info and its single required TextView, landLeaseLink.
 * inflate builds the tree from the layout and passes it to bind, which throws if that child is
 * absent.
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

/**
 * Binds the views of land_lease_info.xml.
 */
public final class LandLeaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView landLeaseLink;

  private LandLeaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView landLeaseLink) {
    this.rootView = rootView;
    this.landLeaseLink = landLeaseLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandLeaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandLeaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attaching is done below, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.land_lease_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandLeaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any break means landLeaseLink was missing, and the thrown message
      // carries its resource name.
      id = R.id.landLeaseLink;
      TextView landLeaseLink = ViewBindings.findChildViewById(rootView, id);
      if (landLeaseLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LandLeaseInfoBinding((LinearLayout) rootView, landLeaseLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
