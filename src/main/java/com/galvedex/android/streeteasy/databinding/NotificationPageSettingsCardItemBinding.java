/*
 * Binds the settings card item layout: a caption TextView plus an included settings item, which is
 * wrapped in its own NotificationPageSettingsItemBinding. bind finds caption, then finds the
 * included view and hands it to NotificationPageSettingsItemBinding.bind. A card therefore binds
 * only if the nested settings item also has every one of its own required children.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of notification_page_settings_card_item.xml.
 */
public final class NotificationPageSettingsCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * Nested binding for the included view; its switches, spinner and header are reached through
   * this field and not through lookups on rootView.
   */
  @NonNull
  public final NotificationPageSettingsItemBinding cardItem;

  private NotificationPageSettingsCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption, @NonNull NotificationPageSettingsItemBinding cardItem) {
    this.rootView = rootView;
    this.caption = caption;
    this.cardItem = cardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPageSettingsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPageSettingsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_page_settings_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPageSettingsCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.cardItem;
      // Looked up as a plain View because the nested binding does its own typed lookups on it.
      View cardItemView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemView == null) {
        break missingId;
      }
      // A child missing inside the nested item throws from that nested bind with its own ID; the
      // exception passes straight through this method and never reaches the message at the end.
      NotificationPageSettingsItemBinding cardItem = NotificationPageSettingsItemBinding.bind(cardItemView);

      // Reached only when caption and the included item were both found and the nested bind
      // returned.
      return new NotificationPageSettingsCardItemBinding((LinearLayout) rootView, caption, cardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
