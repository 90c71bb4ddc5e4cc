/*
 * Shows building facility entries as RecyclerView rows. Assigning items replaces the list and
 * redraws the rows. Binding resolves each item's title and subtitle texts against the row's
 * Context, then joins the subtitles into one comma-separated string.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageFacilityItemBinding

class FacilitiesAdapter : RecyclerView.Adapter<FacilitiesAdapter.FacilityViewHolder>() {

    var items: List<BuildingFacilityItem> = emptyList()
        set(value) {
            field = value
            // No diff is computed, so every visible row rebinds on each assignment, even when the
            // new list equals the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
        val binding = BuildingPremiumPageFacilityItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FacilityViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class FacilityViewHolder(
        private val binding: BuildingPremiumPageFacilityItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BuildingFacilityItem) {
            binding.title.text = item.title.resolve(binding.root.context)
            binding.subtitle.text = item.subtitle.joinToString {
                it.resolve(binding.root.context)
            }
            // Visibility comes from isSubtitleVisible, not from whether the joined subtitle text
            // is empty.
            binding.subtitle.isVisible = item.isSubtitleVisible
        }
    }
}
