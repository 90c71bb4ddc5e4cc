/*
 * Adapts a list of buyer or renter guides into card views for a RecyclerView. While the list is
 * null the adapter reports three items and binds each with null; bind then returns before
 * stopLoadingAnimation, so those cards stay in their loading state. Once setData supplies a list,
 * each card is bound to its guide, shows a bundled drawable named by the guide and reports taps
 * through the shared click listener. Every position uses one layout, whose resource id also serves
 * as the view type.
 */
package com.galvedex.android.streeteasy.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.home.HomeModuleCardItemClickListener;
import com.galvedex.android.streeteasy.util.api.BuyersRentersGuide;
import com.galvedex.android.streeteasy.views.LoadingCellViewHolder;

import java.util.List;

public class BuyersRentersGuidesAdapter extends RecyclerView.Adapter<BuyersRentersGuidesAdapter.GuideCardViewHolder> {

    static class GuideCardViewHolder extends LoadingCellViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private TextView subtitleView;
        /**
         * The guide last bound; it is null on placeholder cards, so taps on them do nothing.
         */
        private BuyersRentersGuide guide;

        public GuideCardViewHolder(View itemView, HomeModuleCardItemClickListener<BuyersRentersGuide> clickListener) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.home_guide_card_image_view);
            titleView = (TextView) itemView.findViewById(R.id.home_guide_card_title_text_view);
            subtitleView = (TextView) itemView.findViewById(R.id.home_guide_card_subtitle_text_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null && guide != null) {
                        clickListener.onItemClick(guide, getLayoutPosition());
                    }
                }
            });
        }

        private void bind(BuyersRentersGuide newGuide) {
            guide = newGuide;
            if (guide == null) return;
            stopLoadingAnimation();
            Context c = itemView.getContext();
            // The guide's image field is a drawable resource name resolved at run time;
            // getIdentifier returns 0 when no such drawable exists, and the image view then keeps
            // whatever it showed before.
            int imageResourceId = c.getResources().getIdentifier(guide.image, "drawable", c.getPackageName());
            if (imageResourceId != 0) {
                imageView.setImageDrawable(ContextCompat.getDrawable(c, imageResourceId));
            }
            titleView.setText(guide.title);
            subtitleView.setText(guide.subtitle);
        }

    }

    private List<BuyersRentersGuide> mData;
    private HomeModuleCardItemClickListener<BuyersRentersGuide> mClickListener;

    public BuyersRentersGuidesAdapter(List<BuyersRentersGuide> data, HomeModuleCardItemClickListener<BuyersRentersGuide> clickListener) {
        mData = data;
        mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Null data means the guides are still loading and gives three placeholder cards; an empty
        // list gives zero items.
        return mData == null ? 3 : mData.size();
    }

    public void setData(List<BuyersRentersGuide> data) {
        mData = data;
        // notifyDataSetChanged makes the list rebind every visible card, replacing placeholders
        // with real guides or the reverse.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        return R.layout.home_guide_card;
    }

    @Override
    public void onBindViewHolder(GuideCardViewHolder holder, int position) {
        holder.bind(mData == null ? null : mData.get(position));
    }

    @Override
    public GuideCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                                .inflate(viewType, parent, false);
        return new GuideCardViewHolder(v, mClickListener);
    }
}
