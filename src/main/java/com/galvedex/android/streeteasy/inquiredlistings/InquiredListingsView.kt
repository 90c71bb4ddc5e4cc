/*
 * Shows the listings the user has inquired about, in a list that loads more items on demand. The
 * adapter's listener passes cell taps and load-more requests to viewModel.presenter. Results come
 * back through viewModel.data, which onCreate observes to refill the adapter and to switch between
 * the loading state and the results. onResume asks the presenter to refresh, so the list reloads
 * each time the screen returns to the foreground, after onCreate has set up the observer.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.instructions.InstructionsView
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class InquiredListingsView : SETrackingActivity() {
    private lateinit var instructionsView: InstructionsView
    private lateinit var loadingProgressBar: MaterialProgressBar
    private lateinit var recyclerView: RecyclerView
    /**
     * The listener reads viewModel only when a callback fires, so the adapter can be declared
     * before the lazily created view model.
     */
    private val inquiredAdapter = InquiredListingsAdapter(this, object : InquiredListingsAdapter.ViewHolderListener {
        override fun onClick(cell: InquiredListingsContracts.InquiredListingCellDisplayModel) {
            viewModel.presenter.selectCell(cell)
        }
        override fun loadMore() {
            viewModel.presenter.loadMore()
        }
    })
    private val viewModel: InquiredListingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inquired_listings)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        instructionsView = findViewById(R.id.instructions)
        loadingProgressBar = findViewById(R.id.loading_progress_bar)
        recyclerView = findViewById(R.id.inquired_listings_recyclerview)
        recyclerView.adapter = inquiredAdapter
        recyclerView.addItemDecoration(SmallListingCardViewHolder.SmallListingCardRecyclerViewItemDecoration(this))

        screenName = SETracker.trackInquiredListingsOpened()

        // Null models are ignored; each non-null model replaces the adapter's contents and,
        // through showLoading, decides whether the spinner is visible.
        viewModel.data.observe(this) { model ->
            model ?: return@observe
            inquiredAdapter.setModel(model)
            if (model.showLoading) {
                instructionsView.showLoading(recyclerView)
                loadingProgressBar.visibility = View.VISIBLE
            } else {
                instructionsView.showResultView(recyclerView)
                loadingProgressBar.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Enabling the up arrow here pairs with onSupportNavigateUp, which treats up as a back
        // press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        viewModel.presenter.refresh()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
