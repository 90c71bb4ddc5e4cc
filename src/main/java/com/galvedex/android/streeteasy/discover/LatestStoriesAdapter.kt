/*
 * Shows latest stories as cards in a RecyclerView whose list may also hold null entries, which
 * bind leaves unfilled. Each submitted list is diffed through DiffCallback. A bound card shows
 * category, title and image, and a tap on a card with a story is reported to the listener that
 * LatestStoriesModule passes in.
 */
package com.galvedex.android.streeteasy.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.LatestStory
import com.galvedex.android.streeteasy.views.LoadingCellViewHolder

class LatestStoriesAdapter(
    val listener: LatestStoriesModule.LatestStoriesListener
) : ListAdapter<LatestStory, LatestStoriesAdapter.LatestStoryViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: LatestStoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestStoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.latest_story_card_item, parent, false)
        return LatestStoryViewHolder(view)
    }

    inner class LatestStoryViewHolder(itemView: View) : LoadingCellViewHolder(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.story_image)
        private val category = itemView.findViewById<TextView>(R.id.category)
        private val title = itemView.findViewById<TextView>(R.id.title)

        init {
            // adapterPosition is NO_POSITION when the holder is no longer tied to a list slot, and
            // the item is null for an unfilled cell; in either case the click is ignored.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val latestStory = getItem(adapterPosition)
                    if (latestStory != null) {
                        listener.onLatestStorySelected(latestStory)
                    }
                }
            }
        }

        /**
         * A null item leaves the cell as it is. A real item stops the loading animation and fills
         * the cell, and a story with an empty category shows the default category string instead.
         */
        fun bind(latestStory: LatestStory?) {
            latestStory?.let { item ->
                stopLoadingAnimation()
                category.text = if (item.category.isEmpty()) itemView.context.getString(R.string.blog_story_default_category) else item.category
                title.text = item.title
                Glide.with(image).load(item.image).into(image)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LatestStory>() {
        /**
         * Two stories count as the same item only when both title and link match, so a changed
         * title is handled as a removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: LatestStory, newItem: LatestStory): Boolean {
            return oldItem.title == newItem.title && oldItem.link == newItem.link
        }

        /**
         * Relies on LatestStory's equals. The list differ handles null entries itself and passes
         * only real stories to these methods.
         */
        override fun areContentsTheSame(oldItem: LatestStory, newItem: LatestStory): Boolean {
            return oldItem == newItem
        }
    }
}
