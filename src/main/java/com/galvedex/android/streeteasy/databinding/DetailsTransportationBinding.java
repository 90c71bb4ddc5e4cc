/*
 * Gives typed access to the details_transportation layout: a ConstraintLayout root with a
 * LinearLayout container, a CheckedTextView toggle and a Group. Both inflate overloads end in
 * bind. bind finds the three children by id in turn and either returns a fully populated binding
 * or throws, naming the first missing id. Because the constructor is private, every instance comes
 * from bind.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class DetailsTransportationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout transportationContainer;

  @NonNull
  public final CheckedTextView transportationExpandToggle;

  /**
   * transportationSection is a ConstraintLayout Group, a helper view that sits as a child of the
   * root like the others, so it is found by the same id lookup.
   */
  @NonNull
  public final Group transportationSection;

  private DetailsTransportationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout transportationContainer,
      @NonNull CheckedTextView transportationExpandToggle, @NonNull Group transportationSection) {
    this.rootView = rootView;
    this.transportationContainer = transportationContainer;
    this.transportationExpandToggle = transportationExpandToggle;
    this.transportationSection = transportationSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens through addView only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.details_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsTransportationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.transportationContainer;
      LinearLayout transportationContainer = ViewBindings.findChildViewById(rootView, id);
      if (transportationContainer == null) {
        break missingId;
      }

      id = R.id.transportationExpandToggle;
      CheckedTextView transportationExpandToggle = ViewBindings.findChildViewById(rootView, id);
      if (transportationExpandToggle == null) {
        break missingId;
      }

      id = R.id.transportationSection;
      Group transportationSection = ViewBindings.findChildViewById(rootView, id);
      if (transportationSection == null) {
        break missingId;
      }

      // This line is reached only after all three lookups returned non-null. The cast to
      // ConstraintLayout holds only when the layout root is one.
      return new DetailsTransportationBinding((ConstraintLayout) rootView, transportationContainer,
          transportationExpandToggle, transportationSection);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
