/*
 * Holds save and share design-system buttons under a LinearLayout root. inflate builds the layout
 * and passes its root to bind. bind finds save, then share, and throws on the first one missing,
 * so a returned binding always has both buttons.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of details_page_share_save.xml.
 */
public final class DetailsPageShareSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemButton save;

  @NonNull
  public final DesignSystemButton share;

  /**
   * Private; bind calls it only after both buttons were found.
   */
  private DetailsPageShareSaveBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton save, @NonNull DesignSystemButton share) {
    this.rootView = rootView;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageShareSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageShareSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; the addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.details_page_share_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageShareSaveBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id naming the failed lookup. save is checked first, so if
    // both buttons are missing the message names save.
    missingId: {
      id = R.id.save;
      DesignSystemButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      DesignSystemButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new DetailsPageShareSaveBinding((LinearLayout) rootView, save, share);
    }
    // Turns the numeric ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
