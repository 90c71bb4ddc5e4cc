/*
 * Binds the details_description layout, a ConstraintLayout root, to five typed view fields. bind
 * checks each id in order and either builds the instance or throws naming the first missing id.
 * DetailsCommunityBinding calls bind on its descriptionContainer child, so the view found there
 * must itself be this ConstraintLayout root with these children beneath it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final TextView descriptionMore;

  /**
   * Typed as a plain View, so only base View operations apply without a cast.
   */
  @NonNull
  public final View descriptionOverlay;

  @NonNull
  public final TextView verifiedUpToDateHeader;

  private DetailsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView descriptionHeader,
      @NonNull TextView descriptionMore, @NonNull View descriptionOverlay,
      @NonNull TextView verifiedUpToDateHeader) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionHeader = descriptionHeader;
    this.descriptionMore = descriptionMore;
    this.descriptionOverlay = descriptionOverlay;
    this.verifiedUpToDateHeader = verifiedUpToDateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. Attaching is a
    // separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the failed lookup, and the lines after the
    // block turn that id into the error message.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionHeader;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.descriptionMore;
      TextView descriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMore == null) {
        break missingId;
      }

      id = R.id.descriptionOverlay;
      View descriptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOverlay == null) {
        break missingId;
      }

      id = R.id.verifiedUpToDateHeader;
      TextView verifiedUpToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUpToDateHeader == null) {
        break missingId;
      }

      // The cast means this binding works only on a root that is a ConstraintLayout; the
      // descriptionContainer view from DetailsCommunityBinding is passed here unchanged.
      return new DetailsDescriptionBinding((ConstraintLayout) rootView, description,
          descriptionHeader, descriptionMore, descriptionOverlay, verifiedUpToDateHeader);
    }
    // The resource name is used instead of the raw number, so the message reads as
    // package:type/entry, for example ending in id/descriptionOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
