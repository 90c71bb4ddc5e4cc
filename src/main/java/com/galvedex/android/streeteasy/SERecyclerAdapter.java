/*
 * Base class for RecyclerView adapters, with the click-listener interfaces and view holders its
 * subclasses share. The adapter keeps common state: the context and fragment manager from the
 * constructor, the search criteria and paged result from setSearch, an item listener and the
 * RecyclerView it is attached to. Subclasses supply getItem, and must override add and remove to
 * support them. NeighborhoodGuideViewHolder binds one neighborhood guide: it loads the image, sets
 * name and description, fills a median-price block and a days-on-market block, and after layout
 * decides whether the More button shows.
 */
package com.galvedex.android.streeteasy;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.galvedex.android.streeteasy.home.GuideDataTextLayout;
import com.galvedex.android.streeteasy.ui.PagedSearchResult;
import com.galvedex.android.streeteasy.util.NumberFormat;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.searchmodel.NumericCriterion;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriterion;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Provides common methods for working with adapters for RecyclerViews
 */
public abstract class SERecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Interface for event callbacks for clicking on items
     */
    public interface ItemEventListener {
        /**
         * Receives the holder itself, so the listener can read its folderItem or adapter position.
         */
        void onItemClick(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Interface for event callbacks for clicking on search results
     */
    public interface SearchResultItemEventListener extends ItemEventListener {
        /**
         * Callbacks here get the holder, while the tooltip callback gets the tapped view and
         * onVerifiedUpToDateClick gets nothing.
         */
        void onContactClick(RecyclerView.ViewHolder viewHolder);
        void onShareButtonClick(RecyclerView.ViewHolder viewHolder);
        void onSaveButtonClick(RecyclerView.ViewHolder viewHolder);
        void onUpdateStatusClick(RecyclerView.ViewHolder viewHolder);
        void onFooterClick(RecyclerView.ViewHolder viewHolder);
        void onVerifiedUpToDateClick();
        void onNetEffectiveRentTooltipClick(View view);
    }

    /**
     * Interface for event callbacks for clicking on neighborhoods
     */
    public interface NeighborhoodEventListener extends ItemEventListener {
        void onMoreClick(NeighborhoodGuide neighborhoodGuide);
    }

    /**
     * Recycler view holder for common methods for all view holders
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public and set from outside this class; nothing shown here assigns it.
         */
        public FolderItem folderItem;

        /**
         * Null until setItemEventListener runs; while null, item taps do nothing.
         */
        protected ItemEventListener mItemEventListener = null;

        public ViewHolder(View view) {
            super(view);
        }

        public void setItemEventListener(ItemEventListener itemEventListener) {
            mItemEventListener = itemEventListener;
            // The click listener reads the field when the tap happens, so a later call that passes
            // null disables taps without removing this listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemEventListener != null) {
                        mItemEventListener.onItemClick(ViewHolder.this);
                    }
                }
            });
        }
    }

    /**
     * Recycler view holder for a neighborhood item
     */
    public static class NeighborhoodGuideViewHolder extends ViewHolder {
        /**
         * The laid-out line count is compared against this after the description is drawn, to
         * decide whether the More button shows.
         */
        private static final int MAX_DESC_LINES = 5;
        private static final int PIE_FONT_SIZE = 22;

        private TextView mNameTextView;
        private TextView mDescTextView;
        private FrameLayout mBottomLeftLayout;
        private FrameLayout mBottomRightLayout;
        private ImageView mNeighborhoodImageView;
        private View bottomLayout;
        private Button mMoreButton;
        /**
         * Comes from the constructor and may be null; it is the fallback source of search context
         * and bedroom count when mSearchCriteria is null.
         */
        private Listing mListing;
        private SearchCriteria mSearchCriteria;

        public NeighborhoodGuideViewHolder(View view, Listing listing) {
            super(view);

            mNameTextView = view.findViewById(R.id.neighborhood_name_text_view);
            mDescTextView = view.findViewById(R.id.neighborhood_desc_text_view);
            mBottomLeftLayout = view.findViewById(R.id.neighborhood_bottom_left_layout);
            mBottomRightLayout = view.findViewById(R.id.neighborhood_bottom_right_layout);
            mNeighborhoodImageView = view.findViewById(R.id.neighborhood_image_view);
            bottomLayout = view.findViewById(R.id.bottom_neighborhood_details_layout);
            mMoreButton = view.findViewById(R.id.neighborhood_more_button);

            // Resolves the theme's selectable-item background to a resource id, so the More button
            // gets the theme's pressed-state drawable.
            TypedValue typedValue = new TypedValue();
            view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            mMoreButton.setBackgroundResource(typedValue.resourceId);
            mListing = listing;
        }

        /**
         * Search criteria win over the listing, and the default is Rentals. Any listing context
         * other than Rentals maps to Sales.
         */
        private SEApi.SearchContext getSearchContext() {
            SEApi.SearchContext searchContext = SEApi.SearchContext.Rentals;
            if (mSearchCriteria != null) {
                searchContext = mSearchCriteria.getSearchContext();
            } else if (mListing != null) {
                if (mListing.listingContext != SEApi.ListingContext.Rentals) {
                    searchContext = SEApi.SearchContext.Sales;
                }
            }
            return searchContext;
        }

        private boolean showBottomLeft(NeighborhoodGuide neighborhoodGuide) {
            // Populate mBottomLeftLayout
            // First line is number of beds.
            // Second line is median price for beds.
            Context context = itemView.getContext();
            // Stays 0 when neither criteria nor listing is present, and that 0 is then formatted
            // like a real price.
            double medianPriceBeds = 0;
            int beds = 0;
            String bedsText = null;
            String priceLabel = "";
            SEApi.SearchContext searchContext = getSearchContext();
            if (mSearchCriteria != null) {
                List<SearchCriterion> bedsCriteria = mSearchCriteria.getAllForType(SearchCriterion.SearchCriterionType.Beds);
                // Only the first Beds criterion counts, and it is cast to NumericCriterion. With
                // no Beds criterion, the overall median asking price is used and bedsText stays
                // null.
                if(!bedsCriteria.isEmpty()) {
                    NumericCriterion bedsCriterion = (NumericCriterion) bedsCriteria.get(0);
                    beds = bedsCriterion.Number.intValue();
                    medianPriceBeds = neighborhoodGuide.getLatestMedianPriceByBedrooms(mSearchCriteria.getSearchContext(), beds);
                    // A count of 0 reads as a studio. For example, 2 gives "2" plus the plural
                    // form chosen for 2.
                    if (beds == 0) {
                        bedsText = context.getString(R.string.listing_studio_text);
                    } else {
                        bedsText = String.format(Locale.US, "%d %s", beds, context.getResources().getQuantityString(R.plurals.beds, beds));
                    }
                }
                else {
                    medianPriceBeds = neighborhoodGuide.getLatestMedianAskingPrice(mSearchCriteria.getSearchContext());
                }
            } else if (mListing != null) {
                // The cast truncates fractional bedrooms, so 1.5 looks up the 1-bedroom median and
                // an unknown -1 is passed through unchanged.
                medianPriceBeds = neighborhoodGuide.getLatestMedianPriceByBedrooms(searchContext, (int)mListing.bedrooms);

                // Note that bedrooms can be -1 when unknown
                if (mListing.bedrooms >= 0 && mListing.bedrooms < 1) {
                    bedsText = context.getString(R.string.listing_studio_text);
                } else if (mListing.bedrooms >= 1) {
                    bedsText = String.format(Locale.US,
                            "%s %s",
                            (new DecimalFormat("0.#")).format(mListing.bedrooms),
                            context.getResources().getQuantityString(R.plurals.beds, (int)Math.ceil(mListing.bedrooms)));
                }
            }

            String medianAskingDisplay = NumberFormat.shortString((float)medianPriceBeds);
            // Either a null short string or a -1 median counts as no data, so nothing is added and
            // false is returned.
            if (medianAskingDisplay != null && medianPriceBeds != -1) {
                String medianAskingText = String.format("$%s", medianAskingDisplay);

                // bedsText is null when no Beds criterion exists or the listing's bedroom count is
                // negative; the label then omits beds.
                if (bedsText == null) {
                    // For neighborhood guide
                    if (searchContext == SEApi.SearchContext.Rentals) {
                        priceLabel = context.getString(R.string.median_rent_label_no_beds);
                    } else if (searchContext == SEApi.SearchContext.Sales) {
                        priceLabel = context.getString(R.string.median_sale_label_no_beds);
                    }
                } else {
                    // A search context that is neither Rentals nor Sales leaves priceLabel empty,
                    // but the price is still added.
                    if (searchContext == SEApi.SearchContext.Rentals) {
                        priceLabel = context.getString(R.string.median_rent_label_for_beds, bedsText);
                    } else if (searchContext == SEApi.SearchContext.Sales) {
                        priceLabel = context.getString(R.string.median_sale_label_for_beds, bedsText);
                    }
                }
                GuideDataTextLayout.addText(mBottomLeftLayout, priceLabel, medianAskingText);
                return true;
            }
            return false;
        }

        /**
         * Days on market appear only for sales; rentals always return false.
         */
        private boolean showBottomRight(NeighborhoodGuide neighborhoodGuide) {
            // Populate mBottomRightLayout with the median days on market (sales only).
            Context context = itemView.getContext();
            SEApi.SearchContext searchContext = getSearchContext();
            if (searchContext == SEApi.SearchContext.Sales) {
                // The rounded value -1 marks missing data, so the rounding must come before the
                // sentinel check.
                int daysOnMarket = (int)Math.round(neighborhoodGuide.getLatestDaysOnMarket());
                String daysOnMarketText;

                if (daysOnMarket == -1) {
                    return false;
                }
                daysOnMarketText = String.format(Locale.US,
                        "%d %s", daysOnMarket, context.getResources().getQuantityString(R.plurals.days, daysOnMarket));
                GuideDataTextLayout.addText(mBottomRightLayout, context.getString(R.string.median_days_on_market), daysOnMarketText);

                return true;
            }
            return false;
        }

        /**
         * Set the information for a neighborhood guide
         * @param neighborhoodGuide information about the neighborhood guide
         * @param neighborhoodEventListener the listener to use for events
         */
        public void setNeighborhoodGuide(NeighborhoodGuide neighborhoodGuide, final NeighborhoodEventListener neighborhoodEventListener) {
            Context context = mNeighborhoodImageView.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity)context;
                // Glide is only started while the hosting Activity is alive. For a non-Activity
                // context, or a finishing Activity, no load is made and the view keeps its
                // previous image.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Glide.with(mNeighborhoodImageView).load(neighborhoodGuide.imageUrl).apply(new RequestOptions().placeholder(R.drawable.neighborhood_placeholder)).into(mNeighborhoodImageView);
                }
            }
            // Without search criteria the name is wrapped in the "about" string; with criteria the
            // bare name is shown.
            mNameTextView.setText(mSearchCriteria == null ? itemView.getContext().getString(R.string.about_neighborhood, neighborhoodGuide.name) : neighborhoodGuide.name);
            mDescTextView.setText(neighborhoodGuide.desc);
            boolean addedBottomLeft = showBottomLeft(neighborhoodGuide);
            // The right-hand block is only filled when the left one was, because of the
            // short-circuit. The bottom layout is shown when both succeed, or for rentals when the
            // left one did, so a sales guide with a price but no days-on-market hides both blocks.
            boolean addedBottomRight = addedBottomLeft && showBottomRight(neighborhoodGuide);
            if(addedBottomLeft && (addedBottomRight || getSearchContext() == SEApi.SearchContext.Rentals))
                bottomLayout.setVisibility(View.VISIBLE);
            else
                bottomLayout.setVisibility(View.GONE);
            // The button text embeds the guide's name through a format string.
            mMoreButton.setText(itemView.getContext().getString(R.string.more_on_neighborhood, neighborhoodGuide.name));

            // Set onClick listener
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (neighborhoodEventListener != null) {
                        neighborhoodEventListener.onMoreClick(neighborhoodGuide);
                    }
                }
            };

            mMoreButton.setOnClickListener(onClickListener);
            mNeighborhoodImageView.setOnClickListener(onClickListener);

            // The More button should be visible if and only if the neighborhood description is cut off.
            // (in other words, there are at least 5 lines).  To determine this, it will be set after
            // mDescTextView is done drawing all the text.
            mDescTextView.post(new Runnable() {
                @Override
                public void run() {
                    mDescTextView.onPreDraw();
                    if (mDescTextView.getLayout() != null) {
                        int numLines = mDescTextView.getLayout().getLineCount();
                        // The More button shows only when the line count equals MAX_DESC_LINES
                        // exactly. Any other count, such as 3, hides it.
                        if (numLines == MAX_DESC_LINES) {
                            mMoreButton.setVisibility(View.VISIBLE);
                        } else {
                            mMoreButton.setVisibility(View.GONE);
                        }
                    } else {
                        mMoreButton.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    // Begin instance variables
    protected Context mContext;

    /**
     * Set together with mSearchResult through setSearch.
     */
    protected SearchCriteria mSearchCriteria;

    protected PagedSearchResult mSearchResult;

    protected FragmentManager mFragmentManager;

    /**
     * Stored for subclasses; the adapter itself does not attach it to any view.
     */
    protected ItemEventListener mItemEventListener;

    /**
     * dismissSnackbar checks for null, so calling it with no snackbar set is a no-op.
     */
    protected Snackbar mSnackbar = null;

    /**
     * Holds the RecyclerView most recently attached, and is null after that view detaches.
     */
    protected RecyclerView mRecyclerView;

    /** Protected constructor */
    protected SERecyclerAdapter(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    /**
     * Only stores the listener; holders receive it when subclasses pass it on.
     */
    public void setItemEventListener(ItemEventListener listener) {
        mItemEventListener = listener;
    }

    /**
     * Replaces both references and does not notify observers, so callers must refresh the list
     * themselves.
     */
    public void setSearch(SearchCriteria searchCriteria, PagedSearchResult searchResult) {
        mSearchCriteria = searchCriteria;
        mSearchResult = searchResult;
    }

    public void dismissSnackbar() {
        if(mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    /**
     * Add new data at a set position
     *
     * @param position Position of the new object in the list
     * @param folderItem New data to put into list
     */
    public void add(int position, FolderItem folderItem) {
        // Throws unless a subclass overrides it, so callers need a subclass that supports
        // insertion.
        throw new NotImplementedException("Method not implemented");
    }

    /**
     * Removes data from the list and list view
     *
     * @param position Position of data in list to remove
     */
    public void remove(int position) {
        // Throws unless a subclass overrides it, just like add.
        throw new NotImplementedException("Method not implemented");
    }

    /**
     * Subclasses map an adapter position to the FolderItem shown there.
     */
    protected abstract FolderItem getItem(int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        // The field is cleared only when the view detaching is the one stored, so a detach from
        // another RecyclerView keeps the current reference.
        if (mRecyclerView == view) {
            mRecyclerView = null;
        }
    }
}
