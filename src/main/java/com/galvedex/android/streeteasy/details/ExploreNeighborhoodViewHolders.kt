/*
 * Builds the expandable schools and commute sections. The schools holder rebuilds its rows on
 * every bind: it clears the container, inflates one row per school, then re-adds a single TextView
 * it owns for the note. The commute holder fills three time slots through showTime. In both
 * holders, the container's open state and the toggle's checked state come from the same item flag,
 * and a toggle click only notifies the caller, so the shown state changes only when a new item is
 * bound.
 */
package com.galvedex.android.streeteasy.details

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.DetailsPageCommuteBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageExpandableSectionBinding
import com.galvedex.android.streeteasy.databinding.SchoolItemBinding
import com.galvedex.android.streeteasy.utils.HideableText

// The neighborhood sections of a details page. Each one opens and closes by its toggle; whether it
// is open comes from the item, so a recycled holder always shows the current state.

/** The nearby schools, one row each, and under them a note (or the message that there are none). */
class SchoolsViewHolder(private val binding: DetailsPageExpandableSectionBinding, onItemClick: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }
    /**
     * This view is created once per holder and re-added after each removeAllViews, so the note
     * always ends up below the school rows.
     */
    private val description = TextView(itemView.context)

    init {
        binding.itemExpandToggle.setOnClickListener { onItemClick() }
    }

    fun bind(item: DetailsItems.Schools) {
        binding.itemExpandToggle.text = item.title.resolve(itemView)
        // Without this, the rows and the note from an earlier bind would pile up when the holder
        // is recycled.
        binding.itemsContainer.removeAllViews()
        item.schools.forEach { (name, details) ->
            with(SchoolItemBinding.inflate(inflater, binding.itemsContainer, true)) {
                schoolName.text = name
                schoolDetails.text = details
            }
        }
        description.text = item.schoolsText.resolve(itemView)
        description.setTextAppearance(item.schoolTextStyle)
        binding.itemsContainer.addView(description)
        binding.itemsContainer.handleAction(item.isVisible)
        binding.itemExpandToggle.isChecked = item.isVisible
    }
}

/**
 * The commute times from the user's address by foot, transit and car; a time still being fetched
 * shows a progress bar in its place. With no address, the action asks for one.
 */
class CommuteViewHolder(private val binding: DetailsPageCommuteBinding, listener: CommuteListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.commuteToggle.setOnClickListener { listener.onItemToggleClick() }
        binding.actionEdit.setOnClickListener { listener.onEditClick() }
        binding.commuteAction.setOnClickListener { listener.onCommuteClick() }
    }

    /**
     * The text and the progress bar have opposite visibility, both keyed on time.isVisible, so
     * exactly one of them shows.
     */
    private fun showTime(text: TextView, time: HideableText, progress: ProgressBar) {
        text.text = time.text.resolve(itemView)
        text.isVisible = time.isVisible
        progress.isVisible = !time.isVisible
    }

    fun bind(item: DetailsItems.Commute) {
        binding.address.text = item.commuteText.text.resolve(itemView)
        binding.address.isVisible = item.commuteText.isVisible
        // The edit action follows the address flag, so it appears only when an address is shown.
        binding.actionEdit.isVisible = item.commuteText.isVisible
        binding.commuteAction.text = item.commuteTextCta.resolve(itemView)
        showTime(binding.distanceWalk, item.walkingText, binding.walkProgress)
        showTime(binding.distancePublicTransit, item.transitText, binding.publicTransitProgress)
        showTime(binding.distanceCar, item.drivingText, binding.carProgress)
        binding.commutesContainer.handleAction(item.isCommuteVisible)
        binding.commuteToggle.isChecked = item.isCommuteVisible
    }

    interface CommuteListener {
        fun onEditClick()
        fun onItemToggleClick()
        fun onCommuteClick()
    }
}
