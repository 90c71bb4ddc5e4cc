/*
 * Feeds a RecyclerView from a listing list that callers replace with setData or refresh one entry
 * of with updateItem. The null list is the loading state that getItemCount and getItemViewType
 * both test, so passing null again brings the placeholders back. Each view type is a layout
 * resource id, which onCreateViewHolder inflates as it is and then compares to choose the holder,
 * so only listing cards receive the click listener.
 */
package com.galvedex.android.streeteasy.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.SERecyclerAdapter;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.views.LoadingCardViewHolder;
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder;

import java.util.List;

/**
 * Large listing cards in a horizontal strip for the home and discover listing modules. While the
 * data is null, three loading cards show instead.
 */
public class HomeListingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SERecyclerAdapter.SearchResultItemEventListener mListener;
    private List<Listing> mData;

    public HomeListingsAdapter(List<Listing> data, SERecyclerAdapter.SearchResultItemEventListener listener) {
        mData = data;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 3;
        }

        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null) {
            return R.layout.small_loading_card;
        }

        return R.layout.large_listing_card;
    }

    /** Null for a position outside the data, e.g. NO_POSITION during layout changes. */
    public Listing getItem(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }

        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders have no data to bind; only listing cards read mData, which is
        // non-null whenever that view type is in use.
        if (holder instanceof LargeListingCardViewHolder) {
            ((LargeListingCardViewHolder) holder).bind(LargeListingCardViewHolder.fromListing(holder.itemView.getContext(), mData.get(position), null));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        if (viewType == R.layout.large_listing_card) {
            LargeListingCardViewHolder holder = new LargeListingCardViewHolder(view);
            holder.setItemEventListener(mListener);
            return holder;
        }

        return new LoadingCardViewHolder(view);
    }

    public void setData(List<Listing> newData) {
        mData = newData;
        // A full refresh is needed because both the count and the view type can change, for
        // example from three placeholders to eight cards.
        notifyDataSetChanged();
    }

    public void updateItem(Listing listing) {
        // Matches by equals and refreshes only the first match: with the list a, b, a,
        // updateItem(a) redraws position 0 only; an absent listing or null data does nothing.
        if (mData != null && mData.contains(listing)) {
            notifyItemChanged(mData.indexOf(listing));
        }
    }
}
