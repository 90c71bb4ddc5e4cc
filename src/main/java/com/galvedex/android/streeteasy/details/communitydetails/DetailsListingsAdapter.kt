/*
 * Shows DetailsListingItem entries as small padded listing cards in a RecyclerView and passes card
 * events on to a ViewHolderListener. ListAdapter diffs each new list with DiffCallback, matching
 * rows by id and rebinding only the rows that changed. Each holder reports clicks by adapter
 * position. The adapter turns that position into the item's id with getItem, so the click and save
 * callbacks get ids, never positions. A bind that carries a payload animates the save icon instead
 * of rebinding the whole card.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.android.streeteasy.databinding.SmallPaddedListingCardBinding
import com.galvedex.android.streeteasy.views.smallcards.PaddedListingCardViewHolder

/**
 * One listener is shared by every holder this adapter creates.
 */
public class DetailsListingsAdapter(private val listener: ViewHolderListener) : ListAdapter<DetailsListingItem, PaddedListingCardViewHolder>(DiffCallback()) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaddedListingCardViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding: SmallPaddedListingCardBinding = SmallPaddedListingCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        // Each holder gets its own bridge that looks up ids through getItem, so the id comes from
        // the list as it is at click time.
        return PaddedListingCardViewHolder(binding, object : PaddedListingCardViewHolder.ViewHolderListener {
            public override fun onBaseRentTooltipClick(tooltip: View) {
                this@DetailsListingsAdapter.listener.onBaseRentTooltipClick(tooltip)
            }

            // Without the -1 check, getItem would throw for a holder that has no adapter position.
            public override fun onListingItemClick(position: Int) {
                // -1 means the holder has no adapter position
                if (position != -1) {
                    this@DetailsListingsAdapter.listener.onListingClick(getItem(position).id)
                }
            }

            public override fun onListingSaveClick(position: Int) {
                if (position != -1) {
                    this@DetailsListingsAdapter.listener.onListingSaveClick(getItem(position).id)
                }
            }

            public override fun onListingSaved() {
                this@DetailsListingsAdapter.listener.onListingSaved()
            }
        })
    }

    public override fun onBindViewHolder(holder: PaddedListingCardViewHolder, position: Int) {
        holder.bind(getItem(position).model)
    }

    /**
     * Any non-empty payload list only plays the save-icon animation, whatever it holds, and the
     * rest of the card stays as bound. An empty list goes through super, which calls the
     * two-argument full bind above.
     */
    public override fun onBindViewHolder(holder: PaddedListingCardViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.animateSaveIcon()
        }
    }

    public class DiffCallback : DiffUtil.ItemCallback<DetailsListingItem>() {
        public override fun areItemsTheSame(oldItem: DetailsListingItem, newItem: DetailsListingItem): Boolean {
            // Rows are matched by id, so a reordered list moves rows instead of recreating them.
            return oldItem.id == newItem.id
        }

        public override fun areContentsTheSame(oldItem: DetailsListingItem, newItem: DetailsListingItem): Boolean {
            // Matched rows rebind only when equals finds a difference. No change payload is
            // produced here, so those rebinds take the full-bind path.
            return oldItem == newItem
        }
    }

    public interface ViewHolderListener {
        public fun onListingClick(id: String)

        public fun onBaseRentTooltipClick(tooltip: View)

        public fun onListingSaveClick(id: String)

        public fun onListingSaved()
    }
}
