/*
 * Feeds a RecyclerView with search cards for the home searches module, in one of three forms: two
 * loading placeholders while the data list is null, quick-search cards with an icon picked from
 * the search's criteria, or recent-search cards with a save action. One adapter-wide flag, not
 * each item, picks the card form for every row, so setRecentSearch must be called before setData
 * for the next refresh to use the right holder. The adapter is the listener for both holder types
 * and turns their row positions into Search items for the ClickListener.
 */
package com.galvedex.android.streeteasy.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.searchmodel.BooleanCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.StringCriterion;
import com.galvedex.android.streeteasy.views.LoadingCardViewHolder;
import com.galvedex.android.streeteasy.views.smallcards.SmallQuickSearchCardViewHolder;
import com.galvedex.android.streeteasy.views.smallcards.SmallSearchCardViewHolder;

import java.util.List;

public class SearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SmallSearchCardViewHolder.ViewHolderListener, SmallQuickSearchCardViewHolder.ViewHolderListener {
    private static final int LOADING_TYPE = 0;
    private static final int RECENT_TYPE = 1;
    private static final int QUICK_TYPE = 2;
    private List<Search> mData;
    private ClickListener mClickListener;
    /**
     * Applies to all rows at once through getItemViewType; setRecentSearch alone does not notify,
     * so a new value shows only after the next setData or rebind.
     */
    private boolean mIsRecentSearch = false; // Default to quick

    /**
     * Adds the save action to the shared item-click callback; only recent-search cards raise it.
     */
    interface ClickListener extends HomeModuleCardItemClickListener<Search> {
        void onSaveClick(Search item, int position);
    }

    // Provide a suitable constructor
    public SearchesAdapter(List<Search> data, ClickListener listener) {
        mData = data;
        mClickListener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case QUICK_TYPE: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_quick_search_card, parent, false);

                vh = new SmallQuickSearchCardViewHolder(v, this);
                break;
            }
            case LOADING_TYPE: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_loading_card, parent, false);
                vh = new LoadingCardViewHolder(v);
                break;
            }
            // Any view type other than quick or loading, unknown values included, falls back to
            // the recent-search card.
            case RECENT_TYPE:
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_search_card, parent, false);

                vh = new SmallSearchCardViewHolder(v, this);
                break;
            }
        }

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if(holder instanceof SmallSearchCardViewHolder) {
            // Loading holders match neither branch and are left unbound, which is what lets
            // getItemCount report two rows while mData is null.
            Search savedSearch = mData.get(position);
            ((SmallSearchCardViewHolder) holder).bind(SmallSearchCardViewHolder.fromSearch(savedSearch));
        } else if(holder instanceof SmallQuickSearchCardViewHolder) {
            Search savedSearch = mData.get(position);
            // The icon may be 0 when no criterion matches in getQuickSearchDrawableRes.
            SmallQuickSearchCardViewHolder.QuickSearchCardModel model = new SmallQuickSearchCardViewHolder.QuickSearchCardModel(
                    getQuickSearchDrawableRes(savedSearch), savedSearch.cleanTitle, savedSearch.cleanSubtitle);
            ((SmallQuickSearchCardViewHolder) holder).bind(model);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list means the data has not arrived: two rows are reported so two loading cards
        // show, while an empty list gives zero rows.
        if (mData == null) {
            return 2;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null data wins over the flag, so loading cards show even in recent mode.
        if (mData == null) {
            return LOADING_TYPE;
        } else if (mIsRecentSearch) {
            return RECENT_TYPE;
        }
        return QUICK_TYPE;
    }

    @Override
    public void onSearchItemClick(int position) {
        // Positions come from the holders and index mData as last set through setData.
        mClickListener.onItemClick(mData.get(position), position);
    }

    @Override
    public void onSearchSaveClick(int position) {
        mClickListener.onSaveClick(mData.get(position), position);
    }

    @Override
    public void onQuickSearchItemClick(int position) {
        mClickListener.onItemClick(mData.get(position), position);
    }

    /**
     * Replaces the list by reference and redraws every row; passing null returns the adapter to
     * its two loading cards.
     */
    public void setData(List<Search> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setRecentSearch(boolean isRecentSearch) {
        mIsRecentSearch = isRecentSearch;
    }

    /**
     * Finds the row through Search equality, so the search must be in mData for the position to
     * point at a real row.
     */
    public void updateItem(@NonNull Search search) {
        int position = mData.indexOf(search);
        notifyItemChanged(position);
    }

    @DrawableRes
    private int getQuickSearchDrawableRes(@NonNull Search savedSearch) {
        // Only the first Amenities criterion and the first NoFee criterion are read, each cast to
        // its concrete class. Pool is checked before pets, so values holding both, such as pets
        // and pool, give the luxury icon, and an amenity match wins over no-fee.
        SearchCriteria searchCriteria = SearchCriteria.fromSearch(savedSearch);

        List<SearchCriterion> amenities = searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Amenities);
        if (!amenities.isEmpty()) {
            if (((StringCriterion) amenities.get(0)).getValues().contains("pool")) {
                return R.drawable.quick_search_lux;
            } else if (((StringCriterion) amenities.get(0)).getValues().contains("pets")) {
                return R.drawable.quick_search_pets;
            }
        }

        List<SearchCriterion> fees = searchCriteria.getAllForType(SearchCriterion.SearchCriterionType.NoFee);
        if (!fees.isEmpty()) {
            if (((BooleanCriterion) fees.get(0)).getBooleanValue()) {
                return R.drawable.quick_search_no_fee;
            }
        }

        // Zero means no criterion matched and is passed to the card as is.
        return 0;
    }
}
