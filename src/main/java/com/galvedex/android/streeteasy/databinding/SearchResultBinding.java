/*
 * Binds the search_result layout, whose root is a CoordinatorLayout, to typed fields for its
 * instruction panel, save pill, list and swipe-refresh container. inflate creates the tree and
 * hands it to bind, which checks the four required children in a fixed order. The first one
 * missing aborts binding with a NullPointerException naming its ID, so no half-filled instance is
 * ever returned.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.instructions.InstructionsView;
import com.galvedex.android.streeteasy.ui.SaveSearchPill;

public final class SearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as fragmentRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentRoot;

  @NonNull
  public final InstructionsView instructions;

  @NonNull
  public final SaveSearchPill saveSearchPill;

  @NonNull
  public final RecyclerView searchResultRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private SearchResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentRoot, @NonNull InstructionsView instructions,
      @NonNull SaveSearchPill saveSearchPill, @NonNull RecyclerView searchResultRecyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.fragmentRoot = fragmentRoot;
    this.instructions = instructions;
    this.saveSearchPill = saveSearchPill;
    this.searchResultRecyclerview = searchResultRecyclerview;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by addView below, so bind
    // receives the layout root and not the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If the block is left by break, the code
    // after it uses that value to report the first absent view, for example saveSearchPill when
    // instructions was found but saveSearchPill was not.
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout fragmentRoot = (CoordinatorLayout) rootView;

      id = R.id.instructions;
      // findViewById searches the root and its descendants. The result is cast to the assigned
      // type, so a view of another class under this ID throws ClassCastException instead of
      // returning null.
      InstructionsView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.saveSearchPill;
      SaveSearchPill saveSearchPill = rootView.findViewById(id);
      if (saveSearchPill == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerview;
      RecyclerView searchResultRecyclerview = rootView.findViewById(id);
      if (searchResultRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshContainer;
      SwipeRefreshLayout swipeRefreshContainer = rootView.findViewById(id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      return new SearchResultBinding((CoordinatorLayout) rootView, fragmentRoot, instructions,
          saveSearchPill, searchResultRecyclerview, swipeRefreshContainer);
    }
    // Reached only through a break. It converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
