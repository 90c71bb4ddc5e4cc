/*
 * Scroll listener that calls loadMore near the list's end unless the subclass reports loading or
 * the last page.
 */
package com.galvedex.android.streeteasy.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewPaginator(
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    private val threshold = 2

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

        // Example: 5 visible, first visible at 13, 20 items: 5 + 13 + 2 = 20, so loadMore runs,
        // and again on every scroll until isLoading returns true.
        if (!isLastPage() && !isLoading() && (visibleItemCount + pastVisibleItems + threshold) >= totalItemCount) {
            loadMore()
        }
    }

    abstract fun loadMore()

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean
}
