/*
 * Drives one horizontal card feed inside a given view: a snapping RecyclerView, its adapter, a
 * title and the view's visibility. updateListings(context, callback) empties the feed and asks
 * RecommendedListingsAPI for highlighted or recommended sales or rentals, depending on Type.
 * Results are posted to the view and displayed; an error, or an empty result on a Home recommended
 * feed, falls back to SEApi home listings. Snapping collects the ids of cards the user lands on,
 * which trackRecommendedListingsDisplayed reports, and clicks are tracked too, both only while API
 * data is showing. Card buttons route to contact forms, sharing and saving to the user's selected
 * folder.
 */
package com.galvedex.android.streeteasy.home;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import androidx.core.view.ViewCompat;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.SERecyclerAdapter;
import com.galvedex.android.streeteasy.SERouter;
import com.galvedex.android.streeteasy.SETracker;
import com.galvedex.android.streeteasy.SaveItemHelper;
import com.galvedex.android.streeteasy.ShareManager;
import com.galvedex.android.streeteasy.StreetEasyApplication;
import com.galvedex.android.streeteasy.UserManager;
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormChooseBottomDialogFragment;
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormHelper;
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError;
import com.galvedex.android.streeteasy.graphql.Listener;
import com.galvedex.android.streeteasy.repository.ListingApi;
import com.galvedex.android.streeteasy.repository.RecommendedListingsAPI;
import com.galvedex.android.streeteasy.ui.GravityPagerSnapHelper;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.Folder;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.Listing;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.utils.ListingHelper;
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder;
import com.galvedex.android.util.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class HomeListingsModule {

    private View mView;
    private TextView mTitleTextView;
    private RecyclerView mHomeListingsRecyclerView;

    private HomeListingsAdapter mAdapter;
    private HomeListingListener mListener;
    /**
     * Ids of cards snapped into view since the last reset. LinkedHashSet keeps first-seen order
     * and drops repeats, so returning to a card does not count it twice.
     */
    private LinkedHashSet<Integer> mViewedListingIds = new LinkedHashSet<>();
    private RecommendedListingsAPI mRecommendedListingsAPI;

    /**
     * Id of the most recently snapped card, or 0 if none has been snapped or its item was missing.
     * A reset carries it into the new set.
     */
    private int mLastDisplayedListingId;
    private Source mSource;
    private Type mType;

    /**
     * Model names parallel to adapter positions, filled only when recommended entries arrive.
     * Click tracking reads the entry at the clicked position.
     */
    private List<String> recommendedListingsModels = new ArrayList<>();

    /**
     * Both callbacks are supplied by updateListings. The recommended one carries entries that pair
     * a model with a listing; the partial one carries plain listings from the highlighted calls.
     */
    private interface RecommendedListingsCallback {
        void onRecommendedSuccess(RecommendedListingsAPI.RecommendedListings recommendedListings);

        void onRecommendedError();
    }

    private interface PartialListingsCallback {
        void onPartialSuccess(List<ListingApi.PartialListing> listings);

        void onPartialError();
    }

    /**
     * Invoked just before a non-empty API result is shown.
     */
    public interface OnListingsDisplayedCallback {
        void onDisplayed();
    }

    /**
     * Highlights requests highlighted listings and never falls back on an empty result.
     * Recommended requests recommended listings.
     */
    public enum Type {
        Highlights,
        Recommended
    }

    /**
     * Selects the tracking event. Together with Type, it also decides whether an empty result
     * falls back to home listings.
     */
    public enum Source {
        Home,
        Discover
    }

    /**
     * True only while RecommendedListingsAPI data is displayed. fetchNewListings clears it so that
     * fallback home listings are never tracked as recommendations.
     */
    private boolean mRecommendedListingsDisplayed = false;

    public HomeListingsModule(final FragmentActivity activity, View view, RecommendedListingsAPI recommendedListingsAPI,
                              Type listingType,
                              Source listingSource,
                              HomeListingListener listener) {
        mView = view;
        mListener = listener;
        mRecommendedListingsAPI = recommendedListingsAPI;
        mSource = listingSource;
        mType = listingType;

        mTitleTextView = mView.findViewById(R.id.home_horizontal_feed_title_text_view);

        mHomeListingsRecyclerView = view.findViewById(R.id.home_horizontal_feed_recycler_view);
        // The see-all button is always hidden for this module.
        view.findViewById(R.id.home_horizontal_feed_see_all_button).setVisibility(View.GONE);
        // Keeps the horizontal list out of nested scrolling with the enclosing vertical scroll
        // view.
        ViewCompat.setNestedScrollingEnabled(mHomeListingsRecyclerView, false);

        // Aligns cards to the start edge and reports each snapped position to
        // recordDisplayedListing.
        SnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START, true, this::recordDisplayedListing);
        snapHelper.attachToRecyclerView(mHomeListingsRecyclerView);
        RecyclerView.ItemDecoration cardStatusDecoration = new LargeListingCardViewHolder.LargeListingCardStatusDecoration(activity);
        mHomeListingsRecyclerView.addItemDecoration(cardStatusDecoration);

        // The adapter starts without data; updateListings and fetchNewListings supply it later.
        mAdapter = new HomeListingsAdapter(null, new SERecyclerAdapter.SearchResultItemEventListener() {
            @Override
            public void onContactClick(RecyclerView.ViewHolder viewHolder) {
                Dwelling dwelling = mAdapter.getItem(viewHolder.getAdapterPosition());
                if (dwelling != null) {
                    // Opens the new rental form sheet when an activity is current and the helper
                    // allows it for this dwelling. Otherwise it opens the generic contact screen
                    // with the "property" source.
                    if (SERouter.getCurrentActivity() != null && RentalFormHelper.showNewRentalForm(dwelling)) {
                        RentalFormChooseBottomDialogFragment.newInstance(
                                dwelling.key(),
                                dwelling.addrStreet,
                                dwelling.addrUnit,
                                "rental_home_page"
                        ).show(SERouter.getCurrentActivity().getSupportFragmentManager(), RentalFormChooseBottomDialogFragment.class.getSimpleName());

                    } else {
                        SERouter.presentContact(dwelling, "property");
                    }
                }
            }

            @Override
            public void onShareButtonClick(RecyclerView.ViewHolder viewHolder) {
                Listing listing = mAdapter.getItem(viewHolder.getAdapterPosition());
                ShareManager.INSTANCE.openSharePropertyActivity(SERouter.getCurrentActivity(), listing);
            }

            @Override
            public void onSaveButtonClick(RecyclerView.ViewHolder viewHolder) {
                // One callback object serves both save and unsave.
                Listing listing = mAdapter.getItem(viewHolder.getAdapterPosition());
                SEApi.SEApiCallbackListener listener = new SEApi.SEApiCallbackListener() {

                    private void refreshListing(Listing listingResult) {
                        mAdapter.updateItem(listingResult);
                    }

                    @Override
                    public void apiCompleted(SEApi.ApiCallType callType, Object result) {
                        // Only failures are handled: a null result or an SEApi.Error. Successful
                        // results need no action here.
                        if (result == null || result instanceof SEApi.Error) {
                            if (result != null) {
                                SEApi.Error error = (SEApi.Error) result;
                                Logger.error(error.message);
                            }

                            // An IllegalStateException from showing the message is swallowed so
                            // the card is still refreshed below.
                            try {
                                StreetEasyApplication.displayMessage(mView.getContext(), mView.getContext().getString(R.string.folder_error_title),
                                        mView.getContext().getString(R.string.folder_error_save_message));
                            } catch (IllegalStateException ignored) {
                            }

                            // Re-binds the card on the view's thread after the request fails.
                            mView.post(() -> refreshListing(listing));
                        }
                    }

                    @Override
                    public void apiRequestStarted() {
                        // Re-binds the card as soon as the request starts.
                        mAdapter.updateItem(listing);
                    }

                    @Override
                    public void apiRequestEnded() {
                    }
                };

                // Nothing happens without a listing or a selected folder. A saved listing is
                // unsaved; otherwise it is saved to the folder and the save-email prompt is shown.
                if (listing != null) {
                    Folder selectedFolder = UserManager.getSelectedFolder();
                    if (selectedFolder != null) {
                        if (listing.isSaved()) {
                            SaveItemHelper.unsaveDwelling(listing, listener);
                        } else {
                            SaveItemHelper.saveDwellingToFolder(listing, selectedFolder, listener);
                            SaveItemHelper.promptSaveEmail(activity, listing);
                        }
                    }
                }
            }

            @Override
            public void onFooterClick(RecyclerView.ViewHolder viewHolder) {
            }

            @Override
            public void onUpdateStatusClick(RecyclerView.ViewHolder viewHolder) {
            }

            @Override
            public void onVerifiedUpToDateClick() {
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The position is passed to the listener and also reported as a 1-based rank, so
                // the third card (position 2) is tracked as 3.
                int position = viewHolder.getAdapterPosition();
                Listing listing = mAdapter.getItem(position);
                if (listing != null) {
                    mListener.onListingSelected(listing, position);

                    // Clicks are tracked only while API data is showing. Recommended clicks read
                    // the model name at the same index, which lines up because models and listings
                    // are appended in pairs.
                    if (mRecommendedListingsDisplayed) {
                        if (listingType == Type.Highlights) {
                            SETracker.trackStreetEasyPicksClick(listing.id, listing.listingContext == SEApi.ListingContext.Sales);
                        } else if (listingSource == Source.Discover) {
                            SETracker.trackRecommendedListingClickDiscover(listing.id, listing.listingContext == SEApi.ListingContext.Sales,
                                    recommendedListingsModels.get(position), position + 1);
                        } else if (listingSource == Source.Home) {
                            SETracker.trackRecommendedListingClickHome(listing.id, listing.listingContext == SEApi.ListingContext.Sales,
                                    recommendedListingsModels.get(position), position + 1);
                        }
                    }
                }
            }

            @Override
            public void onNetEffectiveRentTooltipClick(View view) {

            }
        });
    }

    /**
     * For an empty or null list, a feed that is neither Discover nor Highlights fetches general
     * home listings, and any other feed hides itself. For a non-empty list, the callback fires
     * first and then the listings are displayed.
     */
    private void showListingsOrFallback(List<ListingApi.PartialListing> listings,
                                        OnListingsDisplayedCallback onListingsDisplayedCallback,
                                        SEApi.SearchContext searchContext) {
        if (listings == null || listings.size() <= 0) {
            // If there are no specific highlighted rentals or sale, and we're not in the discover tab,
            // then try just fetching home listings.
            if (mSource != Source.Discover && mType != Type.Highlights) {
                fetchNewListings(getContextFromSearch(searchContext));
            } else {
                // Otherwise, hide the module.
                setVisibility(View.GONE);
            }
        } else {
            if (onListingsDisplayedCallback != null) {
                onListingsDisplayedCallback.onDisplayed();
            }
            displayRecommendedListings(listings);
        }
    }


    /**
     * Called by the snap helper with the snapped position. A missing item records id 0 in the set.
     */
    private void recordDisplayedListing(int position) {
        FolderItem item = mAdapter.getItem(position);
        mLastDisplayedListingId = item != null ? item.id : 0;
        mViewedListingIds.add(mLastDisplayedListingId);
    }

    /**
     * Sets the title by type, converts each partial listing to a Listing for the adapter, rebinds,
     * hides the module if the list is empty, and restarts the viewed-id set.
     */
    private void displayRecommendedListings(List<ListingApi.PartialListing> recommendedListings) {
        // Update title.
        if (mType == Type.Highlights) {
            mTitleTextView.setText(R.string.streeteasy_picks_listings);
        } else {
            mTitleTextView.setText(R.string.recommended_listings);
        }

        // Update listings.
        mRecommendedListingsDisplayed = true;

        List<Listing> listings = new ArrayList<>();
        for (ListingApi.PartialListing rec : recommendedListings) {
            listings.add(ListingHelper.INSTANCE.toV4Listing(rec));
        }

        mAdapter.setData(listings);
        // Passing true recycles the existing item views so every card is rebound to the new data.
        mHomeListingsRecyclerView.swapAdapter(mAdapter, true);

        int visibility = listings.size() > 0 ? View.VISIBLE : View.GONE;
        setVisibility(visibility);

        // Restarts tracking from the current card so ids from the previous data set are not
        // reported.
        resetDisplayedListings();
    }

    /**
     * Fallback path that shows general home listings for the given listing context. The flag is
     * cleared first so this data is never tracked as recommended.
     */
    private void fetchNewListings(SEApi.ListingContext listingContext) {
        mRecommendedListingsDisplayed = false;
        SEApi.getHomeListings(listingContext, new SEApi.SEApiCallbackListener() {
            private void showHomeListings(Object result) {
                // On success the result is a LinkedList of listings. An SEApi.Error hides the
                // module, and any other result leaves the module unchanged.
                if (result instanceof LinkedList<?>) {
                    // Show home listings.
                    mTitleTextView.setText(R.string.home_listings);

                    @SuppressWarnings("unchecked")
                    List<Listing> homeListings = (LinkedList<Listing>) result;
                    mAdapter.setData(homeListings);
                    mHomeListingsRecyclerView.swapAdapter(mAdapter, true);

                    int visibility = homeListings.size() > 0 ? View.VISIBLE : View.GONE;
                    setVisibility(visibility);
                } else if (result instanceof SEApi.Error) {
                    setVisibility(View.GONE);
                }
            }

            @Override
            public void apiCompleted(SEApi.ApiCallType callType, Object result) {
                // Callbacks for other call types are ignored. View updates are posted to the
                // view's thread.
                if (callType == SEApi.ApiCallType.HomeListings) {
                    mView.post(() -> showHomeListings(result));
                }
            }

            @Override
            public void apiRequestStarted() {
            }

            @Override
            public void apiRequestEnded() {

            }
        });
    }

    /**
     * Routes by context and type to one of four API calls. Any context other than Sales or Rentals
     * reports a recommended error immediately, which makes updateListings fall back with a null
     * listing context.
     */
    private void fetchRecommendedListings(SEApi.SearchContext searchContext,
                                          RecommendedListingsCallback recommendedListingsCallback,
                                          PartialListingsCallback partialListingsCallback) {

        Listener<RecommendedListingsAPI.RecommendedListings> recoCallback = new Listener<RecommendedListingsAPI.RecommendedListings>() {
            @Override
            public void onUpdate(RecommendedListingsAPI.RecommendedListings data) {
                recommendedListingsCallback.onRecommendedSuccess(data);
            }

            @Override
            public void onError(List<GraphqlError> errors) {
                recommendedListingsCallback.onRecommendedError();
            }
        };

        Listener<List<ListingApi.PartialListing>> highlightCallback = new Listener<List<ListingApi.PartialListing>>() {
            @Override
            public void onUpdate(List<ListingApi.PartialListing> partialListings) {
                partialListingsCallback.onPartialSuccess(partialListings);
            }

            @Override
            public void onError(List<GraphqlError> errors) {
                partialListingsCallback.onPartialError();
            }
        };

        if (searchContext == SEApi.SearchContext.Rentals) {
            if (mType == Type.Highlights) {
                mRecommendedListingsAPI.getHighlightedRentals(highlightCallback);
            } else {
                mRecommendedListingsAPI.getRecommendedRentals(recoCallback);
            }
        } else if (searchContext == SEApi.SearchContext.Sales) {
            if (mType == Type.Highlights) {
                mRecommendedListingsAPI.getHighlightedSales(highlightCallback);
            } else {
                mRecommendedListingsAPI.getRecommendedSales(recoCallback);
            }
        } else {
            recommendedListingsCallback.onRecommendedError();
        }
    }

    /**
     * Maps Sales to Sales and Rentals to Rentals, and returns null for any other search context.
     */
    private SEApi.ListingContext getContextFromSearch(SEApi.SearchContext searchContext) {
        if (searchContext == SEApi.SearchContext.Sales) {
            return SEApi.ListingContext.Sales;
        } else if (searchContext == SEApi.SearchContext.Rentals) {
            return SEApi.ListingContext.Rentals;
        }
        return null;
    }

    private void handlePartialListingsResult(List<ListingApi.PartialListing> partialListings,
                                             SEApi.SearchContext searchContext,
                                             OnListingsDisplayedCallback onListingsDisplayedCallback) {
        // Posts to the view's message queue so the display step runs on the UI thread.
        mView.post(() -> showListingsOrFallback(partialListings, onListingsDisplayedCallback, searchContext));
    }

    /**
     * Seeds the new set with the last snapped id, or with the first card's id if nothing was
     * snapped. Example: after snapping to listing 42 the set becomes {42}; a fresh feed starts
     * with {first card id}. mLastDisplayedListingId itself is not cleared here.
     */
    private void resetDisplayedListings() {
        mViewedListingIds.clear();
        FolderItem firstListing = mAdapter.getItem(0);
        if (mLastDisplayedListingId != 0) {
            mViewedListingIds.add(mLastDisplayedListingId);
        } else if (firstListing != null) {
            mViewedListingIds.add(firstListing.id);
        }
    }

    public void setListener(HomeListingListener listener) {
        mListener = listener;
    }

    public void setVisibility(int visibility) {
        mView.setVisibility(visibility);
    }

    /**
     * Reports only when a first card exists, the set is non-empty and API data is showing.
     * Discover recommended, Highlights (from any source) and Home recommended each get their own
     * event. The sales flag comes from the first card's context, and the set is reset afterwards
     * so the next report starts fresh.
     */
    public void trackRecommendedListingsDisplayed() {
        HomeListingsAdapter adapter = mAdapter;
        Listing listing = adapter.getItem(0);
        if (listing != null && mViewedListingIds.size() > 0 && mRecommendedListingsDisplayed) {
            if (mSource == Source.Discover && mType != Type.Highlights) {
                SETracker.trackRecommendedListingDisplayedDiscover(mViewedListingIds, listing.listingContext == SEApi.ListingContext.Sales);
            } else if (mType == Type.Highlights) {
                SETracker.trackStreetEasyPicksDisplayed(mViewedListingIds, listing.listingContext == SEApi.ListingContext.Sales);

            } else if (mSource == Source.Home) {
                SETracker.trackRecommendedListingDisplayedHome(mViewedListingIds, listing.listingContext == SEApi.ListingContext.Sales);
            }

            resetDisplayedListings();
        }
    }

    /**
     * Clears the old cards before fetching so stale listings never show next to the new context's
     * title.
     */
    public void updateListings(SEApi.SearchContext searchContext, OnListingsDisplayedCallback onListingsDisplayedCallback) {
        // Clear out old listings
        mAdapter.setData(null);
        mHomeListingsRecyclerView.swapAdapter(mAdapter, true);

        fetchRecommendedListings(searchContext, new RecommendedListingsCallback() {
            @Override
            public void onRecommendedSuccess(RecommendedListingsAPI.RecommendedListings recommendedListings) {

                List<ListingApi.PartialListing> v4Listings = new ArrayList<>();
                // The model list is cleared even when the result is empty. An empty v4Listings
                // then leads showListingsOrFallback into its fallback.
                recommendedListingsModels.clear();
                // Each model name and its listing are appended together, so index i of
                // recommendedListingsModels matches adapter position i.
                if (recommendedListings != null && recommendedListings.getListings().size() > 0) {
                    for (RecommendedListingsAPI.RecommendedListing rec : recommendedListings.getListings()) {
                        recommendedListingsModels.add(rec.getModel());
                        v4Listings.add(rec.getListing());
                    }
                }
                handlePartialListingsResult(v4Listings, searchContext, onListingsDisplayedCallback);
            }

            @Override
            public void onRecommendedError() {
                // Any recommendation failure falls back to home listings, regardless of source or
                // type.
                fetchNewListings(getContextFromSearch(searchContext));
            }
        }, new PartialListingsCallback() {
            @Override
            public void onPartialSuccess(List<ListingApi.PartialListing> listings) {
                handlePartialListingsResult(listings, searchContext, onListingsDisplayedCallback);
            }

            @Override
            public void onPartialError() {
                // Highlighted-listing failures also fall back to home listings, even though an
                // empty highlighted result would hide the module instead.
                fetchNewListings(getContextFromSearch(searchContext));
            }
        });
    }

    /**
     * Rebinds the current cards without refetching.
     */
    public void updateListings() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the tapped listing and its adapter position.
     */
    public interface HomeListingListener {
        void onListingSelected(Listing listing, int listingIndex);
    }
}
