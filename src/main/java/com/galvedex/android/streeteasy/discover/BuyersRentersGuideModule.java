/*
 * Drives one horizontal feed of buyer or renter guide cards inside a host view. The constructor
 * wires the RecyclerView, start-edge snapping and an adapter that starts with no data. updateBlogs
 * then fetches guides for a search context; the callback posts the result to the main thread,
 * where it sets the title, fills the adapter and shows or hides the whole module. Card taps and
 * the see-all button are forwarded to the GuideListener, and see-all has no click handler until
 * updateBlogs has run at least once.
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
import com.galvedex.android.streeteasy.util.api.BuyersRentersGuide;
import com.galvedex.android.streeteasy.util.api.SEApi;

import java.util.LinkedList;

public class BuyersRentersGuideModule {

    private Context mContext;
    private RecyclerView mHomeBlogsRecyclerView;
    private TextView mTitleTextView;
    private Button mSeeAllButton;
    /**
     * May be null; every forward checks it before calling.
     */
    private BuyersRentersGuideModule.GuideListener mGuideListener;
    private BuyersRentersGuidesAdapter mAdapter;
    private View mView;

    public interface GuideListener {

        public void onBlogSelected(BuyersRentersGuide blog, int position);

        public void onSeeAllBlogsClicked(final SEApi.SearchContext searchContext);
    }
    public BuyersRentersGuideModule(Context context, View view, GuideListener listener) {
        mContext = context;
        mGuideListener = listener;
        mView = view;
        mHomeBlogsRecyclerView = (RecyclerView) view.findViewById(R.id.home_horizontal_feed_recycler_view);
        mTitleTextView = (TextView) view.findViewById(R.id.home_horizontal_feed_title_text_view);
        mSeeAllButton = (Button) view.findViewById(R.id.home_horizontal_feed_see_all_button);

        ViewCompat.setNestedScrollingEnabled(mHomeBlogsRecyclerView, false);

        // The snap helper settles each horizontal fling with a card aligned to the start edge.
        GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mHomeBlogsRecyclerView);

        // The adapter starts with null data, which it shows as three loading cards until guides
        // arrive.
        mAdapter = new BuyersRentersGuidesAdapter(null, (homeBlog, position) -> notifyBlogSelected(homeBlog, position));

        mHomeBlogsRecyclerView.setAdapter(mAdapter);
    }

    private void notifyBlogSelected(BuyersRentersGuide blog, int position) {
        if (mGuideListener != null) {
            mGuideListener.onBlogSelected(blog, position);
        }
    }

    private void onSeeAllBlogsClick(final SEApi.SearchContext searchContext, View v) {
        if (mGuideListener != null) {
            mGuideListener.onSeeAllBlogsClicked(searchContext);
        }
    }

    public void setVisibility(int visibility) {
        mView.setVisibility(visibility);
    }

    public void updateBlogs(final SEApi.SearchContext searchContext) {
        // Clearing the data and swapping in the same adapter with true drops the recycled cards,
        // so the previous context's guides give way to loading cards while the request runs.
        mAdapter.setData(null);
        mHomeBlogsRecyclerView.swapAdapter(mAdapter, true);

        // Any context other than Sales, including Rentals, requests rental guides.
        SEApi.getGuides(searchContext == SEApi.SearchContext.Sales ? SEApi.ListingContext.Sales : SEApi.ListingContext.Rentals, new SEApi.SEApiCallbackListener() {
            @Override
            public void apiRequestStarted() {

            }

            @Override
            public void apiRequestEnded() {

            }

            @Override
            public void apiCompleted(final SEApi.ApiCallType callType, final Object obj) {
                (new Handler(Looper.getMainLooper())).post(() -> handleApiResult(callType, obj, searchContext));
            }

            // Runs on the main looper through the post above because it touches views; results of
            // other call types are ignored, and an error hides the module.
            private void handleApiResult(SEApi.ApiCallType callType, Object obj, final SEApi.SearchContext searchContext) {
                if (callType == SEApi.ApiCallType.Guides) {
                    if (obj instanceof LinkedList<?>) {
                        // The cast is unchecked; the elements are taken to be guides because the
                        // call type is Guides.
                        LinkedList<BuyersRentersGuide> guides = (LinkedList<BuyersRentersGuide>) obj;
                        // Only Rentals and Sales set a title; any other context keeps the current
                        // text.
                        if (searchContext == SEApi.SearchContext.Rentals) {
                            mTitleTextView.setText(mContext.getString(R.string.rent_smarter));
                        } else if (searchContext == SEApi.SearchContext.Sales) {
                            mTitleTextView.setText(mContext.getString(R.string.buy_smarter));
                        }
                        mAdapter.setData(guides);
                        mHomeBlogsRecyclerView.swapAdapter(mAdapter, true);
                        // An empty result hides the module rather than showing an empty strip.
                        setVisibility(guides.size() > 0 ? View.VISIBLE : View.GONE);
                    } else if (obj instanceof SEApi.Error) {
                        setVisibility(View.GONE);
                    }
                }
            }

        });

        // The listener is set again on every call, so the button reports the context of the latest
        // update.
        mSeeAllButton.setOnClickListener(view -> onSeeAllBlogsClick(searchContext, view));
    }

}
