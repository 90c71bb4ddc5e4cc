package com.galvedex.android.streeteasy.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R

/**
 * Section header of a list: "<count> <title>", and at the right an item such as the sort order.
 */
class StickyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleTextView: TextView = itemView.findViewById(R.id.header_title)
    private val descriptionTextView: TextView = itemView.findViewById(R.id.header_description)
    private val divider: View = itemView.findViewById(R.id.divider)

    data class HeaderModel(
        val title: String,
        val count: String,
        val primary: Boolean = true,
        val item: String = "",
        val showItem: Boolean = false,
        val showDivider: Boolean = false,
        val itemClickable: Boolean = false
    )

    fun bind(model: HeaderModel) {
        titleTextView.text = itemView.context.getString(R.string.two_strings_format, model.count, model.title)
        titleTextView.setTextColor(itemView.context.getColor(if (model.primary) R.color.text_primary else R.color.text_secondary))
        descriptionTextView.text = itemView.context.getString(R.string.header_sorted_by, model.item)
        descriptionTextView.visibility = if (model.showItem && model.item.isNotEmpty()) View.VISIBLE else View.GONE
        divider.visibility = if (model.showDivider) View.VISIBLE else View.GONE
    }
}
