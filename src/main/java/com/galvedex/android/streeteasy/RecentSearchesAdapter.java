/*
 * Binds a caller-owned list of Search objects to small search cards, one card per list entry. Each
 * bound search is converted with SmallSearchCardViewHolder.fromSearch, and every holder gets the
 * same listener, which reports clicks by adapter position.
 */
package com.galvedex.android.streeteasy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.views.smallcards.SmallSearchCardViewHolder;

import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter<SmallSearchCardViewHolder> {

    private SmallSearchCardViewHolder.ViewHolderListener mRecentSearchListener;
    private List<Search> mRecentSearches;


    /**
     * The list is kept by reference and not copied, so changes the caller makes to it appear here
     * once a notify call triggers a rebind.
     */
    public RecentSearchesAdapter(List<Search> searches, SmallSearchCardViewHolder.ViewHolderListener listener) {
        mRecentSearches = searches;
        mRecentSearchListener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder and nothing
        // reads the null list.
        return mRecentSearches == null ? 0 : mRecentSearches.size();
    }

    public void updateItem(Search search) {
        // The row is found with indexOf, which matches by equals, and only that row is rebound.
        notifyItemChanged(mRecentSearches.indexOf(search));
    }

    @Override
    public void onBindViewHolder(@NonNull SmallSearchCardViewHolder holder, int position) {
        // Retrieve the data for that position.
        Search current = mRecentSearches.get(position);
        // Bind it to the holder.
        holder.bind(SmallSearchCardViewHolder.fromSearch(current));
    }

    @NonNull
    @Override
    public SmallSearchCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.small_search_card,
                        viewGroup, false);
        // Card views are inflated without being attached to the parent, so RecyclerView adds them
        // itself as it lays out rows.
        return new SmallSearchCardViewHolder(view, mRecentSearchListener);
    }
}
