/*
 * Binds the latest_story_card_item layout, a CardView holding a story's image, category and title
 * together with a set of loading placeholder views. inflate builds the card and hands its root to
 * bind. bind finds all seven children by ID in a fixed order and throws as soon as one is missing,
 * naming that ID. Both the content views and the placeholders must be present in the layout, so a
 * caller can switch between them on the same binding.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class LatestStoryCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final FrameLayout loadingCardContainerLayout;

  /**
   * Typed as plain View, like loadingCardTextView, so callers can use only View methods on it,
   * such as setting its visibility.
   */
  @NonNull
  public final View loadingCardImageView;

  @NonNull
  public final View loadingCardTextView;

  @NonNull
  public final ImageView loadingTopImageView;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final TextView title;

  private LatestStoryCardItemBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull FrameLayout loadingCardContainerLayout, @NonNull View loadingCardImageView,
      @NonNull View loadingCardTextView, @NonNull ImageView loadingTopImageView,
      @NonNull ImageView storyImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.loadingCardContainerLayout = loadingCardContainerLayout;
    this.loadingCardImageView = loadingCardImageView;
    this.loadingCardTextView = loadingCardTextView;
    this.loadingTopImageView = loadingTopImageView;
    this.storyImage = storyImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestStoryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestStoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the card root, which is what bind expects. When
    // attachToParent is requested, the root is added afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.latest_story_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestStoryCardItemBinding bind(@NonNull View view) {
    int id;
    // Each step records its ID before the lookup, so the break leaves id set to the first missing
    // view. A successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.category;
      TextView category = view.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.loading_card_container_layout;
      FrameLayout loadingCardContainerLayout = view.findViewById(id);
      if (loadingCardContainerLayout == null) {
        break missingId;
      }

      id = R.id.loading_card_image_view;
      View loadingCardImageView = view.findViewById(id);
      if (loadingCardImageView == null) {
        break missingId;
      }

      id = R.id.loading_card_text_view;
      View loadingCardTextView = view.findViewById(id);
      if (loadingCardTextView == null) {
        break missingId;
      }

      id = R.id.loading_top_image_view;
      ImageView loadingTopImageView = view.findViewById(id);
      if (loadingTopImageView == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageView storyImage = view.findViewById(id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CardView, even when every child was
      // found.
      return new LatestStoryCardItemBinding((CardView) view, category, loadingCardContainerLayout,
          loadingCardImageView, loadingCardTextView, loadingTopImageView, storyImage, title);
    }
    // Gives the full resource name. For example, a card lacking story_image gives a message ending
    // in id/story_image.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
