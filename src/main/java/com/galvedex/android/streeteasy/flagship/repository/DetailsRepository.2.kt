package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.legacy.graphql.BuildingDetailsQuery

class DetailsRepository {

    /**
     * Shared shape for building extra details from either GraphQL source; any field a source lacks
     * stays null.
     */
    data class AdditionalDetails(
        val owner: String? = null,
        val landscapeDesign: String? = null,
        val interiors: String? = null,
        val architect: String? = null,
        val developer: String? = null,
        val construction: String? = null,
        val concessions: String? = null,
        val website: String? = null,
        val salesOffice: Office? = null,
        val leasingOffice: Office? = null,
        val leasingStartDate: String? = null,
        val salesStartDate: String? = null,
        val manager: String? = null,
    ){
        /**
         * Offices are wrapped only when present, so a missing sales or leasing office stays null
         * rather than becoming an empty Office.
         */
        constructor(additionalDetails: BuildingQuery.AdditionalDetails)
            : this(
                owner = additionalDetails.owner,
                landscapeDesign = additionalDetails.landscapeDesign,
                interiors = additionalDetails.interiors,
                architect = additionalDetails.architect,
                developer = additionalDetails.developer,
                construction = additionalDetails.construction,
                concessions = additionalDetails.concessions,
                website = additionalDetails.website,
                salesOffice = additionalDetails.salesOffice?.let { Office(it) },
                leasingOffice = additionalDetails.leasingOffice?.let { Office(it) },
                leasingStartDate = additionalDetails.leasingStartDate,
                salesStartDate = additionalDetails.salesStartDate,
                manager = additionalDetails.manager,
            )
        /**
         * The listing fragment carries only the two start dates; every other field, offices
         * included, stays null, so callers cannot tell a blank building field from one this source
         * never supplies.
         */
        constructor(additionalDetails: ListingBuildingInfoFragment.AdditionalDetails)
            : this(
            leasingStartDate = additionalDetails.leasingStartDate,
            salesStartDate = additionalDetails.salesStartDate,
        )
    }

    /**
     * Text fields default to empty strings and coordinates and unit to null, so either source can
     * fill it.
     */
    data class Address(
        val city: String = "",
        val latitude: Double? = null,
        val longitude: Double? = null,
        val prettyAddress: String = "",
        val state: String = "",
        val unit: String? = null,
        val zip: String = "",
    ){
        /**
         * The legacy query has no unit, so unit is always null here even for an address that has
         * one.
         */
        constructor(address: BuildingDetailsQuery.Address) : this(
            city = address.city,
            latitude = address.latitude,
            longitude = address.longitude,
            prettyAddress = address.pretty_address,
            state = address.state,
            unit = null,
            zip = address.zip,
        )
        /**
         * This source has no coordinates, so latitude and longitude stay null; the street line
         * fills prettyAddress and zipCode fills zip.
         */
        constructor(address: AddressFragment) : this(
            city = address.city,
            latitude = null,
            longitude = null,
            prettyAddress = address.street,
            state = address.state,
            unit = address.unit,
            zip = address.zipCode,
        )
    }

}
