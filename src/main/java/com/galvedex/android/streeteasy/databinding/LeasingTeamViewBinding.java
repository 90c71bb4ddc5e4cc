/*
 * Holds the views of the leasing team layout. inflate builds R.layout.leasing_team_view, may add
 * it to a parent, and passes the root to bind. bind looks up each required child by id and builds
 * a nested OfficeInfoViewBinding for the officeInfo child. The result keeps final references to
 * the logo, name, phone, title and website views, so callers need no further lookups; a missing
 * child stops binding with a NullPointerException that names its id.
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

public final class LeasingTeamViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfficeInfoViewBinding officeInfo;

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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * reference.
   */
  private LeasingTeamViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfficeInfoViewBinding officeInfo, @NonNull ImageView teamLogo,
      @NonNull TextView teamName, @NonNull TextView teamPhone, @NonNull TextView teamTitle,
      @NonNull TextView teamWebsite) {
    this.rootView = rootView;
    this.officeInfo = officeInfo;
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
  public static LeasingTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasingTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here; LayoutInflater returns the parent when
    // attaching, and bind needs the inflated root instead, so the view is added by hand below.
    View root = inflater.inflate(R.layout.leasing_team_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasingTeamViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order and the first null one ends the block: if teamLogo and
    // teamWebsite are both absent, id still holds R.id.teamLogo at the break, so only teamLogo is
    // reported.
    missingId: {
      id = R.id.officeInfo;
      View officeInfo = ViewBindings.findChildViewById(rootView, id);
      if (officeInfo == null) {
        break missingId;
      }
      // Binding the nested layout can throw for a child missing inside officeInfo before any team
      // view is checked.
      OfficeInfoViewBinding binding_officeInfo = OfficeInfoViewBinding.bind(officeInfo);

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

      // The cast requires the bound root to be a ConstraintLayout; any other type fails here with
      // ClassCastException even when every child was found.
      return new LeasingTeamViewBinding((ConstraintLayout) rootView, binding_officeInfo, teamLogo,
          teamName, teamPhone, teamTitle, teamWebsite);
    }
    // Reached only after a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
