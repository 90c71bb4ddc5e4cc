/*
 * Binds a tooltip layout that is inflated straight into a caller's ViewGroup and exposes its
 * tooltipMessage TextView. inflate attaches the layout's views to parent and passes parent to
 * bind, so parent becomes the root. bind searches beneath parent for tooltipMessage and throws
 * with that id's resource name when the view is absent.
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

public final class TooltipAgentProfileExpertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tooltipMessage;

  private TooltipAgentProfileExpertBinding(@NonNull View rootView,
      @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipAgentProfileExpertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast before inflating. The layout's views are attached to parent, and parent is the
    // root handed to bind, so a null parent cannot work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tooltip_agent_profile_expert, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipAgentProfileExpertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      return new TooltipAgentProfileExpertBinding(rootView, tooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
