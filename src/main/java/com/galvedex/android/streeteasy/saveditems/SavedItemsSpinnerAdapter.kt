/*
 * Feeds a spinner with SpinnerItem rows, using one layout for the closed, selected view and
 * another for the open drop-down. Setting items replaces the list and tells the spinner to redraw.
 * Each view path reuses a recycled row only when its tag already holds the matching holder type;
 * otherwise it inflates a fresh row, and the new holder stores itself in the tag.
 */
package com.galvedex.android.streeteasy.saveditems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.galvedex.android.streeteasy.R

class SavedItemsSpinnerAdapter(context: Context) : BaseAdapter() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    var items: List<SpinnerItem> = emptyList()
        set(value) {
            field = value
            // Without this notification the spinner would keep showing the old list after items is
            // reassigned.
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come straight from the items, so duplicate ids are passed through unchanged.
        return items[position].id
    }

    //Called when the selected item is displayed in the spinner
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: SpinnerViewHolder

        // A recycled view without a SpinnerViewHolder tag is not reused, so the cast below cannot
        // fail.
        if (convertView == null || convertView.tag !is SpinnerViewHolder) {
            val rowView = inflater.inflate(R.layout.spinner_white_text, parent, false)
            holder = SpinnerViewHolder(rowView)
        } else {
            holder = convertView.tag as SpinnerViewHolder
        }

        // For a position past the end, the row is returned without binding and keeps whatever it
        // showed before.
        if (position < items.size) {
            holder.bind(items[position])
        }

        return holder.rootView
    }

    //Called when the drop down menu is opened
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: DropDownViewHolder

        if (convertView == null || convertView.tag !is DropDownViewHolder) {
            val rowView = inflater.inflate(R.layout.spinner_folder_text, parent, false)
            holder = DropDownViewHolder(rowView)
        } else {
            holder = convertView.tag as DropDownViewHolder
        }

        // The same bounds guard as in getView, applied to drop-down rows.
        if (position < items.size) {
            holder.bind(items[position])
        }

        return holder.rootView
    }

    private class SpinnerViewHolder(itemView: View) {
        val rootView: View = itemView
        private val textView: TextView = itemView.findViewById(R.id.text)
        private val notificationIndicator: View = itemView.findViewById(R.id.notification_indicator)
        private val dropDownArrow: View = itemView.findViewById(R.id.saved_items_spinner_arrow)

        init {
            // Storing the holder in the tag is what lets getView recognise and reuse this row.
            itemView.tag = this
        }

        fun bind(spinnerItem: SpinnerItem) {
            textView.text = spinnerItem.name
            // GONE rather than INVISIBLE, so a hidden indicator or arrow takes no space in the
            // row.
            notificationIndicator.visibility = if (spinnerItem.showNotificationIndicator) View.VISIBLE else View.GONE
            dropDownArrow.visibility = if (spinnerItem.showDropDownArrow) View.VISIBLE else View.GONE
        }
    }

    private class DropDownViewHolder(itemView: View) {
        val rootView: View = itemView
        private val textView: TextView = itemView.findViewById(R.id.text)
        private val counterView: TextView = itemView.findViewById(R.id.item_counter)

        init {
            itemView.tag = this
        }

        fun bind(spinnerItem: SpinnerItem) {
            textView.text = spinnerItem.name
            counterView.text = spinnerItem.counter
            // The counter text is always set, but it is shown only when showCounter is true.
            counterView.visibility = if (spinnerItem.showCounter) View.VISIBLE else View.GONE
        }
    }
}
