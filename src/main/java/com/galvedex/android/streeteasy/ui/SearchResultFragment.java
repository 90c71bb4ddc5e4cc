/*
 * Manages a search results screen: it holds the current criteria and paged result, and switches
 * between the activity's loading bar, the instructions panel, the activity's alternate no-results
 * view and the subclass's result view. Subclasses supply resultView and setSearchResult, and the
 * show methods call resultView to hand that view to the instructions panel. Each show method first
 * hides or shows the loading bar, and checkIfSearchSaved needs that bar gone before it shows the
 * save-search pill, so the pill appears only once loading has ended. The pill is found lazily in
 * the fragment view, and a save request reports back on the UI thread to update it.
 */
package com.galvedex.android.streeteasy.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.SEAppError;
import com.galvedex.android.streeteasy.SERouter;
import com.galvedex.android.streeteasy.SaveItemHelper;
import com.galvedex.android.streeteasy.SearchListingViewType;
import com.galvedex.android.streeteasy.StreetEasyApplication;
import com.galvedex.android.streeteasy.feedback.FeedbackActivity;
import com.galvedex.android.streeteasy.instructions.InstructionsView;
import com.galvedex.android.streeteasy.search.SearchActivity;
import com.galvedex.android.streeteasy.util.api.Dwelling;
import com.galvedex.android.streeteasy.util.api.FolderItem;
import com.galvedex.android.streeteasy.util.api.FolderManager;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.SearchResult;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;

import kotlin.Unit;

public abstract class SearchResultFragment extends Fragment {
    protected InstructionsView mInstructionsView;
    protected View mLoadingProgressBar;
    protected SearchCriteria mSearchCriteria;
    /**
     * Current page of results. validateSearchResult filters it in place and the static getListType
     * classifies it.
     */
    protected PagedSearchResult mSearchResult;
    protected View searchNoResultsView;
    /**
     * Cache for getListType(); null until the first call works it out.
     */
    private SearchListingViewType mListType = null;
    private SaveSearchPill saveSearchPill = null;
    /**
     * Read and written only through the scrolling accessors; nothing else in this class uses it.
     */
    private boolean mAllowScrolling = true;

    /**
     * Adapter that lets the pill's Kotlin-style click callback start a save.
     */
    private Unit saveSearchFromPill() {
        saveSearch();
        return null;
    }

    /**
     * Finds the pill on first use and binds its click to saveSearch. It returns null before the
     * view exists or when the layout has no pill. onViewCreated clears the cache so a recreated
     * view is searched again.
     */
    private SaveSearchPill getSaveSearchPill() {
        if (saveSearchPill == null && getView() != null) {
            SaveSearchPill pill = (SaveSearchPill) getView().findViewById(R.id.saveSearchPill);
            saveSearchPill = pill;
            if (pill != null) {
                pill.setOnClick(() -> {
                    return saveSearchFromPill();
                });
            }
        }
        return saveSearchPill;
    }

    /**
     * Text searches never touch the alternate no-results view. This matches showInstructions,
     * which only shows it for non-text searches.
     */
    private void hideAlternateNoResultsView() {
        if (searchNoResultsView != null && !isTextSearch()) {
            searchNoResultsView.setVisibility(View.GONE);
        }
    }

    private void saveSearch() {
        // A broad search is never saved; the user gets an error dialog with an empty dismiss
        // handler instead.
        if (SearchCriteria.isBroadSearch(this.mSearchCriteria)) {
            SEAppError.trackErrorWithDialog("search_too_broad", "srp", requireContext(), dialog -> {
            });
        } else {
            // The save is tagged as a list-view search from the "srp" screen. The result comes
            // back through the listener below.
            SaveItemHelper.saveSearchCriteria(this.mSearchCriteria, SearchListingViewType.SearchListView, "srp", new SEApi.SEApiCallbackListener() {
                @Override
                public void apiCompleted(SEApi.ApiCallType type, Object content) {
                    // The result is dropped if the fragment has lost its activity. Otherwise it is
                    // applied on the UI thread because it changes views and shows dialogs.
                    if (SearchResultFragment.this.getActivity() != null) {
                        SearchResultFragment.this.getActivity().runOnUiThread(() -> {
                            handleSaveResult(content);
                        });
                    }
                }

                private void handleSaveResult(Object content) {
                    SaveSearchPill pill = SearchResultFragment.this.getSaveSearchPill();
                    // Only a Boolean true counts as success. For example, null, false or any other
                    // object resets the pill, shows the error message and logs
                    // "folder_save_error".
                    if (!(content instanceof Boolean) || !((Boolean) content).booleanValue()) {
                        if (pill != null) {
                            pill.reset();
                        }
                        StreetEasyApplication.displayMessage(SearchResultFragment.this.requireContext(), SearchResultFragment.this.getString(R.string.save_search_pill_error_title), SearchResultFragment.this.getString(R.string.save_search_pill_error_message));
                        SEAppError.trackErrorWithDialog("folder_save_error", "srp", SearchResultFragment.this.requireContext(), null);
                    } else if (pill != null) {
                        pill.saved();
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
    }

    /**
     * Decides the pill's visibility. It is shown only when all of these hold: there are criteria,
     * the loading bar exists and is GONE (8), the search is not a text search, no matching saved
     * search is found, and the search is not broad. In every other case it is hidden.
     */
    public void checkIfSearchSaved() {
        SaveSearchPill pill = getSaveSearchPill();
        if (pill != null) {
            boolean isSavedSearch = FolderManager.getInstance().getMatchingSavedSearch(this.mSearchCriteria) != null;
            SearchCriteria searchCriteria = this.mSearchCriteria;
            if (searchCriteria != null) {
                View view = this.mLoadingProgressBar;
                if (view != null && view.getVisibility() == 8 && !isTextSearch() && !isSavedSearch && !SearchCriteria.isBroadSearch(this.mSearchCriteria)) {
                    pill.show();
                    return;
                }
            }
            pill.hide();
        }
    }

    public boolean getAllowScrolling() {
        return this.mAllowScrolling;
    }

    /**
     * Worked out once from the result held at the first call and returned from the cache after
     * that.
     */
    public SearchListingViewType getListType() {
        if (this.mListType == null) {
            this.mListType = getListType(this.mSearchResult);
        }
        return this.mListType;
    }

    public SearchCriteria getSearchCriteria() {
        return this.mSearchCriteria;
    }

    public PagedSearchResult getSearchResult() {
        return this.mSearchResult;
    }

    protected FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    /**
     * Ends loading by showing the subclass's result view in the instructions panel and hiding the
     * alternate no-results view.
     */
    public void hideInstructions() {
        View view = this.mLoadingProgressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        InstructionsView instructionsView = this.mInstructionsView;
        if (instructionsView != null) {
            instructionsView.showResultView(resultView());
        }
        hideAlternateNoResultsView();
    }

    protected boolean isTextSearch() {
        SearchCriteria criteria = this.mSearchCriteria;
        if (criteria == null) {
            return false;
        }
        return criteria.isTextSearch();
    }

    /**
     * Closes the current screen through the router and opens a fresh search with default criteria.
     */
    protected void launchNewSearch() {
        SERouter.dismiss();
        SERouter.presentSearch(SearchCriteria.createWithDefaultParameters(), false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the pill again on each resume, since the search may have been saved or deleted on
        // another screen.
        checkIfSearchSaved();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The old pill belonged to the previous view hierarchy, so it is cleared here to force a
        // new lookup and click binding.
        this.saveSearchPill = null;
        this.mInstructionsView = (InstructionsView) view.findViewById(R.id.instructions);
        if (isAdded() && getActivity() != null) {
            // The loading bar and no-results view live in the host activity's layout, not in this
            // fragment's view, so they are only found while attached.
            this.mLoadingProgressBar = getActivity().findViewById(R.id.loading_progress_bar);
            this.searchNoResultsView = getActivity().findViewById(R.id.no_results_view);
        }
    }

    public abstract View resultView();

    public void setAllowScrolling(boolean allowScrolling) {
        this.mAllowScrolling = allowScrolling;
    }

    public abstract void setSearchResult(PagedSearchResult searchResult);

    public void setSearchCriteria(SearchCriteria criteria) {
        this.mSearchCriteria = criteria;
        // The pill depends on the criteria, so setting new criteria re-checks it at once.
        checkIfSearchSaved();
    }

    public void showError(String message, Object data, View.OnClickListener onClickListener) {
        // getString needs an attached fragment, so nothing happens once it is detached.
        if (isAdded()) {
            showError(getString(R.string.instructions_error_title), getString(R.string.instructions_error_subtitle), message, data, onClickListener);
            hideAlternateNoResultsView();
        }
    }

    public void showError(String title, String subtitle, String message, Object data, View.OnClickListener listener) {
        View view = this.mLoadingProgressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        InstructionsView instructionsView = this.mInstructionsView;
        if (instructionsView != null) {
            // The panel's feedback action opens an error feedback screen, carrying the caller's
            // data. The listener is passed as the panel's other action.
            instructionsView.showError(resultView(), title, subtitle, feedbackView -> {
                SERouter.presentFeedback(FeedbackActivity.FeedbackType.Error, data, null);
            }, listener);
        }
        hideAlternateNoResultsView();
    }

    public void showInstructions(InstructionsView.Type type) {
        View view = this.mLoadingProgressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // For a non-text search with no results, the activity's alternate no-results view is shown
        // and the panel shows the result view instead of the SearchNoResults instructions.
        if (this.mInstructionsView != null && type == InstructionsView.Type.SearchNoResults && this.searchNoResultsView != null && !isTextSearch()) {
            this.searchNoResultsView.setVisibility(View.VISIBLE);
            this.mInstructionsView.showResultView(resultView());
            return;
        }
        InstructionsView instructionsView = this.mInstructionsView;
        if (instructionsView != null) {
            // A new Loading state hides any alternate no-results view left from the last search.
            if (type == InstructionsView.Type.Loading && this.searchNoResultsView != null && !isTextSearch()) {
                this.searchNoResultsView.setVisibility(View.GONE);
            }
            this.mInstructionsView.showInstructions(type, resultView());
        }
    }

    /**
     * With keepResult true, the current results and no-results view stay on screen and only the
     * loading bar appears. With false, the panel shows its loading state too. In both cases the
     * pill is hidden.
     */
    public void showLoading(boolean keepResult) {
        View view = this.mLoadingProgressBar;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        InstructionsView instructionsView = this.mInstructionsView;
        if (instructionsView != null && !keepResult) {
            instructionsView.showLoading(resultView());
        }
        View noResultsView = this.searchNoResultsView;
        if (noResultsView != null && !isTextSearch() && !keepResult) {
            noResultsView.setVisibility(View.GONE);
        }
        SaveSearchPill pill = getSaveSearchPill();
        if (pill != null) {
            pill.hide();
        }
    }

    public void showNoInternetError(View.OnClickListener networkSettingsChecked) {
        View view = this.mLoadingProgressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        InstructionsView instructionsView = this.mInstructionsView;
        if (instructionsView != null) {
            instructionsView.showNoInternetError(resultView(), networkSettingsChecked);
        }
        hideAlternateNoResultsView();
    }

    /**
     * Only takes effect inside a SearchActivity. It rebuilds the options menu and expands the
     * toolbar, passing false as the second argument.
     */
    public void updateSearchActivityActionBar() {
        Activity activity = getActivity();
        if (activity instanceof SearchActivity) {
            activity.invalidateOptionsMenu();
            ((SearchActivity) activity).setToolbarExpanded(true, false);
        }
    }

    // Drops items that no longer belong in the current list (unsaved, unhidden or hidden ones).
    protected void validateSearchResult() {
        if (this.mSearchResult != null) {
            int i = 0;
            // Each branch steps back with i-- after a removal, so the item that moves into slot i
            // is checked too. For example, with saved flags [no, no, yes], both leading items are
            // removed and the loop ends with one item.
            if (this.mSearchResult.fromFolder) {
                while (i < this.mSearchResult.resultsCount()) {
                    if (!this.mSearchResult.getItem(i).isSaved()) {
                        this.mSearchResult.removeItemAt(i);
                        i--;
                    }
                    i++;
                }
            } else if (this.mSearchResult.fromHiddenItems) {
                while (i < this.mSearchResult.resultsCount()) {
                    FolderItem item = this.mSearchResult.getItem(i);
                    if ((item instanceof Dwelling) && !((Dwelling) item).isHidden()) {
                        this.mSearchResult.removeItemAt(i);
                        i--;
                    }
                    i++;
                }
            } else {
                while (i < this.mSearchResult.resultsCount()) {
                    FolderItem item = this.mSearchResult.getItem(i);
                    if ((item instanceof Dwelling) && ((Dwelling) item).isHidden()) {
                        this.mSearchResult.removeItemAt(i);
                        i--;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Hidden items take precedence over folder results. Within a folder, buildings win over
     * listings, and listings over saved searches. An empty folder result, or a null one, falls
     * back to SearchListView.
     */
    public static SearchListingViewType getListType(SearchResult searchResult) {
        if (searchResult == null) {
            return SearchListingViewType.SearchListView;
        }
        if (searchResult.fromHiddenItems) {
            return SearchListingViewType.HiddenItemsListView;
        }
        if (searchResult.fromFolder) {
            if (searchResult.buildings.size() > 0) {
                return SearchListingViewType.SavedBuildingListView;
            }
            if (searchResult.sales.size() > 0 || searchResult.rentals.size() > 0) {
                return SearchListingViewType.SavedListingsListView;
            }
            if (searchResult.searches.size() > 0) {
                return SearchListingViewType.SavedSearchListView;
            }
        }
        return SearchListingViewType.SearchListView;
    }
}
