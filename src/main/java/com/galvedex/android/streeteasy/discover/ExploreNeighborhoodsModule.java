/*
 * Builds the explore-neighborhoods feed in a host view and fetches its content right away. The
 * constructor sets the fixed title and the see-all handler, attaches a start-snapping RecyclerView
 * with an adapter showing loading cards, and sends one neighborhood-guides request. The result is
 * posted to the main thread, where it fills the adapter and shows the module, or hides it when the
 * list is empty or an error comes back. Taps on cards and on see-all reach whichever listener is
 * current, and setListener can replace it at any time.
 */
package com.galvedex.android.streeteasy.discover;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.ui.GravityPagerSnapHelper;
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide;
import com.galvedex.android.streeteasy.util.api.SEApi;

import java.util.LinkedList;
import java.util.List;

public class ExploreNeighborhoodsModule {

    private View mView;
    private RecyclerView mNeighborhoodsRecyclerView;
    private TextView mTitleTextView;
    private Button mSeeAllButton;
    private ExploreNeighborhoodListener mListener;
    private ExploreNeighborhoodsAdapter mAdapter;

    public interface ExploreNeighborhoodListener {

        public void onNeighborhoodGuideSelected(NeighborhoodGuide neighborhoodGuide, int position);
        public void onSeeAllNeighborhoodGuidesClicked();

    }

    public ExploreNeighborhoodsModule(Context context, View view, ExploreNeighborhoodListener listener) {
        mView = view;
        mNeighborhoodsRecyclerView = (RecyclerView) view.findViewById(R.id.home_horizontal_feed_recycler_view);
        mTitleTextView = (TextView) view.findViewById(R.id.home_horizontal_feed_title_text_view);
        mSeeAllButton = (Button) view.findViewById(R.id.home_horizontal_feed_see_all_button);

        mListener = listener;

        mTitleTextView.setText(context.getString(R.string.explore_nyc));
        // The handler reads mListener at click time, so a listener set later through setListener
        // is the one called.
        mSeeAllButton.setOnClickListener(v -> onSeeAllClicked(v));

        ViewCompat.setNestedScrollingEnabled(mNeighborhoodsRecyclerView, false);

        GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mNeighborhoodsRecyclerView);

        // Null data makes the adapter show three loading cards until the request finishes.
        mAdapter = new ExploreNeighborhoodsAdapter(null, (homeBlog, position) -> onGuideClicked(homeBlog, position));

        mNeighborhoodsRecyclerView.setAdapter(mAdapter);

        // Each constructed module sends its own request once; nothing in this class asks again
        // later.
        SEApi.getNeighborhoodGuides(new SEApi.SEApiCallbackListener() {
            @Override
            public void apiRequestStarted() {

            }

            @Override
            public void apiRequestEnded() {

            }

            @Override
            public void apiCompleted(final SEApi.ApiCallType callType, final Object obj) {
                (new Handler(Looper.getMainLooper())).post(() -> handleApiResult(callType, obj));
            }

            // Posted through a main-looper Handler so adapter and visibility changes run on the
            // main thread; results of other call types are ignored.
            private void handleApiResult(SEApi.ApiCallType callType, Object obj) {
                if (callType == SEApi.ApiCallType.NeighborhoodGuides) {
                    if (obj instanceof LinkedList<?>) {
                        // The cast is unchecked; the elements are taken to be NeighborhoodGuide
                        // because the call type matched.
                        List<NeighborhoodGuide> guides = (List<NeighborhoodGuide>) obj;
                        mAdapter.setData(guides);
                        // An empty list hides the module just as an error does.
                        setVisibility(guides.size() > 0 ? View.VISIBLE : View.GONE);
                    } else if (obj instanceof SEApi.Error) {
                        setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void onSeeAllClicked(View v) {
        if (mListener != null) {
            mListener.onSeeAllNeighborhoodGuidesClicked();
        }
    }

    private void onGuideClicked(NeighborhoodGuide guide, int position) {
        if (mListener != null) {
            mListener.onNeighborhoodGuideSelected(guide, position);
        }
    }

    public void setListener(ExploreNeighborhoodListener listener) {
        mListener = listener;
    }

    public void setVisibility(int visibility) {
        mView.setVisibility(visibility);
    }

}
