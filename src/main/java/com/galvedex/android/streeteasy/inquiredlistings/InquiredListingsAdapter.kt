/*
 * Shows the paged list of contacted listings from a presentation model that setModel swaps in
 * whole. The view type is the ordinal of each cell's display type: listing cells become padded
 * small cards, and both redirect types share one text cell whose label depends on the type. Clicks
 * on either kind reach ViewHolderListener.onClick with the cell taken from the current model, and
 * binding the last cell can call loadMore, so scrolling drives paging.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder

/**
 * Contacted listings as small listing cards, or the one placeholder cell that leads to saved items
 * or search; reaching the last cell asks for the next page while more are left.
 */
class InquiredListingsAdapter(
    private val context: Context,
    private val listener: ViewHolderListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ViewHolderListener {
        fun onClick(cell: InquiredListingsContracts.InquiredListingCellDisplayModel)
        fun loadMore()
    }

    /**
     * Starts with no cells, so the list is empty until the first setModel.
     */
    private var model = InquiredListingsContracts.InquiredListingsPresentationModel(emptyList(), false, true)

    fun setModel(model: InquiredListingsContracts.InquiredListingsPresentationModel) {
        this.model = model
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = model.data.size

    override fun getItemViewType(position: Int): Int = model.data[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Every type other than Listing gets the plain redirect cell, whose root view
        // onBindViewHolder casts to a TextView.
        return if (viewType == InquiredListingsContracts.CellDisplayType.Listing.ordinal) {
            SmallPaddedListingCardViewHolder(inflater.inflate(R.layout.small_padded_listing_card, parent, false),
                object : SmallListingCardViewHolder.ViewHolderListener {
                    override fun onListingItemClick(position: Int) {
                        // Reads the model at click time, so a reused holder reports the cell that
                        // is now at that position.
                        listener.onClick(model.data[position])
                    }
                })
        } else {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.inquired_listings_redirect_item, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = model.data[position]
        when (cell.type) {
            InquiredListingsContracts.CellDisplayType.Listing ->
                (holder as SmallPaddedListingCardViewHolder).bindHDPListings(SmallPaddedListingCardViewHolder.fromListing(context, cell.listing))
            InquiredListingsContracts.CellDisplayType.RedirectToSaved,
            InquiredListingsContracts.CellDisplayType.RedirectToSearch -> {
                (holder.itemView as TextView).setText(
                    if (cell.type == InquiredListingsContracts.CellDisplayType.RedirectToSaved) R.string.inquired_listings_go_to_saved
                    else R.string.inquired_listings_go_to_search
                )
                holder.itemView.setOnClickListener { listener.onClick(cell) }
            }
        }
        // Binding the last cell while hasMore holds asks for the next page: with 20 cells, binding
        // position 19 calls loadMore. It runs on every such bind, so a rebind of the same last
        // cell asks again.
        if (position == model.data.size - 1 && model.hasMore) {
            listener.loadMore()
        }
    }
}
