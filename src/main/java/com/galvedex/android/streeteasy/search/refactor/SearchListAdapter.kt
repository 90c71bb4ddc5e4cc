/*
 * Shows search results in a RecyclerView as large listing cards, with an optional loading row
 * after them, and uses DiffUtil to update only the rows that changed when a new list is submitted.
 * Each card holder gets its click listener once, when it is created. On a click, the listener
 * looks up the holder's current position in the list and reports that item's listing id through
 * ViewHolderListener, so no id is stored on the holder. DiffCallback decides which rows count as
 * the same item from one submitted list to the next.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter
import com.galvedex.android.streeteasy.views.largecards.LargeListingCardViewHolder

class SearchListAdapter(private val listener: ViewHolderListener) : ListAdapter<AdapterItem,
        RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Listing items use the card layout and the LoadMore value uses the loading row;
     * onCreateViewHolder picks the layout from this number.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AdapterItem.Listing -> TYPE_LISTING
            AdapterItem.LoadMore -> TYPE_LOAD_MORE
        }
    }

    /**
     * Only listings carry data to bind, since the loading row is static. If a listing is paired
     * with a holder of another type, the as? cast yields null and binding is skipped instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is AdapterItem.Listing) {
            (holder as? LargeListingCardViewHolder)?.bind(item.model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_LOAD_MORE gets a listing card.
        return when (viewType) {
            TYPE_LOAD_MORE -> {
                val view = inflater.inflate(R.layout.loading_more_list_item, parent, false)
                LoadMoreViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.large_listing_card, parent, false)
                // The listener is attached once per holder, not on each bind, so it has to find
                // the item when the click happens. A recycled holder therefore reports whichever
                // listing it shows at that moment.
                LargeListingCardViewHolder(view).apply {
                    setItemEventListener(object : SERecyclerAdapter.SearchResultItemEventListener {
                        // Listing id of the item bound to the holder, or null for non-listing items
                        private fun getListingId(viewHolder: RecyclerView.ViewHolder?): Int? {
                            // While a row is being removed, or before layout, the position is
                            // NO_POSITION, and the click is dropped instead of reading the wrong
                            // item.
                            return viewHolder?.adapterPosition?.takeIf { it != RecyclerView.NO_POSITION }?.let {
                                (this@SearchListAdapter.getItem(it) as? AdapterItem.Listing)?.listingId
                            }
                        }

                        override fun onContactClick(viewHolder: RecyclerView.ViewHolder) {
                            getListingId(viewHolder)?.let(listener::onContactClick)
                        }

                        override fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
                            getListingId(viewHolder)?.let(listener::onListingClick)
                        }

                        // The tooltip needs only the tapped view, so it is passed on without a
                        // listing id.
                        override fun onNetEffectiveRentTooltipClick(view: View) {
                            listener.onNetEffectiveRentTooltipClick(view)
                        }

                        override fun onSaveButtonClick(viewHolder: RecyclerView.ViewHolder) {
                            getListingId(viewHolder)?.let(listener::onListingSaveClick)
                        }

                        override fun onShareButtonClick(viewHolder: RecyclerView.ViewHolder) {
                            getListingId(viewHolder)?.let(listener::onShareClick)
                        }

                        // Not Implemented
                        override fun onFooterClick(viewHolder: RecyclerView.ViewHolder) {}
                        override fun onUpdateStatusClick(view: RecyclerView.ViewHolder) {}
                        override fun onVerifiedUpToDateClick() {}
                    })
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        /**
         * Two listings count as the same row only if both their id and their save icon match.
         * Toggling save therefore makes DiffUtil treat the card as removed and re-added, not
         * updated in place. Items of different classes are never the same, and two LoadMore items
         * always are.
         */
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) : Boolean {
            if (oldItem::class != newItem::class) return false
            return when {
                oldItem is AdapterItem.Listing && newItem is AdapterItem.Listing -> {
                    oldItem.listingId == newItem.listingId && oldItem.model.saveIconRes == newItem.model.saveIconRes
                }
                oldItem is AdapterItem.LoadMore && newItem is AdapterItem.LoadMore -> true
                else -> false
            }
        }

        /**
         * Depends on AdapterItem equality and is called only after areItemsTheSame has returned
         * true.
         */
        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) = oldItem == newItem
    }

    /**
     * Receives clicks that have already been turned into listing ids.
     */
    interface ViewHolderListener {
        fun onContactClick(id: Int)
        fun onListingClick(id: Int)
        fun onListingSaveClick(id: Int)
        fun onShareClick(id: Int)
        fun onNetEffectiveRentTooltipClick(tooltip: View)
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_LISTING = 0
        private const val TYPE_LOAD_MORE = 1
    }
}
