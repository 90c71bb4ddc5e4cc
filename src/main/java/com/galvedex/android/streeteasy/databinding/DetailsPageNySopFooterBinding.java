/*
 * Exposes a single footer text view with its LinearLayout root. inflate inflates the layout and
 * passes the root to bind, which finds the footer or throws an exception naming its ID.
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
 * Binds the views of details_page_ny_sop_footer.xml.
 */
public final class DetailsPageNySopFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nySopFooter;

  private DetailsPageNySopFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView nySopFooter) {
    this.rootView = rootView;
    this.nySopFooter = nySopFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageNySopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageNySopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching is done by
    // addView only on request.
    View root = inflater.inflate(R.layout.details_page_ny_sop_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageNySopFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a break always reports R.id.ny_sop_footer.
      id = R.id.ny_sop_footer;
      TextView nySopFooter = ViewBindings.findChildViewById(rootView, id);
      if (nySopFooter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DetailsPageNySopFooterBinding((LinearLayout) rootView, nySopFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
