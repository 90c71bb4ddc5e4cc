/*
 * Binds a tooltip layout inflated into a caller's ViewGroup and gives typed access to its
 * tooltipMessage TextView. inflate attaches the layout's views to parent, so parent itself is
 * passed to bind and returned by getRoot.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class TooltipBaseRentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tooltipMessage;

  private TooltipBaseRentBinding(@NonNull View rootView, @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBaseRentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tooltip_base_rent, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipBaseRentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tooltipMessage;
      // The search runs beneath rootView. When nothing matches, id still holds tooltipMessage's id
      // and control falls through to the throw, whose message carries that id's resource name.
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      return new TooltipBaseRentBinding(rootView, tooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
