/*
 * Holds typed references into the details_about_agent_item layout: a ConstraintLayout root, an
 * ImageView and three TextViews. inflate creates the view tree and passes it to bind, and bind
 * alone can also wrap a tree inflated elsewhere. The four lookups run in declaration order inside
 * a labeled block. The first that returns null breaks to a shared throw that names that ID.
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

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsAboutAgentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView agentBrokerage;

  public final ImageView agentImage;

  public final TextView agentLicense;

  public final TextView agentName;

  public static DetailsAboutAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsAboutAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater create matching layout params even when the root is
    // not attached.
    View root = inflater.inflate(R.layout.details_about_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DetailsAboutAgentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentBrokerage, @NonNull ImageView agentImage,
      @NonNull TextView agentLicense, @NonNull TextView agentName) {
    this.rootView = rootView;
    this.agentBrokerage = agentBrokerage;
    this.agentImage = agentImage;
    this.agentLicense = agentLicense;
    this.agentName = agentName;
  }

  @NonNull
  public static DetailsAboutAgentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agentBrokerage;
      TextView agentBrokerage = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips the remaining three lookups, so none of them is checked before the
      // error.
      if (agentBrokerage == null) {
        break missingId;
      }

      id = R.id.agentImage;
      ImageView agentImage = ViewBindings.findChildViewById(rootView, id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agentLicense;
      TextView agentLicense = ViewBindings.findChildViewById(rootView, id);
      if (agentLicense == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      return new DetailsAboutAgentItemBinding((ConstraintLayout) rootView, agentBrokerage,
          agentImage, agentLicense, agentName);
    }
    // Example: a layout without agentLicense breaks at the third check with id equal to
    // R.id.agentLicense, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
