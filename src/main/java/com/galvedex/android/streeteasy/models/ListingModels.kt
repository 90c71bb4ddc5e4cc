/*
 * Converts listing data from several sources into the app's own listing models, which are nested
 * in ListingModels. The sources are legacy GraphQL fragments, federated GraphQL queries and
 * fragments, REST Listing, User and OpenHouse objects, agent profile listings, and CachedListing.
 * Most models have one secondary constructor per source type, and each copies or derives fields
 * into one shared shape. The top-level extensions feed those constructors: mapListingStatus and
 * mapSaleType turn REST codes into GraphQL enums, and closingPrice and statusPrice pick prices out
 * of a price history for ListingDetails. Larger models are assembled from smaller ones such as
 * Contact, License, OpenHouse, InterestingChange, VideoLink and ConcessionLease, and
 * PartialListing can also be made from a LargeListingCard. Values a source lacks become defaults
 * such as "", 0, -1, "-1" or an empty list, so those values mean unknown rather than real data.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.type.MediaProvider
import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.remote.rest.api.User
import com.galvedex.android.streeteasy.repository.AgentProfileApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import com.galvedex.android.streeteasy.util.api.SEApi
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

//region listing type
fun ListingModels.ListingDetails.isSale(): Boolean =
    this.type == ListingModels.ListingType.SALE

/**
 * PartialListing.type is fixed when the object is built. For example, a fragment whose __typename
 * is anything but "Rental" gives SALE, so this returns true.
 */
fun ListingModels.PartialListing.isSale(): Boolean =
    this.type == ListingModels.ListingType.SALE

/**
 * LargeListingCard.type defaults to RENTAL, so a card built without an explicit type returns
 * false.
 */
fun ListingModels.LargeListingCard.isSale(): Boolean =
    this.type == ListingModels.ListingType.SALE
//endregion

//region prices
internal fun List<DetailsApi.PriceHistory>.closingPrice(statusDate: Date?) =
    if (statusDate == null) {
        // A null statusDate gives 0 even when a CLOSING entry exists. Otherwise only the first
        // CLOSING entry in list order is checked. Its price counts when its date is on or after
        // statusDate, because before() is strict; otherwise the result is 0, and no later CLOSING
        // entry is tried. Example: a closing on day 5 with status day 5 gives its price, while a
        // closing on day 3 with status day 5 gives 0.
        0
    } else
        this.firstOrNull { it.event == ListingPriceEvent.CLOSING }?.takeUnless { it.date.before(statusDate) }?.price ?: 0

/**
 * Returns the price of the first history entry whose event fits the given status, or 0 when none
 * fits. ListingDetails uses it to fill statusPrice.
 */
internal fun List<DetailsApi.PriceHistory>.statusPrice(status: ListingStatus): Int {
    // firstOrNull stops at the earliest matching entry in list order, so the result depends on how
    // the caller's history is sorted.
    val price = this.firstOrNull {
        when (status) {
            // An open listing accepts any of the three pricing events. Example: a history of
            // [PRICE_DECREASE 2000, LISTED 2200] gives 2000, because the decrease comes first.
            ListingStatus.open -> listOf(
                ListingPriceEvent.LISTED,
                ListingPriceEvent.PRICE_DECREASE,
                ListingPriceEvent.PRICE_INCREASE
            ).contains(it.event)
            ListingStatus.in_contract -> it.event == ListingPriceEvent.IN_CONTRACT
            // sold matches both SOLD and RENTED, so the same status serves sales and rentals.
            ListingStatus.sold -> it.event == ListingPriceEvent.SOLD
                    || it.event == ListingPriceEvent.RENTED
            ListingStatus.temporary_off_market -> it.event == ListingPriceEvent.TEMPORARILY_OFF_MARKET
            ListingStatus.delisted -> it.event == ListingPriceEvent.DELISTED
            // closed is priced by NO_LONGER_AVAILABLE. Every status not named here, such as draft,
            // pending_approval or UNKNOWN__, falls through to the SOLD event.
            ListingStatus.closed -> it.event == ListingPriceEvent.NO_LONGER_AVAILABLE
            else -> it.event == ListingPriceEvent.SOLD
        }
    }?.price ?: 0

    // 0 here means no entry matched the status, not that the price was zero.
    return price
}
//endregion

//region enum mapping
fun Int.mapListingStatus(): ListingStatus {
    // Maps the REST integer status codes -5 through 2 to ListingStatus. Any other code falls back
    // to draft, so 7 and -6 both give draft, exactly as 0 does, and the two cases cannot be told
    // apart afterwards.
    return when (this) {
        -5 -> ListingStatus.pending_approval
        -4 -> ListingStatus.temporary_off_market
        -3 -> ListingStatus.delisted
        -2 -> ListingStatus.sold
        -1 -> ListingStatus.closed
        0 -> ListingStatus.draft
        // 1 is the only code that gives open, which statusPrice then prices from LISTED or
        // price-change events.
        1 -> ListingStatus.open
        2 -> ListingStatus.in_contract
        else -> ListingStatus.draft
    }
}

/**
 * Maps REST single-character sale type codes to the legacy SaleType. Matching is exact and
 * case-sensitive, so "a", "AB" or any unlisted string gives unknown_sale, never null.
 */
fun String.mapSaleType(): SaleType {
    return when (this) {
        "A" -> SaleType.auction
        "R" -> SaleType.resale
        "S" -> SaleType.sponsor
        "F" -> SaleType.foreclosure
        "O" -> SaleType.short_sale
        "H" -> SaleType.restricted
        "!" -> SaleType.ignore
        else -> SaleType.unknown_sale
    }
}

/**
 * Maps a raw unit type code to the GraphQL [UnitType].
 */
fun String.toGqlUnitType(): UnitType {
    // Letter codes and the two words are matched exactly and case-sensitively, so "d" or "Rental"
    // give UNKNOWN__, as does any other string.
    return when (this) {
        "A" -> UnitType.land
        "C" -> UnitType.commercial
        "D" -> UnitType.condo
        "E" -> UnitType.mobile_home
        "H" -> UnitType.house
        "M" -> UnitType.multi_family
        "N" -> UnitType.condop
        "P" -> UnitType.coop
        "S" -> UnitType.estate
        "T" -> UnitType.townhouse
        "U" -> UnitType.unclassified
        "X" -> UnitType.anyhouse
        "Y" -> UnitType.fractional
        "Z" -> UnitType.auction
        "rental" -> UnitType.rental
        "building" -> UnitType.building
        else -> UnitType.UNKNOWN__
    }
}
//endregion

data class ListingModels(
    var name: String = "",
    var logoUrl: String = "",
    var address: Address = Address(),
) {
    companion object {
        private const val SOURCE_OWNER = "owner"
    }

    data class Fun(
        val type: String = "",
    )

    /**
     * type is the capitalized label that ListingDigest stores as its typename; typeStringForApi is
     * the lowercase form. ListingDetails writes its own "rental" and "sale" literals instead of
     * reading this field, so both places must change together.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"), RENTAL("Rental", "rental")
    }

    /**
     * Large listing card built from a sale or rental card fragment together with its listing fragment.
     */
    data class LargeListingCard(
        override val id: String,
        val address: Address = Address(),
        val amenitiesMatch: Boolean = false,
        val area: Area = Area(),
        val bathrooms: Int = 0,
        val bedrooms: Double = 0.0,
        val closingPrice: Int = 0,
        val concessionLease: ConcessionLease? = null,
        val contacts: List<Contact> = listOf(),
        val daysOnMarket: Int = -1,
        //sale
        val estimatedMonthlyPayment: Int = 0,
        val floorplans: List<String> = listOf(),
        val fresh: Boolean = false,
        val halfBaths: Int = 0,
        val homeTour3dUrl: String? = null,
        val imageUri: String = "",
        val interestingChanges: List<InterestingChange> = listOf(),
        //flags
        val isBuildingShowcase: Boolean = false,
        val isByOwner: Boolean = false,
        val isFeatured: Boolean = false,
        val isFurnished: Boolean = false,
        val isNoFee: Boolean = false,
        val isSponsored: Boolean = false,
        val isViewed: Boolean = false,
        val lastContact: ContactMessage? = null,
        val lastPriceChangeAmount: Int = 0,
        val lastPriceChangeDate: Date? = null,
        val license: License? = null,
        val missingAmenities: List<String> = listOf(), //not fetched
        val opaque: String = "0",
        val openHouses: List<OpenHouse> = listOf(),
        val price: Int = 0,
        val propertyId: String = "-1",
        val quickUrl: String = "",
        val saleType: SaleType? = null,
        val showingStartAt: Date? = null,
        val similarityLabel: String = "",
        val sizeSqft: Int? = null,
        val source: String = "",
        val status: ListingStatus = ListingStatus.UNKNOWN__,
        val statusDate: Date? = null,
        val statusPrice: Int = 0,
        val title: String = "",
        val type: ListingType = ListingType.RENTAL,
        val unitTypeLabel: String = "",
        val videos: List<VideoLink> = listOf(),
    ) : FolderEntryItem() {

        // Builds a rental card. estimatedMonthlyPayment is fixed at -1 and saleType stays null.
        // isNoFee and concessionLease come from the rental fragment; everything else comes from
        // the listing fragment. A missing days_on_market becomes 0 here, whereas the sale
        // constructor uses -1. isByOwner compares source with "owner" ignoring case, so "Owner"
        // and "OWNER" both count. closingPrice, statusPrice, fresh and isViewed keep their
        // defaults.
        constructor(rentalFragment: LargeRentalCardFragment, listingFragment: LargeListingCardFragment) : this(
            id = listingFragment.id,
            address = Address(listingFragment.address),
            area = Area(listingFragment.area),
            bathrooms = listingFragment.bathrooms,
            bedrooms = listingFragment.bedrooms,
            concessionLease = rentalFragment.concessions_lease?.let { ConcessionLease(it) },
            contacts = listingFragment.contacts.map { Contact(it) },
            daysOnMarket = listingFragment.days_on_market ?: 0,
            estimatedMonthlyPayment = -1,
            halfBaths = listingFragment.half_baths ?: 0,
            homeTour3dUrl = listingFragment.home_tour_3d?.url,
            imageUri = listingFragment.large_image_uri,
            interestingChanges = listingFragment.interesting_changes?.map { InterestingChange(it) } ?: emptyList(),
            isBuildingShowcase = listingFragment.is_building_showcase,
            isByOwner = listingFragment.source.equals(other = "owner", ignoreCase = true),
            isFeatured = listingFragment.is_featured,
            isFurnished = listingFragment.is_furnished,
            isNoFee = rentalFragment.is_no_fee,
            isSponsored = listingFragment.is_sponsored,
            lastPriceChangeAmount = listingFragment.last_price_change_amount?.roundToInt() ?: 0,
            lastPriceChangeDate = listingFragment.last_price_change_date,
            license = listingFragment.license?.licenseFragment?.let { License(it) },
            missingAmenities = emptyList(),
            opaque = listingFragment.opaque ?: "0",
            openHouses = listingFragment.open_houses.map { OpenHouse(it) },
            price = listingFragment.listed_price,
            propertyId = listingFragment.property.id,
            quickUrl = listingFragment.quick_url,
            sizeSqft = listingFragment.size_sqft,
            source = listingFragment.source,
            status = listingFragment.status,
            statusDate = listingFragment.status_date,
            title = listingFragment.title_with_unit,
            type = if (listingFragment.__typename == "Rental") {
                // type comes from the listing fragment's __typename, not from which constructor
                // ran. Only the exact string "Rental" gives RENTAL; any other typename gives SALE,
                // even when it is paired with a rental fragment.
                ListingType.RENTAL
            } else ListingType.SALE,
            unitTypeLabel = listingFragment.unit_type_label,
            videos = listingFragment.video_links.map { VideoLink(it) },
        )

        // Builds a sale card. estimatedMonthlyPayment, fresh and saleType come from the sale
        // fragment. concessionLease stays null and isNoFee false, because only rental fragments
        // carry them. A missing days_on_market becomes -1.
        constructor(saleFragment: LargeSaleCardFragment, listingFragment: LargeListingCardFragment) : this(
            id = listingFragment.id,
            address = Address(listingFragment.address),
            area = Area(listingFragment.area),
            bathrooms = listingFragment.bathrooms,
            bedrooms = listingFragment.bedrooms,
            contacts = listingFragment.contacts.map { Contact(it) },
            daysOnMarket = listingFragment.days_on_market ?: -1,
            estimatedMonthlyPayment = saleFragment.estimated_monthly_payment,
            floorplans = emptyList(),
            fresh = saleFragment.fresh,
            halfBaths = listingFragment.half_baths ?: 0,
            homeTour3dUrl = listingFragment.home_tour_3d?.url,
            imageUri = listingFragment.large_image_uri,
            interestingChanges = listingFragment.interesting_changes?.map { InterestingChange(it) } ?: emptyList(),
            isBuildingShowcase = listingFragment.is_building_showcase,
            isByOwner = listingFragment.source.equals(other = "owner", ignoreCase = true),
            isFeatured = listingFragment.is_featured,
            isFurnished = listingFragment.is_furnished,
            isSponsored = listingFragment.is_sponsored,
            lastPriceChangeAmount = listingFragment.last_price_change_amount?.roundToInt() ?: 0,
            lastPriceChangeDate = listingFragment.last_price_change_date,
            license = listingFragment.license?.licenseFragment?.let { License(it) },
            missingAmenities = emptyList(),
            opaque = listingFragment.opaque ?: "0",
            openHouses = listingFragment.open_houses.map { OpenHouse(it) },
            price = listingFragment.listed_price,
            propertyId = listingFragment.property.id,
            quickUrl = listingFragment.quick_url,
            saleType = saleFragment.sale_type,
            sizeSqft = listingFragment.size_sqft,
            source = listingFragment.source,
            status = listingFragment.status,
            statusDate = listingFragment.status_date,
            title = listingFragment.title_with_unit,
            type = if (listingFragment.__typename == "Rental") {
                // The same __typename rule as the rental constructor applies: only "Rental" yields
                // RENTAL.
                ListingType.RENTAL
            } else ListingType.SALE,
            unitTypeLabel = listingFragment.unit_type_label,
            videos = listingFragment.video_links.map { VideoLink(it) },
        )

        // Arguments are positional, so they must stay in the primary constructor's parameter
        // order. Inserting or reordering a parameter there silently shifts values of matching
        // types. concessionLease is built only when freeMonths is above 0: 0 free months gives
        // null, 1 gives a lease. propertyId is always "-1" and imageUri takes the medium image. A
        // null saleTypeKey still yields a SaleType, unknown_sale, through mapSaleType. status goes
        // through mapListingStatus. The Rentals context gives RENTAL and every other context gives
        // SALE.
        constructor(v4Listing: Listing) : this("${v4Listing.id}",
                    Address(v4Listing),
                    v4Listing.amenitiesMatch,
                    Area(v4Listing),
                    v4Listing.bathrooms,
                    v4Listing.bedrooms,
                    v4Listing.closingPrice,
                    v4Listing.freeMonths.takeIf { it.toDouble() > 0.0 }?.let { ConcessionLease(v4Listing) },
                    v4Listing.contacts?.map { Contact(it!!) } ?: emptyList(),
                    v4Listing.daysOnMarket,
                    v4Listing.monthlyPayment,
                    v4Listing.floorplansUrl ?: emptyList(),
                    v4Listing.isFresh,
                    v4Listing.halfBaths,
                    v4Listing.homeTour3DUrl,
                    v4Listing.mediumImageUri ?: "",
                    v4Listing.interestingChanges?.map { InterestingChange(it!!) } ?: emptyList(),
                    v4Listing.isBuildingShowcase,
                    v4Listing.isByOwner(),
                    v4Listing.isFeatured,
                    v4Listing.furnished,
                    v4Listing.noFee,
                    v4Listing.isSponsored,
                    v4Listing.isViewed,
                    v4Listing.lastContact,
                    v4Listing.lastPriceChangeAmount,
                    v4Listing.lastPriceChangeDate,
                    v4Listing.license?.let { License(it) },
                    v4Listing.missingAmenities ?: emptyList(),
                    "${v4Listing.opaqueStatus}",
                    v4Listing.openHouses?.map { OpenHouse(it!!) } ?: emptyList(),
                    v4Listing.price,
                    "-1",
                    v4Listing.url ?: "",
                    (v4Listing.saleTypeKey ?: "").mapSaleType(),
                    v4Listing.showingsStartAt,
                    v4Listing.similarityLabel ?: "",
                    v4Listing.sizeSqft,
                    v4Listing.source ?: "",
                    v4Listing.status.mapListingStatus(),
                    v4Listing.statusDate,
                    v4Listing.statusPrice,
                    v4Listing.title ?: "",
                    if (v4Listing.listingContext == SEApi.ListingContext.Rentals) {ListingType.RENTAL} else {ListingType.SALE},
                    v4Listing.unitTypeLabel ?: "",
                    (v4Listing.videos ?: emptyList()).map { VideoLink(it!!) }
                )
    }

    /**
     * Rental concession terms. Each value is null when its source does not supply it.
     */
    data class ConcessionLease(
        val freeMonths: Double?,
        val leaseTerm: Double?,
        val netEffectivePrice: Int?,
    ) {
        constructor(concessionsLease: LargeRentalCardFragment.Concessions_lease) : this(
            concessionsLease.free_months,
            concessionsLease.lease_term,
            concessionsLease.net_effective_price
        )

        /**
         * The partial listing fragment carries only the net effective price, so free months and
         * lease term stay null.
         */
        constructor(concessionsLease: PartialListingFragment.Concessions_lease) : this(
            null, null, concessionsLease.net_effective_price
        )

        /**
         * Both counts are converted to Double and all three values are always set. Callers decide
         * whether a concession exists at all: LargeListingCard checks freeMonths, PartialListing
         * checks netEffectivePrice, and RentalDetails always builds one.
         */
        constructor(v4Listing: Listing) : this(
            v4Listing.freeMonths.toDouble(),
            v4Listing.leaseTerms.toDouble(),
            v4Listing.netEffectivePrice
        )
    }

    /**
     * A listing contact in one common shape. Defaults ("-1" id, empty strings, null nested
     * objects) mark data the source lacked.
     */
    data class Contact(
        val id: String = "-1",
        val businessName: String = "",
        val email: String = "",
        val fullBusinessAddress: String? = null,
        val isPro: Boolean = false,
        val license: License? = null,
        val name: String = "",
        val primaryPhone: String = "",
        val photo: String? = null,
        val profile: Profile? = null,
        val secondaryPhone: String = "",
        val sourceGroup: SourceGroup? = null,
        val userId: String? = null
    ) {
        // An agent of the federated listing details: its head shot key stands for the photo
        constructor(agent: ListingAgentFragment) : this(id = agent.id, businessName = agent.brokerageName ?: "",
            email = agent.email ?: "", name = agent.name ?: "", primaryPhone = agent.phone ?: "", photo = agent.headShotKey)

        /**
         * A null is_pro becomes false and a null secondary phone becomes "". License, profile and
         * source group are wrapped only when present, and userId is always null for this source.
         */
        constructor(
            contact: LargeListingCardFragment.Contact
        ) : this(
            id = contact.id,
            businessName = contact.business_name,
            email = contact.email,
            fullBusinessAddress = contact.full_business_address,
            isPro = contact.is_pro ?: false,
            license = contact.license?.licenseFragment?.let {
                License(
                    it
                )
            },
            name = contact.name,
            primaryPhone = contact.primary_phone,
            photo = contact.photo_uri,
            profile = contact.profile?.let {
                Profile(
                    it
                )
            },
            secondaryPhone = contact.secondary_phone ?: "",
            sourceGroup = contact.source_group?.let {
                SourceGroup(
                    it
                )
            },
            userId = null
        )

        /**
         * This fragment supplies only business name, business address and license. id is "-1" for
         * every such contact, so these contacts cannot be told apart by id.
         */
        constructor(
            contact: PartialListingFragment.Contact
        ) : this(
            id = "-1",
            businessName = contact.business_name,
            email = "",
            fullBusinessAddress = contact.full_business_address,
            isPro = false,
            license = contact.license?.licenseFragment?.let {
                License(
                    it
                )
            },
            name = "",
            primaryPhone = "",
            photo = null,
            profile = null,
            secondaryPhone = "",
            sourceGroup = null,
            userId = null
        )

        /**
         * businessName and fullBusinessAddress come from the caller, not from the user, and are ""
         * when omitted, as in ListingDetails' Contact(it). A license is made only for a non-empty
         * displayLicenseType and then holds just displayType. photo becomes "" rather than null,
         * while profile and sourceGroup are always built, with "" for missing source group fields.
         */
        constructor(
            v4Contact: User,
            formattedBusinessName: String = "",
            fullBusinessAddress: String = ""
        ) : this(
            id = "${v4Contact.id}",
            businessName = formattedBusinessName,
            email = v4Contact.email ?: "",
            fullBusinessAddress = fullBusinessAddress,
            isPro = v4Contact.isPro,
            license = v4Contact.displayLicenseType?.takeIf { it.isNotEmpty() }
                ?.let { License(displayType = it) },
            name = v4Contact.name ?: "",
            primaryPhone = v4Contact.phone ?: "",
            photo = v4Contact.photo ?: "",
            profile = Profile("${v4Contact.userId}", v4Contact.url),
            secondaryPhone = v4Contact.cell ?: "",
            sourceGroup = SourceGroup(
                v4Contact.sourceGroup ?: "",
                v4Contact.sourceGroupLogo ?: ""
            ),
            userId = "${v4Contact.userId}"
        )

        /**
         * Keyword search contacts have no business, phone, email or license data, so those fields
         * take empty or null values. userId is null.
         */
        constructor(
            contact: KeywordSearchQuery.Contact
        ) : this(
            id = contact.id,
            businessName = "",
            email = "",
            fullBusinessAddress = null,
            isPro = contact.is_pro ?: false,
            license = null,
            name = contact.name,
            primaryPhone = "",
            photo = contact.photo_uri,
            profile = contact.profile?.let {
                Profile(
                    it
                )
            },
            secondaryPhone = "",
            sourceGroup = contact.source_group?.let {
                SourceGroup(
                    it
                )
            },
            userId = null
        )
    }

    /**
     * A notable change shown on a listing. type is a plain string, so values outside the Type keys
     * are kept as they arrive.
     */
    data class InterestingChange(
        val type: String,
        val value: String,
        val `when`: Date
    ) {
        /**
         * Known keys for InterestingChange.type; nothing here converts between the string and this
         * enum.
         */
        enum class Type(val key: String) {
            STATUS("status"),
            PRICE("price"),
            OPEN_HOUSE("open_house")
        }

        constructor(
            interestingChange: LargeListingCardFragment.Interesting_change
        ) : this(
            interestingChange.type,
            interestingChange.value,
            interestingChange.`when`
        )

        constructor(
            interestingChange: ListingFragment.Interesting_change
        ) : this(
            interestingChange.type,
            interestingChange.value,
            interestingChange.`when`
        )

        /**
         * A missing type or description becomes "". A missing time becomes the current time, so an
         * undated change looks as if it just happened.
         */
        constructor(
            interestingChange: com.galvedex.android.streeteasy.remote.rest.api.InterestingChange
        ) : this(
            interestingChange.interesting_change_type ?: "",
            interestingChange.interesting_change_description ?: "",
            interestingChange.interesting_change_at ?: Date()
        )
    }

    /**
     * License and brokerage address data. Every field is nullable, because each source fills a
     * different subset.
     */
    data class License(
        val address1: String? = null,
        val address2: String? = null,
        val businessName: String? = null,
        val city: String? = null,
        val displayType: String? = null,
        val fullBusinessAddress: String? = null,
        val licenseType: String? = null,
        val state: String? = null,
        val zip: String? = null,
    ) {

        /**
         * licenseType takes the label of the fragment's license type, or null when that type is
         * absent.
         */
        constructor(fragment: LicenseFragment) : this(
            address1 = fragment.business_address_1,
            address2 = fragment.business_address_2,
            businessName = fragment.business_name,
            city = fragment.business_city,
            displayType = fragment.display_type,
            fullBusinessAddress = fragment.full_business_address,
            licenseType = fragment.license_type?.label,
            state = fragment.business_state,
            zip = fragment.business_zip
        )

        /**
         * The REST licenseType fills both displayType and licenseType, so for this source the two
         * are always equal.
         */
        constructor(v4License: com.galvedex.android.streeteasy.remote.rest.api.License) : this(
            address1 = v4License.address1,
            address2 = v4License.address2,
            businessName = v4License.businessName,
            city = v4License.addressCity,
            displayType = v4License.licenseType,
            fullBusinessAddress = v4License.fullBusinessAddress,
            licenseType = v4License.licenseType,
            state = v4License.addressState,
            zip = v4License.addressZip
        )

        /**
         * Only the business name and full address are known, so formattedAddress is "" for
         * licenses built here.
         */
        constructor(license: AgentProfileApi.ListingLicense) : this(
            businessName = license.businessName,
            fullBusinessAddress = license.fullBusinessAddress
        )

        /**
         * Computed once, on first read, from the separate address parts; fullBusinessAddress is
         * not used. Street and city are title-cased, address2 and street are trimmed, and null or
         * blank parts are dropped so no empty ", " gaps appear. Example: city "WEST END" becomes
         * "West End".
         */
        val formattedAddress: String by lazy {
            listOf(
                address1?.titleize()?.trim(),
                address2?.trim(),
                city?.titleize(),
                state,
                zip,
            ).filter { !it.isNullOrBlank() }.joinToString(", ")
        }

        /**
         * Lowercases the whole string with Locale.US, then capitalizes each space-separated word.
         * Only spaces split words, so "NORTH-EAST" becomes "North-east" and "O'NEIL" becomes
         * "O'neil". Repeated spaces leave empty words, which keeps the original spacing.
         */
        private fun String.titleize() = lowercase(Locale.US)
            .split(" ").joinToString(" ") { word -> word.capitalizeFirst() }

        /**
         * Uses titlecase with Locale.US for the first character only; an empty word is returned
         * unchanged.
         */
        private fun String.capitalizeFirst() = replaceFirstChar { it.titlecase(Locale.US) }
    }

    /**
     * Full details of one listing; the overridden fields satisfy DwellingDetails. With no
     * arguments it is an empty placeholder whose id and building id are "-1". createdAt defaults
     * to the moment each instance is built. rentalDetails and saleDetails stay null unless a
     * constructor fills one.
     */
    data class ListingDetails(
        override val id: String = "-1",
        val address: Address = Address(),
        override val allImages: List<String> = listOf(),
        override val amenities: Map<String, List<Amenity>> = mapOf(),
        val amenitiesMatch: Boolean = false,
        val anyrooms: Double = 0.0,
        val area: Area = Area(),
        val bathrooms: Int = 0,
        val bedrooms: Double = 0.0,
        val building: BuildingModels.PartialBuilding = BuildingModels.PartialBuilding("-1"),
        val buildingId: String = "-1",
        val closingPrice: Int = 0,
        val community: CommunityModels.PartialCommunity? = null,
        val contacts: List<Contact> = listOf(),
        val createdAt: Date = Date(),
        val daysOnMarket: Int = -1,
        val description: String = "",
        val exclusiveMarketingAgentSha: String = "",
        val expertsModelVersion: String? = null,
        val floorplans: List<String> = listOf(),
        val fresh: Boolean = false,
        val halfBaths: Int = 0,
        val hasContacts: Boolean = false,
        val hasImages: Boolean = false,
        val hasValidLatLng: Boolean = false,
        val hasVideoChat: Boolean = false,
        val homeTour3dUrl: String = "",
        override val images: List<String> = listOf(),
        override val mediumImageUri: String = "",
        val interestingChanges: List<InterestingChange> = listOf(),
        val isBuildingShowcase: Boolean = false,
        val isByOwner: Boolean = false,
        val isFeatured: Boolean = false,
        val isFurnished: Boolean = false,
        val isHidden: Boolean = false,
        val isSponsored: Boolean = false,
        val lastContact: ContactMessage? = null,
        val lastPriceChangeAmount: Int = 0,
        val lastPriceChangeDate: Date? = null,
        val license: License? = null,
        val listingJourneyStatus: String = "",
        val missingAmenities: List<String> = listOf(),
        override val nearbySchools: List<School> = listOf(),
        override val nearbyStations: List<Station> = listOf(),
        val opaque: String = "0",
        val openHouses: List<OpenHouse> = listOf(),
        val ppsf: Int = 0,
        val price: Int = 0,
        val priceHistories: List<DetailsApi.PriceHistory> = listOf(),
        val propertyId: String = "-1",
        val relatedListings: List<DetailsApi.RelatedListing> = listOf(),
        val rentalDetails: RentalDetails? = null,
        val saleDetails: SaleDetails? = null,
        val shouldLinkBrokerage: Boolean = false,
        val showingStartAt: Date? = null,
        val similarityLabel: String = "",
        val similarListings: List<PartialListing> = listOf(),
        val sizeSqft: Int? = null,
        override val smallImageUri: String = "",
        val source: String = "",
        val sourceGroupId: Int = 0,
        val sourceLabel: String = "",
        val sourceUri: String = "",
        val status: ListingStatus = ListingStatus.UNKNOWN__,
        val statusDate: Date? = null,
        val statusPrice: Int = 0,
        val title: String = "",
        val type: ListingType = ListingType.RENTAL,
        override val typeStringForApi: String = "rental",
        val unitType: UnitType = UnitType.UNKNOWN__,
        val unitTypeLabel: String = "",
        override val url: String = "",
        val videos: List<VideoLink> = listOf()
    ) : DwellingDetails {

        // Merges two network responses into one model. v4Listing supplies most display fields, and
        // listing supplies status, price history, schools, stations and the Rental or Sale subtype.
        // Every nullable string falls back to "" and every nullable list to an empty list, so
        // callers never see null for those. createdAt falls back to the current time when absent,
        // which makes such a listing look brand new. closingPrice and statusPrice are derived from
        // the price history, not read from a field. type and typeStringForApi are both chosen from
        // listingContext: Rentals gives RENTAL and "rental", and any other context gives SALE and
        // "sale". rentalDetails is set only for a DetailsApi.Rental and saleDetails only for a
        // DetailsApi.Sale, so a listing of neither subtype has both null. hasValidLatLng is true only
        // when both coordinates are non-zero. opaque defaults to "0" rather than "".
        constructor(
            v4Listing: Listing,
            listing: DetailsApi.Listing,
            expertsModelVersion: String?,
            exclusiveMarketingAgentSha: String
        ) : this(
            id = v4Listing.id.toString(),
            address = Address(v4Listing),
            allImages = v4Listing.allImages ?: emptyList(),
            amenities = v4Listing.amenities.map { mapEntry ->
                mapEntry.key to mapEntry.value.map {
                    // Null name, label or tooltip become "", while verified is passed through. The
                    // amenity map keeps the grouping keys from the REST listing.
                    Amenity(it.name ?: "", it.label ?: "", it.tooltip ?: "", it.verified)
                }
            }.toMap(),
            amenitiesMatch = v4Listing.amenitiesMatch,
            anyrooms = v4Listing.anyrooms,
            area = Area(v4Listing),
            bathrooms = v4Listing.bathrooms,
            bedrooms = v4Listing.bedrooms,
            building = BuildingModels.PartialBuilding(v4Listing.building),
            buildingId = v4Listing.buildingId.toString(),
            closingPrice = listing.priceHistories.closingPrice(listing.statusDate),
            community = v4Listing.community?.let { CommunityModels.PartialCommunity(it) },
            contacts = v4Listing.contacts?.map { Contact(it) } ?: emptyList(),
            createdAt = v4Listing.createdAt ?: Date(),
            daysOnMarket = v4Listing.daysOnMarket,
            description = v4Listing.description ?: "",
            exclusiveMarketingAgentSha = exclusiveMarketingAgentSha,
            expertsModelVersion = expertsModelVersion,
            floorplans = v4Listing.floorplansUrl ?: emptyList(),
            fresh = v4Listing.isFresh,
            halfBaths = v4Listing.halfBaths,
            hasContacts = !v4Listing.contacts.isNullOrEmpty(),
            hasImages = !v4Listing.imagesUrl.isNullOrEmpty(),
            hasValidLatLng = v4Listing.addrLat != 0.0 && v4Listing.addrLng != 0.0,
            hasVideoChat = listing.hasVideoChat,
            homeTour3dUrl = v4Listing.homeTour3DUrl ?: "",
            images = v4Listing.imagesUrl ?: emptyList(),
            mediumImageUri = v4Listing.mediumImageUri ?: "",
            interestingChanges = listing.interestingChanges ?: emptyList(),
            isBuildingShowcase = listing.isBuildingShowcase,
            isByOwner = v4Listing.isByOwner,
            isFeatured = v4Listing.isFeatured,
            isFurnished = v4Listing.furnished,
            isHidden = v4Listing.isHidden,
            isSponsored = v4Listing.isSponsored,
            lastContact = v4Listing.lastContact,
            lastPriceChangeAmount = v4Listing.lastPriceChangeAmount,
            lastPriceChangeDate = v4Listing.lastPriceChangeDate,
            license = v4Listing.license?.let { License(it) },
            listingJourneyStatus = v4Listing.listingJourneyStatus,
            missingAmenities = v4Listing.missingAmenities ?: emptyList(),
            nearbySchools = listing.building.nearbySchools.map { School(it) },
            nearbyStations = listing.building.nearbySubways.map { Station(it) },
            opaque = listing.opaque ?: "0",
            openHouses = v4Listing.openHouses?.map { OpenHouse(it) } ?: emptyList(),
            ppsf = v4Listing.ppsf,
            price = v4Listing.price,
            priceHistories = listing.priceHistories,
            propertyId = listing.property.id,
            relatedListings = listing.relatedListings,
            rentalDetails = when (listing) {
                is DetailsApi.Rental -> RentalDetails(v4Listing, listing)
                else -> null
            },
            saleDetails = when (listing) {
                is DetailsApi.Sale -> SaleDetails(v4Listing, listing)
                else -> null
            },
            shouldLinkBrokerage = v4Listing.shouldLinkBrokerage(),
            showingStartAt = v4Listing.showingsStartAt,
            similarityLabel = v4Listing.similarityLabel ?: "",
            similarListings = v4Listing.similarListings?.map { PartialListing(it) } ?: emptyList(),
            sizeSqft = v4Listing.sizeSqft,
            smallImageUri = v4Listing.smallImageUri ?: "",
            source = v4Listing.source ?: "",
            sourceGroupId = v4Listing.sourceGroupId,
            sourceLabel = v4Listing.sourceLabel ?: "",
            sourceUri = v4Listing.sourceUri ?: "",
            status = listing.status,
            statusDate = listing.statusDate,
            statusPrice = listing.priceHistories.statusPrice(listing.status),
            title = v4Listing.title ?: "",
            type = if (v4Listing.listingContext == SEApi.ListingContext.Rentals) ListingType.RENTAL else ListingType.SALE,
            typeStringForApi = if (v4Listing.listingContext == SEApi.ListingContext.Rentals) "rental" else "sale",
            unitType = listing.unitType,
            unitTypeLabel = v4Listing.unitTypeLabel ?: "",
            url = v4Listing.url ?: "",
            videos = v4Listing.videos?.map { VideoLink(it) } ?: emptyList()
        )

        // Rebuilds details from a cached copy, so every field comes from the cache. Fields the
        // cache does not hold (closingPrice, community, interestingChanges, isHidden, lastContact,
        // license, missingAmenities, nearbySchools, nearbyStations, openHouses,
        // shouldLinkBrokerage, showingStartAt, statusDate, statusPrice, similarityLabel,
        // similarListings) fall back to their declared defaults: zero, null, false, "" or an empty
        // list. hasValidLatLng here is true when either coordinate is non-zero, while the network
        // constructor needs both non-zero, so a point on the equator or prime meridian is judged
        // differently by the two paths. rentalDetails and saleDetails follow cachedListing.type,
        // so at most one of them is set.
        constructor(cachedListing: CachedListing) : this(
            id = cachedListing.id,
            address = Address(cachedListing),
            allImages = cachedListing.images,
            amenities = cachedListing.amenities,
            amenitiesMatch = cachedListing.amenitiesMatch,
            anyrooms = cachedListing.anyrooms,
            area = Area(cachedListing),
            bathrooms = cachedListing.baths,
            bedrooms = cachedListing.beds,
            building = BuildingModels.PartialBuilding(
                cachedListing.buildingId,
                showBuildingPremiumPage = cachedListing.showBuildingPremiumPage
            ),
            buildingId = cachedListing.buildingId,
            contacts = cachedListing.contacts,
            createdAt = cachedListing.createdAt,
            daysOnMarket = cachedListing.daysOnMarket,
            description = cachedListing.description,
            exclusiveMarketingAgentSha = cachedListing.exclusiveMarketingAgentSha,
            expertsModelVersion = cachedListing.expertsModelVersion,
            floorplans = cachedListing.floorPlans,
            fresh = cachedListing.isFresh,
            halfBaths = cachedListing.halfBaths,
            hasContacts = cachedListing.contacts.isNotEmpty(),
            hasImages = cachedListing.images.isNotEmpty(),
            hasValidLatLng = cachedListing.addrLat != 0.0 || cachedListing.addrLng != 0.0,
            hasVideoChat = cachedListing.hasVideoChat,
            homeTour3dUrl = cachedListing.homeTour3dLink,
            images = cachedListing.images,
            mediumImageUri = cachedListing.mediumImageUri,
            isBuildingShowcase = cachedListing.isBuildingShowcase,
            isByOwner = cachedListing.isByOwner,
            isFeatured = cachedListing.isFeatured,
            isFurnished = cachedListing.furnished,
            isSponsored = cachedListing.isSponsored,
            lastPriceChangeAmount = cachedListing.lastPriceChangeAmount,
            lastPriceChangeDate = cachedListing.lastPriceChangeDate,
            listingJourneyStatus = cachedListing.listingJourneyStatus,
            opaque = cachedListing.opaqueStatus,
            ppsf = cachedListing.ppsf,
            price = cachedListing.price,
            priceHistories = cachedListing.priceHistory,
            propertyId = cachedListing.propertyId,
            relatedListings = cachedListing.relatedListings,
            rentalDetails = cachedListing.takeIf { it.type == ListingType.RENTAL }?.let { RentalDetails(it) },
            saleDetails = cachedListing.takeIf { it.type == ListingType.SALE }?.let { SaleDetails(it) },
            sizeSqft = cachedListing.sqft,
            smallImageUri = cachedListing.smallImageUri,
            source = cachedListing.source,
            sourceGroupId = cachedListing.sourceGroupId,
            sourceLabel = cachedListing.sourceLabel,
            sourceUri = cachedListing.sourceUri,
            status = cachedListing.status,
            title = cachedListing.title,
            type = cachedListing.type,
            typeStringForApi = if (cachedListing.type == ListingType.RENTAL) "rental" else "sale",
            unitType = cachedListing.unitType,
            unitTypeLabel = cachedListing.unitTypeLabel,
            url = cachedListing.url,
            videos = cachedListing.videos.map { VideoLink(it) }
        )
    }

    /**
     * A compact summary of one unit used in lists, built from federated digests. typename is set
     * from ListingType.type, so it reads "Rental" or "Sale". saleData is present only for sale
     * digests. Fields a source lacks keep their defaults: UNKNOWN status, 0 counts, null dates or
     * prices.
     */
    data class ListingDigest(
        val id: String = "-1",
        val address: Address = Address(),
        val area: Area = Area(),
        val rentalStatus: RentalStatus = RentalStatus.UNKNOWN,
        val unit: String? = null,
        val availableAt: Date? = null,
        val offMarketAt: Date? = null,
        val bedroomCount: Int = 0,
        val fullBathroomCount: Int = 0,
        val halfBathroomCount: Int = 0,
        val livingAreaSize: Int = 0,
        val price: Int? = null,
        val priceDelta: Int? = null,
        val priceChangedAt: Date? = null,
        val noFee: Boolean? = null,
        val leaseTerm: Int = 0,
        val monthsFree: Double = 0.0,
        val mediaAssetCount: Int? = null,
        val leadMedia: DetailsApi.LeadMedia? = null,
        val openHouse: OpenHouse? = null,
        val typename: String = "",
        val furnished: Boolean = false,
        val saleData: ListingDigestSaleData? = null
    ) {
        // Digests of the federated listing details (similar listings, building inventory)
        constructor(digest: RentalDigestFragment) : this(id = digest.id, address = Address(prettyAddress = digest.street ?: ""),
            area = Area(name = digest.areaName ?: ""), rentalStatus = digest.rentalStatus ?: RentalStatus.UNKNOWN,
            unit = digest.displayUnit, availableAt = digest.availableAt, offMarketAt = digest.offMarketAt,
            bedroomCount = digest.bedroomCount ?: 0, fullBathroomCount = digest.fullBathroomCount ?: 0,
            halfBathroomCount = digest.halfBathroomCount ?: 0, livingAreaSize = digest.livingAreaSize ?: 0,
            price = digest.price, priceDelta = digest.interestingPriceDelta, noFee = digest.noFee,
            leaseTerm = digest.leaseTerm ?: 0, monthsFree = digest.monthsFree ?: 0.0, mediaAssetCount = digest.rentalMediaCount,
            leadMedia = digest.leadMedia?.leadMediaFragment?.let { DetailsApi.LeadMedia(it) },
            openHouse = digest.upcomingOpenHouse?.openHouseDigestFragment?.let { OpenHouse("-1", it.startTime, it.endTime, it.appointmentOnly) },
            typename = ListingType.RENTAL.type, furnished = digest.furnished ?: false)

        /**
         * The address holds only street as prettyAddress, and the area holds only its name.
         * rentalStatus, availableAt and noFee keep their defaults. saleData is built inline: a
         * null status or sale type becomes UNKNOWN and a null sold price becomes 0.
         */
        constructor(digest: SaleDigestFragment) : this(id = digest.id, address = Address(prettyAddress = digest.street ?: ""),
            area = Area(name = digest.areaName ?: ""), unit = digest.displayUnit, offMarketAt = digest.offMarketAt,
            bedroomCount = digest.bedroomCount ?: 0, fullBathroomCount = digest.fullBathroomCount ?: 0,
            halfBathroomCount = digest.halfBathroomCount ?: 0, livingAreaSize = digest.livingAreaSize ?: 0,
            price = digest.price, priceDelta = digest.interestingPriceDelta, mediaAssetCount = digest.saleMediaCount,
            leadMedia = digest.leadMedia?.leadMediaFragment?.let { DetailsApi.LeadMedia(it) },
            openHouse = digest.upcomingOpenHouse?.openHouseDigestFragment?.let { OpenHouse("-1", it.startTime, it.endTime, it.appointmentOnly) },
            typename = ListingType.SALE.type, furnished = digest.furnished ?: false,
            saleData = ListingDigestSaleData(status = digest.saleStatus ?: SaleStatus.UNKNOWN, soldPrice = digest.soldPrice ?: 0,
                saleType = digest.saleType ?: com.galvedex.android.streeteasy.federated.graphql.type.SaleType.UNKNOWN))

        /**
         * Address and area keep their empty defaults, because this digest does not supply them.
         * Bedroom and bathroom counts are passed through, while living area, lease term and months
         * free become 0 when null. priceChangedAt is kept, unlike in the fragment constructors.
         */
        constructor(rentalListingDigest: BuildingQuery.RentalAvailableListingDigest) : this(
            id = rentalListingDigest.id,
            rentalStatus = rentalListingDigest.status,
            unit = rentalListingDigest.unit,
            availableAt = rentalListingDigest.availableAt,
            offMarketAt = rentalListingDigest.offMarketAt,
            bedroomCount = rentalListingDigest.bedroomCount,
            fullBathroomCount = rentalListingDigest.fullBathroomCount,
            halfBathroomCount = rentalListingDigest.halfBathroomCount,
            livingAreaSize = rentalListingDigest.livingAreaSize ?: 0,
            price = rentalListingDigest.price,
            priceDelta = rentalListingDigest.priceDelta,
            priceChangedAt = rentalListingDigest.priceChangedAt,
            noFee = rentalListingDigest.noFee,
            leaseTerm = rentalListingDigest.leaseTerm ?: 0,
            monthsFree = rentalListingDigest.monthsFree ?: 0.0,
            mediaAssetCount = rentalListingDigest.mediaAssetCount,
            leadMedia = rentalListingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            openHouse = rentalListingDigest.upcomingOpenHouse
                ?.let { fragment -> OpenHouse(fragment) },
            typename = ListingType.RENTAL.type,
            furnished = rentalListingDigest.furnished ?: false
        )

        /**
         * Null bedroom, bathroom and living-area values become 0. rentalStatus stays UNKNOWN.
         * saleData comes from the available-sale ListingDigestSaleData constructor.
         */
        constructor(saleListingDigest: BuildingQuery.SaleAvailableListingDigest) : this(
            id = saleListingDigest.id,
            unit = saleListingDigest.unit,
            offMarketAt = saleListingDigest.offMarketAt,
            bedroomCount = saleListingDigest.bedroomCount ?: 0,
            fullBathroomCount = saleListingDigest.fullBathroomCount ?: 0,
            halfBathroomCount = saleListingDigest.halfBathroomCount ?: 0,
            livingAreaSize = saleListingDigest.livingAreaSize ?: 0,
            price = saleListingDigest.price,
            priceDelta = saleListingDigest.priceDelta,
            priceChangedAt = saleListingDigest.priceChangedAt,
            mediaAssetCount = saleListingDigest.mediaAssetCount,
            leadMedia = saleListingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            openHouse = saleListingDigest.upcomingOpenHouse
                ?.let { fragment -> OpenHouse(fragment) },
            typename = ListingType.SALE.type,
            furnished = saleListingDigest.furnished ?: false,
            saleData = ListingDigestSaleData(saleListingDigest)
        )

        /**
         * An off-market rental digest: rentalStatus stays UNKNOWN, and availableAt, open house,
         * media count and noFee stay unset, because this query does not carry them.
         */
        constructor(listingDigest: UnavailableUnitsQuery.RentalUnavailableListingDigest) : this(
            id = listingDigest.id,
            unit = listingDigest.unit,
            offMarketAt = listingDigest.offMarketAt,
            bedroomCount = listingDigest.bedroomCount,
            fullBathroomCount = listingDigest.fullBathroomCount,
            halfBathroomCount = listingDigest.halfBathroomCount,
            livingAreaSize = listingDigest.livingAreaSize ?: 0,
            price = listingDigest.price,
            priceDelta = listingDigest.priceDelta,
            leadMedia = listingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            typename = ListingType.RENTAL.type
        )

        /**
         * Null counts become 0 here. saleData takes legacy ids and the sold price from the
         * unavailable-sale constructor.
         */
        constructor(listingDigest: UnavailableUnitsQuery.SaleUnavailableListingDigest) : this(
            id = listingDigest.id,
            unit = listingDigest.unit,
            offMarketAt = listingDigest.offMarketAt,
            bedroomCount = listingDigest.bedroomCount ?: 0,
            fullBathroomCount = listingDigest.fullBathroomCount ?: 0,
            halfBathroomCount = listingDigest.halfBathroomCount ?: 0,
            livingAreaSize = listingDigest.livingAreaSize ?: 0,
            price = listingDigest.price,
            priceDelta = listingDigest.priceDelta,
            leadMedia = listingDigest.leadMedia?.leadMediaFragment
                ?.let { fragment -> DetailsApi.LeadMedia(fragment) },
            typename = ListingType.SALE.type,
            saleData = ListingDigestSaleData(listingDigest)
        )
    }

    /**
     * Sale-only facts attached to a ListingDigest. Its saleType is the federated enum, not the
     * legacy SaleType used elsewhere in this file.
     */
    data class ListingDigestSaleData(
        val legacyId: String? = null,
          val status: SaleStatus = SaleStatus.UNKNOWN,
          val closingId: String? = null,
          val soldPrice: Int = 0,
          val saleType: com.galvedex.android.streeteasy.federated.graphql.type.SaleType = com.galvedex.android.streeteasy.federated.graphql.type.SaleType.UNKNOWN,
          val advertisedOnSe: Boolean = false
    ) {
        /**
         * An available sale has no closing data, so legacyId and closingId are null, soldPrice is
         * 0 and advertisedOnSe keeps false. A null status or sale type becomes UNKNOWN.
         */
        constructor(saleListingDigest: BuildingQuery.SaleAvailableListingDigest) : this(
            legacyId = null,
            status = saleListingDigest.status ?: SaleStatus.UNKNOWN,
            closingId = null,
            soldPrice = 0,
            saleType = saleListingDigest.saleType ?: com.galvedex.android.streeteasy.federated.graphql.type.SaleType.UNKNOWN
        )
        /**
         * legacyId and closingId are null when legacy is absent; a null soldPrice becomes 0 and a
         * null advertisedOnSe becomes false. saleType keeps its UNKNOWN default.
         */
        constructor(listingDigest: UnavailableUnitsQuery.SaleUnavailableListingDigest) : this(
            legacyId = listingDigest.legacy?.id,
            status = listingDigest.status ?: SaleStatus.UNKNOWN,
            closingId = listingDigest.legacy?.closingId,
            soldPrice = listingDigest.soldPrice ?: 0,
            advertisedOnSe = listingDigest.advertisedOnSe ?: false
        )
    }

    /**
     * One scheduled open house. registrationsCount and userRegistered are filled only by the REST
     * constructor and stay 0 and false otherwise.
     */
    data class OpenHouse(
        val id: String,
        val startsAt: Date,
        val endsAt: Date,
        val byAppointmentOnly: Boolean,
        val registrationsCount: Int = 0,
        val userRegistered: Boolean = false,
    ) {
        constructor(openHouse: LargeListingCardFragment.Open_house) : this(
            openHouse.id,
            openHouse.starts_at,
            openHouse.ends_at,
            openHouse.is_by_appointment_only,
        )

        constructor(openHouse: PartialListingFragment.Open_house) : this(
            openHouse.id,
            openHouse.starts_at,
            openHouse.ends_at,
            openHouse.is_by_appointment_only,
        )

        /**
         * These building query types carry no open house id, so every open house built from them,
         * in this constructor and the next, gets "-1" and cannot be told apart by id.
         */
        constructor(openHouse: BuildingQuery.UpcomingOpenHouse) : this(
            "-1",
            openHouse.startTime,
            openHouse.endTime,
            openHouse.appointmentOnly,
        )

        constructor(openHouse: BuildingQuery.UpcomingOpenHouse1) : this(
            "-1",
            openHouse.startTime,
            openHouse.endTime,
            openHouse.appointmentOnly,
        )

        /**
         * The REST id is converted to a string, and registration data is copied through.
         */
        constructor(v4OpenHouse: com.galvedex.android.streeteasy.remote.rest.api.OpenHouse) : this(
            v4OpenHouse.id.toString(),
            v4OpenHouse.starts,
            v4OpenHouse.ends,
            v4OpenHouse.byAppointmentOnly,
            v4OpenHouse.registrationsCount,
            v4OpenHouse.userRegistered,
        )
    }

    /**
     * A lighter listing for lists and similar-listing rows. It is a plain class, not a data class,
     * so equality is by identity and there is no copy(). Its constructors pass arguments by
     * position, so they must follow the declared parameter order.
     */
    class PartialListing(
        val id: String,
        val address: Address,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val closingPrice: Int,
        val concessionLease: ConcessionLease?,
        val contacts: List<Contact>,
        val daysOnMarket: Int,
        val halfBaths: Int,
        val interestingChanges: List<InterestingChange>,
        val isBuildingShowcase: Boolean,
        val isByOwner: Boolean,
        val isFeatured: Boolean,
        val isNoFee: Boolean,
        val lastPriceChangeAmount: Int,
        val lastPriceChangeDate: Date?,
        val license: License?,
        val mediumImageUri: String,
        val openHouses: List<OpenHouse>,
        val price: Int,
        val propertyId: String,
        val saleType: SaleType?,
        val sizeSqft: Int?,
        val source: String,
        val status: ListingStatus,
        val statusDate: Date?,
        val statusPrice: Int,
        val titleWithUnit: String,
        val type: ListingType,
        val url: String,
    ) {
        /**
         * closingPrice and statusPrice are fixed at 0 and interestingChanges is empty, because
         * this fragment carries none of them. concessionLease and isNoFee come from onRental, and
         * saleType from onSale. So a sale has no concession and isNoFee false, and a rental has a
         * null saleType. A missing days_on_market becomes -1.
         */
        constructor(listing: PartialListingFragment) : this(
            listing.id,
            Address(listing.address),
            Area(listing.listing_area),
            listing.bathrooms,
            listing.bedrooms,
            0,
            listing.onRental?.concessions_lease?.let { ConcessionLease(it) },
            listing.contacts.map { Contact(it) },
            listing.days_on_market ?: -1,
            listing.half_baths ?: 0,
            listOf(),
            listing.is_building_showcase,
            listing.source.equals("owner", ignoreCase = true),
            listing.is_featured,
            listing.onRental?.is_no_fee ?: false,
            listing.last_price_change_amount?.roundToInt() ?: 0,
            listing.last_price_change_date,
            listing.license?.licenseFragment?.let { License(it) },
            listing.medium_image_uri,
            listing.open_houses.map { OpenHouse(it) },
            listing.listed_price,
            listing.property.id,
            listing.onSale?.sale_type,
            listing.size_sqft,
            listing.source,
            listing.status,
            listing.status_date,
            0,
            listing.title_with_unit,
            if (listing.__typename == "Rental") ListingType.RENTAL else ListingType.SALE,
            listing.quick_url,
        )

        /**
         * concessionLease is built only when netEffectivePrice, as an Int, is above 0. A missing
         * lastPriceChangeDate becomes the current time here, whereas LargeListingCard keeps it
         * null. propertyId is always "-1". Contacts go through the User constructor without
         * business name or address, so both are "". status and saleType are mapped from REST
         * codes.
         */
        constructor(listing: Listing) : this(
            listing.id.toString(),
            Address(listing),
            Area(listing),
            listing.bathrooms,
            listing.bedrooms.toDouble(),
            listing.closingPrice,
            if (listing.netEffectivePrice.toInt() > 0) ConcessionLease(listing) else null,
            listing.contacts?.map { Contact(it) } ?: listOf(),
            listing.daysOnMarket,
            listing.halfBaths,
            (listing.interestingChanges ?: listOf()).map { InterestingChange(it) },
            listing.isBuildingShowcase,
            listing.isByOwner(),
            listing.isFeatured,
            listing.noFee,
            listing.lastPriceChangeAmount,
            listing.lastPriceChangeDate ?: Date(),
            listing.license?.let { License(it) },
            listing.mediumImageUri,
            listing.openHouses?.map { OpenHouse(it) } ?: listOf(),
            listing.price,
            "-1",
            (listing.saleTypeKey ?: "").mapSaleType(),
            listing.sizeSqft,
            listing.source ?: "",
            listing.status.mapListingStatus(),
            listing.statusDate,
            listing.statusPrice,
            listing.title,
            if (listing.listingContext == SEApi.ListingContext.Rentals) ListingType.RENTAL else ListingType.SALE,
            listing.url ?: "",
        )

        /**
         * Copies a card field by field. imageUri becomes mediumImageUri, quickUrl becomes url and
         * title becomes titleWithUnit. Card-only fields such as videos, fresh and
         * estimatedMonthlyPayment are dropped.
         */
        constructor(listing: LargeListingCard) : this(
            listing.id,
            listing.address,
            listing.area,
            listing.bathrooms,
            listing.bedrooms,
            listing.closingPrice,
            listing.concessionLease,
            listing.contacts,
            listing.daysOnMarket,
            listing.halfBaths,
            listing.interestingChanges,
            listing.isBuildingShowcase,
            listing.isByOwner,
            listing.isFeatured,
            listing.isNoFee,
            listing.lastPriceChangeAmount,
            listing.lastPriceChangeDate,
            listing.license,
            listing.imageUri,
            listing.openHouses,
            listing.price,
            listing.propertyId,
            listing.saleType,
            listing.sizeSqft,
            listing.source,
            listing.status,
            listing.statusDate,
            listing.statusPrice,
            listing.title,
            listing.type,
            listing.quickUrl,
        )

        /**
         * status is always open, whatever the agent listing's state, and statusDate takes
         * closedAt. The title is the pretty address. Contacts, open houses and changes are empty,
         * and the flags are false. type comes only from the isSale argument.
         */
        constructor(listing: AgentProfileApi.AgentProfileListing, isSale: Boolean) : this(
            listing.id,
            Address(listing.address),
            Area(listing.area),
            listing.baths,
            listing.beds.toDouble(),
            0,
            null,
            listOf(),
            -1,
            0,
            listOf(),
            false,
            false,
            false,
            false,
            0,
            null,
            listing.license?.let { License(it) },
            listing.mediumImageUri,
            listOf(),
            listing.listedPrice,
            "-1",
            null,
            listing.sizeSqft,
            listing.source ?: "",
            ListingStatus.open,
            listing.closedAt,
            0,
            listing.address.prettyAddress,
            if (isSale) ListingType.SALE else ListingType.RENTAL,
            listing.url,
        )
    }

    /**
     * Link to a contact's profile page; url may be null.
     */
    data class Profile(val id: String, val url: String? = null) {
        constructor(profile: LargeListingCardFragment.Profile) : this(id = profile.id, url = profile.url)

        /**
         * Keyword search profiles carry no id, so id is "".
         */
        constructor(profile: KeywordSearchQuery.Profile) : this(id = "", url = profile.url)
    }

    /**
     * Rental-only details for ListingDetails.
     */
    data class RentalDetails(
        val availableAt: Date?,
        val concessionLease: ConcessionLease? = null,
        val netEffectivePrice: Int = 0,
        val isFairHousingVoucherEligible: Boolean = false,
        val isNoFee: Boolean = false,
        val leasingStartDate: String = "",
        val twilioNumber: String = ""
    ) {
        /**
         * concessionLease is always built here, even when free months and lease term are 0. Null
         * start date and phone number become "".
         */
        constructor(v4Listing: Listing, rental: DetailsApi.Rental) : this(
            availableAt = v4Listing.availableAt,
            concessionLease = ConcessionLease(v4Listing),
            netEffectivePrice = v4Listing.netEffectivePrice,
            isFairHousingVoucherEligible = rental.isFairHousingVoucherEligible,
            isNoFee = v4Listing.noFee,
            leasingStartDate = v4Listing.leasingStartDate.orEmpty(),
            twilioNumber = v4Listing.twilioNumber.orEmpty()
        )

        /**
         * The cache does not hold availableAt, so it is null; the concession terms are rebuilt
         * from the cached numbers.
         */
        constructor(cachedListing: CachedListing) : this(
            availableAt = null,
            concessionLease =
                ConcessionLease(
                    cachedListing.freeMonths,
                    cachedListing.leaseTerm,
                    cachedListing.netEffectivePrice
                ),
            netEffectivePrice = cachedListing.netEffectivePrice,
            isFairHousingVoucherEligible = cachedListing.isFairHousingVoucherEligible,
            isNoFee = cachedListing.noFee,
            leasingStartDate = cachedListing.leasingStartDate,
            twilioNumber = cachedListing.twilioNumber
        )
    }

    /**
     * Sale-only details for ListingDetails.
     */
    data class SaleDetails(
        val closingId: String? = null,
        val closingAgents: List<DetailsApi.ClosingAgent> = emptyList(),
        val monthlyPayment: Int = 0,
        val maintenance: Int = 0,
        val maxFinancing: Int = 0,
        val salesStartDate: String = "",
        val saleType: SaleType? = null,
        val taxes: Int = 0
    ) {
        /**
         * maintenance is read from commonCharges. Closing data and sale type come from the details
         * API sale, and payments and taxes come from the REST listing.
         */
        constructor(v4Listing: Listing, sale: DetailsApi.Sale) : this(
            closingId = sale.closingId,
            closingAgents = sale.closingAgents,
            monthlyPayment = v4Listing.monthlyPayment,
            maintenance = v4Listing.commonCharges,
            maxFinancing = v4Listing.maxFinancing,
            salesStartDate = v4Listing.saleStartDate.orEmpty(),
            saleType = sale.saleType,
            taxes = v4Listing.taxes
        )

        /**
         * The cache does not hold closing agents, so that list is empty.
         */
        constructor(cachedListing: CachedListing) : this(
            closingId = cachedListing.closingId,
            monthlyPayment = cachedListing.monthlyPayment,
            maintenance = cachedListing.commonCharges,
            maxFinancing = cachedListing.maxFinancing,
            salesStartDate = cachedListing.saleStartDate,
            saleType = cachedListing.saleType,
            taxes = cachedListing.taxes
        )
    }

    /**
     * Label and logo of the group a contact's listing came from.
     */
    data class SourceGroup(
        val label: String,
        val logoUrl: String
    ) {
        /**
         * A missing logo URL becomes "".
         */
        constructor(sourceGroup: LargeListingCardFragment.Source_group) : this(
            label = sourceGroup.label,
            logoUrl = sourceGroup.logo_url ?: ""
        )

        /**
         * Keyword search groups have no logo, so logoUrl is "".
         */
        constructor(sourceGroup: KeywordSearchQuery.Source_group) : this(
            label = sourceGroup.label,
            logoUrl = ""
        )
    }

    /**
     * A single playable video URL.
     */
    data class VideoLink(
        val url: String
    ) {
        constructor(videoLink: LargeListingCardFragment.Video_link) : this(url = videoLink.url)
        constructor(videoLink: SimilarBuildingsQuery.Video_link) : this(url = videoLink.url)
        /**
         * The URL is resolved by DetailsApi.VideoLink, and a null result becomes "".
         */
        constructor(video: LeadMediaFragment.Video) : this(url = DetailsApi.VideoLink(video).url ?: "")
        /**
         * The URL is the provider's base constant followed by the video id. Only VIMEO picks the
         * Vimeo base; every other provider value gets the YouTube base.
         */
        constructor(video: MediaInfoFragment.Video) : this(url = (if (video.provider == MediaProvider.VIMEO)
            DetailsApi.VideoLink.VIMEO_URL else DetailsApi.VideoLink.YOUTUBE_URL) + video.id)
    }
}
