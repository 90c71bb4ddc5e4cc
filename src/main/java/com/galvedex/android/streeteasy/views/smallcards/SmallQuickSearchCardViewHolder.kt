/*
 * Binds a quick-search tile in a RecyclerView, showing an image loaded from a resource id plus a
 * title and subtitle, and forwards taps to an optional listener by adapter position. The holder
 * wires its click handler once at construction and is then reused through bind for each
 * QuickSearchCardModel.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R

class SmallQuickSearchCardViewHolder(
    itemView: View,
    val listener : ViewHolderListener? = null
) :RecyclerView.ViewHolder(itemView){
    private val searchImageView: ImageView = itemView.findViewById(R.id.image)
    private val searchTitleTextView: TextView = itemView.findViewById(R.id.searchTitle)
    private val searchDescTextView: TextView = itemView.findViewById(com.galvedex.android.streeteasy.R.id.searchSubtitle)

    init {
        // The position is read at click time, so it reflects the holder's current adapter position
        // rather than the one at creation; without a listener taps do nothing.
        itemView.setOnClickListener {
            listener?.onQuickSearchItemClick(adapterPosition)
        }
    }

    fun bind(model: QuickSearchCardModel){
        // The same empty-state square serves as the placeholder while loading and as the fallback
        // if the resource fails to load.
        Glide.with(itemView)
            .load(model.imageRes)
            .apply(
                RequestOptions()
                .placeholder(com.galvedex.android.streeteasy.R.drawable.list_photo_empty_state_square)
                .error(com.galvedex.android.streeteasy.R.drawable.list_photo_empty_state_square)
            )
            .into(searchImageView)

        searchTitleTextView.text = model.title
        searchDescTextView.text = model.subtitle
    }

    data class QuickSearchCardModel(
        val imageRes: Int,
        val title:String,
        val subtitle:String
    )

    interface ViewHolderListener {
        fun onQuickSearchItemClick(position:Int)
    }
}
