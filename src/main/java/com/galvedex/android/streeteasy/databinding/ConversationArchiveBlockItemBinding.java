/*
 * Binds a conversation list item layout holding a title, a title image, a subtitle and a
 * DesignSystemButton, and exposes them as final fields. The inflate overloads delegate to bind,
 * which checks four children by ID and throws with the name of the first one absent. The root
 * doubles as messageContainer, so both fields refer to the same ConstraintLayout, and changes made
 * through either affect the whole item.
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
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationArchiveBlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final DesignSystemButton unarchiveUnblockCta;

  private ConversationArchiveBlockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageContainer, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView titleImage, @NonNull DesignSystemButton unarchiveUnblockCta) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.titleImage = titleImage;
    this.unarchiveUnblockCta = unarchiveUnblockCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationArchiveBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationArchiveBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, as in the other bindings. Here the parent is
    // typically a list container supplying layout params.
    View root = inflater.inflate(R.layout.conversation_archive_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationArchiveBlockItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any ID check. A root of another type throws ClassCastException
      // before the missing-view path can report anything.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.unarchiveUnblockCta;
      // The CTA is a project DesignSystemButton, so the layout must declare that exact class under
      // this ID, or the assignment fails with a cast error rather than the missing-view message.
      DesignSystemButton unarchiveUnblockCta = ViewBindings.findChildViewById(rootView, id);
      if (unarchiveUnblockCta == null) {
        break missingId;
      }

      return new ConversationArchiveBlockItemBinding((ConstraintLayout) rootView, messageContainer,
          subtitle, title, titleImage, unarchiveUnblockCta);
    }
    // id still holds whichever of the four IDs was assigned last, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
