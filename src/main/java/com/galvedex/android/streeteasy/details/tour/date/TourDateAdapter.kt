/*
 * Shows TourDateModel rows in a RecyclerView and passes each row's date to onDateClicked when the
 * row is tapped. Each holder copies the enabled and selected flags and both labels onto the
 * item_tour_date views. DiffCallback treats rows with the same dateLabel as the same item and
 * redraws one whenever its model compares unequal.
 */
package com.galvedex.android.streeteasy.details.tour.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import java.util.Date

class TourDateAdapter(private val onDateClicked: (date: Date) -> Unit) :
    ListAdapter<TourDateModel, TourDateAdapter.TourDateHolder>(DiffCallback()) {

    class TourDateHolder(view: View, private val onDateClicked: (date: Date) -> Unit) :
            RecyclerView.ViewHolder(view) {

        fun bind(tourDateModel: TourDateModel) {
            // The listener is set on every bind, so a reused holder always reports the date of its
            // current row.
            itemView.setOnClickListener { onDateClicked(tourDateModel.date) }
            // The enabled flag is set on the row and both text views so that all of them take the
            // disabled state together.
            itemView.isEnabled = tourDateModel.isEnabled
            itemView.findViewById<TextView>(R.id.tour_date).isEnabled = tourDateModel.isEnabled
            itemView.findViewById<TextView>(R.id.tour_day).isEnabled = tourDateModel.isEnabled
            itemView.isSelected = tourDateModel.isSelected
            itemView.findViewById<TextView>(R.id.tour_date).text = tourDateModel.dateLabel
            itemView.findViewById<TextView>(R.id.tour_day).text = tourDateModel.dayLabel
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TourDateModel>() {
        override fun areItemsTheSame(
            oldItem: TourDateModel,
            newItem: TourDateModel
        ): Boolean {
            // Identity is the formatted "MMM d" label, such as "JAN 5", not the Date itself.
            return newItem.dateLabel == (oldItem.dateLabel)
        }

        override fun areContentsTheSame(oldItem: TourDateModel,
                                        newItem: TourDateModel): Boolean {
            // Any change seen by equals, such as isSelected flipping after a tap, rebinds the row.
            return oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourDateHolder {
        // Passes false because RecyclerView attaches the view to the list itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_tour_date, parent, false
        )
        return TourDateHolder(view, onDateClicked)
    }

    override fun onBindViewHolder(holder: TourDateHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
