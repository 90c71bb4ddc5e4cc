/*
 * Shows listing cards in a RecyclerView, diffing submitted lists of DetailsListingItem by id and
 * by content. Each created view holder gets a listener that turns a card position into its listing
 * id. Clicks are then forwarded to the ViewHolderListener passed to the constructor.
 */
package com.galvedex.android.streeteasy.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.SmallPaddedListingCardBinding
import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardViewHolder

class DetailsListingsAdapter(private val listener: ViewHolderListener) :
    ListAdapter<DetailsListingItem, PaddedListingCardViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaddedListingCardViewHolder {
        val binding = SmallPaddedListingCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaddedListingCardViewHolder(
            binding,
            object : PaddedListingCardViewHolder.ViewHolderListener {

                // Positions equal to NO_POSITION, as for a card already removed from the adapter,
                // are ignored rather than looked up.
                override fun onListingItemClick(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onListingClick(getItem(position).id)
                    }
                }

                override fun onListingSaveClick(position: Int) {
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onListingSaveClick(getItem(position).id)
                    }
                }

                // Carries no position, so it is passed on unchanged.
                override fun onListingSaved() {
                    listener.onListingSaved()
                }

                // This list's cards show no base-rent tooltip (its listener has none to open).
                override fun onBaseRentTooltipClick(tooltip: View) {}
            }
        )
    }

    override fun onBindViewHolder(holder: PaddedListingCardViewHolder, position: Int) {
        holder.bind(getItem(position).model)
    }

    /**
     * Items match when their ids are equal. Contents compare the whole item with data class
     * equality, id and model together.
     */
    class DiffCallback : DiffUtil.ItemCallback<DetailsListingItem>() {
        override fun areItemsTheSame(
            oldItem: DetailsListingItem,
            newItem: DetailsListingItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: DetailsListingItem,
            newItem: DetailsListingItem
        ): Boolean = oldItem == newItem
    }

    /**
     * Receives listing ids, never positions, so the receiver does not depend on the adapter's
     * current list.
     */
    interface ViewHolderListener {
        fun onListingClick(id: String)
        fun onListingSaveClick(id: String)
        fun onListingSaved()
    }
}
