/*
 * Binds the agent_deals_count layout: a label plus a LinearLayout holding rentals and sales toggle
 * buttons, all under a LinearLayout root. inflate builds the tree and bind looks up the four
 * children in order. bind constructs the instance only when all are present and otherwise throws
 * with the first missing child's resource name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class AgentDealsCountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dealsCountLabel;

  /**
   * The toggle group is bound as its own view. The two toggles are found by searching from the
   * root, not from within this group.
   */
  public final LinearLayout dealsTypeToggles;

  public final ToggleButton rentalsToggle;

  public final ToggleButton salesToggle;

  private AgentDealsCountBinding(LinearLayout rootView, TextView dealsCountLabel,
      LinearLayout dealsTypeToggles, ToggleButton rentalsToggle, ToggleButton salesToggle) {
    this.rootView = rootView;
    this.dealsCountLabel = dealsCountLabel;
    this.dealsTypeToggles = dealsTypeToggles;
    this.rentalsToggle = rentalsToggle;
    this.salesToggle = salesToggle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AgentDealsCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentDealsCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agent_deals_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentDealsCountBinding bind(View rootView) {
    int id;
    // Setting id before each search lets a break carry the first missing ID to the error path
    // after the block.
    missingId: {
      id = R.id.dealsCountLabel;
      TextView dealsCountLabel = rootView.findViewById(id);
      if (dealsCountLabel == null) {
        break missingId;
      }

      id = R.id.dealsTypeToggles;
      LinearLayout dealsTypeToggles = rootView.findViewById(id);
      if (dealsTypeToggles == null) {
        break missingId;
      }

      id = R.id.rentalsToggle;
      ToggleButton rentalsToggle = rootView.findViewById(id);
      if (rentalsToggle == null) {
        break missingId;
      }

      id = R.id.salesToggle;
      ToggleButton salesToggle = rootView.findViewById(id);
      if (salesToggle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AgentDealsCountBinding((LinearLayout) rootView, dealsCountLabel, dealsTypeToggles, rentalsToggle, salesToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
