/*
 * Feeds small listing card models into a RecyclerView, one padded card per item, and forwards card
 * and save taps to an optional listener by adapter position. Assigning items replaces the whole
 * list and rebinds every row. The attached RecyclerView is kept while the adapter is attached and
 * cleared on detach.
 */
package com.galvedex.android.streeteasy.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallPaddedListingCardViewHolder
import kotlin.properties.Delegates

class MapPagerAdapter(var listener: MapPagerListener? = null) : RecyclerView.Adapter<SmallPaddedListingCardViewHolder>() {
    interface MapPagerListener {
        fun onSaveClick(index: Int)
        fun onDetailsClick(index: Int)
    }

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    var recyclerView: RecyclerView? = null

    /**
     * The observer ignores old and new values, so any assignment, even an equal list, triggers a
     * full notifyDataSetChanged.
     */
    var items: List<SmallListingCardViewHolder.SmallListingCardModel> by Delegates.observable(emptyList(), { _, _, _ ->
        notifyDataSetChanged()
    })

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: SmallPaddedListingCardViewHolder, position: Int) {
        holder.bindInteresting(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallPaddedListingCardViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.small_padded_listing_card, parent, false)
        // Replaces the inflated layout params so each card fills the parent in both directions.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The callbacks read listener at tap time, so a listener set after holders exist still
        // gets taps, and taps are dropped while it is null.
        return SmallPaddedListingCardViewHolder(view, object : SmallListingCardViewHolder.ViewHolderListener {
            override fun onListingItemClick(position: Int) {
                listener?.onDetailsClick(position)
            }

            override fun onListingSaveClick(position: Int) {
                listener?.onSaveClick(position)
            }
        })
    }
}
