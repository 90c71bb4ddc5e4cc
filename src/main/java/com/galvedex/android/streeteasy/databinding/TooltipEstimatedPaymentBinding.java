/*
 * Binds a tooltip layout with a close button, a message and a title, inflated directly into a
 * caller's ViewGroup that then acts as the root. inflate attaches the views to parent and passes
 * parent to bind. bind looks up close, tooltipMessage and tooltipTitle in that order. It either
 * returns a binding with all three or throws, naming the first one missing.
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

public final class TooltipEstimatedPaymentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView tooltipMessage;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipEstimatedPaymentBinding(@NonNull View rootView, @NonNull ImageButton close,
      @NonNull TextView tooltipMessage, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tooltipMessage = tooltipMessage;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipEstimatedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives the
    // caller's group rather than a new root.
    inflater.inflate(R.layout.tooltip_estimated_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipEstimatedPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      return new TooltipEstimatedPaymentBinding(rootView, close, tooltipMessage, tooltipTitle);
    }
    // id here is whichever lookup failed first. For example, if close and tooltipMessage are found
    // but tooltipTitle is not, the message names tooltipTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
