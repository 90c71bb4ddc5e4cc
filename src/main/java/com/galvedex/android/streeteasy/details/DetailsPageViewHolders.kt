/*
 * Binds the simple rows of a details page to their view bindings. Every click listener is attached
 * once, in init, and forwards to an interface or lambda the adapter owns. bind therefore only
 * copies text, images and visibility, and a recycled holder needs no rewiring. The amenity ad is
 * the one holder that sets its listener in bind, because its link differs per item. Each
 * HideableText drives both a view's text and that view's visibility.
 */
package com.galvedex.android.streeteasy.details

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DetailsPageAmenityGroupTitleBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageDividerBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageFacilitiesBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageFacilityItemBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageHeroBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageItemHeaderBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageLandLeaseBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageNoteBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageShareSaveBinding
import com.galvedex.android.streeteasy.details.buildingpage.BuildingItem
import com.galvedex.android.streeteasy.details.buildingpage.FacilitiesAdapter

// The simple sections of the newer details pages (the building page's adapter builds them): each
// holder shows one item and reports its clicks to the listener it is given.

/** The hero image; the image, the gallery button and the video tag report their clicks. */
class HeroViewHolder(private val binding: DetailsPageHeroBinding, listener: HeroListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The whole row and the gallery button report the same onItemClick event.
        itemView.setOnClickListener { listener.onItemClick() }
        binding.viewGallery.setOnClickListener { listener.onItemClick() }
        binding.videoTag.setOnClickListener { listener.onVideoTagClick() }
    }

    /** When the image cannot be loaded, the building's map snapshot is shown in its place. */
    fun bind(item: BuildingItem.HeroImage) {
        // Glide ties the request to itemView and to heroImage, so a later bind on a recycled
        // holder replaces the earlier load. The placeholder shows while the image loads.
        Glide.with(itemView)
            .load(item.image)
            .placeholder(R.drawable.building_placeholder)
            .error(item.buildingMapSnapshot)
            .into(binding.heroImage)
        binding.viewGallery.text = item.viewGalleryText.text.resolve(itemView)
        binding.viewGallery.contentDescription = item.viewGalleryTextContentDescription.resolve(itemView)
        // The button's text is set even when hidden; only this flag decides whether it shows.
        binding.viewGallery.isVisible = item.viewGalleryText.isVisible
        binding.gradient.isVisible = item.isGradientVisible
        binding.videoTag.isVisible = item.isVideoTagVisible
        binding.hiddenIndicator.isVisible = item.isHiddenTagVisible
    }

    interface HeroListener {
        fun onItemClick()
        fun onVideoTagClick()
    }
}

class ShareSaveViewHolder(private val binding: DetailsPageShareSaveBinding, listener: ShareSaveListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.save.setOnClickListener { listener.onSaveClick() }
        binding.share.setOnClickListener { listener.onShareClick() }
    }

    /**
     * Only the save button's text and icon come from the item; the share button looks the same on
     * every bind.
     */
    fun bind(item: BuildingItem.SaveAndShare) {
        binding.save.text = item.saveText.resolve(itemView)
        binding.save.setImageResource(item.saveIcon)
    }

    interface ShareSaveListener {
        fun onSaveClick()
        fun onShareClick()
    }
}

class NoteViewHolder(private val binding: DetailsPageNoteBinding, listener: NoteListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.editNote.setOnClickListener { listener.onEditNoteClick() }
    }

    fun bind(item: DetailsItems.Note) {
        binding.note.text = item.note
    }

    interface NoteListener {
        fun onEditNoteClick()
    }
}

/** A fixed text about land lease; its button opens the land lease buildings. */
class LandLeaseViewHolder(binding: DetailsPageLandLeaseBinding, onItemClick: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * There is no bind, because the row's content is fixed, so the holder only wires its button.
     */
    init {
        binding.cta.setOnClickListener { onItemClick() }
    }
}

class HeaderViewHolder(private val binding: DetailsPageItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BuildingItem.ItemHeader) {
        binding.title.text = item.title.resolve(itemView)
        // The subtitle always gets its text, and its isVisible flag alone decides whether the text
        // is seen.
        binding.subtitle.text = item.subtitle.text.resolve(itemView)
        binding.subtitle.isVisible = item.subtitle.isVisible
    }
}

/** An amenity group's title with its icon; its details show when the group has no amenities. */
class AmenityGroupTitleViewHolder(private val binding: DetailsPageAmenityGroupTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DetailsItems.AmenityGroupTitle) {
        binding.amenityTitle.text = item.title.resolve(itemView)
        // The icon goes in the left slot, and the zeros leave the top, right and bottom slots
        // empty.
        binding.amenityTitle.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        binding.details.text = item.details.text.resolve(itemView)
        binding.details.isVisible = item.details.isVisible
    }
}

class FacilitiesViewHolder(binding: DetailsPageFacilitiesBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * There is one adapter per holder, created once and kept across binds; bind only swaps its
     * items.
     */
    private val adapter = FacilitiesAdapter()

    init {
        binding.items.adapter = adapter
    }

    fun bind(item: DetailsItems.Facilities) {
        adapter.items = item.facilities
    }
}

/** An amenity ad: its title, with the ad's icon, opens the ad's link. */
class AmenityAdViewHolder(private val binding: DetailsPageFacilityItemBinding, private val onItemClick: (String) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DetailsItems.AmenityAd) {
        binding.title.text = item.title.resolve(itemView)
        binding.title.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        // The ad reuses the facility row layout, so the subtitle is hidden rather than left
        // showing the layout's own text.
        binding.subtitle.isVisible = false
        // The listener is set here rather than in init because the link belongs to the item. Each
        // bind replaces the previous listener, so a recycled row never opens an old link.
        binding.title.setOnClickListener { onItemClick(item.link) }
    }
}

/**
 * It carries no data, so it has no bind.
 */
class DividerViewHolder(binding: DetailsPageDividerBinding) : RecyclerView.ViewHolder(binding.root)
