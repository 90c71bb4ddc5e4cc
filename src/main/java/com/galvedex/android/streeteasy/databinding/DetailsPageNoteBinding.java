/*
 * Pairs a note text view with a design-system edit button under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind finds note, then edit_note, and throws an
 * exception naming the first one missing, so both fields are non-null once constructed.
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
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

/**
 * Binds the views of details_page_note.xml.
 */
public final class DetailsPageNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final DesignSystemButton editNote;

  /**
   * Private; reached only from bind, after both lookups have succeeded.
   */
  private DetailsPageNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView note, @NonNull DesignSystemButton editNote) {
    this.rootView = rootView;
    this.note = note;
    this.editNote = editNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsPageNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and its root layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsPageNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what comes back; the addView below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.details_page_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsPageNoteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below reports which one failed. note is tried
    // first, so if both are absent the message names note.
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.edit_note;
      DesignSystemButton editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      return new DetailsPageNoteBinding((LinearLayout) rootView, note, editNote);
    }
    // Maps the int ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
