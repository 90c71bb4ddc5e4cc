/*
 * Shows building facility items in a RecyclerView. Assigning items replaces the list and refreshes
 * every row. Each row inflates a facility binding, and its holder resolves the item's title and
 * subtitles against the row's context.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.DetailsPageFacilityItemBinding

class FacilitiesAdapter: RecyclerView.Adapter<FacilitiesAdapter.FacilityViewHolder>() {

    /**
     * A new list redraws all rows without diffing, so even one changed item rebinds everything.
     */
    var items: List<BuildingFacilityItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilityViewHolder {
        val binding = DetailsPageFacilityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FacilityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FacilityViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class FacilityViewHolder(private val binding: DetailsPageFacilityItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BuildingFacilityItem) {
            binding.apply {
                title.text = item.title.resolve(root.context)
                // Subtitle parts are resolved one by one and joined with the default ", "
                // separator, and an empty list gives empty text.
                subtitle.text = item.subtitle.joinToString { it.resolve(root.context) }
                subtitle.isVisible = item.isSubtitleVisible
            }
        }
    }

}
