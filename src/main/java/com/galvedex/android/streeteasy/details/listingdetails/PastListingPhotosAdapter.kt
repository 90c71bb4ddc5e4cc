/*
 * Shows past-listing photos in a RecyclerView and diffs each submitted list by photo string. The
 * adapter inflates a binding for every new holder and hands it the one click callback. The holder
 * attaches that callback once, and each bind loads the image through Glide and fills in the date
 * and both captions. Every photo tap runs the same callback, which receives no item or position.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsPastListingsPhotoBinding

class PastListingPhotosAdapter(
	private val onPhotoClicked: () -> Unit
) : ListAdapter<PastListingHistoryPhoto, PastListingPhotosAdapter.PastListingPhotoViewHolder>(
    DiffCallback(),
) {
	class DiffCallback : DiffUtil.ItemCallback<PastListingHistoryPhoto>() {
		/**
		 * Two items are the same when their photo strings match, so entries that share an image
		 * string are treated as one item.
		 */
		override fun areItemsTheSame(
			oldItem: PastListingHistoryPhoto,
			newItem: PastListingHistoryPhoto
		): Boolean = oldItem.photo == newItem.photo

		override fun areContentsTheSame(
			oldItem: PastListingHistoryPhoto,
			newItem: PastListingHistoryPhoto
		): Boolean = oldItem == newItem
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): PastListingPhotoViewHolder {
		val binding = DetailsPastListingsPhotoBinding.inflate(LayoutInflater.from(parent.context),
                                                              parent,
                                                              false)
		return PastListingPhotoViewHolder(binding, onPhotoClicked)
	}

	override fun onBindViewHolder(
		holder: PastListingPhotoViewHolder,
		position: Int
	) {
		holder.bind(getItem(position))
	}

	class PastListingPhotoViewHolder(
		private val b: DetailsPastListingsPhotoBinding,
		onPhotoClicked: () -> Unit
	) : RecyclerView.ViewHolder(b.root) {
		/**
		 * The listener is set once per holder rather than in bind, so a recycled view keeps a
		 * single listener.
		 */
		init {
			b.photo.setOnClickListener {
                onPhotoClicked()
            }
		}

		fun bind(item: PastListingHistoryPhoto) {
			Glide.with(itemView).load(item.photo).placeholder(R.drawable.splash_screen_image).into(b.photo)
			b.date.text = item.date
			b.captionSource.text = item.captionSource.resolve(itemView)
			b.captionPrice.text = item.captionPrice.resolve(itemView)
		}
	}
}
