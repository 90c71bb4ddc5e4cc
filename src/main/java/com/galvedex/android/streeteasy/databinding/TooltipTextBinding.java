/*
 * Binds a tooltip layout whose views are inflated directly into a caller's ViewGroup and gives
 * typed access to tooltipMessage. inflate attaches the views to parent and passes parent to bind,
 * so parent becomes the root returned by getRoot.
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

public final class TooltipTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tooltipMessage;

  private TooltipTextBinding(@NonNull View rootView, @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the two-argument inflate attaches the views, no separate root view exists, and bind
    // must search parent for the message.
    inflater.inflate(R.layout.tooltip_text, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      return new TooltipTextBinding(rootView, tooltipMessage);
    }
    // Reached only when the lookup fails. getResourceName converts the id into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
