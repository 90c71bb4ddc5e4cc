/*
 * Sets up the featured-buildings row on the home screen. It finds the title, the see-all button
 * and the horizontal RecyclerView in the given view, snaps items to the start, and installs an
 * adapter that starts out showing loading cards. updateFeaturedBuildings resets the row to
 * placeholders, requests buildings for the sales or rentals context, and on the UI thread either
 * fills the adapter or hides the whole row. Adapter clicks pass through notifyBuildingClick to a
 * listener that setListener may replace or clear.
 */
package com.galvedex.android.streeteasy.home;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.ui.GravityPagerSnapHelper;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.util.api.SEApi;

import java.util.LinkedList;

public class FeaturedBuildingsModule {
    private View mView;

    private FeaturedBuildingsAdapter mAdapter;

    private TextView mTitleTextView;
    private Button mSeeAllButton;
    private RecyclerView mFeaturedBuildingsRecyclerView;

    private BuildingClickListener mListener;

    public FeaturedBuildingsModule(FragmentActivity fragment, View fragmentView, BuildingClickListener listener) {
        mView = fragmentView;
        mListener = listener;

        mFeaturedBuildingsRecyclerView = (RecyclerView)mView.findViewById(R.id.home_horizontal_feed_recycler_view);
        mTitleTextView = (TextView) mView.findViewById(R.id.home_horizontal_feed_title_text_view);
        mSeeAllButton = (Button) mView.findViewById(R.id.home_horizontal_feed_see_all_button);

        mTitleTextView.setText(fragment.getString(R.string.featured_buildings));

        // Keeps this RecyclerView out of nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(mFeaturedBuildingsRecyclerView, false);
        new GravityPagerSnapHelper(Gravity.START).attachToRecyclerView(mFeaturedBuildingsRecyclerView);

        // Null data makes the adapter show three loading cards until updateFeaturedBuildings
        // delivers a list.
        mAdapter = new FeaturedBuildingsAdapter(null, (Building building, int position) -> {
            notifyBuildingClick(building, position);
        });
        mFeaturedBuildingsRecyclerView.setAdapter(mAdapter);

        // The see-all button starts hidden, and nothing in this class shows it again.
        mSeeAllButton.setVisibility(View.GONE);
    }

    private void notifyBuildingClick(Building building, int position) {
        // With no listener set, clicks are dropped.
        if (mListener != null) {
            mListener.onBuildingClick(building, position);
        }
    }

    public void setListener(BuildingClickListener listener) {
        mListener = listener;
    }

    public void setVisibility(int value) {
        mView.setVisibility(value);
    }

    public void updateFeaturedBuildings(SEApi.SearchContext search_context) {
        // Puts the row back into the loading state. The swap uses the same adapter with
        // removeAndRecycleExistingViews set to true, so old building views are recycled instead of
        // being reused for placeholders.
        mAdapter.setData(null);
        mFeaturedBuildingsRecyclerView.swapAdapter(mAdapter, true);

        {
            // Only Sales maps to the sales listing context; any other value, including null,
            // requests rentals.
            SEApi.ListingContext listing_context = search_context == SEApi.SearchContext.Sales
                    ? SEApi.ListingContext.Sales
                    : SEApi.ListingContext.Rentals;

            SEApi.getHomeBuildings(listing_context, new SEApi.SEApiCallbackListener() {
                @Override
                public void apiRequestStarted() {
                }

                @Override
                public void apiRequestEnded() {
                }

                @Override
                public void apiCompleted(SEApi.ApiCallType apiCallType, Object result) {
                    // The callback may report other call types, and only HomeBuildings results are
                    // handled.
                    if (apiCallType != SEApi.ApiCallType.HomeBuildings) {
                        return;
                    }

                    // Posting to the view runs the adapter and visibility changes on the UI
                    // thread, whatever thread delivers the callback.
                    mView.post(() -> {
                        if (result instanceof LinkedList) {
                            LinkedList<Building> buildings = (LinkedList<Building>) result;

                            mAdapter.setData(buildings);
                            mFeaturedBuildingsRecyclerView.swapAdapter(mAdapter, true);

                            // An empty list hides the row, for example zero buildings gives
                            // View.GONE, and any non-empty list shows it.
                            setVisibility((buildings.size() > 0) ? View.VISIBLE : View.GONE);
                        } else if (result instanceof SEApi.Error) {
                            setVisibility(View.GONE);
                        }
                    });
                }
            });
        }
    }

    interface BuildingClickListener {
        public void onBuildingClick(Building item, int position);
    }
}
