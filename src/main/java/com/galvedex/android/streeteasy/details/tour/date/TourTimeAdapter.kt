/*
 * Shows tour start times in a RecyclerView and reports the tapped item's Date to onTimeClicked.
 * New lists go through ListAdapter, which uses DiffCallback to work out which rows changed. Each
 * holder sets a new click listener on every bind so the click uses the item currently shown.
 */
package com.galvedex.android.streeteasy.details.tour.date

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import java.util.Date

class TourTimeAdapter(
	private val onTimeClicked: (Date) -> Unit
) : ListAdapter<TourTimeModel, TourTimeAdapter.TourTimeHolder>(DiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourTimeHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tour_time, parent, false)
		return TourTimeHolder(view, onTimeClicked)
	}

	override fun onBindViewHolder(holder: TourTimeHolder, position: Int) {
		holder.bind(getItem(position))
	}

	class TourTimeHolder(
		view: View,
		private val onTimeClicked: (Date) -> Unit
	) : RecyclerView.ViewHolder(view) {

		fun bind(tourTimeModel: TourTimeModel) {
			itemView.setOnClickListener { onTimeClicked(tourTimeModel.date) }
			val label = itemView.findViewById<CheckedTextView>(R.id.tourTimeLabel)
			label.text = tourTimeModel.label
			// Selection is shown through the item view's selected state, not the CheckedTextView's
			// checked state.
			itemView.isSelected = tourTimeModel.isSelected
		}
	}

	class DiffCallback : DiffUtil.ItemCallback<TourTimeModel>() {
		override fun areItemsTheSame(oldItem: TourTimeModel, newItem: TourTimeModel): Boolean {
			// Items match by date and label, so a change only to isSelected rebinds the existing
			// row.
			return newItem.date == oldItem.date && newItem.label == oldItem.label
		}

		override fun areContentsTheSame(oldItem: TourTimeModel, newItem: TourTimeModel): Boolean {
			// Data class equality also compares isSelected.
			return oldItem == newItem
		}

	}
}
