/*
 * Keeps typed references to the contact chat layout's views so callers need not look them up
 * again. Callers get an instance from inflate, which builds the tree and hands its root to bind,
 * or they call bind on a tree inflated elsewhere. bind searches for eight required children by id
 * in a fixed, alphabetical order and throws at the first absent one. Otherwise it passes them all
 * to the private constructor, so no field of a returned instance is null.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactChatBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts it, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemButton askDifferentQuestion;

  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView chat;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final BottomSheetDragHandleView drawerEdge;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View topDivider;

  /**
   * Only bind calls this, and only after every view argument has been checked against null.
   */
  private FragmentContactChatBinding(@NonNull LinearLayout rootView,
      @NonNull DesignSystemButton askDifferentQuestion, @NonNull TextView askQuestion,
      @NonNull View bottomDivider, @NonNull RecyclerView chat, @NonNull ImageButton close,
      @NonNull BottomSheetDragHandleView drawerEdge, @NonNull LinearLayout footer,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.askDifferentQuestion = askDifferentQuestion;
    this.askQuestion = askQuestion;
    this.bottomDivider = bottomDivider;
    this.chat = chat;
    this.close = close;
    this.drawerEdge = drawerEdge;
    this.footer = footer;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied against a
    // container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, so the parent only supplies
    // layout params here and addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only the first absent view is reported. For example, if askQuestion is absent, id still
      // holds R.id.askQuestion at the break and close is never searched.
      id = R.id.askDifferentQuestion;
      DesignSystemButton askDifferentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askDifferentQuestion == null) {
        break missingId;
      }

      id = R.id.askQuestion;
      TextView askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.chat;
      RecyclerView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.drawerEdge;
      BottomSheetDragHandleView drawerEdge = ViewBindings.findChildViewById(rootView, id);
      if (drawerEdge == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentContactChatBinding((LinearLayout) rootView, askDifferentQuestion,
          askQuestion, bottomDivider, chat, close, drawerEdge, footer, topDivider);
    }
    // Turns the int id into a readable name of the form package:id/entry, such as one ending in
    // id/askQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
