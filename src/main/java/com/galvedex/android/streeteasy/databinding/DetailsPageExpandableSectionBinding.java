/*
 * Pairs a checked toggle with a collapsing container and gives callers typed access to both, plus
 * the LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * both children and throws if either is absent, so a returned binding always has both set.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout;

/**
 * Binds the views of details_page_expandable_section.xml.
 */
public final class DetailsPageExpandableSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView itemExpandToggle;

  @NonNull
  public final SimpleCollapsingLinearLayout itemsContainer;

  /**
   * Only bind calls this, after both children were found.
   */
  private DetailsPageExpandableSectionBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView itemExpandToggle, @NonNull SimpleCollapsingLinearLayout itemsContainer) {
    this.rootView = rootView;
    this.itemExpandToggle = itemExpandToggle;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageExpandableSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied against a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageExpandableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.details_page_expandable_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageExpandableSectionBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still naming the child just
    // searched for. item_expand_toggle is tried first, so when both are missing the message names
    // it.
    missingId: {
      id = R.id.item_expand_toggle;
      CheckedTextView itemExpandToggle = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandToggle == null) {
        break missingId;
      }

      id = R.id.items_container;
      SimpleCollapsingLinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      return new DetailsPageExpandableSectionBinding((LinearLayout) rootView, itemExpandToggle, itemsContainer);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
