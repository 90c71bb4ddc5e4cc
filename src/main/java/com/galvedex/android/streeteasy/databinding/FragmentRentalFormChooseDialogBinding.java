/*
 * Binds a dialog that shows an address and offers two DesignSystemButton actions plus a close
 * image. inflate creates the LinearLayout root, optionally attaches it to a parent, and relies on
 * bind to resolve the four children. bind checks them in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of fragment_rental_form_choose_dialog.xml.
 */
public final class FragmentRentalFormChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final DesignSystemButton askQuestionCta;

  @NonNull
  public final ImageView close;

  @NonNull
  public final DesignSystemButton requestTourCta;

  /**
   * Called only by bind after all four views were located under rootView.
   */
  private FragmentRentalFormChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull DesignSystemButton askQuestionCta, @NonNull ImageView close, @NonNull DesignSystemButton requestTourCta) {
    this.rootView = rootView;
    this.address = address;
    this.askQuestionCta = askQuestionCta;
    this.close = close;
    this.requestTourCta = requestTourCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalFormChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalFormChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater a context for layout params, but the inflated root is attached
    // only through the explicit addView below. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rental_form_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalFormChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after an early break it identifies the absent view.
    // Because the search order is address, askQuestionCta, close, requestTourCta, a dialog lacking
    // both buttons reports id/askQuestionCta only.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.askQuestionCta;
      DesignSystemButton askQuestionCta = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionCta == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.requestTourCta;
      DesignSystemButton requestTourCta = ViewBindings.findChildViewById(rootView, id);
      if (requestTourCta == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type causes a ClassCastException at this cast.
      return new FragmentRentalFormChooseDialogBinding((LinearLayout) rootView, address, askQuestionCta, close, requestTourCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
