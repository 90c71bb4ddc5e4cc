/*
 * Wraps the agent_deals_info layout, whose root must be a ConstraintLayout, and exposes its eleven
 * named child views as final fields so callers can fill in an agent's name, brokerage, photo,
 * badge and sale and rental counts without repeated lookups. A caller enters through one of the
 * two inflate methods, which build the view tree and pass it to bind, or calls bind directly on a
 * tree it already has. bind resolves every child by id before it runs the private constructor, so
 * each field is set once and is never null afterwards. The object holds no other state.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class AgentDealsInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as ConstraintLayout, and it is the same object bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentBrokerage;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView agentProBadge;

  @NonNull
  public final TextView totalDealsLabel;

  @NonNull
  public final TextView totalRentalLabel;

  @NonNull
  public final ImageView totalRentalsCheckmark;

  @NonNull
  public final TextView totalRentalsCount;

  @NonNull
  public final ImageView totalSalesCheckmark;

  @NonNull
  public final TextView totalSalesCount;

  @NonNull
  public final TextView totalSalesLabel;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null.
   */
  private AgentDealsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agentBrokerage,
      @NonNull ImageView agentImage, @NonNull TextView agentName, @NonNull ImageView agentProBadge,
      @NonNull TextView totalDealsLabel, @NonNull TextView totalRentalLabel,
      @NonNull ImageView totalRentalsCheckmark, @NonNull TextView totalRentalsCount,
      @NonNull ImageView totalSalesCheckmark, @NonNull TextView totalSalesCount,
      @NonNull TextView totalSalesLabel) {
    this.rootView = rootView;
    this.agentBrokerage = agentBrokerage;
    this.agentImage = agentImage;
    this.agentName = agentName;
    this.agentProBadge = agentProBadge;
    this.totalDealsLabel = totalDealsLabel;
    this.totalRentalLabel = totalRentalLabel;
    this.totalRentalsCheckmark = totalRentalsCheckmark;
    this.totalRentalsCount = totalRentalsCount;
    this.totalSalesCheckmark = totalSalesCheckmark;
    this.totalSalesCount = totalSalesCount;
    this.totalSalesLabel = totalSalesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is attached to nothing and gets no layout params
   * from a parent.
   */
  @NonNull
  public static AgentDealsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentDealsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search the parent. A given parent still
    // supplies layout params to the root.
    View root = inflater.inflate(R.layout.agent_deals_info, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eleven ids; findViewById tests the root itself and
   * then its descendants, and if an id occurs twice the first view found wins.
   */
  @NonNull
  public static AgentDealsInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still holding the failed lookup, skipping the return
    // and falling to the throw below. For example, if agentName were absent, the two lookups
    // before it succeed, id is R.id.agentName at the break, and nothing after it is searched.
    missingId: {
      id = R.id.agentBrokerage;
      TextView agentBrokerage = rootView.findViewById(id);
      if (agentBrokerage == null) {
        break missingId;
      }

      id = R.id.agentImage;
      ImageView agentImage = rootView.findViewById(id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = rootView.findViewById(id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agentProBadge;
      ImageView agentProBadge = rootView.findViewById(id);
      if (agentProBadge == null) {
        break missingId;
      }

      id = R.id.totalDealsLabel;
      TextView totalDealsLabel = rootView.findViewById(id);
      if (totalDealsLabel == null) {
        break missingId;
      }

      id = R.id.totalRentalLabel;
      TextView totalRentalLabel = rootView.findViewById(id);
      if (totalRentalLabel == null) {
        break missingId;
      }

      id = R.id.totalRentalsCheckmark;
      ImageView totalRentalsCheckmark = rootView.findViewById(id);
      if (totalRentalsCheckmark == null) {
        break missingId;
      }

      id = R.id.totalRentalsCount;
      TextView totalRentalsCount = rootView.findViewById(id);
      if (totalRentalsCount == null) {
        break missingId;
      }

      id = R.id.totalSalesCheckmark;
      ImageView totalSalesCheckmark = rootView.findViewById(id);
      if (totalSalesCheckmark == null) {
        break missingId;
      }

      id = R.id.totalSalesCount;
      TextView totalSalesCount = rootView.findViewById(id);
      if (totalSalesCount == null) {
        break missingId;
      }

      id = R.id.totalSalesLabel;
      TextView totalSalesLabel = rootView.findViewById(id);
      if (totalSalesLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // every child was found.
      return new AgentDealsInfoBinding((ConstraintLayout) rootView, agentBrokerage, agentImage,
          agentName, agentProBadge, totalDealsLabel, totalRentalLabel, totalRentalsCheckmark,
          totalRentalsCount, totalSalesCheckmark, totalSalesCount, totalSalesLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
