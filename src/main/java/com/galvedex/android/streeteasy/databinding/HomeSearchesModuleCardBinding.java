/*
 * Binds a searches module section: a LinearLayout root with a see-all Button, a title TextView and
 * a RecyclerView. The inflate overloads build the tree and hand it to bind, which checks the
 * button, then the title, then the list. It throws a NullPointerException with the first missing
 * view's resource name. It has the same shape as the horizontal feed binding, but its layout and
 * ids are distinct.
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

public final class HomeSearchesModuleCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final Button homeSearchesCardSeeAllButton;

    public final TextView homeSearchesCardTitleTextView;

    public final RecyclerView homeSearchesModuleRecyclerView;

    private HomeSearchesModuleCardBinding(LinearLayout rootView, Button homeSearchesCardSeeAllButton,
            TextView homeSearchesCardTitleTextView, RecyclerView homeSearchesModuleRecyclerView) {
        this.rootView = rootView;
        this.homeSearchesCardSeeAllButton = homeSearchesCardSeeAllButton;
        this.homeSearchesCardTitleTextView = homeSearchesCardTitleTextView;
        this.homeSearchesModuleRecyclerView = homeSearchesModuleRecyclerView;
    }

    
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeSearchesModuleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * Passing parent lets the inflater give the root layout parameters suited to that container,
     * while attachToRoot stays false so the view is added at most once, by the addView below.
     */
    public static HomeSearchesModuleCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_searches_module_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static HomeSearchesModuleCardBinding bind(View rootView) {
        // Any missing view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.home_searches_card_see_all_button;
            // Typed as Button, so a view of another class under this id throws ClassCastException
            // rather than taking the missing-view path.
            Button homeSearchesCardSeeAllButton = rootView.findViewById(id);
            if (homeSearchesCardSeeAllButton == null) {
                break missingId;
            }
            id = R.id.home_searches_card_title_text_view;
            TextView homeSearchesCardTitleTextView = rootView.findViewById(id);
            if (homeSearchesCardTitleTextView == null) {
                break missingId;
            }
            id = R.id.home_searches_module_recycler_view;
            RecyclerView homeSearchesModuleRecyclerView = rootView.findViewById(id);
            if (homeSearchesModuleRecyclerView == null) {
                break missingId;
            }
            // The root is cast only here, after all three children are found, so a wrong root type
            // shows up as ClassCastException, not as a missing id.
            return new HomeSearchesModuleCardBinding((LinearLayout) rootView, homeSearchesCardSeeAllButton,
                    homeSearchesCardTitleTextView, homeSearchesModuleRecyclerView);
        }
        // The id still holds the lookup that failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
