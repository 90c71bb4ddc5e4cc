/*
 * Binds the views of the inbox-notifications prompt layout, which is rooted in a ConstraintLayout,
 * to typed public fields. inflate builds the tree from the layout resource and passes the root to
 * bind, and bind can also be used on a tree inflated elsewhere. bind looks up eight required
 * children by id in a fixed order and throws on the first absent one. Otherwise it builds the
 * instance through the private constructor, so a returned binding never has a null field.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnableInboxNotificationsBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageButton closeCta;

  @NonNull
  public final ImageView icon;

  /**
   * noCta and yesCta share a type, so only their ids tell them apart; swapping the two ids in the
   * layout would still bind without error.
   */
  @NonNull
  public final DesignSystemButton noCta;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final DesignSystemButton yesCta;

  private FragmentEnableInboxNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageButton closeCta, @NonNull ImageView icon,
      @NonNull DesignSystemButton noCta, @NonNull TextView text, @NonNull TextView title,
      @NonNull View topDivider, @NonNull DesignSystemButton yesCta) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeCta = closeCta;
    this.icon = icon;
    this.noCta = noCta;
    this.text = text;
    this.title = title;
    this.topDivider = topDivider;
    this.yesCta = yesCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableInboxNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableInboxNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enable_inbox_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableInboxNotificationsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first absent id in this order decides the error: if closeCta is missing, id holds
      // R.id.closeCta and the views after it are not searched.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.closeCta;
      ImageButton closeCta = ViewBindings.findChildViewById(rootView, id);
      if (closeCta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noCta;
      DesignSystemButton noCta = ViewBindings.findChildViewById(rootView, id);
      if (noCta == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.yesCta;
      DesignSystemButton yesCta = ViewBindings.findChildViewById(rootView, id);
      if (yesCta == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentEnableInboxNotificationsBinding((ConstraintLayout) rootView, bottomDivider,
          closeCta, icon, noCta, text, title, topDivider, yesCta);
    }
    // Converts the stored id to its resource name, for example one ending in id/closeCta, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
