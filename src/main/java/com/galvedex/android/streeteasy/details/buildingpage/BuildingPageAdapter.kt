/*
 * Renders a building's detail page as one RecyclerView list, with one row layout for each kind of
 * BuildingItem. Each item's viewType picks the layout and view holder. Each holder gets a small
 * listener that forwards its clicks to the single BuildingPremiumPageListener passed to the
 * adapter. Binding runs either fully, through the item's own holder, or partly, through the
 * payloads sent with a change notification, which update only the gallery image or one
 * similar-building card. The nested holders for inventory, the about section and similar buildings
 * live here too, and they rebuild their views from each new item.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.databinding.BuildingPageAboutBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitsBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitsHeaderBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageAvailableUnitsTabsBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageInventoryBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageInventoryItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageSimilarBuildingsItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageSummaryBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageUnavailableUnitsBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageAmenityGroupTitleBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageCommuteBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageDividerBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageExpandableSectionBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageFacilitiesBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageFacilityItemBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageGalleryBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageHeroBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageItemHeaderBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageLandLeaseBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageMapBinding as DetailsPageMapBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageNoteBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageNySopFooterBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageShareSaveBinding
import com.galvedex.android.streeteasy.databinding.LoadingViewBinding
import com.galvedex.android.streeteasy.details.AmenityAdViewHolder
import com.galvedex.android.streeteasy.details.AmenityGroupTitleViewHolder
import com.galvedex.android.streeteasy.details.AvailableUnitsHeaderViewHolder
import com.galvedex.android.streeteasy.details.AvailableUnitsTabsViewHolder
import com.galvedex.android.streeteasy.details.AvailableUnitsViewHolder
import com.galvedex.android.streeteasy.details.CommuteViewHolder
import com.galvedex.android.streeteasy.details.DividerViewHolder
import com.galvedex.android.streeteasy.details.FacilitiesViewHolder
import com.galvedex.android.streeteasy.details.FooterBuildingViewHolder
import com.galvedex.android.streeteasy.details.GalleryViewHolder
import com.galvedex.android.streeteasy.details.HeaderViewHolder
import com.galvedex.android.streeteasy.details.HeroViewHolder
import com.galvedex.android.streeteasy.details.LandLeaseViewHolder
import com.galvedex.android.streeteasy.koios.LoadingViewHolder
import com.galvedex.android.streeteasy.details.buildingpremiumpage.MapViewHolder
import com.galvedex.android.streeteasy.details.NoteViewHolder
import com.galvedex.android.streeteasy.details.SchoolsViewHolder
import com.galvedex.android.streeteasy.details.ShareSaveViewHolder
import com.galvedex.android.streeteasy.details.TransitViewHolder
import com.galvedex.android.streeteasy.databinding.BuildingPageContactBoxCtaBinding as ContactBoxCtasBinding
import com.galvedex.android.streeteasy.koios.ContactBoxCtaViewHolder
import com.galvedex.android.streeteasy.utils.extensions.setupPagerTransformer
import com.galvedex.android.streeteasy.utils.resolve

/**
 * ListAdapter diffs each submitted list against the previous one with DiffCallback and dispatches
 * only the resulting inserts, removals, moves and changes. The listener is kept for the adapter's
 * lifetime, and every view holder this adapter creates reports its clicks through it.
 */
class BuildingPageAdapter(private val listener: BuildingPremiumPageListener) :
    ListAdapter<BuildingItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The single receiver of user actions for the whole page. Holders have their own narrower
     * listener interfaces, and onCreateViewHolder maps each of their callbacks onto one of these
     * methods. Some methods are reached from more than one row kind; for example, the rental and
     * sale toggles of both the inventory row and the available-units header call
     * onRentalInventoryToggle and onSaleInventoryToggle.
     */
    interface BuildingPremiumPageListener {
        fun onHeroItemClick()
        fun onGalleryItemClick(currentImage: Int)
        /**
         * Receives both the index shown before a swipe and the index shown after it, so the
         * receiver can tell the direction and the distance of the swipe.
         */
        fun onGalleryImageSwipe(previousIndex: Int, newIndex: Int)
        fun onVideoTagItemClick()
        fun onSaveClick()
        fun onShareClick()
        fun onStreetViewClick()
        fun onDetailedMapClick()
        fun onPrimaryCtaClick(elementId: Int)
        fun onSecondaryCtaClick(elementId: Int)
        fun onDescriptionExpandCollapseClick()
        fun onInventoryItemClick(index: Int)
        fun onRentalInventoryToggle()
        fun onSaleInventoryToggle()
        fun onFactsAccordionClick()
        fun onDocsAndPermitsClick()
        fun onComplexClick()
        fun onNoteEditClick()
        fun onLinkClicked(link: String)
        fun onLeasingTeamAccordionClick()
        fun onLeasingSalesTeamNameClick()
        fun onLeasingSalesTeamPhoneClick()
        fun onLeasingSalesTeamWebsiteClick()
        fun onLandLeaseClick()
        fun onAvailableUnitsTabClick(position: Int)
        /**
         * Kept apart from onAvailableUnitsTabClick so that a tab change made by the tabs holder
         * itself can be told apart from a tap by the user.
         */
        fun onAvailableUnitsTabProgrammaticallySelected()
        fun onAvailableUnitImageClick(id: String)
        fun onAvailableUnit3DTourClick(id: String)
        fun onAvailableUnitItemClick(id: String)
        /**
         * Passes the tapped view itself rather than an id, so the receiver has the exact on-screen
         * view that was tapped.
         */
        fun onBaseRentTooltipClick(tooltip: View)
        fun onUnavailableUnitsClick()
        fun onAvailableUnitsToggleClick()
        fun onTransitToggleClick()
        fun onSchoolsToggleClick()
        fun onCommuteToggleClick()
        fun onCommuteClick()
        fun onCommuteEditClick()
        fun onSimilarBuildingItemClick(id: String)
        fun onSaveSimilarBuildingItemClick(id: String)
    }

    /**
     * Uses the ordinal of the item's ViewType as the integer RecyclerView caches by.
     * onCreateViewHolder turns it back with ViewType.entries[viewType], so both sides must use the
     * same enum. For example, an item whose viewType is the third entry reports 2, and entries[2]
     * selects that same entry again.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    /**
     * Called only when RecyclerView has no recycled holder of this type. It inflates the layout
     * without attaching it to parent, because RecyclerView attaches the view itself, and wires the
     * holder's callbacks to the adapter listener. The when is exhaustive over ViewType, so adding
     * an enum entry forces a new branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {
            ViewType.HERO -> {
                val binding = DetailsPageHeroBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Adapts the hero holder's two callbacks onto the page listener; the holder never
                // sees the page listener directly.
                val heroListener = object : HeroViewHolder.HeroListener {
                    override fun onItemClick() {
                        listener.onHeroItemClick()
                    }

                    override fun onVideoTagClick() {
                        listener.onVideoTagItemClick()
                    }
                }
                HeroViewHolder(binding, heroListener)
            }
            ViewType.GALLERY -> {
                val binding = DetailsPageGalleryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val galleryListener = object : GalleryViewHolder.Listener {
                    override fun onItemClick(index: Int) {
                        listener.onGalleryItemClick(index)
                    }

                    override fun onImageSwipe(previousIndex: Int, newIndex: Int) {
                        listener.onGalleryImageSwipe(previousIndex, newIndex)
                    }
                }
                GalleryViewHolder(binding, galleryListener)
            }
            ViewType.SUMMARY -> {
                val binding = BuildingPageSummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SummaryViewHolder(binding)
            }
            ViewType.INVENTORY -> {
                val binding = BuildingPageInventoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The inventory holder's rent and sale toggles map onto the same page callbacks as
                // the available-units header toggles further down.
                val inventoryListener = object : InventoryViewHolder.Listener {
                    override fun onInventoryItemClick(index: Int) {
                        listener.onInventoryItemClick(index)
                    }

                    override fun onRentInventoryToggle() {
                        listener.onRentalInventoryToggle()
                    }

                    override fun onSaleInventoryToggle() {
                        listener.onSaleInventoryToggle()
                    }
                }
                InventoryViewHolder(binding, inventoryListener)
            }
            ViewType.CONTACT_BOX_CTA -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ContactBoxCtasBinding.inflate(inflater, parent, false)

                // Forwards the element id given by the holder unchanged, so the page listener can
                // tell which CTA element was tapped.
                val contactBoxCtaListener = object : ContactBoxCtaViewHolder.ContactBoxCtaListener {
                    override fun onPrimaryCtaClicked(id: Int) {
                        listener.onPrimaryCtaClick(id)
                    }

                    override fun onSecondaryCtaClicked(id: Int) {
                        listener.onSecondaryCtaClick(id)
                    }
                }
                ContactBoxCtaViewHolder(binding, contactBoxCtaListener)
            }
            ViewType.SHARE_SAVE -> {
                val binding =
                    DetailsPageShareSaveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                val shareSaveListener = object : ShareSaveViewHolder.ShareSaveListener {
                    override fun onSaveClick() {
                        listener.onSaveClick()
                    }

                    override fun onShareClick() {
                        listener.onShareClick()
                    }

                }
                ShareSaveViewHolder(binding, shareSaveListener)
            }

            ViewType.NOTE -> {
                val binding = DetailsPageNoteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val noteListener = object : NoteViewHolder.NoteListener {
                    override fun onEditNoteClick() {
                        listener.onNoteEditClick()
                    }
                }
                NoteViewHolder(binding, noteListener)
            }

            ViewType.ABOUT -> {
                val binding = BuildingPageAboutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Eight holder callbacks map one-to-one onto page callbacks, with only the names
                // changed; for example, onLeasingSalesTeamAccordionClick becomes
                // onLeasingTeamAccordionClick.
                val aboutListener = object : AboutViewHolder.AboutListener {
                    override fun onDescriptionExpandCollapseClick() {
                        listener.onDescriptionExpandCollapseClick()
                    }

                    override fun onFactsAccordionClick() {
                        listener.onFactsAccordionClick()
                    }

                    override fun onLeasingSalesTeamAccordionClick() {
                        listener.onLeasingTeamAccordionClick()
                    }

                    override fun onLeasingSalesTeamNameClick() {
                        listener.onLeasingSalesTeamNameClick()
                    }

                    override fun onLeasingSalesTeamPhoneClick() {
                        listener.onLeasingSalesTeamPhoneClick()
                    }

                    override fun onLeasingSalesTeamWebsiteClick() {
                        listener.onLeasingSalesTeamWebsiteClick()
                    }

                    override fun onDocsAndPermitsClick() {
                        listener.onDocsAndPermitsClick()
                    }

                    override fun onComplexClick() {
                        listener.onComplexClick()
                    }

                }
                AboutViewHolder(binding, aboutListener)
            }

            ViewType.LAND_LEASE -> {
                val binding = DetailsPageLandLeaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // A bound method reference, evaluated against the adapter's listener, serves as
                // the holder's no-argument click callback.
                LandLeaseViewHolder(binding, listener::onLandLeaseClick)
            }
            ViewType.AVAILABLE_UNITS_HEADER -> {
                val binding = BuildingPageAvailableUnitsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Goes to the same two page callbacks as the inventory row's toggles, so either
                // row drives one shared rental/sale state.
                val availableUnitsHeaderListener = object :
                    AvailableUnitsHeaderViewHolder.AvailableUnitsHeaderListener {
                    override fun onRentalUnitsToggle() {
                        listener.onRentalInventoryToggle()
                    }

                    override fun onSaleUnitsToggle() {
                        listener.onSaleInventoryToggle()
                    }

                }
                AvailableUnitsHeaderViewHolder(binding, availableUnitsHeaderListener)
            }
            ViewType.AVAILABLE_UNITS_TABS -> {
                val binding = BuildingPageAvailableUnitsTabsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val availableUnitsTabsListener = object :
                    AvailableUnitsTabsViewHolder.AvailableUnitsTabsListener {
                    override fun onTabSelected(index: Int) {
                        listener.onAvailableUnitsTabClick(index)
                    }

                    override fun onTabProgrammaticallySelected() {
                        listener.onAvailableUnitsTabProgrammaticallySelected()
                    }

                }

                // Looks up the lifecycle owner from the parent's view tree. If none has been set,
                // the holder is given a null scope, which its constructor must accept.
                val lifecycleScope = (parent.findViewTreeLifecycleOwner())?.lifecycleScope
                AvailableUnitsTabsViewHolder(binding, availableUnitsTabsListener, lifecycleScope)
            }
            ViewType.AVAILABLE_UNITS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = BuildingPageAvailableUnitsBinding.inflate(inflater, parent, false)
                val availableUnitsListener = object : AvailableUnitsViewHolder.AvailableUnitsListener {
                    override fun onImageClick(id: String) {
                        listener.onAvailableUnitImageClick(id)
                    }

                    override fun on3DTourClick(id: String) {
                        listener.onAvailableUnit3DTourClick(id)
                    }

                    override fun onItemClick(id: String) {
                        listener.onAvailableUnitItemClick(id)
                    }

                    override fun onBaseRentTooltipClick(tooltip: View) {
                        listener.onBaseRentTooltipClick(tooltip)
                    }

                    override fun onToggleClick() {
                        listener.onAvailableUnitsToggleClick()
                    }
                }
                AvailableUnitsViewHolder(binding, availableUnitsListener)
            }

            ViewType.UNAVAILABLE_UNITS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = BuildingPageUnavailableUnitsBinding.inflate(inflater, parent, false)
                // Only a click callback is passed, because this row's holder binds no data; see
                // the class below.
                UnavailableUnitsViewHolder(binding, listener::onUnavailableUnitsClick)
            }

            ViewType.SIMILAR_BUILDING -> {
                val binding = BuildingPageSimilarBuildingsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // SimilarBuildingsAdapter.SimilarBuildingListener is handed on to the nested
                // adapter inside the holder, so taps on cards in the inner list reach the page
                // listener through these two methods.
                val similarBuildingsListener = object : SimilarBuildingsAdapter.SimilarBuildingListener {
                    override fun onItemClick(id: String) {
                        listener.onSimilarBuildingItemClick(id)
                    }

                    override fun onSaveItemClick(id: String) {
                        listener.onSaveSimilarBuildingItemClick(id)

                    }
                }
                SimilarBuildingViewHolder(binding, similarBuildingsListener)
            }

            ViewType.FOOTER_BUILDING -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DetailsPageNySopFooterBinding.inflate(inflater, parent, false)
                FooterBuildingViewHolder(binding)
            }

            ViewType.HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DetailsPageItemHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            ViewType.AMENITY_GROUP_TITLE -> {
                val binding = DetailsPageAmenityGroupTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AmenityGroupTitleViewHolder(binding)
            }

            ViewType.FACILITIES -> {
                val binding = DetailsPageFacilitiesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FacilitiesViewHolder(binding)
            }

            ViewType.AMENITY_AD -> {
                val binding = DetailsPageFacilityItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Any link tapped in an amenity ad row reaches the page listener as the link
                // string itself.
                AmenityAdViewHolder(binding, listener::onLinkClicked)
            }

            ViewType.DIVIDER -> {
                val binding = DetailsPageDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DividerViewHolder(binding)
            }

            ViewType.SCHOOLS -> {
                val binding = DetailsPageExpandableSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Schools and transit inflate the same expandable-section layout and differ only
                // in their holder class and toggle callback.
                SchoolsViewHolder(binding, listener::onSchoolsToggleClick)
            }

            ViewType.TRANSIT -> {
                val binding = DetailsPageExpandableSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TransitViewHolder(binding, listener::onTransitToggleClick)
            }

            ViewType.COMMUTE -> {
                val binding = DetailsPageCommuteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Three commute actions from one holder: edit, the expand/collapse toggle and the
                // commute entry itself.
                val commuteBtnListener = object : CommuteViewHolder.CommuteListener {
                    override fun onEditClick() {
                        listener.onCommuteEditClick()
                    }

                    override fun onItemToggleClick() {
                        listener.onCommuteToggleClick()
                    }

                    override fun onCommuteClick() {
                        listener.onCommuteClick()
                    }
                }
                CommuteViewHolder(binding, commuteBtnListener)
            }

            ViewType.MAP -> {
                val binding = DetailsPageMapBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // DetailsPageMapBinding is an import alias for the premium map layout binding, so
                // this branch inflates that layout for MapViewHolder.
                val buildingMapListener = object : MapViewHolder.MapListener {
                    override fun onStreetViewClick() {
                        listener.onStreetViewClick()
                    }

                    override fun onDetailedMapClick() {
                        listener.onDetailedMapClick()
                    }
                }
                MapViewHolder(binding, buildingMapListener)
            }

            // The loading row only shows the loading layout. No callback is wired, and
            // onBindViewHolder has no branch for it.
            ViewType.LOADING -> {
                val binding = LoadingViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingViewHolder(binding)
            }
        }
    }

    /**
     * Full bind, used when no payload applies. It dispatches on the item's subclass, not on the
     * holder, and casts with as?. A holder of the wrong class is therefore skipped instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Some holders take the whole item and others only item.data, depending on each holder's
        // bind signature. Items without a branch here fall to else, and their holders keep only
        // what was set up when they were created.
        when (val item = getItem(position)) {
            is BuildingItem.HeroImage -> {
                (holder as? HeroViewHolder)?.bind(item)
            }
            is BuildingItem.Gallery -> {
                (holder as? GalleryViewHolder)?.bind(item.data)
            }
            is BuildingItem.Summary -> {
                (holder as? SummaryViewHolder)?.bind(item)
            }
            is BuildingItem.Inventory -> {
                (holder as? InventoryViewHolder)?.bind(item)
            }
            is BuildingItem.ContactBoxCta -> {
                (holder as? ContactBoxCtaViewHolder)?.bind(item.bbsContactBoxCTA)
            }
            is BuildingItem.SaveAndShare -> {
                (holder as? ShareSaveViewHolder)?.bind(item)
            }
            is BuildingItem.Note -> {
                (holder as? NoteViewHolder)?.bind(item.data)
            }
            is BuildingItem.About -> {
                (holder as? AboutViewHolder)?.bind(item)
            }
            is BuildingItem.AvailableUnitsTabs -> {
                (holder as? AvailableUnitsTabsViewHolder)?.bind(item)
            }

            is BuildingItem.AvailableUnits -> {
                (holder as? AvailableUnitsViewHolder)?.bind(item)
            }
            is BuildingItem.AvailableUnitsHeader -> {
                (holder as? AvailableUnitsHeaderViewHolder)?.bind(item)
            }
            is BuildingItem.SimilarBuildings -> {
                (holder as? SimilarBuildingViewHolder)?.bind(item)
            }
            is BuildingItem.ItemHeader -> {
                (holder as? HeaderViewHolder)?.bind(item)
            }
            is BuildingItem.AmenityAd -> {
                (holder as? AmenityAdViewHolder)?.bind(item.data)
            }
            is BuildingItem.AmenityGroupTitle -> {
                (holder as? AmenityGroupTitleViewHolder)?.bind(item.data)
            }
            is BuildingItem.Facilities -> {
                (holder as? FacilitiesViewHolder)?.bind(item.data)
            }
            is BuildingItem.Schools -> {
                (holder as? SchoolsViewHolder)?.bind(item.data)
            }
            is BuildingItem.Transit -> {
                (holder as? TransitViewHolder)?.bind(item.data)
            }
            is BuildingItem.Commute -> {
                (holder as? CommuteViewHolder)?.bind(item.data)
            }
            is BuildingItem.Map -> {
                (holder as? MapViewHolder)?.bind(item.data)
            }

            else -> {}
        }
    }

    /**
     * Partial bind. Only the first payload is inspected, so if several payloads were merged for
     * one position, the later ones are ignored. Each recognized payload touches just one part of
     * the row: the gallery's current image, or a single card inside the nested similar-buildings
     * list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Casting the payload to the expected type again inside each branch is safe, because the
        // when has already matched payloads.first() against that type.
        when (payloads.firstOrNull()) {
            is BuildingItemPayload.GalleryImageCountChange -> {
                (holder as? GalleryViewHolder)?.showImage((payloads.first() as BuildingItemPayload.GalleryImageCountChange).imageNumber)
            }
            is BuildingItemPayload.SimilarBuildingShowSaveAction -> {
                (holder as? SimilarBuildingViewHolder)?.notifySimilarBuildingItemChanged(
                    (payloads.first() as BuildingItemPayload.SimilarBuildingShowSaveAction).similarItemIndex,
                    (payloads.first() as BuildingItemPayload.SimilarBuildingShowSaveAction).similarItemIndex
                )
            }
            is BuildingItemPayload.SimilarBuildingSavedStateChange -> {
                // saveIconFrame is passed on as the nested adapter's payload for the card at
                // similarItemIndex, so that card updates its save icon without a full rebind.
                val similarItemSaved = payloads.first() as BuildingItemPayload.SimilarBuildingSavedStateChange
                (holder as? SimilarBuildingViewHolder)?.notifySimilarBuildingItemChanged(
                    similarItemSaved.similarItemIndex,
                    similarItemSaved.saveIconFrame
                )
            }
            else -> {
                // An empty payload list means a plain change. RecyclerView's default
                // three-argument bind then calls the two-argument onBindViewHolder above. A
                // non-empty list holding an unrecognized payload binds nothing.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(holder, position, payloads)
                    return
                }
            }
        }
    }

    /**
     * Called when a row leaves the screen and returns to the pool. Only gallery holders get extra
     * cleanup, which runs before the base call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is GalleryViewHolder -> {
                holder.unbind()
            }
        }
        // Calls the base implementation as well, so any recycling behavior it has still runs after
        // the gallery cleanup.
        super.onViewRecycled(holder)
    }

    /**
     * Treats two items as the same row whenever they share a Kotlin subclass, so each kind of row
     * effectively has a single identity. If the list holds, say, two ItemHeader entries, DiffUtil
     * may match either old one with either new one. Content equality then decides whether a
     * matched row is rebound.
     */
    internal class DiffCallback : DiffUtil.ItemCallback<BuildingItem>() {

        override fun areItemsTheSame(
            oldItem: BuildingItem,
            newItem: BuildingItem
        ): Boolean {
            // Compares runtime classes only, never fields. A HeroImage with a different image is
            // still the same item, so it gets a change rather than a remove plus an insert.
            return oldItem::class.java == newItem::class.java
        }

        override fun areContentsTheSame(
            oldItem: BuildingItem,
            newItem: BuildingItem
        ): Boolean {
            // Uses the items' equals. For data classes this compares every constructor property,
            // so any field change marks the row changed.
            return oldItem == newItem
        }
    }

    /**
     * The whole row acts as one button. It binds no data, and its layout content comes from the
     * XML alone.
     */
    internal class UnavailableUnitsViewHolder(
        binding: BuildingPageUnavailableUnitsBinding,
        listener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { listener() }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    internal class InventoryViewHolder(
        private val binding: BuildingPageInventoryBinding,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created lazily from the row's context and then reused for every inventory row this
         * holder inflates across binds.
         */
        private val inflater by lazy { LayoutInflater.from(itemView.context) }

        /**
         * The toggle listeners are set once here because they don't depend on the bound item. Only
         * the per-row click listeners are recreated, and only when the row count changes.
         */
        init {
            binding.rentInventoryToggle.setOnClickListener { listener.onRentInventoryToggle() }
            binding.saleInventoryToggle.setOnClickListener { listener.onSaleInventoryToggle() }
        }

        /**
         * Runs in two passes. The first makes sure the container holds exactly one child per
         * inventory item. The second writes each item's values into the child at the same index.
         * An empty inventoryItems list clears the container and leaves the second pass with
         * nothing to do.
         */
        fun bind(item: BuildingItem.Inventory) {
            binding.lastUpdated.text = item.lastUpdated.text.resolve(itemView)
            binding.lastUpdated.isVisible = item.lastUpdated.isVisible

            binding.inventoryTypeToggles.isVisible = item.showInventoryTypeToggles

            // Inventory rows are inflated again, one per inventory item, whenever the number of
            // children differs from the number of inventory items. Otherwise later binds reuse the
            // existing children by index. Each click listener captures its fixed index i, for
            // example the third row always reports index 2.
            if (binding.inventoryContainer.childCount != item.inventoryItems.size) {
                // Removing every child first means the new rows start from index 0, which is what
                // the per-row click indices assume.
                binding.inventoryContainer.removeAllViews()
                for (i in item.inventoryItems.indices) {
                    BuildingPageInventoryItemBinding
                        .inflate(inflater, binding.inventoryContainer, true)
                        .availableCount
                        .setOnClickListener { listener.onInventoryItemClick(i) }
                }
            }

            // Both toggles are restyled on every bind from the item's style values; updateStyle is
            // an extension defined elsewhere.
            binding.rentInventoryToggle.updateStyle(item.rentToggleStyle)
            binding.saleInventoryToggle.updateStyle(item.saleToggleStyle)

            // Fills the rows created above by position. The number of children matches the
            // number of inventory items at this point.
            for ((i, inventoryItem) in item.inventoryItems.withIndex()) {
                // Binds to the existing child view instead of inflating. This works because every
                // child was inflated from BuildingPageInventoryItemBinding above.
                BuildingPageInventoryItemBinding
                    .bind(binding.inventoryContainer[i])
                    .apply {
                        beds.text = inventoryItem.beds.resolve(root.context)

                        priceRange.text = inventoryItem.priceRange.resolve(root.context)

                        baseRent.isVisible = inventoryItem.isBaseRentVisible

                        availableCount.text = inventoryItem.availableUnitsCount.resolve(root.context)
                        // Takes a style resource id from the item, so size, color and weight of
                        // the count can differ from row to row.
                        availableCount.setTextAppearance(inventoryItem.availableUnitsCountStyle)
                        availableCount.isAllCaps = inventoryItem.isAllCaps
                        // Each row's content description comes from the item, so accessibility
                        // services read the row as one unit.
                        root.contentDescription = inventoryItem.contentDescription.resolve(itemView)
                    }
            }
        }

        /**
         * Narrow callback set for this holder; the adapter's listener object forwards these to the
         * page listener.
         */
        internal interface Listener {
            fun onRentInventoryToggle()
            fun onSaleInventoryToggle()
            fun onInventoryItemClick(index: Int)
        }
    }

    /**
     * Pure display holder without clicks. Each bind overwrites every field, so recycled rows keep
     * nothing from an earlier building.
     */
    internal class SummaryViewHolder(private val binding: BuildingPageSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * name and neighborhood are assigned directly, while the other fields are wrapped values
         * resolved against the view. Visibility of the address and of the facts group is decided
         * by the item, not by whether the text is empty.
         */
        fun bind(item: BuildingItem.Summary) {
            binding.apply {
                buildingName.text = item.name

                buildingAddress.text = item.address.text.resolve(itemView)
                buildingAddress.isVisible = item.address.isVisible

                buildingType.text = item.buildingType.resolve(itemView)

                neighborhood.text = item.neighborhood
                buildingFactsGroup.isVisible = item.showBuildingFacts

                unitsText.text = item.units.resolve(itemView)
                storiesText.text = item.stories.resolve(itemView)
                builtText.text = item.yearBuilt.resolve(itemView)
            }
        }
    }

    /**
     * Binds the description, the leasing/sales team accordion and the building facts accordion.
     * Expansion state comes only from the item: a tap goes out through the listener, and the
     * holder shows the new state only when a new About item is bound.
     */
    internal class AboutViewHolder(
        private val binding: BuildingPageAboutBinding,
        listener: AboutListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.expandCollapseDescriptionCta.setOnClickListener {
                listener.onDescriptionExpandCollapseClick()
            }

            binding.factsHeaderToggle.setOnClickListener {
                listener.onFactsAccordionClick()
            }

            binding.leasingOrSalesTeamHeaderToggle.setOnClickListener {
                listener.onLeasingSalesTeamAccordionClick()
            }

            binding.leasingOrSalesTeam.teamName.setOnClickListener {
                listener.onLeasingSalesTeamNameClick()
            }

            binding.leasingOrSalesTeam.teamPhone.setOnClickListener {
                listener.onLeasingSalesTeamPhoneClick()
            }

            binding.leasingOrSalesTeam.teamWebsite.setOnClickListener {
                listener.onLeasingSalesTeamWebsiteClick()
            }

            // The management and marketing team names both report onLeasingSalesTeamNameClick, the
            // same callback as the leasing/sales team name, so the receiver can't tell which of
            // the three was tapped.
            binding.facts.managementTeam.setOnClickListener {
                listener.onLeasingSalesTeamNameClick()
            }

            binding.facts.marketingTeam.setOnClickListener {
                listener.onLeasingSalesTeamNameClick()
            }

            binding.facts.complex.setOnClickListener {
                listener.onComplexClick()
            }

            binding.facts.docsPermits.setOnClickListener {
                listener.onDocsAndPermitsClick()
            }

            // Sets the underline once, at creation. Binds below only change the text and
            // visibility of the website view, so the underline stays for the holder's lifetime.
            binding.leasingOrSalesTeam.teamWebsite.paintFlags =
                (binding.leasingOrSalesTeam.teamWebsite.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }

        /**
         * Each field is set from its wrapper's text and isVisible pair, so hiding a fact means
         * setting isVisible false, not an empty string. Every bind writes every field, which
         * clears anything left over from the row's earlier use.
         */
        fun bind(item: BuildingItem.About) {


            binding.specsFlow.isVisible = item.showBuildingFacts
            binding.unitsText.text = item.units.resolve(itemView)
            binding.storiesText.text = item.stories.resolve(itemView)
            binding.builtText.text = item.yearBuilt.resolve(itemView)

            binding.description.text = item.description.resolve(itemView)
            // The item sets the line limit, so collapsing and expanding means binding a new item
            // with a different descriptionMaxLines value.
            binding.description.maxLines = item.descriptionMaxLines

            binding.expandCollapseDescriptionCta.text =
                item.descriptionExpandCta.text.resolve(itemView)
            binding.expandCollapseDescriptionCta.isVisible = item.descriptionExpandCta.isVisible

            // Section visibility, the checked state of the header and content visibility are three
            // separate item values. A checked toggle doesn't show the content by itself.
            binding.leasingOrSalesTeamGroup.isVisible =
                item.leasingOrSalesTeam.isSectionVisible
            binding.leasingOrSalesTeamHeaderToggle.setText(item.leasingOrSalesTeam.title)
            binding.leasingOrSalesTeamHeaderToggle.isChecked = item.leasingOrSalesTeam.isChecked
            binding.leasingOrSalesTeam.root.isVisible = item.leasingOrSalesTeam.isContentVisible

            binding.leasingOrSalesTeam.teamName.text =
                item.leasingOrSalesTeam.name.text.resolve(itemView)
            // nameColor is a color resource id, resolved with the row's context on every bind.
            binding.leasingOrSalesTeam.teamName.setTextColor(
                itemView.context.getColor(
                    item.leasingOrSalesTeam.nameColor
                )
            )
            binding.leasingOrSalesTeam.teamName.isVisible = item.leasingOrSalesTeam.name.isVisible

            binding.leasingOrSalesTeam.teamPhone.text =
                item.leasingOrSalesTeam.phone.text.resolve(itemView)
            binding.leasingOrSalesTeam.teamPhone.isVisible = item.leasingOrSalesTeam.phone.isVisible

            binding.leasingOrSalesTeam.teamWebsite.text =
                item.leasingOrSalesTeam.website.text.resolve(itemView)
            binding.leasingOrSalesTeam.teamWebsite.isVisible =
                item.leasingOrSalesTeam.website.isVisible

            binding.leasingOrSalesTeam.officeInfo.officeAddress.text =
                item.leasingOrSalesTeam.address.text.resolve(itemView)
            binding.leasingOrSalesTeam.officeInfo.officeAddressGroup.isVisible =
                item.leasingOrSalesTeam.address.isVisible

            binding.leasingOrSalesTeam.officeInfo.officeHours.text =
                item.leasingOrSalesTeam.hours.text.resolve(itemView)
            binding.leasingOrSalesTeam.officeInfo.officeHoursGroup.isVisible =
                item.leasingOrSalesTeam.hours.isVisible

            // Glide ties the request to the row view and replaces any earlier load into the same
            // ImageView. The placeholder shows while the logo loads, and circleCrop makes the
            // result round.
            Glide.with(itemView)
                .load(item.leasingOrSalesTeam.logo)
                .placeholder(item.leasingOrSalesTeam.placeholder)
                .circleCrop()
                .into(
                    binding.leasingOrSalesTeam.teamLogo
                )

            // The facts accordion follows the same pattern as the team accordion: checked state
            // and content visibility are set separately from the item.
            binding.factsHeaderToggle.isChecked = item.facts.isChecked
            binding.facts.root.isVisible = item.facts.isContentVisible
            binding.facts.complex.text = item.facts.complex.text.resolve(itemView)
            binding.facts.complexGroup.isVisible = item.facts.complex.isVisible

            binding.facts.newDevStatus.text = item.facts.newDevStatus.text.resolve(itemView)
            binding.facts.newDevGroup.isVisible = item.facts.newDevStatus.isVisible

            binding.facts.leasingStarts.text = item.facts.leasingStarts.text.resolve(itemView)
            binding.facts.leasingStartsGroup.isVisible = item.facts.leasingStarts.isVisible

            binding.facts.concessions.text = item.facts.concessions.text.resolve(itemView)
            binding.facts.concessionsGroup.isVisible = item.facts.concessions.isVisible

            binding.facts.salesStarts.text = item.facts.salesStarts.text.resolve(itemView)
            binding.facts.salesStartsGroup.isVisible = item.facts.salesStarts.isVisible

            binding.facts.managementTeam.text = item.facts.managementTeam.text.resolve(itemView)
            binding.facts.managementTeamGroup.isVisible = item.facts.managementTeam.isVisible
            binding.facts.managementTeam.setTextColor(itemView.context.getColor(item.facts.teamNameColor))
            // The flag is ORed into the current paint flags, so bits can only be added here. A
            // bind whose teamPaintFlag is 0 leaves any flag set by an earlier bind in place.
            binding.facts.managementTeam.paintFlags =
                binding.facts.managementTeam.paintFlags or item.facts.teamPaintFlag

            binding.facts.marketingTeam.text = item.facts.marketingTeam.text.resolve(itemView)
            binding.facts.marketingTeamGroup.isVisible = item.facts.marketingTeam.isVisible
            binding.facts.marketingTeam.setTextColor(itemView.context.getColor(item.facts.teamNameColor))
            binding.facts.marketingTeam.paintFlags =
                binding.facts.managementTeam.paintFlags or item.facts.teamPaintFlag

            binding.facts.owner.text = item.facts.owner.text.resolve(itemView)
            binding.facts.ownerGroup.isVisible = item.facts.owner.isVisible


            binding.facts.developer.text = item.facts.developer.text.resolve(itemView)
            binding.facts.developerGroup.isVisible = item.facts.developer.isVisible

            binding.facts.architect.text = item.facts.architect.text.resolve(itemView)
            binding.facts.architectGroup.isVisible = item.facts.architect.isVisible

            binding.facts.construction.text = item.facts.construction.text.resolve(itemView)
            binding.facts.constructionGroup.isVisible = item.facts.construction.isVisible


            binding.facts.landscapeDesign.text = item.facts.landscapeDesign.text.resolve(itemView)
            binding.facts.landscapeDesignGroup.isVisible = item.facts.landscapeDesign.isVisible

            binding.facts.interiorDesign.text = item.facts.interiorDesign.text.resolve(itemView)
            binding.facts.interiorDesignGroup.isVisible = item.facts.interiorDesign.isVisible

            // other and district are built from a textList rather than a single text, each
            // resolved against the view into one string.
            binding.facts.other.text = item.facts.other.textList.resolve(itemView)
            binding.facts.otherGroup.isVisible = item.facts.other.isVisible


            binding.facts.district.text = item.facts.district.textList.resolve(itemView)
            binding.facts.districtGroup.isVisible = item.facts.district.isVisible

            binding.facts.evacuationZone.text = item.facts.evacuationZone.text.resolve(itemView)
            binding.facts.evacuationZoneGroup.isVisible = item.facts.evacuationZone.isVisible

            binding.facts.buildingClass.text = item.facts.buildingClass.text.resolve(itemView)
            binding.facts.buildingClassGroup.isVisible = item.facts.buildingClass.isVisible

            binding.facts.docsPermits.text = item.facts.docsPermits.text.resolve(itemView)
            // The docs-and-permits color and paint flag come from the item like the team links.
            // The flag is likewise ORed in and never removed here.
            binding.facts.docsPermits.setTextColor(itemView.context.getColor(item.facts.docsPermitsColor))
            binding.facts.docsPermits.paintFlags =
                binding.facts.docsPermits.paintFlags or item.facts.docsPermitsPaintFlag
            binding.facts.docsPermitsGroup.isVisible = item.facts.docsPermits.isVisible
        }

        interface AboutListener {
            fun onDescriptionExpandCollapseClick()
            fun onLeasingSalesTeamAccordionClick()
            fun onLeasingSalesTeamNameClick()
            fun onLeasingSalesTeamPhoneClick()
            fun onLeasingSalesTeamWebsiteClick()
            fun onFactsAccordionClick()
            fun onDocsAndPermitsClick()
            fun onComplexClick()
        }
    }

    /**
     * Each of these rows holds its own nested, paged list of similar buildings. The nested adapter
     * is created once per holder and keeps its list between binds, so payload updates can address
     * single cards in it.
     */
    internal class SimilarBuildingViewHolder(
        private val binding: BuildingPageSimilarBuildingsItemBinding,
        listener: SimilarBuildingsAdapter.SimilarBuildingListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created with the listener the outer adapter built, so card clicks go straight to the
         * page listener without passing through this holder.
         */
        private val similarBuildingsAdapter = SimilarBuildingsAdapter(listener)

        init {
            binding.similarBuildings.adapter = similarBuildingsAdapter
            binding.similarBuildings.setupPagerTransformer(false)
        }

        /**
         * Submits the cards to the nested adapter, which diffs them itself. It then bolds the area
         * name inside the subtitle. Only the first place where item.area appears is bolded.
         */
        fun bind(item: BuildingItem.SimilarBuildings) {
            similarBuildingsAdapter.submitList(item.items)
            item.subtitle.resolve(binding.root.context)
                .let {
                    SpannableString(it)
                }.apply {
                    // Finds where the area name starts in the resolved subtitle. For example, with
                    // area "Chelsea" and subtitle "More buildings in Chelsea", indexOf returns 18
                    // and the span covers 18 to 25. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at
                    // either edge out of the bold range.
                    val boldStartIndex: Int = indexOf(item.area)
                    setSpan(
                        StyleSpan(
                            Typeface.BOLD
                        ),
                        boldStartIndex, boldStartIndex + item.area.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.also {
                    binding.subtitle.text = it
                }
        }

        /**
         * Forwards to the nested adapter's notifyItemChanged with a payload, so only the card at
         * position rebinds, through its own partial-bind path.
         */
        fun notifySimilarBuildingItemChanged(position: Int, payload: Any) {
            similarBuildingsAdapter.notifyItemChanged(position, payload)
        }
    }
}
