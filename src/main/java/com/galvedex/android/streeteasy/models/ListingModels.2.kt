package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.remote.rest.api.User
import java.util.Date

class ListingModels {
    companion object {
        /**
         * Source value that marks a listing as offered by its owner.
         */
        private const val SOURCE_OWNER = "owner"
    }

    /**
     * Flattened listing card used in folder lists, so every source feeds one shape. Only sizeSqft
     * may be null.
     */
    data class LargeListingCard(
        val id: String,
        val address: Address,
        val amenitiesMatch: Boolean,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val closingPrice: Int,
        val concessionLease: ConcessionLease,
        val contacts: List<Contact>,
        val daysOnMarket: Int,
        val estimatedMonthlyPayment: Int,
        val floorplans: List<String>,
        val fresh: Boolean,
        val halfBaths: Int,
        val homeTour3dUrl: String,
        val imageUri: String,
        val interestingChanges: List<InterestingChange>,
        val isBuildingShowcase: Boolean,
        val isByOwner: Boolean,
        val isFeatured: Boolean,
        val isFurnished: Boolean,
        val isNoFee: Boolean,
        val isSponsored: Boolean,
        val isViewed: Boolean,
        val lastContact: ContactMessage,
        val lastPriceChangeAmount: Int,
        val lastPriceChangeDate: Date,
        val license: License,
        val missingAmenities: List<String>,
        val opaque: String,
        val openHouses: List<OpenHouse>,
        val price: Int,
        val propertyId: String,
        val quickUrl: String,
        val saleType: SaleType,
        val showingStartAt: Date,
        val similarityLabel: String,
        val sizeSqft: Int?,
        val source: String,
        val status: ListingStatus,
        val statusDate: Date,
        val statusPrice: Int,
        val title: String
    ) : FolderEntryItem()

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

        // The partial fragment carries only the net effective price, so free months and lease term
        // stay null instead of being read as zero.
        constructor(concessionsLease: PartialListingFragment.Concessions_lease) : this(
            null, null, concessionsLease.net_effective_price
        )

        // Rental concessions built from a REST listing, taking freeMonths and leaseTerms as
        // Doubles so they match the GraphQL shape and no null check is needed here.
        constructor(v4Listing: Listing) : this(
            v4Listing.freeMonths.toDouble(),
            v4Listing.leaseTerms.toDouble(),
            v4Listing.netEffectivePrice
        )
    }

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
        /**
         * Built from the full card fragment. A null is_pro counts as not pro, and userId stays
         * null because this fragment carries none.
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
            secondaryPhone = contact.secondary_phone,
            sourceGroup = contact.source_group?.let {
                SourceGroup(
                    it
                )
            },
            userId = null
        )

        /**
         * A partial contact has no id, so it gets the same "-1" default as the primary
         * constructor. Every field this fragment lacks is filled with an empty or null default.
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
         * The REST user has no business name or address in this form, so the caller passes them
         * preformatted. Numeric ids are turned into strings, so profile and userId are never null
         * here. A null photo becomes "" rather than null, unlike the GraphQL constructors.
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
                ?.let { License(displayLicenseType = it) },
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
         * Keyword search results give only identity, photo, profile and source group. The other
         * fields take empty defaults.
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
     * type holds a raw key such as "price". Compare it against Type.key rather than the enum name.
     */
    data class InterestingChange(
        val type: String,
        val value: String,
        val `when`: Date
    ) {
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
         * REST changes may lack any field. A missing time falls back to the moment of conversion,
         * so such a change looks brand new.
         */
        constructor(
            interestingChange: com.galvedex.android.streeteasy.remote.rest.api.InterestingChange
        ) : this(
            interestingChange.interesting_change_type ?: "",
            interestingChange.interesting_change_description ?: "",
            interestingChange.interesting_change_at ?: Date()
        )
    }

}
