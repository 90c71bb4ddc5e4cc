/*
 * Builds a KoiosContextContactFlow from a building's details for a contact flow.
 * toKoiosContextContact is the public entry point. It fills the client and viewer parts from
 * UserManager's current user and the caller's user info. It then calls the private
 * toContactBoxInfo for the contact-box summary and toKoiosExpert for the building's first listed
 * expert.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.repository.ContactApi
import com.galvedex.android.streeteasy.repository.ContactApi.Contact
import com.galvedex.android.streeteasy.repository.ContactApi.Expert
import com.galvedex.android.streeteasy.models.KoiosClient
import com.galvedex.android.streeteasy.models.KoiosContextContactFlow
import com.galvedex.android.streeteasy.models.KoiosViewer
import com.galvedex.android.streeteasy.models.ContactBoxInfo
import com.galvedex.android.streeteasy.UserManager

fun BuildingModels.BuildingDetails.toKoiosContextContact(
    contactBoxId: String,
    userInfo: Triple<String, String, String>,
    isLoggedIn: Boolean
): KoiosContextContactFlow {
    // The triple is read in the order username, id, email, but KoiosViewer below takes username,
    // email, id.
    val (viewerUsername, viewerId, viewerEmail) = userInfo

    return KoiosContextContactFlow(
        this.id,
        // Client
        KoiosClient(
            UserManager.currentUser.id, null,
            koiosClient = "Android StreetEasy 3.95.0",
            buildingId = this.id
        ),
        // Viewer
        KoiosViewer(viewerUsername, viewerEmail, viewerId, UserManager.currentUser.industryProfessional != null, isLoggedIn),
        // Contact box
        this.toContactBoxInfo(contactBoxId),
        this.showBuildingPremiumPage,
        // Expert
        this.expertsProgram.expertsIds?.firstOrNull()?.toKoiosExpert(),
        this.expertsProgram.segmentName?.rawValue,
        this.expertsProgram.expertsApiUuid,
        use_auth_token_for_opt_in = TestMediator.isEnabled("chip_storing_tcpa_consents")
    )
}

/**
 * Copies the expert's id, contact fields and recentDealsCount into a new Expert.
 */
private fun ContactApi.Expert.toKoiosExpert(): Expert =
    Expert(
        this.id,
        Contact(
            this.contact.id,
            this.contact.name,
            this.contact.businessName,
            this.contact.email,
            this.contact.photo,
            this.contact.isPro,
            this.contact.license
        ),
        this.recentDealsCount
    )

private fun BuildingModels.BuildingDetails.toContactBoxInfo(contactBoxId: String): ContactBoxInfo {

    // Uses the first expert's contact business name, then the showcase company name, then an empty
    // string.
    val businessName = this.expertsProgram.expertsIds?.firstOrNull()?.contact?.businessName
        ?: this.buildingShowcaseInfo?.companyName ?: ""
    val displayTitle = if (this.title.isNotEmpty()) {
        this.title
    } else {
        this.address.prettyAddress
    }

    // Totals availableCount across bedroom-count buckets, so buckets of 2 and 3 give 5; with no
    // rental inventory the total stays 0.
    var unitsAvailable = 0
    rentalInventory?.availabilityByBedroomCount?.onEach {
        unitsAvailable += it.availableCount
    }

    return ContactBoxInfo(
        businessName,
        contactBoxId,
        displayTitle,
        this.managementCompanyUrl,
        this.listingCategory.rawValue,
        "",
        unitsAvailable,
        this.area.id
    )
}
