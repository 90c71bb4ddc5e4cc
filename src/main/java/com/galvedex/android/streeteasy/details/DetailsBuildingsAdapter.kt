/*
 * Shows building cards in a RecyclerView list, matching items across updates by id and rebinding
 * when contents differ. Each view holder gets a callback that maps a card position to that item's
 * id before reaching the listener.
 */
package com.galvedex.android.streeteasy.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.android.streeteasy.databinding.SmallPaddedBuildingCardBinding
import com.galvedex.android.streeteasy.views.smallcards.PaddedBuildingCardViewHolder

class DetailsBuildingsAdapter(
    private val listener: ViewHolderListener
) :
    ListAdapter<DetailsBuildingItem, PaddedBuildingCardViewHolder>(DiffCallback()) {

    /**
     * Receives building ids rather than positions; onBuildingSaved passes no id.
     */
    interface ViewHolderListener {
        fun onBuildingClick(id: String)
        fun onBuildingSaveClick(id: String)
        fun onBuildingSaved()
    }

    override fun onBindViewHolder(holder: PaddedBuildingCardViewHolder, position: Int) {
        holder.bind(getItem(position).model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PaddedBuildingCardViewHolder {
        val binding: SmallPaddedBuildingCardBinding =
            SmallPaddedBuildingCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // Positions come from the view holder and are resolved with getItem at click time, so the
        // current list must still contain that position.
        val viewHolderListener = object : PaddedBuildingCardViewHolder.ViewHolderListener {
            override fun onBuildingItemClick(position: Int) =
                listener.onBuildingClick(getItem(position).id)

            override fun onBuildingSaveClick(position: Int) =
                listener.onBuildingSaveClick(getItem(position).id)

            override fun onBuildingSaved() = listener.onBuildingSaved()
        }
        return PaddedBuildingCardViewHolder(binding, viewHolderListener)
    }

    /**
     * areContentsTheSame uses data class equality, so any change in the card model counts as
     * changed content.
     */
    class DiffCallback : DiffUtil.ItemCallback<DetailsBuildingItem>() {
        override fun areItemsTheSame(
            oldItem: DetailsBuildingItem,
            newItem: DetailsBuildingItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DetailsBuildingItem,
            newItem: DetailsBuildingItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
