/*
 * Fills a horizontal list with building cards. While the data is null it reports three items using
 * a loading-card layout, and once setData gives it a list it shows one building card per entry.
 * Layout resource IDs serve as the view types, so onCreateViewHolder inflates the type it is
 * given. Card clicks come back through the ViewHolderListener callbacks and go to the click
 * listener along with the building at that position.
 */
package com.galvedex.android.streeteasy.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.util.api.Building;
import com.galvedex.android.streeteasy.views.LoadingCardViewHolder;
import com.galvedex.android.streeteasy.views.smallcards.SmallFlushBuildingCardViewHolder;

import java.util.List;

public class FeaturedBuildingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SmallFlushBuildingCardViewHolder.ViewHolderListener {
    private HomeModuleCardItemClickListener<Building> mClickListener;
    private List<Building> mData;


    public FeaturedBuildingsAdapter(List<Building> data, HomeModuleCardItemClickListener<Building> listener) {
        mData = data;
        mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list means loading and yields three placeholders, while an empty list yields zero
        // items.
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

        return R.layout.small_flush_building_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders have nothing to bind, and mData is null while they are shown, so only
        // building holders reach mData.get.
        if (holder instanceof SmallFlushBuildingCardViewHolder) {
            Building building = mData.get(position);
            SmallFlushBuildingCardViewHolder building_holder = (SmallFlushBuildingCardViewHolder) holder;
            building_holder.bindFeaturedBuildings(SmallFlushBuildingCardViewHolder.fromBuilding(building));
        }
    }

    @Override
    public void onBuildingItemClick(int position) {
        // Building cards exist only once data is set, so mData is non-null when a card reports a
        // click.
        mClickListener.onItemClick(mData.get(position), position);
    }

    /**
     * Save and unhide clicks are accepted from the card holder but do nothing in this list.
     */
    @Override
    public void onBuildingSaveClick(int position) {

    }

    @Override
    public void onBuildingUnhideClick(int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layout_inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View view = layout_inflater.inflate(viewType, parent, false);

        // Any other view type, including the loading layout, gets a LoadingCardViewHolder.
        if (viewType == R.layout.small_flush_building_card) {
            return new SmallFlushBuildingCardViewHolder(view, this);
        }

        return new LoadingCardViewHolder(view);
    }

    /**
     * Passing null returns the list to three loading cards. notifyDataSetChanged rebinds every
     * visible item, since no finer change is reported.
     */
    public void setData(List<Building> newData) {
        mData = newData;
        notifyDataSetChanged();
    }
}
