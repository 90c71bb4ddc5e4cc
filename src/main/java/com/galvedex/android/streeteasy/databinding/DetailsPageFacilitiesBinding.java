/*
 * Exposes the RecyclerView of a facilities section together with its LinearLayout root. inflate
 * builds the layout and passes its root to bind, which finds the list or throws an exception that
 * names the missing ID.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of details_page_facilities.xml.
 */
public final class DetailsPageFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  private DetailsPageFacilitiesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attaching is requested, the addView below does
    // it.
    View root = inflater.inflate(R.layout.details_page_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // items is the only required child, so a break here always reports R.id.items.
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DetailsPageFacilitiesBinding((LinearLayout) rootView, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
