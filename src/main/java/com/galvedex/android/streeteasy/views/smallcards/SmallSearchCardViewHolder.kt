/*
 * Binds a search card model to three views and passes clicks on the card and on its save button to
 * an optional listener, by adapter position. fromSearch builds that model from a Search and falls
 * back to empty text, so bind never gets a null title or subtitle.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.Search

/**
 * Card for one saved or recent search: its title, its criteria and a save toggle.
 */
class SmallSearchCardViewHolder(
    itemView: View,
    val listener: ViewHolderListener? = null
) : RecyclerView.ViewHolder(itemView) {
    private val titleTextView: TextView = itemView.findViewById(R.id.searchTitle)
    private val subtitleTextView: TextView = itemView.findViewById(R.id.searchSubtitle)
    private val saveButton: ImageView = itemView.findViewById(R.id.saveButton)

    init {
        // The click handlers are set once and read adapterPosition only when clicked, so a holder
        // bound again reports its current row. With a null listener both clicks do nothing.
        itemView.setOnClickListener { listener?.onSearchItemClick(adapterPosition) }
        saveButton.setOnClickListener { listener?.onSearchSaveClick(adapterPosition) }
    }

    fun bind(model: SmallSearchCardModel) {
        titleTextView.text = model.title
        subtitleTextView.text = model.subtitle
        saveButton.isSelected = model.isSaved
    }

    data class SmallSearchCardModel(val title: String, val subtitle: String, val isSaved: Boolean)

    interface ViewHolderListener {
        fun onSearchItemClick(position: Int)
        fun onSearchSaveClick(position: Int)
    }

    companion object {
        @JvmStatic
        fun fromSearch(search: Search) = SmallSearchCardModel(
            search.cleanTitle ?: search.description ?: "",
            search.cleanSubtitle ?: "",
            search.isSaved
        )
    }
}
