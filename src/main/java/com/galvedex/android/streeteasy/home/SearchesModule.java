/*
 * Drives the home searches card: it finds its title, see-all button and list in a parent view,
 * fetches recent searches for a search context, and shows at most two of them through
 * SearchesAdapter. updateSearches starts each load; the result is posted to the main thread and
 * handled by setSearches, which chooses between the server list and locally stored recent searches
 * for the same context, sets the title and card form, and toggles the see-all button and the whole
 * card. Save taps go to SaveItemHelper, with the row refreshed when the request starts and again
 * after a failure.
 */
package com.galvedex.android.streeteasy.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.SaveItemHelper;
import com.galvedex.android.streeteasy.SharedPrefsHelper;
import com.galvedex.android.streeteasy.StreetEasyApplication;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.Searches;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchesModule {
    private TextView mTitleTextView;
    private Button mSeeAllButton;
    private RecyclerView mSearchesRecyclerView;
    private SearchesAdapter mAdapter;

    /**
     * Callbacks to the host: the tapped search with its row position, and a see-all tap with the
     * context of the latest updateSearches call.
     */
    interface Listener2 {
        void onSearchSelected(Search search, int index);
        void onSeeAllClick(SEApi.SearchContext context);
    }

    /** The name HomeFragment and its host use for this module's listener. */
    public interface SearchesListener extends Listener2 {}

    private Context mContext;

    private SearchesModule.Listener2 mListener;
    private View mView;

    public SearchesModule(androidx.fragment.app.FragmentActivity activity, View parentView, SearchesModule.Listener2 listener) {
        mContext = activity;
        mListener = listener;
        mView = parentView;

        mTitleTextView = mView.findViewById(R.id.home_searches_card_title_text_view);
        mSeeAllButton = mView.findViewById(R.id.home_searches_card_see_all_button);

        mSearchesRecyclerView = mView.findViewById(R.id.home_searches_module_recycler_view);
        // Stays hidden until setSearches sees more than two searches.
        mSeeAllButton.setVisibility(View.GONE);

        // Null data makes the list show two loading cards until the first setSearches.
        mAdapter = new SearchesAdapter(null, new SearchesAdapter.ClickListener() {
            @Override
            public void onItemClick(Search search, int position) {
                if (mListener != null) {
                    mListener.onSearchSelected(search, position);
                }
            }

            @Override
            public void onSaveClick(Search search, int position) {
                // Refreshes the row when the request starts and, through a main-thread post, after
                // a null or error response; a successful response triggers no refresh here.
                SEApi.SEApiCallbackListener saveStateCallback = new SEApi.SEApiCallbackListener() {

                    private void refreshItem(Search search) {
                        mAdapter.updateItem(search);
                    }

                    @Override
                    public void apiCompleted(SEApi.ApiCallType apiType, Object response) {
                        if (response == null || ((response instanceof SEApi.Error))) {
                            if (response != null) {
                                SEApi.Error error = (SEApi.Error) response;
                                com.galvedex.android.util.Logger.error(error.message);
                            }

                            // An IllegalStateException while building or showing the message is
                            // dropped so the row refresh below still runs.
                            try {
                                StreetEasyApplication.displayMessage(mContext, mContext.getString(R.string.folder_error_title),
                                        mContext.getString(R.string.folder_error_save_message));
                            } catch (IllegalStateException e) {
                                //do nothing
                            }

                            // revert the item's displayed state
                            new Handler(Looper.getMainLooper()).post(() -> refreshItem(search));
                        }
                    }

                    @Override
                    public void apiRequestStarted() {
                        mAdapter.updateItem(search);
                    }

                    @Override
                    public void apiRequestEnded() {
                    }
                };

                // SaveItemHelper decides between saving and unsaving; no list type or folder is
                // passed from here.
                SaveItemHelper.saveOrUnsaveSearch(search, null, null, saveStateCallback);
            }
        });

        mSearchesRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Null or empty searches hide the whole card and give the adapter an empty list.
     */
    private void setSearches(Searches searches, SEApi.SearchContext context) {

        List<Search> data = new LinkedList<>();

        if (searches!= null && searches.size() > 0) {

            List<Search> filteredData = new LinkedList<>();
            // Local recent searches are kept only when their criteria map to the requested
            // context.
            List<Search> filteredRecentSearches = SharedPrefsHelper.getRecentSearches();
            for (Search s: filteredRecentSearches) {
                if (SearchCriteria.fromSearch(s).getSearchContext() == context) {
                    filteredData.add(s);
                }
            }

            // A quick-search response gives way to matching local searches and is rewritten in
            // place as a recent list. For example, four quick searches from the server plus three
            // local searches, one of them in this context, become a one-item recent list with
            // see-all hidden. A recent list from the server instead empties the local store.
            if (filteredData.size() > 0 && searches.isQuickSearch) {
                searches.clear();
                searches.addAll(filteredData);
                searches.isQuickSearch = false;
            } else if (!searches.isQuickSearch) {
                SharedPrefsHelper.saveRecentSearches(new ArrayList<>());
            }


            // Only the first two searches reach the adapter; the rest are reached through see-all.
            data.add(searches.get(0));

            if (searches.size() > 1) {
                data.add(searches.get(1));
            }

            if (searches.size() > 2) {
                mSeeAllButton.setVisibility(View.VISIBLE);
            } else {
                mSeeAllButton.setVisibility(View.GONE);
            }

            // The card form is set before setData below, because setData's full refresh is what
            // applies it.
            if (searches.isQuickSearch) {
                mTitleTextView.setText(mContext.getString(R.string.quick_searches));
                mAdapter.setRecentSearch(false);
            } else {
                mTitleTextView.setText(mContext.getString(R.string.recent_searches));
                mAdapter.setRecentSearch(true);
            }

            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
        mAdapter.setData(data);
        // Reattaches the same adapter and recycles the views already on screen.
        mSearchesRecyclerView.swapAdapter(mAdapter, true);
    }

    public void setListener(SearchesModule.Listener2 listener) {
        mListener = listener;
    }

    public void setVisibility(int visibility) {
        mView.setVisibility(visibility);
    }

    /**
     * Detaching and reattaching clears the shown views, but mData keeps the previous list, so
     * loading cards appear only before the first result.
     */
    public void updateSearches(SEApi.SearchContext context) {
        mSearchesRecyclerView.setAdapter(null);
        mSearchesRecyclerView.swapAdapter(mAdapter, true);

        // Only a RecentSearches result is handled; other call types and response classes are
        // ignored.
        SEApi.getRecentSearches(true, context, new SEApi.SEApiCallbackListener() {
            @Override
            public void apiCompleted(SEApi.ApiCallType type, Object response) {
                // Updates the UI, so post back to the UI thread
                new Handler(Looper.getMainLooper()).post(() -> handleRecentSearches(type, response, context));
            }

            private void handleRecentSearches(SEApi.ApiCallType type, Object response, SEApi.SearchContext context) {
                if (type == SEApi.ApiCallType.RecentSearches) {
                    if (response instanceof Searches) {
                        Searches searches = (Searches) response;
                        setSearches(searches, context);

                    } else if (response instanceof SEApi.Error) {
                        // With isQuickSearch false, setSearches shows every stored recent search
                        // as is, across all contexts, since the context filter only applies to
                        // quick-search responses.
                        Searches searches = new Searches();
                        List<Search> localSearches = SharedPrefsHelper.getRecentSearches();
                        searches.addAll(localSearches);
                        searches.isQuickSearch = false;
                        setSearches(searches, context);
                        // setSearches clears the stored recent searches for a recent list, so the
                        // local copy is stored again.
                        SharedPrefsHelper.saveRecentSearches(new ArrayList<>(localSearches));
                    }
                }
            }

            @Override
            public void apiRequestStarted() {

            }

            @Override
            public void apiRequestEnded() {

            }
        });

        // Set again on each call so see-all reports the context of the latest load.
        mSeeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSeeAllClick(context);
                }
            }
        });
    }
}
