/*
 * Holds typed references to the two text views of an inflated school_item layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by id once, and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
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
 * Binds the views of school_item.xml.
 */
public final class SchoolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schoolDetails;

  @NonNull
  public final TextView schoolName;

  private SchoolItemBinding(@NonNull LinearLayout rootView, @NonNull TextView schoolDetails, @NonNull TextView schoolName) {
    this.rootView = rootView;
    this.schoolDetails = schoolDetails;
    this.schoolName = schoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. attachToRoot
    // stays false so the call returns the item root rather than the parent, and the manual addView
    // keeps bind working on that root.
    View root = inflater.inflate(R.layout.school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the message names the missing view: with schoolDetails found
    // but schoolName absent, it names schoolName.
    missingId: {
      id = R.id.schoolDetails;
      TextView schoolDetails = ViewBindings.findChildViewById(rootView, id);
      if (schoolDetails == null) {
        break missingId;
      }

      id = R.id.schoolName;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      return new SchoolItemBinding((LinearLayout) rootView, schoolDetails, schoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
