/*
 * Wraps a layout whose root is itself a RecyclerView, exposed both through getRoot and as deals.
 * There are no child lookups, so bind only checks for null and casts. The inflate overloads create
 * the view, add it to a parent if asked and then bind it.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

import java.util.Objects;

public final class FragmentAgentDealsPageBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView deals;

    private FragmentAgentDealsPageBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.deals = recyclerView2;
    }

    public static FragmentAgentDealsPageBinding bind(View view) {
        // A null view throws NullPointerException with message "rootView"; a view that is not a
        // RecyclerView throws ClassCastException at the cast below.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        // The same RecyclerView fills both fields.
        return new FragmentAgentDealsPageBinding(recyclerView, recyclerView);
    }

    public static FragmentAgentDealsPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    /**
     * With z true a non-null viewGroup is needed for addView; with z false the list is returned
     * detached.
     */
    public static FragmentAgentDealsPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_agent_deals_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
