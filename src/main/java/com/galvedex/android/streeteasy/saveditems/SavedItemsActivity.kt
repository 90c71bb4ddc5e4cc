/*
 * Hosts the Saved screen and keeps it in step with SavedItemsViewModel. The toolbar spinner and
 * the three tabs report the user's picks to the view model. Its LiveData then redraws the spinner
 * and the tab titles, and on each folder or tab change showEntries loads that folder's entries of
 * the tab's kind. The result is shown by swapping a fresh SearchResultRecyclerFragment into the
 * container. Tab index i always pairs with TAB_ENTRY_TYPES[i], so the tab list and that list must
 * keep the same order.
 */
package com.galvedex.android.streeteasy.saveditems

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SearchResultRecyclerFragment
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView
import com.galvedex.android.streeteasy.databinding.ToolbarSavedBinding
import com.galvedex.android.streeteasy.ui.PagedSearchResult
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi
import com.google.android.material.tabs.TabLayout

/**
 * The Saved tab: a folder chosen in the toolbar spinner, its saved searches, listings and
 * buildings under three tabs, and the way to hidden items and recent history.
 */
class SavedItemsActivity : SETrackingActivity(), SEBottomNavigationView.BottomNavigationActivity {

    /**
     * The starting tab comes from the intent and defaults to the listings tab, index 1. The view
     * model gets its display strings here, already resolved, so it needs no Context.
     */
    private val viewModel: SavedItemsViewModel by viewModels {
        SavedItemsViewModelFactory(
            intent.getIntExtra(EXTRA_KEY_DEFAULT_TAB, TAB_LISTINGS),
            getString(R.string.saved_items_title),
            getString(R.string.saved_items_max_unread)
        )
    }

    /**
     * Bound on first use, which must come after setContentView or the view lookup finds nothing.
     */
    private val toolbar by lazy { ToolbarSavedBinding.bind(findViewById(R.id.saved_toolbar)) }
    /**
     * A getter, so the TabLayout is looked up again on each use.
     */
    private val tabs get() = findViewById<TabLayout>(R.id.saved_items_tabs)
    private val spinnerAdapter by lazy { SavedItemsSpinnerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_items)
        setSupportActionBar(toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        screenName = "saved_items"

        toolbar.savedItemsSpinner.adapter = spinnerAdapter
        toolbar.savedItemsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The observer's setSelection also lands here; selectFolder ignores the folder that is
            // already selected, so the redraw does not loop.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = viewModel.selectFolder(position)
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The tabs are added before the tab listener is attached. TabLayout auto-selects the first
        // tab added, and that selection must not reach the view model and override the default
        // tab.
        listOf(R.string.saved_items_searches, R.string.saved_items_listings, R.string.saved_items_buildings).forEach {
            tabs.addTab(tabs.newTab().setText(it))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.selectTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The observers are registered after the tabs exist, because the count observer writes
        // titles through getTabAt.
        viewModel.spinnerDisplayModel.observe(this) { model ->
            spinnerAdapter.items = model.spinnerItems
            toolbar.savedItemsSpinner.setSelection(model.selectedPosition)
            // With zero or one folder the view model disables the spinner, so it cannot be opened.
            toolbar.savedItemsSpinner.isEnabled = !model.disableSpinnerTouch
        }
        viewModel.displayModel.observe(this) { model ->
            listOf(model.searchesTabUnreadCount, model.listingsTabUnreadCount, model.buildingsTabUnreadCount).forEachIndexed { index, count ->
                val title = getString(listOf(R.string.saved_items_searches, R.string.saved_items_listings, R.string.saved_items_buildings)[index])
                // An empty count leaves the plain title. Otherwise, for example with count "3",
                // the title and "3" fill saved_items_tab_count.
                tabs.getTabAt(index)?.text = if (count.isEmpty()) title else getString(R.string.saved_items_tab_count, title, count)
            }
        }
        viewModel.selectedTab.observe(this) { index ->
            if (tabs.selectedTabPosition != index) tabs.getTabAt(index)?.select()
            showEntries()
        }
        // A folder change and a tab change each reload the list. Both can fire together, which
        // runs showEntries twice.
        viewModel.folder.observe(this) { showEntries() }
        viewModel.refresh()
    }

    /** Loads the chosen folder's entries of the chosen tab's kind and shows them as a list. */
    private fun showEntries() {
        // With no folders the view model posts null, and nothing is loaded.
        val folder = viewModel.folder.value ?: return
        val entryType = TAB_ENTRY_TYPES[viewModel.selectedTab.value ?: TAB_LISTINGS]
        FolderManager.getInstance().getEntriesForFolder(folder, entryType, folder.sortOrder, false, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}
            override fun apiRequestEnded() {}
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                val loaded = (result as? Folder) ?: return
                // The result is handled on the main thread, where fragment transactions and
                // LiveData reads belong.
                Handler(Looper.getMainLooper()).post {
                    // A late response is dropped if the activity is closing, or if the user has
                    // since switched to a tab of another entry type.
                    if (isFinishing || entryType != TAB_ENTRY_TYPES[viewModel.selectedTab.value ?: TAB_LISTINGS]) return@post
                    // The loaded folder takes the requested folder's id and name, and the entry
                    // type as its context, before the list fragment receives it.
                    loaded.id = folder.id
                    loaded.name = folder.name
                    loaded.context = entryType
                    val fragment = SearchResultRecyclerFragment.newInstance()
                    fragment.setFolder(loaded)
                    fragment.setSearchResult(PagedSearchResult.fromFolder(loaded))
                    // The AllowingStateLoss commit lets a response that arrives after the state is
                    // saved still replace the list, instead of throwing.
                    supportFragmentManager.beginTransaction().replace(R.id.saved_items_container, fragment).commitNowAllowingStateLoss()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.saved_items_actions, menu)
        return true
    }

    /**
     * Returning true marks the menu item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_hidden_items -> true.also { SERouter.presentHiddenItems() }
        R.id.action_recent_history -> true.also { SERouter.presentRecentHistory() }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Tapping the Saved bottom-navigation item again reloads the folders.
     */
    override fun onReselectItem() = viewModel.refresh()

    companion object {
        const val EXTRA_KEY_DEFAULT_TAB = "EXTRA_KEY_DEFAULT_TAB"
        const val TAB_LISTINGS = 1
        private val TAB_ENTRY_TYPES = listOf(Folder.CONTEXT_SEARCHES, Folder.CONTEXT_LISTINGS, Folder.CONTEXT_BUILDINGS)
    }
}
