/*
 * Flattens mixed history items into one list of searches, listings, a possible more row, buildings
 * and another possible more row. View types come from each item's class, and one header id per
 * group lets the sticky-header library draw one header over each run. Every click looks up the
 * item by adapter position at click time and passes it to the listener, which also fetches further
 * pages and then calls setItems again.
 */
package com.galvedex.android.streeteasy.recenthistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.RecentHistoryMoreItemBinding
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.Search
import com.galvedex.android.streeteasy.views.StickyHeaderViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallFlushBuildingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallFlushListingCardViewHolder
import com.galvedex.android.streeteasy.views.smallcards.SmallSearchCardViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

/**
 * Recent searches, then listings, then buildings, each group under a sticky header. A full page
 * of listings or buildings ends in a "more" row that asks for the next page.
 */
class RecentHistoryAdapter(private val context: Context, private val listener: ViewHolderListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    interface ViewHolderListener {
        fun onBuildingClick(item: Building)
        fun onListingClick(item: Listing)
        fun onDwellingSaveClick(item: Dwelling)
        fun onSearchClick(item: Search)
        fun onSearchSaveClick(item: Search)
        fun loadMoreListings()
        fun loadMoreBuildings()
    }

    /**
     * Marks a load-more row; listings tells which group it belongs to and so which listener call
     * it makes.
     */
    private class More(val listings: Boolean)

    /**
     * Only ever replaced as a whole list in setItems.
     */
    private var items: List<Any> = emptyList()

    /**
     * Items of other types are dropped, and the grouping order stays the same whatever order
     * newItems has.
     */
    fun setItems(newItems: List<*>) {
        val searches = newItems.filterIsInstance<Search>()
        val listings = newItems.filterIsInstance<Listing>()
        val buildings = newItems.filterIsInstance<Building>()
        items = searches + listings + moreRow(listings, true) + buildings + moreRow(buildings, false)
        notifyDataSetChanged()
    }

    /**
     * A group gets a more row only when its size is a whole multiple of PAGE_SIZE: 10 listings end
     * in one, 7 do not, and an empty group never does.
     */
    private fun moreRow(group: List<*>, listings: Boolean) =
        if (group.isNotEmpty() && group.size % PAGE_SIZE == 0) listOf(More(listings)) else emptyList()

    /**
     * indexOf uses equals, so only an item equal to one in the list is refreshed; an unknown item
     * is ignored.
     */
    fun updateItem(item: Any) {
        val position = items.indexOf(item)
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * Each returns -1 when its group is absent; the listing and building versions count the more
     * row as the end of their group.
     */
    fun getLastSearchIndex() = items.indexOfLast { it is Search }
    fun getLastListingIndex() = items.indexOfLast { it is Listing || (it is More && it.listings) }
    fun getLastBuildingIndex() = items.indexOfLast { it is Building || (it is More && !it.listings) }

    override fun getItemCount() = items.size

    /**
     * Listings' more row uses its layout id as view type, while the buildings' row uses
     * MORE_BUILDINGS; 1 cannot collide with a resource id, so onCreateViewHolder can tell the two
     * apart.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is Search -> R.layout.small_search_card
        is Listing -> R.layout.small_flush_listing_card
        is Building -> R.layout.small_flush_building_card
        else -> if ((item as More).listings) R.layout.recent_history_more_item else MORE_BUILDINGS
    }

    /**
     * The callbacks cast items[position] when clicked, so the position must still point at an item
     * of the holder's type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.small_search_card -> SmallSearchCardViewHolder(inflater.inflate(viewType, parent, false),
                object : SmallSearchCardViewHolder.ViewHolderListener {
                    override fun onSearchItemClick(position: Int) = listener.onSearchClick(items[position] as Search)
                    override fun onSearchSaveClick(position: Int) = listener.onSearchSaveClick(items[position] as Search)
                })
            R.layout.small_flush_listing_card -> SmallFlushListingCardViewHolder(inflater.inflate(viewType, parent, false),
                object : SmallFlushListingCardViewHolder.ViewHolderListener {
                    override fun onListingItemClick(position: Int) = listener.onListingClick(items[position] as Listing)
                    override fun onListingSaveClick(position: Int) = listener.onDwellingSaveClick(items[position] as Listing)
                })
            R.layout.small_flush_building_card -> SmallFlushBuildingCardViewHolder(inflater.inflate(viewType, parent, false),
                object : SmallFlushBuildingCardViewHolder.ViewHolderListener {
                    override fun onBuildingItemClick(position: Int) = listener.onBuildingClick(items[position] as Building)
                    override fun onBuildingSaveClick(position: Int) = listener.onDwellingSaveClick(items[position] as Building)
                })
            else -> {
                val binding = RecentHistoryMoreItemBinding.inflate(inflater, parent, false)
                binding.root.setOnClickListener {
                    // Both more rows share one layout and differ only in which page request they
                    // send.
                    if (viewType == MORE_BUILDINGS) listener.loadMoreBuildings() else listener.loadMoreListings()
                }
                object : RecyclerView.ViewHolder(binding.root) {}
            }
        }
    }

    /**
     * More rows need no binding; their click handler was set when they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Search -> (holder as SmallSearchCardViewHolder).bind(SmallSearchCardViewHolder.fromSearch(item))
            is Listing -> (holder as SmallFlushListingCardViewHolder).bindRecentListings(SmallFlushListingCardViewHolder.fromListing(context, item))
            is Building -> (holder as SmallFlushBuildingCardViewHolder).bindRecentBuildings(SmallFlushBuildingCardViewHolder.fromBuilding(item))
        }
    }

    /**
     * A more row takes its group's header id, so it stays under that group's header instead of
     * starting a new run.
     */
    override fun getHeaderId(position: Int): Long = when (val item = items[position]) {
        is Search -> 0
        is Listing -> 1
        is More -> if (item.listings) 1 else 2
        else -> 2
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        StickyHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.default_section_header, parent, false))

    /**
     * The title follows the header id: 0 for searches, 1 for listings, and anything else for
     * buildings.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val title = when (getHeaderId(position)) {
            0L -> R.string.recent_history_searches
            1L -> R.string.recent_history_listings
            else -> R.string.recent_history_buildings
        }
        (holder as StickyHeaderViewHolder).bind(StickyHeaderViewHolder.HeaderModel(context.getString(title), ""))
    }

    companion object {
        /**
         * A group that is a full multiple of five is taken as possibly having more pages.
         */
        private const val PAGE_SIZE = 5
        private const val MORE_BUILDINGS = 1
    }
}
