// Part of the stand-in for the app's servers (see StubServer.kt): the data set (data.json) and
// what changes while the server runs (users, tokens, saved and hidden items, folders, requests).
// Each record is completed on loading with the fields that follow from others (addresses, links,
// photo URLs, counts), so that the executor can take plain fields by name.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Obj = MutableMap<String, Any?>

/** The time now as the services write it, e.g. 2026-12-15T20:45:00Z, with its seconds even when they are 00 (the app's parser needs them). */
internal fun now(): String = OffsetDateTime.now().withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

@Suppress("UNCHECKED_CAST")
class DataSet(val base: String) {
    val root: Obj = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        .fromJson(DataSet::class.java.getResourceAsStream("data.json")!!.reader(), Map::class.java) as Obj

    val possibleTypes = root["possible_types"] as Map<String, List<String>>
    val amenityTitles = root["amenity_titles"] as Map<String, String>
    val searchOptions = root["search_options"] as Obj
    val areas = list("areas")
    val agents = list("agents")
    val buildings = list("buildings")
    val communities = list("communities")
    val listings = list("listings")
    val users = list("users")

    /** token -> user id, for the tokens that login and register hand out */
    val tokens = mutableMapOf<String, String>()
    /** contact, question and tour requests, as sent */
    val requests = mutableListOf<Map<String, Any?>>()
    val tours = mutableListOf<Obj>()
    val trackingEvents = mutableListOf<Any?>()
    val conversations = mutableListOf<Obj>()
    /** the devices registered for push, by push token */
    val devices = mutableMapOf<String, Map<String, Any?>>()
    /** the page flows (server-driven forms) started and not finished, by id */
    val pageflows = mutableMapOf<String, Obj>()
    private var nextId = 10000

    init {
        for (area in areas) {
            area["__typename"] = "Area"
            area["value"] = area["id"]
            area["is_rental_only"] = false
            area["children"] = areas.filter { it["parent_id"] == area["id"] }
            area["map_coordinates"] = mapOf("__typename" to "MapCoordinates", "encoded_boundary" to boundary(area))
            area["boundary_encoded_points_string"] = boundary(area)
        }
        for (agent in agents) {
            agent["__typename"] = "Contact"
            val license = agent["license"] as Obj
            license["__typename"] = "License"
            license["full_business_address"] = listOfNotNull(license["business_address_1"], license["business_address_2"],
                "${license["business_city"]}, ${license["business_state"]} ${license["business_zip"]}").joinToString(", ")
            agent["full_business_address"] = license["full_business_address"]
            agent["display_name"] = agent["name"]
            agent["user_id"] = agent["id"]
            agent["phone"] = agent["primary_phone"]
            agent["photo_uri"] = photo(agent["photo"])
            agent["image"] = mapOf("__typename" to "Image", "url" to photo(agent["photo"]))
            agent["business_url"] = "${base}agents/${agent["id"]}"
            agent["profile"] = mapOf("__typename" to "AgentProfile", "id" to agent["id"], "url" to "${base}profile/${agent["id"]}")
            agent["source_group"] = mapOf("__typename" to "SourceGroup", "label" to agent["business_name"], "logo_url" to photo("logo-${agent["id"]}"))
        }
        for (building in buildings) {
            building["__typename"] = "Building"
            val area = area(building["area_id"] as String)!!
            building["address"] = mapOf("__typename" to "Address", "street" to building["street"], "unit" to null, "city" to building["city"],
                "state" to "NY", "zip" to building["zip"], "latitude" to building["lat"], "longitude" to building["lng"],
                "pretty_address" to building["street"]) // the street line: the app adds the city, state and zip
            building["area"] = area
            building["amenity_ids"] = building["amenities"]
            building["amenities"] = (building["amenities"] as List<String>).map { mapOf("__typename" to "Amenity", "id" to it, "title" to amenityTitles[it]) }
            building["building_type_info"] = mapOf("__typename" to "BuildingTypeInfo", "building_type" to building["building_type"], "title" to building["building_type_title"])
            building["listing_category"] = building["building_type"]
            building["subtitle"] = "${building["building_type_title"]} in ${area["name"]}"
            building["url"] = "${base}building/${building["id"]}"
            building["images"] = images(building["photos"])
            building["large_image_uri"] = photo((building["photos"] as List<*>).firstOrNull())
            building["medium_image_uri"] = building["large_image_uri"]
            building["small_image_uri"] = building["large_image_uri"]
            (building["nearby_subways"] as List<Obj>).forEach { it["__typename"] = "SubwayEntrance" }
            (building["nearby_schools"] as List<Obj>).forEach { school(it) }
            (building["managed_contacts"] as List<Obj>).forEach { it["__typename"] = "ManagedContact"; it["image_uri"] = photo(it["photo"]) }
            building["community"] = null
        }
        for (community in communities) {
            community["__typename"] = "Community"
            community["area"] = area(community["area_id"] as String)
            community["buildings"] = (community["building_ids"] as List<String>).map { building(it)!! }
            community["images"] = images(community["photos"])
            community["url"] = "${base}community/${community["id"]}"
            (community["contacts"] as List<Obj>).forEach { it["__typename"] = "ManagedContact"; it["image_uri"] = photo(it["photo"]) }
            community["latitude"] = (community["buildings"] as List<Obj>).first()["lat"]
            community["longitude"] = (community["buildings"] as List<Obj>).first()["lng"]
            val ids = (community["buildings"] as List<Obj>).flatMap { it["amenity_ids"] as List<*> }.distinct()
            fun group(vararg names: String) = ids.filter { it in names }.map { mapOf("__typename" to "CommunityAmenity", "name" to it, "label" to amenityTitles[it], "tooltip" to null) }
            community["amenities"] = mapOf("__typename" to "CommunityAmenities", "main" to group("doorman", "elevator", "gym", "laundry", "parking", "pets"),
                "building_amenities" to group("bike_room", "storage", "roof_deck"), "outdoor_space" to group("garden", "roof_deck"), "coop" to emptyList<Any?>())
            (community["nearby_subways"] as List<Obj>).forEach { it["__typename"] = "SubwayEntrance" }
            (community["schools"] as List<Obj>).forEach { school(it) }
            (community["buildings"] as List<Obj>).forEach { it["community"] = community }
            community["medium_image_uri"] = photo((community["photos"] as List<*>).first())
            community["small_image_uri"] = community["medium_image_uri"]
            community["building_count"] = (community["buildings"] as List<*>).size
            community["units_total"] = (community["buildings"] as List<Obj>).sumOf { it["residential_unit_count"] as Long }
            community["year_built"] = (community["buildings"] as List<Obj>).minOf { it["year_built"] as Long }
        }
        for (listing in listings) {
            val building = building(listing["building_id"] as String)!!
            val address = building["address"] as Map<String, Any?>
            val unit = listing["unit"] as String
            val rental = listing["__typename"] == "Rental"
            listing["building"] = building
            listing["area"] = building["area"]
            listing["address"] = address + mapOf("unit" to unit)
            listing["title_with_unit"] = if (unit.isEmpty()) building["street"] else "${building["street"]} #$unit"
            listing["url"] = "${base}${if (rental) "rental" else "sale"}/${listing["id"]}"
            listing["quick_url"] = listing["url"]
            listing["contacts"] = (listing["contact_ids"] as List<String>).map { agent(it)!! }
            listing["license"] = (listing["contacts"] as List<Obj>).first()["license"]
            listing["unit_type_label"] = mapOf("rental" to "Rental unit", "house" to "House", "condo" to "Condo", "coop" to "Co-op",
                "condop" to "Condop", "townhouse" to "Townhouse")[listing["unit_type"]]
            listing["status_date"] = "${listing["sold_at"] ?: listing["listed_at"]}T09:00:00-05:00" // a closed listing's status dates from its closing
            listing["days_on_market"] = ChronoUnit.DAYS.between(LocalDate.parse(listing["listed_at"] as String), (listing["sold_at"] as String?)?.let { LocalDate.parse(it) } ?: LocalDate.now())
            listing["images"] = images(listing["photos"])
            listing["floorplans"] = images(listing["floorplans"])
            listing["large_image_uri"] = photo((listing["photos"] as List<*>).firstOrNull())
            listing["medium_image_uri"] = listing["large_image_uri"]
            listing["small_image_uri"] = listing["large_image_uri"]
            listing["property"] = mapOf("__typename" to "Property", "id" to "${building["id"]}-$unit") // the unit, as home claims and Building.properties name it
            listing["source"] = "agent"
            listing["interesting_changes"] = emptyList<Any?>()
            listing["video_links"] = emptyList<Any?>()
            listing["home_tour_3d"] = null
            listing["opaque"] = "0"
            listing["source_group_label"] = (listing["contacts"] as List<Obj>).first()["business_name"]
            listing["ppsf"] = Search.num(listing["listed_price"]) / Search.num(listing["size_sqft"]).coerceAtLeast(1.0)
            (listing["open_houses"] as List<Obj>).forEach { it["__typename"] = "OpenHouse"; it["public_streaming_url"] = null }
            (listing["closing"] as Obj?)?.let { closing ->
                closing["__typename"] = "Closing"
                (closing["buyers_agents"] as List<Obj>).forEach { it["__typename"] = "BuyersAgent"; it["photo_uri"] = photo(it["photo"]) }
            }
            (listing["concessions_lease"] as Obj?)?.set("__typename", "ConcessionsLease")
            if (!rental) listing["estimated_monthly_payment"] = monthlyPayment(listing)
            val agent = (listing["contacts"] as List<Obj>).first()
            val time = { d: Any? -> (d as String?)?.let { "${it}T09:00:00-05:00" } }
            listing["created_at"] = time(listing["listed_at"])
            listing["closed_at"] = time(listing["sold_at"])
            listing["source_group_id"] = agent["id"]
            listing["sourceuri"] = listing["url"]
            listing["twilio_number"] = null
            listing["unit_type_desc"] = listing["unit_type_label"]
            listing["price_per_sqft"] = (listing["ppsf"] as Double).toInt()
            listing["is_land_lease"] = building["is_land_lease"] == true
            listing["fair_housing_voucher_eligible"] = rental && Search.num(listing["listed_price"]) <= 2700 + 400 * Search.num(listing["bedrooms"])
            (listing["open_houses"] as List<Obj>).forEach { it["registrations_count"] = 0 }
            (listing["closing"] as Obj?)?.let { c -> (c["buyers_agents"] as List<Obj>).forEach { it["primary_phone"] = it["phone"] } }
        }
        for (community in communities) {
            val mine = listings.filter { l -> (community["buildings"] as List<*>).any { it === l["building"] } }
            for ((kind, typename) in listOf("rentals" to "Rental", "sales" to "Sale")) {
                community["active_${kind}_count"] = mine.count { it["__typename"] == typename && it["status"] == "open" }
                community["previous_${kind}_count"] = mine.count { it["__typename"] == typename && it["status"] != "open" }
                for ((prefix, open) in listOf("active" to true, "previous" to false)) community["${prefix}_${kind}_ppsf"] =
                    mine.filter { it["__typename"] == typename && (it["status"] == "open") == open }.map { it["ppsf"] as Double }.average().takeUnless { it.isNaN() }?.toInt() ?: 0
            }
            community["rentals"] = mine.filter { it["__typename"] == "Rental" && it["status"] == "open" }
            community["sales"] = mine.filter { it["__typename"] == "Sale" && it["status"] == "open" }
        }
        for (building in buildings) {
            val mine = listings.filter { it["building_id"] == building["id"] }
            for (kind in listOf("rentals" to "Rental", "sales" to "Sale")) {
                for (status in listOf("open", "in_contract", "sold")) {
                    val these = mine.filter { it["__typename"] == kind.second && it["status"] == status }
                    val name = mapOf("open" to "open", "in_contract" to "pending", "sold" to "closed")[status]
                    building["${name}_${kind.first}_count"] = these.size
                    building["${name}_${kind.first}_ppsf"] = these.map { it["ppsf"] as Double }.average().takeUnless { it.isNaN() }?.toInt() ?: 0
                }
                building["active_${kind.first}"] = mine.filter { it["__typename"] == kind.second && it["status"] == "open" }
            }
            building["active_listings_count"] = mine.count { it["status"] == "open" }
            building["active_sales_count"] = building["open_sales_count"]
            building["video_links"] = emptyList<Any?>()
            building["show_building_premium_page"] = building["show_building_premium_page"] == true
            building["nearby_buildings"] = buildings.filter { it !== building && (it["area"] as Obj)["parent_id"] == (building["area"] as Obj)["parent_id"] }
        }
        // a unit's other listings are its related (past) listings, and its price history runs over them all, each event naming its listing
        for (listing in listings) {
            val unit = listings.filter { it["building"] === listing["building"] && it["unit"] == listing["unit"] && it["__typename"] == listing["__typename"] }
            listing["related_listings"] = unit.filter { it !== listing }.map {
                mapOf("__typename" to "RelatedListing", "id" to it["id"], "listed_at" to it["created_at"], "listed_price" to it["listed_price"],
                    "images" to (it["images"] as List<Map<String, Any?>>).map { i -> mapOf("__typename" to "ListingImage", "small_url" to i["url"], "large_url" to i["url"]) })
            }
            listing["price_histories"] = unit.flatMap { priceHistory(it) }
        }
        for (user in users) completeUser(user)
    }

    private fun list(name: String) = root[name] as MutableList<Obj>

    /**
     * A listing's events (ListingPriceEvent names): listed, then sold or rented once closed, each by the listing's brokerage,
     * and the closing with its price, which the app reads (and folds into a sale's sold event, "Sold: <brokerage>").
     */
    private fun priceHistory(listing: Obj): List<Map<String, Any?>> {
        val label = listing["source_group_label"]
        fun event(date: Any?, event: String, description: String, price: Any?) = mapOf("__typename" to "PriceHistory", "date" to "${date}T09:00:00-05:00",
            "event" to event, "description" to description, "listing_id" to listing["id"], "price" to price, "source_group_label" to label, "url" to listing["url"])
        val closed = if (listing["__typename"] == "Rental") "RENTED" to "Rented by $label" else "SOLD" to "$label"
        return listOf(event(listing["listed_at"], "LISTED", "Listed by $label", listing["listed_price"])) + listing["sold_at"]?.let {
            listOf(event(it, closed.first, closed.second, listing["sold_price"]), event(it, "CLOSING", "Closing recorded", listing["sold_price"]))
        }.orEmpty()
    }

    /** A school's grades come as a range ("PK-5"); the GraphQL School lists them one by one. */
    private fun school(school: Obj) {
        if (school["__typename"] != null) return
        val order = listOf("PK", "K") + (1..12).map { it.toString() }
        val (from, to) = (school["grades"] as String).split('-')
        school["__typename"] = "School"
        school["grades_range"] = school["grades"]
        school["grades"] = order.subList(order.indexOf(from), order.indexOf(to) + 1)
    }

    fun area(id: String?) = areas.firstOrNull { it["id"] == id }
    fun agent(id: String?) = agents.firstOrNull { it["id"] == id }
    fun building(id: String?) = buildings.firstOrNull { it["id"] == id }
    fun community(id: String?) = communities.firstOrNull { it["id"] == id }
    fun listing(id: String?, typename: String? = null) = listings.firstOrNull { it["id"] == id && (typename == null || it["__typename"] == typename) }
    fun user(email: String?) = users.firstOrNull { email != null && (it["email"] as String?).equals(email, ignoreCase = true) }
    /** True for an email address: a name, '@' and a domain with a dot. */
    fun isEmail(text: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(text)
    fun userOfToken(token: String?) = tokens[token]?.let { id -> users.firstOrNull { it["id"] == id } }

    /** Any item by its type (Rental, Sale, Building, Community; lower case and plural accepted) and id. */
    fun item(type: String, id: String): Obj? = when (type.lowercase().removeSuffix("s")) {
        "rental" -> listing(id, "Rental")
        "sale" -> listing(id, "Sale")
        "listing" -> listing(id)
        "building" -> building(id)
        "community" -> community(id)
        else -> null
    }

    /** True when area [id] is [wanted] or, with [withChildren], lies inside it. */
    fun inArea(id: String?, wanted: String, withChildren: Boolean): Boolean {
        var area = area(id)
        while (area != null) {
            if (area["id"] == wanted) return true
            if (!withChildren) return false
            area = area(area["parent_id"] as String?)
        }
        return false
    }

    fun photo(key: Any?): String? = key?.let { "${base}photos/$it.jpg" }

    private fun images(keys: Any?) = (keys as List<*>).map { mapOf("__typename" to "Image", "id" to it, "key" to it, "url" to photo(it)) }

    fun newId(): String = (nextId++).toString()

    /** A login token of the v5 shape: 20 characters, the length by which the app knows a v5 session. */
    fun newToken(user: Obj): String = UUID.randomUUID().toString().replace("-", "").take(20).also { tokens[it] = user["id"] as String }

    fun completeUser(user: Obj) {
        user["__typename"] = "User"
        for (key in listOf("saved", "hidden", "folders", "searches")) if (user[key] == null) user[key] = mutableListOf<Obj>()
        // every user, an anonymous one too, has the default folder
        (user["folders"] as MutableList<Obj>).let { if (it.isEmpty()) it += mutableMapOf<String, Any?>("id" to newId(), "name" to "Saved", "created_at" to
            java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) }
        if (user["profile"] == null) user["profile"] = mutableMapOf<String, Any?>()
        user.putIfAbsent("is_admin", false)
        user.putIfAbsent("is_industry_professional", false)
        user.putIfAbsent("notification_preferences", mutableListOf(
            mutableMapOf("__typename" to "NotificationPreference", "type" to "personalized_recommendation_rental_push", "status" to "enabled"),
            mutableMapOf("__typename" to "NotificationPreference", "type" to "personalized_recommendation_sale_push", "status" to "enabled")))
        user.putIfAbsent("inferred_search_push", true)
        user.putIfAbsent("activity", mutableMapOf<String, Any?>())
        user.putIfAbsent("medium_unsubscribes", mutableListOf<Any?>())
        user.putIfAbsent("topic_roundups", mutableListOf("SAVED_SEARCHES", "SAVED_LISTINGS"))
    }

    /** A 30-year loan at 6.5% on 80% of the price, plus monthly charges and taxes. */
    private fun monthlyPayment(listing: Map<String, Any?>): Int {
        val loan = Search.num(listing["listed_price"]) * 0.8
        val r = 0.065 / 12
        val payment = loan * r / (1 - Math.pow(1 + r, -360.0))
        return (payment + Search.num(listing["maintenance"]) + Search.num(listing["common_charges"]) + Search.num(listing["taxes"])).toInt()
    }

    /** The area's bounding box as an encoded polyline (the format of the maps library). */
    private fun boundary(area: Map<String, Any?>): String {
        val b = (area["bounds"] as List<*>).map { (it as Number).toDouble() }
        val points = listOf(b[0] to b[1], b[2] to b[1], b[2] to b[3], b[0] to b[3], b[0] to b[1])
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for ((lat, lng) in points) {
            val la = Math.round(lat * 1e5)
            val ln = Math.round(lng * 1e5)
            for (delta in listOf(la - lastLat, ln - lastLng)) {
                var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                out.append((v + 63).toInt().toChar())
            }
            lastLat = la
            lastLng = ln
        }
        return out.toString()
    }
}
