/*
 * Binds the agent_deal_item layout, exposing closing-date, description, price and unit text plus a
 * guideline inside a ConstraintLayout root. Passing a parent with attachToParent false gives the
 * root that parent's layout params without attaching it. bind then resolves the five children in
 * order and reports the first one missing by resource name.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class AgentDealItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView closedAt;

  public final TextView description;

  public final Guideline guideline;

  public final TextView price;

  public final TextView unit;

  private AgentDealItemBinding(ConstraintLayout rootView, TextView closedAt, TextView description,
      Guideline guideline, TextView price, TextView unit) {
    this.rootView = rootView;
    this.closedAt = closedAt;
    this.description = description;
    this.guideline = guideline;
    this.price = price;
    this.unit = unit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AgentDealItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentDealItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does it when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.agent_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgentDealItemBinding bind(View rootView) {
    int id;
    // id is updated before every lookup. If, say, price is missing, the break leaves id at
    // R.id.price, and unit is never searched.
    missingId: {
      id = R.id.closedAt;
      TextView closedAt = rootView.findViewById(id);
      if (closedAt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AgentDealItemBinding((ConstraintLayout) rootView, closedAt, description, guideline, price, unit);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
