/*
 * Shows a paged list of Deal rows in a RecyclerView. The adapter inflates agent_deal_item for each
 * holder, fills its text views from the Deal at the bound position, and passes taps on the unit
 * view to a ViewHolderListener by row position. DiffCallback lets the paged list redraw only the
 * rows whose id or data changed.
 */
package com.galvedex.android.streeteasy.agentdeals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

class AgentDealsRecyclerExpertsAdapter(
    private val listener: ViewHolderListener
) : PagedListAdapter<Deal, AgentDealsRecyclerExpertsAdapter.DealViewHolder>(
    DiffCallback()
) {

    /**
     * Rows match by id, so a Deal whose fields changed is redrawn in place rather than removed and
     * inserted again.
     */
    class DiffCallback : DiffUtil.ItemCallback<Deal>() {
        override fun areItemsTheSame(oldItem: Deal, newItem: Deal): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: Deal, newItem: Deal): Boolean {
            // Data-class equality compares all eight fields, so any change, including the color
            // resource, rebinds the row.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.agent_deal_item, parent, false)
        return DealViewHolder(view, listener)
    }

    class DealViewHolder(itemView: View, listener: ViewHolderListener) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is attached once per holder, and adapterPosition is read at tap time,
         * so it names whichever row the holder shows then.
         */
        init {
            itemView.findViewById<TextView>(R.id.unit)
                .setOnClickListener {
                    listener.onListingClick(adapterPosition)
                }
        }

        fun bind(deal: Deal?) {
            // A null deal, which PagedListAdapter returns for placeholders, skips all binding.
            deal?.let {
                itemView.findViewById<TextView>(R.id.unit).apply {
                    text = it.unit
                }

                itemView.findViewById<TextView>(R.id.price).apply {
                    text = it.title
                    visibility = if (it.showTitle) View.VISIBLE else View.GONE
                }

                itemView.findViewById<TextView>(R.id.description).apply {
                    text = it.subtitle
                    visibility = if (it.showSubtitle) View.VISIBLE else View.GONE
                }

                itemView.findViewById<TextView>(R.id.closedAt).apply {
                    text = it.closeAt
                }

                itemView.findViewById<TextView>(R.id.unit).apply {
                    setTextColor(ContextCompat.getColor(itemView.context, it.unitTextColorRes))
                }
            }
        }
    }

    interface ViewHolderListener {
        fun onListingClick(index: Int)
    }
}
