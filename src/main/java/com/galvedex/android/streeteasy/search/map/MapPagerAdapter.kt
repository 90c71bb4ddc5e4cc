/*
 * Shows listing card models in a RecyclerView, inflating one full-size card per item and passing
 * clicks, saves, tooltip taps and binds to a MapPagerListener by listing id. DiffCallback matches
 * items by id and compares their contents with equals, so a changed model rebinds its card. A bind
 * that carries payloads only animates the save icon. The attached RecyclerView is kept in a public
 * field that is set on attach and cleared on detach.
 */
package com.galvedex.android.streeteasy.search.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.SmallPaddedListingCardBinding
import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardModel
import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardViewHolder

class MapPagerAdapter(
    private val listener: MapPagerListener
) : ListAdapter<PaddedListingCardModel, PaddedListingCardViewHolder>(DiffCallback()) {

    /**
     * Null before the adapter is attached and again after it is detached, so callers must check it
     * before use.
     */
    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaddedListingCardViewHolder {
        val binding =
            SmallPaddedListingCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Makes each card fill its page in both directions, replacing the layout params set at
        // inflation.
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)
        return PaddedListingCardViewHolder(
            binding,
            object : PaddedListingCardViewHolder.ViewHolderListener {
                override fun onListingItemClick(position: Int) {
                    // Position -1, the value of RecyclerView.NO_POSITION, is skipped so that
                    // getItem is never called with an invalid index.
                    position.takeIf { it != -1 }?.let {
                        getItem(it)?.let { listing ->
                            listener.onDetailsClick(listing.id)
                        }
                    }
                }

                override fun onListingSaveClick(position: Int) {
                    // Same -1 guard as for clicks, so a save is only reported for a listing that
                    // is still in the list.
                    position.takeIf { it != -1 }?.let {
                        getItem(it)?.let { listing ->
                            listener.onSaveClick(listing.id)
                        }
                    }
                }

                override fun onListingSaved() {
                    listener.onSaved()
                }

                override fun onBaseRentTooltipClick(tooltip: View) {
                    listener.onBaseRentTooltipClick(tooltip)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: PaddedListingCardViewHolder, position: Int) {
        // onBind passes the listener the id of each displayed card, and this happens again on
        // every full rebind of the same item.
        getItem(position)!!.let {
            holder.bind(it)
            listener.onBind(it.id)
        }
    }

    override fun onBindViewHolder(
        holder: PaddedListingCardViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the super call falls through to the two-argument onBindViewHolder for
        // a full bind. Any payload, whatever its value, only plays the save animation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.animateSaveIcon()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A change duration of zero stops the default cross-fade when a card's contents change.
        recyclerView.itemAnimator?.changeDuration = 0
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    interface MapPagerListener {
        fun onSaveClick(id: String)
        fun onSaved()
        fun onBaseRentTooltipClick(tooltip: View)
        fun onDetailsClick(id: String)
        /**
         * Optional for implementers, because it defaults to doing nothing.
         */
        fun onBind(id: String) {}
    }

    class DiffCallback : DiffUtil.ItemCallback<PaddedListingCardModel>() {
        override fun areItemsTheSame(
            oldItem: PaddedListingCardModel,
            newItem: PaddedListingCardModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PaddedListingCardModel,
            newItem: PaddedListingCardModel
        ): Boolean = oldItem == newItem
    }
}
