/*
 * Shows a list of recent searches passed in through the launching Intent and hands the tapped one
 * back to the caller as a result. The activity reads the list once in onCreate and shares that
 * same list with RecentSearchesAdapter, so positions reported by card clicks index straight into
 * it. Tapping a card converts the search into wrapped SearchCriteria, sets RESULT_OK and finishes.
 * Tapping a card's save control calls SaveItemHelper and refreshes that card through the adapter
 * when the request starts and again if it fails.
 */
package com.galvedex.android.streeteasy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.streeteasy.ui.SETrackingActivity;
import com.galvedex.android.streeteasy.util.api.SEApi;
import com.galvedex.android.streeteasy.util.api.Search;
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria;
import com.galvedex.android.streeteasy.views.smallcards.SmallSearchCardViewHolder;
import com.galvedex.android.util.Logger;

import java.util.ArrayList;

/**
 * Activity displays Recent Searches with a list of small search cards.
 * Clicking on one returns that search's SearchCriteria to the caller.
 */
public class RecentSearchesActivity extends SETrackingActivity {
    /**
     * Masking keeps only the low 16 bits of the class hash, so the code is always in the range 0
     * to 65535; for example a hash of 0x12345678 gives 0x5678.
     */
    public static final int REQUEST_CODE_RECENT_SEARCHES = RecentSearchesActivity.class.hashCode()
            & 0xffff;
    private RecentSearchesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_searches);

        Toolbar toolbar = findViewById(R.id.recent_searches_toolbar);
        setSupportActionBar(toolbar);
        // The unchecked cast expects an ArrayList of Search under this key. If the extra is
        // absent, the list is null and the adapter reports zero items, so no click callbacks can
        // fire.
        ArrayList<Search> recentSearches = (ArrayList<Search>) getIntent().getSerializableExtra("seRecentSearchCriteria");

        RecyclerView recentSearchRecyclerView =
                findViewById(R.id.recent_searches_recycler_view);
        mAdapter = new RecentSearchesAdapter(recentSearches, new SmallSearchCardViewHolder.ViewHolderListener() {

            @Override
            public void onSearchItemClick(int position) {
                // The position comes from the clicked card and indexes the same list the adapter
                // binds from, so it names the search shown on that card.
                SearchCriteria searchCriteria =
                        SearchCriteria.fromSearch(recentSearches.get(position));
                // The flag is set to false because these criteria come from a recent search, not a
                // saved one; the caller receives this along with the criteria.
                searchCriteria.setFromSavedSearch(false);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("seSearchCriteriaWrapper",
                        SearchCriteriaWrapper.fromSearchCriteria(searchCriteria));
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }

            @Override
            public void onSearchSaveClick(int position) {
                Search search = recentSearches.get(position);
                // The callback refreshes the row when the request begins and refreshes it again
                // only on failure; a successful result leaves the row as it is.
                SaveItemHelper.saveOrUnsaveSearch(search, null, null, new SEApi.SEApiCallbackListener() {
                    private void updateSearch(Search s) {
                        mAdapter.updateItem(s);
                    }


                    @Override
                    public void apiCompleted(SEApi.ApiCallType apiCallType, Object result) {
                        // A null result is treated as a failure just like an SEApi.Error. Only an
                        // Error has a message to log.
                        if (result == null || result instanceof SEApi.Error) {
                            if (result != null)
                                Logger.error(((SEApi.Error)result).message);

                            // An IllegalStateException from showing the dialog is swallowed so
                            // that the row refresh below still runs.
                            try {
                                StreetEasyApplication.displayMessage(RecentSearchesActivity.this,
                                        getString(R.string.folder_error_title),
                                        getString(R.string.folder_error_save_message));
                            } catch (IllegalStateException e) {
                                // Ignored
                            }

                            // The refresh is posted to the main looper, so the adapter
                            // notification runs on the main thread whichever thread delivered
                            // apiCompleted.
                            Handler h = new Handler(Looper.getMainLooper());
                            h.post(() -> updateSearch(search));
                        }
                    }

                    @Override
                    public void apiRequestStarted() {
                        mAdapter.updateItem(search);
                    }

                    @Override
                    public void apiRequestEnded() {
                    }
                });
            }
        });
        recentSearchRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When an action bar exists, this returns true without calling super, so the bar shows a
        // title and an up arrow and no menu is inflated here.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true);
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button, so the activity finishes without setting a
        // result.
        onBackPressed(); // Go back on top bar arrow press
        return true;
    }
}
