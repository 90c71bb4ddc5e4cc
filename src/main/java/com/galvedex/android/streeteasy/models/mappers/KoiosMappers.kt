/*
 * Converts Koios contact-flow data into JSON payloads, analytics labels and UI element objects.
 * Field lists and client data become flat JSON objects. The contact-flow context is built into a
 * single object whose optional sections are added only when their source value is non-null. API
 * elements become concrete element types chosen by component type, or null when they cannot be
 * mapped. Step operation strings become enum values, with an unspecified fallback.
 */
package com.galvedex.android.streeteasy.models.mappers

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepOperation
import com.galvedex.android.streeteasy.models.BBSContactBoxCTA
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.ButtonThemedCheckboxInput
import com.galvedex.android.streeteasy.models.ComboboxField
import com.galvedex.android.streeteasy.models.ConfirmationHeader
import com.galvedex.android.streeteasy.models.ContactBoxDisclaimer
import com.galvedex.android.streeteasy.models.ContactBoxInfo
import com.galvedex.android.streeteasy.models.ExpandableTextAreaField
import com.galvedex.android.streeteasy.models.ExpertAgentCard
import com.galvedex.android.streeteasy.models.HiddenCookieField
import com.galvedex.android.streeteasy.models.HiddenField
import com.galvedex.android.streeteasy.models.HorizontalRule
import com.galvedex.android.streeteasy.models.InputField
import com.galvedex.android.streeteasy.models.InputFieldType
import com.galvedex.android.streeteasy.models.KoiosClient
import com.galvedex.android.streeteasy.models.KoiosContextContactFlow
import com.galvedex.android.streeteasy.models.KoiosElement
import com.galvedex.android.streeteasy.models.KoiosElementContentType
import com.galvedex.android.streeteasy.models.KoiosField
import com.galvedex.android.streeteasy.models.LeasingTeam
import com.galvedex.android.streeteasy.models.OfficeInfo
import com.galvedex.android.streeteasy.models.RadioButtonGroup
import com.galvedex.android.streeteasy.models.SaleTeam
import com.galvedex.android.streeteasy.models.TextAreaField
import com.galvedex.android.streeteasy.models.Typography
import com.galvedex.android.streeteasy.repository.KoiosApi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.json.JSONObject

/**
 * Serializes a list of [KoiosField] to a [JSONObject].
 * Field names are used as JSON keys and extracted based on their data type:
 * - String, boolean, numeric and object fields → raw value
 * - Date fields → "yyyy-MM-dd" formatted string
 * - List<String> / List<Int> fields → string representation of the value
 * - Other types → null
 */
fun List<KoiosField>.toJson(): JSONObject {
    // A new object is built on each call, so the receiver list is never changed.
    val json = JSONObject()
    // Fields are written in list order, so a later field with the same name replaces the earlier
    // key's value.
    forEach { field ->
        when (field.type) {
            // With org.json, putting a null value removes the key, so a field with a null value is
            // left out of the result rather than written as JSON null.
            KoiosFieldType.STRING -> json.put(field.name, field.value)
            KoiosFieldType.BOOLEAN -> json.put(field.name, field.value)
            KoiosFieldType.INTEGER -> json.put(field.name, field.value)
            KoiosFieldType.DECIMAL -> json.put(field.name, field.value)
            KoiosFieldType.OBJECT -> json.put(field.name, field.value)
            KoiosFieldType.NUMBER -> json.put(field.name, field.value)
            // A value that is not a LocalDate casts to null, and its key is then left out. For
            // example, LocalDate 2020-03-07 is written as "2020-03-07".
            KoiosFieldType.DATE -> json.put(
                field.name,
                (field.value as? LocalDate)?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            )
            // This writes the collection's toString text, not a JSON array. For example, a Kotlin
            // set of "a" and "b" becomes the string "[a, b]".
            KoiosFieldType.LIST_STRING, KoiosFieldType.LIST_INTEGER -> json.put(field.name, field.value?.toString())
            else -> json.put(field.name, null as String?)
        }
    }
    return json
}

/**
 * buildingId and saleId are added only when non-null. The other four values are put directly, so a
 * null among them drops that key.
 */
private fun KoiosClient.toJson(): JSONObject {
    val json = JSONObject()
    json.put("userId", userId)
    buildingId?.let { json.put("buildingId", it) }
    saleId?.let { json.put("saleId", it) }
    json.put("deviceId", deviceId)
    json.put("deviceType", deviceType)
    json.put("koiosClient", koiosClient)
    return json
}

/**
 * Adds a "_client" section to a [JSONObject].
 *
 * @param client The [KoiosClient] to add.
 */
fun JSONObject.addClient(client: KoiosClient): JSONObject {
    // Any existing "_client" entry is replaced. The receiver itself is returned so calls can be
    // chained.
    put("_client", client.toJson())
    return this
}

/**
 * Converts a [KoiosField] to a human-readable string for analytics.
 *
 * - String, numeric, or boolean fields → "name=value"
 * - Date fields → "name=yyyy-MM-dd"
 * - List<String> / List<Int> → "name=item1,item2"
 * - Other types → empty string
 */
fun KoiosField.toAnalyticLabel(): String = when (type) {
    // The value is interpolated as is, so a null value gives "name=null". For example, name "beds"
    // with value 2 gives "beds=2".
    KoiosFieldType.STRING, KoiosFieldType.BOOLEAN, KoiosFieldType.INTEGER, KoiosFieldType.DECIMAL,
    KoiosFieldType.OBJECT, KoiosFieldType.NUMBER -> "$name=$value"
    // A value that is not a LocalDate gives "name=null", the same as a null value.
    KoiosFieldType.DATE -> "$name=${(value as? LocalDate)?.
        format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))}"
    // Only a Set value is joined. A List or null value gives "name=" with nothing after it. For
    // example, the set {"a","b"} under "tags" gives "tags=a,b".
    KoiosFieldType.LIST_STRING, KoiosFieldType.LIST_INTEGER ->
        "$name=${(value as? Set<*>)?.joinToString(",") ?: ""}"
    else -> ""
}

/**
 * Converts [BuildingModels.BuildingDetails] to a [ContactBoxInfo] for the given contact box placement.
 *
 * Maps listing category and total available rental units from [BuildingModels.BuildingDetails] to the
 * corresponding fields in [ContactBoxInfo].
 *
 * @param contactBoxId The identifier for this contact box placement.
 * @return [ContactBoxInfo] populated from this [BuildingModels.BuildingDetails] instance.
 */
fun BuildingModels.BuildingDetails.toContactBoxInfo(contactBoxId: String): ContactBoxInfo {
    // Adds availableCount over every bedroom-count group. For example, groups with 3 and 2 units
    // give 5. Missing inventory or a missing group list gives 0.
    val totalRentalUnits = rentalInventory?.availabilityByBedroomCount?.sumOf { it.availableCount } ?: 0
    // An empty title falls back to the address's pretty form. neighborhoodRentalsUrl is always set
    // to an empty string here.
    return ContactBoxInfo(
        contactBoxId = contactBoxId,
        buildingName = title.ifEmpty { address.prettyAddress },
        profileLink = managementCompanyUrl,
        listingCategory = listingCategory.rawValue,
        neighborhoodRentalsUrl = "",
        openRentalsCount = totalRentalUnits,
        areaId = area.id
    )
}

/**
 * Converts [KoiosContextContactFlow] to its JSON representation.
 */
fun KoiosContextContactFlow.toJsonObject(): JSONObject {
    // Uses the same client serializer as addClient, so "_client" has the same shape in both
    // payloads.
    val clientJson = client.toJson()

    // The viewer section exists only when a viewer is present. Its null values are dropped by put.
    val viewerJson = viewer?.let { v ->
        JSONObject().apply {
            put("name", v.name)
            put("phone", v.phone)
            put("email", v.email)
            put("isIndustryProfessional", v.isIndustryProfessional)
            put("isLoggedIn", v.isLoggedIn)
        }
    }

    // The area id is nested as {"id": areaId} under "area" rather than written as a flat key.
    val contactBoxJson = contactBoxInfo?.let { box ->
        JSONObject().apply {
            put("businessName", box.businessName)
            put("contactBoxId", box.contactBoxId)
            put("buildingName", box.buildingName)
            put("profileLink", box.profileLink)
            put("listingCategory", box.listingCategory)
            put("neighborhoodRentalsUrl", box.neighborhoodRentalsUrl)
            put("openRentalsCount", box.openRentalsCount)
            put("area", JSONObject().apply { put("id", box.areaId) })
        }
    }

    // The "expert" section carries only the contact id, nested under "contact".
    val expertJson = expert?.let { e ->
        JSONObject().apply {
            val contactObj = JSONObject().apply {
                put("id", e.contact.id)
            }
            put("contact", contactObj)
        }
    }

    // The same expert also produces a second, flatter "agentInfo" section with the display
    // details.
    val agentInfoJson = expert?.let { e ->
        JSONObject().apply {
            // The contact's photo is written under the key "profileUrl".
            put("profileUrl", e.contact.photo)
            put("businessName", e.contact.businessName)
            put("contactId", e.contact.id)
            // An unlicensed contact gets an empty description instead of a missing key.
            put("description", e.contact.license?.displayType ?: "")
            put("isPro", e.contact.isPro)
            put("name", e.contact.name)
            put("recentDealsCount", e.recentDealsCount)
            // buildingId is copied into agentInfo only when the client has one.
            client.buildingId?.let { put("buildingId", it) }
        }
    }

    // The top-level object is assembled here. buildingId appears both at the top level and inside
    // "_client". Every other optional section is added only when it was built or when its value is
    // non-null.
    return JSONObject().apply {
        put("_client", clientJson)
        client.buildingId?.let { put("buildingId", it) }
        viewerJson?.let { put("viewer", it) }
        contactBoxJson?.let { put("contactBoxInfo", it) }
        expertJson?.let { put("expert", it) }
        showBuildingPremiumPage?.let { put("showBuildingPremiumPage", it) }
        segment?.let { put("segment", it) }
        agentInfoJson?.let { put("agentInfo", it) }
        expertsApiUuid?.let { put("expertsApiUuid", it) }
        use_auth_token_for_opt_in?.let { put("use_auth_token_for_opt_in", it) }
    }
}
/**
 * Maps an API element to a UI element, returning null so callers can skip elements that cannot be
 * shown.
 */
fun KoiosApi.Element.toKoiosElement(): KoiosElement? {
    // A missing component type or config stops the mapping before any type lookup.
    val componentType = componentType ?: return null
    val config = config ?: return null
    // A component type value that fromValue does not map to one of the listed cases falls to the
    // else branch and yields null.
    return when (KoiosElementContentType.fromValue(componentType)) {
        KoiosElementContentType.BUTTON_CHECKBOX_INPUT -> {
            ButtonThemedCheckboxInput(config = config, field = field)
        }

        KoiosElementContentType.TYPOGRAPHY -> {
            Typography(config = config, field = field)
        }

        KoiosElementContentType.COMBOBOX_FIELD -> {
            ComboboxField(config = config, field = field)
        }

        KoiosElementContentType.BBS_CONTACT_BOX_CTA -> {
            BBSContactBoxCTA(config = config, field = field)
        }

        // The date, text, email and phone fields all share InputField and differ only by
        // inputFieldType.
        KoiosElementContentType.DATE_FIELD -> {
            InputField(config = config, inputFieldType = InputFieldType.DATE, field = field)
        }

        KoiosElementContentType.TEXT_FIELD -> {
            InputField(config = config, inputFieldType = InputFieldType.TEXT, field = field)
        }

        KoiosElementContentType.EMAIL_FIELD -> {
            InputField(config = config, inputFieldType = InputFieldType.EMAIL, field = field)
        }

        KoiosElementContentType.PHONE_FIELD -> {
            InputField(config = config, inputFieldType = InputFieldType.PHONE, field = field)
        }
        KoiosElementContentType.EXPANDABLE_TEXT_AREA_FIELD -> {
            ExpandableTextAreaField(config = config, field = field)
        }
        KoiosElementContentType.TEXT_AREA_FIELD -> {
            TextAreaField(config = config, field = field)
        }
        KoiosElementContentType.HIDDEN_COOKIE_FIELD -> {
            HiddenCookieField(config = config, field = field)
        }
        KoiosElementContentType.HIDDEN_FIELD -> {
            // HiddenField is built from the field alone, yet a null config still returns null at
            // the earlier check.
            HiddenField(field = field)
        }
        KoiosElementContentType.HORIZONTAL_RULE -> {
            HorizontalRule(config = config, field = field)
        }
        KoiosElementContentType.CONTACT_BOX_DISCLAIMER -> {
            ContactBoxDisclaimer(config = config, field = field)
        }
        KoiosElementContentType.CONFIRMATION_HEADER -> {
            ConfirmationHeader(config = config, field = field)
        }
        KoiosElementContentType.LEASING_TEAM -> {
            LeasingTeam(config = config, field = field)
        }
        KoiosElementContentType.SALE_TEAM -> {
            SaleTeam(config = config, field = field)
        }
        KoiosElementContentType.OFFICE_INFO -> {
            OfficeInfo(config = config, field = field)
        }
        KoiosElementContentType.EXPERT_AGENT_CARD -> {
            ExpertAgentCard(config = config, field = field)
        }
        // Every other case passes both config and field to its element's constructor.
        KoiosElementContentType.RADIO_BUTTON_GROUP -> {
            RadioButtonGroup(config = config, field = field)
        }
        else -> {
            // Unsupported element type, skip it.
            null
        }
    }
}

/**
 * Matching is exact and case-sensitive, so "Next" or " next" gives OPERATION_UNSPECIFIED.
 */
fun String.toKoiosStepOperation(): KoiosStepOperation = when (this) {
    "previous" -> KoiosStepOperation.PREVIOUS
    "update" -> KoiosStepOperation.UPDATE
    "next" -> KoiosStepOperation.NEXT
    else -> KoiosStepOperation.OPERATION_UNSPECIFIED
}
