/*
 * Adapts neighborhood guides into cards for a horizontal RecyclerView. While the data is null it
 * shows three unbound loading cards, and setData swaps in the real list and refreshes every card.
 * Binding a card loads the guide's image URL with Glide and fills the name, borough and
 * description, while taps go to the click listener with the card's layout position. The layout
 * resource id is used as the single view type.
 */
package com.galvedex.android.streeteasy.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.home.HomeModuleCardItemClickListener;
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide;
import com.galvedex.android.streeteasy.views.LoadingCellViewHolder;

import java.util.List;

public class ExploreNeighborhoodsAdapter extends RecyclerView.Adapter<ExploreNeighborhoodsAdapter.NeighborhoodCardViewHolder> {

    static class NeighborhoodCardViewHolder extends LoadingCellViewHolder {

        private ImageView imageView;
        private TextView nameView;
        private TextView boroughView;
        private TextView subtitleView;
        /**
         * The guide last bound, read when the card is tapped; null on placeholder cards.
         */
        private NeighborhoodGuide neighborhood;

        public NeighborhoodCardViewHolder(View itemView, HomeModuleCardItemClickListener<NeighborhoodGuide> clickListener) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.neighborhood_card_image_view);
            nameView = (TextView) itemView.findViewById(R.id.neighborhood_card_name_text_view);
            boroughView = (TextView) itemView.findViewById(R.id.neighborhood_card_borough_text_view);
            subtitleView = (TextView) itemView.findViewById(R.id.neighborhood_card_subtitle_text_view);

            // The lambda captures the listener passed in at creation, which is the adapter's
            // listener, fixed in its constructor.
            itemView.setOnClickListener( v -> onCardClicked(clickListener, v));
        }

        private void onCardClicked(HomeModuleCardItemClickListener<NeighborhoodGuide> clickListener, View view) {
            // Taps on placeholder cards, or when no listener was given, are dropped.
            if (clickListener != null && neighborhood != null) {
                clickListener.onItemClick(neighborhood, getLayoutPosition());
            }
        }

        private void bind(NeighborhoodGuide newNeighborhood) {
            neighborhood = newNeighborhood;
            // A null guide returns before stopLoadingAnimation, leaving the card in its loading
            // state.
            if (neighborhood == null) return;
            stopLoadingAnimation();
            // Loads the image URL into the card with the neighborhood placeholder drawable set in
            // both the placeholder and error calls.
            Glide.with(imageView)
                    .load(neighborhood.imageUrl)
                    .placeholder(R.drawable.neighborhood_placeholder)
                    .error(R.drawable.neighborhood_placeholder)
                    .into(imageView);
            nameView.setText(neighborhood.name);
            boroughView.setText(neighborhood.borough);
            subtitleView.setText(neighborhood.desc);
        }

    }

    private List<NeighborhoodGuide> mData;
    private HomeModuleCardItemClickListener<NeighborhoodGuide> mClickListener;

    public ExploreNeighborhoodsAdapter(List<NeighborhoodGuide> data, HomeModuleCardItemClickListener<NeighborhoodGuide> clickListener) {
        mData = data;
        mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Three placeholders while data is null; an empty list yields no items.
        return mData == null ? 3 : mData.size();
    }

    public void setData(List<NeighborhoodGuide> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.home_neighborhood_card_item;
    }

    @Override
    public void onBindViewHolder(NeighborhoodCardViewHolder holder, int position) {
        // With null data only positions 0 to 2 are requested, and each is bound with null instead
        // of indexing into the list.
        holder.bind(mData == null ? null : mData.get(position));
    }

    @Override
    public NeighborhoodCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType ) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new NeighborhoodCardViewHolder(v, mClickListener);
    }

}
