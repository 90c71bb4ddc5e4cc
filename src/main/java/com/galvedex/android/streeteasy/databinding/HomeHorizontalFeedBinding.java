/*
 * Binds a horizontal feed section laid out in a LinearLayout: a title TextView, a see-all Button
 * and a RecyclerView for the feed items. The inflate overloads create the tree and call bind,
 * which looks the three children up in recycler, button, title order and throws a
 * NullPointerException naming the first absent one. Nothing here sets an adapter or layout manager
 * on the RecyclerView.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class HomeHorizontalFeedBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView homeHorizontalFeedRecyclerView;

    public final Button homeHorizontalFeedSeeAllButton;

    public final TextView homeHorizontalFeedTitleTextView;

    private HomeHorizontalFeedBinding(LinearLayout rootView, RecyclerView homeHorizontalFeedRecyclerView,
            Button homeHorizontalFeedSeeAllButton, TextView homeHorizontalFeedTitleTextView) {
        this.rootView = rootView;
        this.homeHorizontalFeedRecyclerView = homeHorizontalFeedRecyclerView;
        this.homeHorizontalFeedSeeAllButton = homeHorizontalFeedSeeAllButton;
        this.homeHorizontalFeedTitleTextView = homeHorizontalFeedTitleTextView;
    }

    
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating detached, with no parent.
     */
    public static HomeHorizontalFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static HomeHorizontalFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout parameters; addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.home_horizontal_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static HomeHorizontalFeedBinding bind(View rootView) {
        // Any missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.home_horizontal_feed_recycler_view;
            // The result is cast to RecyclerView, so a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            RecyclerView homeHorizontalFeedRecyclerView = rootView.findViewById(id);
            if (homeHorizontalFeedRecyclerView == null) {
                break missingId;
            }
            id = R.id.home_horizontal_feed_see_all_button;
            Button homeHorizontalFeedSeeAllButton = rootView.findViewById(id);
            if (homeHorizontalFeedSeeAllButton == null) {
                break missingId;
            }
            id = R.id.home_horizontal_feed_title_text_view;
            TextView homeHorizontalFeedTitleTextView = rootView.findViewById(id);
            if (homeHorizontalFeedTitleTextView == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new HomeHorizontalFeedBinding((LinearLayout) rootView, homeHorizontalFeedRecyclerView,
                    homeHorizontalFeedSeeAllButton, homeHorizontalFeedTitleTextView);
        }
        // Turns the int id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
