/*
 * Binds a progress bar and a text label that a layout inflates directly into a caller's ViewGroup,
 * and that group becomes the binding's root. inflate adds the layout's views under parent and
 * hands parent to bind. bind looks up each child by id in a fixed order. It either returns a
 * binding that holds all three views or throws, naming the first id it could not find.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

public final class SaveSearchPillLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar saveSearchPillProgress;

  @NonNull
  public final TextView saveSearchPillText;

  private SaveSearchPillLayoutBinding(@NonNull View rootView,
      @NonNull ProgressBar saveSearchPillProgress, @NonNull TextView saveSearchPillText) {
    this.rootView = rootView;
    this.saveSearchPillProgress = saveSearchPillProgress;
    this.saveSearchPillText = saveSearchPillText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchPillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the root passed to bind
    // is parent and not a new view.
    inflater.inflate(R.layout.save_search_pill_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SaveSearchPillLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id on the view that failed. For
    // example, if the progress bar is found but the text is not, the thrown message names
    // saveSearchPillText's resource.
    missingId: {
      id = R.id.saveSearchPillProgress;
      ProgressBar saveSearchPillProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchPillProgress == null) {
        break missingId;
      }

      id = R.id.saveSearchPillText;
      TextView saveSearchPillText = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchPillText == null) {
        break missingId;
      }

      return new SaveSearchPillLayoutBinding(rootView, saveSearchPillProgress, saveSearchPillText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
