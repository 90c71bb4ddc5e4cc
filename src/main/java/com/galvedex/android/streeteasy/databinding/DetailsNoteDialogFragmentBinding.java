/*
 * Binds a FrameLayout root containing one required EditText, noteInput, so callers can read or set
 * the note text through a typed field.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Binds the views of details_note_dialog_fragment.xml.
 */
public final class DetailsNoteDialogFragmentBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots of the other bindings here. bind
   * casts to FrameLayout, so the layout's root element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText noteInput;

  private DetailsNoteDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull EditText noteInput) {
    this.rootView = rootView;
    this.noteInput = noteInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsNoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsNoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_note_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsNoteDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noteInput;
      // The view with id noteInput must be an EditText. A plain TextView with that id would fail
      // at this assignment with ClassCastException.
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      return new DetailsNoteDialogFragmentBinding((FrameLayout) rootView, noteInput);
    }
    // Only one id is checked, so this message always names noteInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
