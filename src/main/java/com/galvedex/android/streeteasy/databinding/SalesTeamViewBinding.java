/*
 * Binds the sales team layout to final references for its logo, name, phone, title and website
 * views. inflate creates R.layout.sales_team_view, may attach it to a parent, then calls bind on
 * the inflated root. bind looks up the five children in order and throws a NullPointerException
 * that names the first one missing. Unlike LeasingTeamViewBinding, it nests no office info
 * binding.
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
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class SalesTeamViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamPhone;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TextView teamWebsite;

  /**
   * Private so that bind, which checks each view, is the only factory.
   */
  private SalesTeamViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView teamLogo,
      @NonNull TextView teamName, @NonNull TextView teamPhone, @NonNull TextView teamTitle,
      @NonNull TextView teamWebsite) {
    this.rootView = rootView;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.teamPhone = teamPhone;
    this.teamTitle = teamTitle;
    this.teamWebsite = teamWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back for bind, and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.sales_team_view, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesTeamViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // With teamPhone and teamTitle both absent, id is R.id.teamPhone at the break, because that
    // lookup runs first.
    missingId: {
      id = R.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamPhone;
      TextView teamPhone = ViewBindings.findChildViewById(rootView, id);
      if (teamPhone == null) {
        break missingId;
      }

      id = R.id.teamTitle;
      TextView teamTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamTitle == null) {
        break missingId;
      }

      id = R.id.teamWebsite;
      TextView teamWebsite = ViewBindings.findChildViewById(rootView, id);
      if (teamWebsite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SalesTeamViewBinding((ConstraintLayout) rootView, teamLogo, teamName, teamPhone,
          teamTitle, teamWebsite);
    }
    // Turns the saved int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
