/*
 * Binds a tooltip layout with a close button, a call-to-action text, a message and a title,
 * inflated directly into a caller's ViewGroup that serves as the root. inflate attaches the views
 * to parent and hands parent to bind. bind looks up the four views in a fixed order and returns a
 * binding only if every one of them exists.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class TooltipNetEffectiveRentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView tooltipCta;

  @NonNull
  public final TextView tooltipMessage;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipNetEffectiveRentBinding(@NonNull View rootView, @NonNull ImageButton close,
      @NonNull TextView tooltipCta, @NonNull TextView tooltipMessage,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tooltipCta = tooltipCta;
    this.tooltipMessage = tooltipMessage;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipNetEffectiveRentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because the layout's views are attached to parent and parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tooltip_net_effective_rent, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipNetEffectiveRentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // a missing tooltipCta stops the search there, and tooltipMessage and tooltipTitle are never
    // looked up.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tooltipCta;
      TextView tooltipCta = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCta == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      return new TooltipNetEffectiveRentBinding(rootView, close, tooltipCta, tooltipMessage,
          tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
