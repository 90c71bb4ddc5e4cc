// Part of the stand-in for the app's servers (see StubServer.kt): the v4 REST API. The app's REST
// client (util.api.SEApi) POSTs a JSON object of parameters to <base><path> and sends the login
// token as the Authorization header; a failure is a 4xx status with {"code", "message"}. Each
// answer has the JSON shape that the util.api models parse. RestClient's oauth/token is here too, and
// Google's distance matrix (maps/api/distancematrix/json), which the commute times ask.
package stubs.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Answers each request by merging the query parameters with the JSON body into p, with body keys
 * winning, and then dispatching on the path with its slashes trimmed. A Failure or
 * GraphQLException thrown anywhere below becomes its status code with a code and message body; any
 * other answer is 200. The JSON builders read DataSet's item maps and the session user's map, and
 * the write routes change those same maps (saved, hidden, viewed, recent searches, requests,
 * tokens), so later requests see the change. Every handle call replaces p and all helpers read it,
 * so one instance holds only one request's parameters at a time.
 */
@Suppress("UNCHECKED_CAST")
class Rest(private val data: DataSet, private val user: Obj?) {
    private val search = Search(data)
    private lateinit var p: Map<String, Any?>

    private class Failure(val status: Int, message: String) : RuntimeException(message)

    /** Answers one REST request: status code and JSON body. */
    fun handle(method: String, path: String, params: Map<String, String>, body: Any?, token: String?): Pair<Int, Any?> {
        p = params + (body as? Map<String, Any?> ?: emptyMap())
        return try {
            200 to route(path.trim('/'), token)
        } catch (e: Failure) {
            e.status to mapOf("code" to e.status, "message" to e.message, "error" to e.message)
        } catch (e: GraphQLException) {
            val status = when (e.type) { "not_logged_in" -> 401; "not_found" -> 404; "not_authorized" -> 403; else -> 422 }
            status to mapOf("code" to status, "message" to e.message, "error" to e.message)
        }
    }

    private fun route(path: String, token: String?): Any? = when (path) {
        "settings" -> settings()
        "user/login" -> {
            val u = data.user(str("login"))
            if (u == null || u["password"] == null || u["password"] != str("password")) throw Failure(401, "Invalid email or password")
            userJson(u, data.newToken(u))
        }
        "user/register" -> {
            val email = str("email")?.trim().orEmpty()
            if (!data.isEmail(email)) throw Failure(422, "Enter a valid email address")
            if (str("password").isNullOrEmpty()) throw Failure(422, "Enter a password")
            if (data.user(email) != null) throw Failure(409, "Email is already in use by another account")
            // a zero-registration user (the session's) gets the email and password and keeps what it saved
            val u = user?.takeIf { it["is_zeroreg"] == true }?.apply { this["email"] = email; this["password"] = str("password"); this["name"] = email.substringBefore('@'); remove("is_zeroreg") }
                ?: newUser(email, str("password"))
            userJson(u, data.newToken(u))
        }
        // an anonymous user is named by a UUID and has a placeholder address, which is how the app tells it from a registered one
        "user/zeroreg" -> newUser("${java.util.UUID.randomUUID()}@users.placeholder.example", null).let { it["is_zeroreg"] = true; userJson(it, data.newToken(it)) }
        "user/convert_token" -> signedIn().let { userJson(it, data.newToken(it)) }
        "user/masquerade" -> {
            if (signedIn()["is_admin"] != true) throw Failure(403, "Not allowed")
            (data.user(str("login")) ?: throw Failure(404, "No such user")).let { userJson(it, data.newToken(it)) }
        }
        "user/logout" -> { data.tokens.remove(token); emptyMap<String, Any?>() }
        "user/check_password" -> {
            val u = data.user(str("email"))
            if (u == null || u["password"] == null || u["password"] != str("password")) throw Failure(401, "Invalid email or password")
            oauth(u)
        }
        "user/verify_code" -> {
            val sent = data.requests.lastOrNull { it["kind"] == "verification_email" && (it["email"] as String).equals(str("email"), true) }
            if (sent == null || sent["code"] != str("code")) throw Failure(401, "The code is not right")
            oauth(data.user(str("email")) ?: newUser(str("email"), null))
        }
        "user/check_email" -> mapOf("agent" to data.agents.any { (it["email"] as String).equals(str("email"), true) })
        "user/blacklist", "user/unblacklist" -> { signedIn()["is_blacklisted_email"] = path == "user/blacklist"; emptyMap<String, Any?>() }
        "devices/update", "events" -> { data.trackingEvents += mapOf("path" to path) + p; emptyMap<String, Any?>() }
        "folders" -> folders()
        "folders/entries" -> {
            val folder = (signedIn()["folders"] as List<Obj>).firstOrNull { it["id"] == str("folder_id") } ?: throw Failure(404, "No such folder")
            folderJson(folder, str("entry_type"), str("sort"))
        }
        "folders/excluded_counts" -> {
            val hidden = signedIn()["hidden"] as List<Obj>
            val counts = listOf("Sale", "Rental", "Building").associateWith { t -> hidden.count { it["type"] == t } }
            mapOf("buildings_count" to counts["Building"], "listings_count" to counts["Sale"]!! + counts["Rental"]!!, "sales_count" to counts["Sale"],
                "rentals_count" to counts["Rental"], "combined_count" to hidden.size)
        }
        "dwellings/exclude", "dwellings/unexclude" -> {
            val item = dwelling(str("type"), str("id"))
            val hidden = signedIn()["hidden"] as MutableList<Obj>
            hidden.removeAll { it["type"] == item["__typename"] && it["id"] == item["id"] }
            if (path == "dwellings/exclude") hidden += mutableMapOf("type" to item["__typename"], "id" to item["id"], "created_at" to localNow())
            emptyMap<String, Any?>()
        }
        "dwellings/details" -> {
            val item = dwelling(str("type"), str("id"))
            user?.let { u ->
                val viewed = u.getOrPut("viewed") { mutableListOf<Obj>() } as MutableList<Obj>
                viewed.removeAll { it["type"] == item["__typename"] && it["id"] == item["id"] }
                viewed.add(0, mutableMapOf("type" to item["__typename"], "id" to item["id"]))
            }
            dwellingJson(item, true)
        }
        "dwellings/contacts" -> {
            val item = dwelling(str("type"), str("id"))
            mapOf("managed_building_contacts" to ((if (item["__typename"] == "Community") item["contacts"] else item["managed_contacts"]) as List<Obj>?).orEmpty().map { managedJson(it) })
        }
        "agents/details" -> {
            val agent = data.agent(str("id")) ?: throw Failure(404, "No such agent")
            val mine = data.listings.filter { agent["id"] in (it["contact_ids"] as List<*>) && it["status"] == "open" }
            agentJson(agent) + mapOf("active_sales" to mine.filter { it["__typename"] == "Sale" }.map { listingJson(it) },
                "active_rentals" to mine.filter { it["__typename"] == "Rental" }.map { listingJson(it) })
        }
        "deeplink" -> deepLink(str("url").orEmpty(), p["details"] == true)
        "search" -> searchResult()
        "search/stats" -> mapOf("count" to found().size)
        "recent_activity" -> recentActivity()
        "recent_searches" -> mapOf("searches" to if (p["quick"] == true) quickSearches() else
            (user?.get("recent_searches") as List<Obj>?).orEmpty().filter { str("context").isNullOrEmpty() || it["listing_class"] == str("context") }.map { searchJson(it) })
        "home/listings" -> mapOf("listings" to visible(if (str("context") == "Rentals") "Rental" else "Sale").sortedByDescending { it["is_featured"] == true }.take(10).map { listingJson(it) })
        "home/buildings" -> {
            val kind = if (str("context") == "Rentals") "Rental" else "Sale"
            mapOf("buildings" to data.buildings.filter { b -> visible(kind).any { it["building"] === b } }.map { buildingJson(it, false) })
        }
        "guides" -> mapOf("guides" to (data.root["guides"] as List<Obj>).filter { it["context"] == str("context") }
            .map { mapOf("title" to it["title"], "subtitle" to it["subtitle"], "image" to data.photo(it["image"]), "url" to data.base + it["path"]) })
        "neighborhood_guides" -> mapOf("guides" to data.areas.filter { it["level"] == 2L }.map { neighborhoodGuide(it) })
        "neighborhood_guides/details" -> neighborhoodGuide(data.areas.firstOrNull { (it["name"] as String).equals(str("area_name"), true) } ?: throw Failure(404, "No such neighborhood"))
        "latest_stories" -> mapOf("stories" to (data.root["stories"] as List<Obj>).map {
            mapOf("category" to listOf(it["category"]), "title" to it["title"], "featuredImage" to data.photo(it["image"]), "link" to data.base + it["path"])
        })
        "contact/agents", "contact/opaque" -> contact(path)
        "contacts" -> contactedList()
        "oauth/token" -> {
            // The refresh token is the only parameter read here. An OAuth 2.0 token endpoint also
            // requires grant_type and answers an unknown refresh token with status 400 and error
            // "invalid_grant". This stub answers 401 instead and puts that word in both message
            // and error.
            val u = data.userOfToken(str("refresh_token")) ?: throw Failure(401, "invalid_grant")
            data.tokens.remove(str("refresh_token"))
            oauth(u)
        }
        "maps/api/distancematrix/json" -> distanceMatrix()
        else -> throw Failure(404, "No such path: $path")
    }

    // --- parameters, users

    private fun str(key: String): String? = p[key]?.let { if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString() }

    private fun signedIn(): Obj = user ?: throw Failure(401, "You must be logged in")

    private fun localNow() = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun newUser(email: String?, password: String?): Obj {
        val u = mutableMapOf<String, Any?>("id" to data.newId(), "email" to email, "password" to password, "name" to email?.substringBefore('@'),
            "phone" to null, "created_at" to now())
        data.completeUser(u)
        data.users += u
        return u
    }

    private fun userJson(u: Obj, token: String?) = mapOf("id" to id(u["id"]), "user_id" to id(u["id"]), "email" to u["email"], "name" to u["name"],
        "phone" to u["phone"], "login_token" to token, "admin" to (u["is_admin"] == true), "pro" to false, "agent" to false, "manager" to false,
        "is_zeroreg" to (u["is_zeroreg"] == true), "is_blacklisted_email" to (u["is_blacklisted_email"] == true))

    /** The answer of the password and code checks: a token pair, as an OAuth token endpoint gives it, with the user. */
    private fun oauth(u: Obj): Map<String, Any?> {
        val token = data.newToken(u)
        return mapOf("access_token" to token, "refresh_token" to data.newToken(u), "token_type" to "Bearer", "expires_in" to 86400,
            "created_at" to System.currentTimeMillis() / 1000, "login_token" to token, "user" to userJson(u, token))
    }

    private fun id(v: Any?): Any? = (v as? String)?.toLongOrNull() ?: v

    // --- dwellings as the REST models read them

    private fun dwelling(type: String?, id: String?): Obj = data.item(type.orEmpty(), id.orEmpty()) ?: throw Failure(404, "No $type with id $id")

    private fun dwellingJson(item: Obj, deep: Boolean): Map<String, Any?> = when (item["__typename"]) {
        "Building" -> buildingJson(item, deep)
        "Community" -> communityJson(item, deep)
        else -> listingJson(item, deep)
    }

    private fun common(item: Map<String, Any?>): Map<String, Any?> {
        val area = item["area"] as Obj
        val hidden = (user?.get("hidden") as List<Obj>?)?.firstOrNull { it["type"] == item["__typename"] && it["id"] == item["id"] }
        val contacted = data.requests.lastOrNull { user != null && it["user_id"] == user["id"] && it["item_id"]?.toString() == item["id"] && it["kind"].toString().startsWith("contact") }
        return mapOf("id" to id(item["id"]), "url" to item["url"], "area_id" to id(area["id"]), "area_name" to area["name"],
            "small_image_uri" to item["small_image_uri"], "medium_image_uri" to item["medium_image_uri"],
            "images" to (item["images"] as List<Map<String, Any?>>).map { mapOf("url" to it["url"], "thumb_url" to it["url"]) },
            "is_featured" to (item["is_featured"] == true),
            "is_viewed" to ((user?.get("viewed") as List<Obj>?).orEmpty().any { it["type"] == item["__typename"] && it["id"] == item["id"] })) +
            (if (hidden != null) mapOf("excluded_date" to hidden["created_at"]) else emptyMap()) +
            (if (contacted != null) mapOf("last_contacted" to contactJson(contacted, false)) else emptyMap())
    }

    private fun stations(b: Map<String, Any?>) = (b["nearby_subways"] as List<Obj>).map { mapOf("station_name" to it["station_name"], "distance" to it["distance"], "routes" to it["routes"]) }

    private fun schools(b: Map<String, Any?>, list: String) = (b[list] as List<Obj>).mapIndexed { i, s ->
        mapOf("idstr" to "school-${b["id"]}-$i", "name" to s["name"], "title" to s["name"], "subtitle" to "Grades ${s["grades_range"]}", "details" to "Grades ${s["grades_range"]}",
            "area" to (b["area"] as Obj)["name"])
    }

    private fun amenities(ids: Any?) = (ids as List<String>).map { mapOf("name" to it, "label" to data.amenityTitles[it]) }

    /** The amenities that the pages show first, each with its icon: doorman, elevator, pets, in-unit laundry, land lease. */
    private fun mainAmenities(vararg ids: Any?) = amenities(ids.flatMap { it as List<*> }.distinct().filter { it in listOf("doorman", "elevator", "pets", "washer_dryer", "land_lease") })

    fun listingJson(l: Obj, deep: Boolean = false): Map<String, Any?> {
        val b = l["building"] as Obj
        val address = l["address"] as Map<String, Any?>
        val statuses = mapOf("open" to 1, "in_contract" to 2, "sold" to -2, "closed" to -1)
        val json = common(l) + mapOf("source" to l["source"], "source_label" to (l["contacts"] as List<Obj>).first()["business_name"],
            "building_id" to id(b["id"]), "title" to l["title_with_unit"], "clean_title" to l["title_with_unit"],
            "addr_street" to address["street"], "addr_unit" to address["unit"], "addr_hood" to (l["area"] as Obj)["name"], "addr_city" to address["city"],
            "addr_state" to address["state"], "addr_zip" to address["zip"], "addr_lat" to address["latitude"], "addr_lon" to address["longitude"],
            "price" to l["listed_price"], "size_sqft" to l["size_sqft"], "ppsf" to (l["ppsf"] as Double).toInt(), "bedrooms" to l["bedrooms"],
            "bathrooms" to l["bathrooms"], "half_baths" to l["half_baths"], "status_date" to l["status_date"], "unittype" to l["unit_type"],
            "unittype_label" to l["unit_type_label"], "status" to statuses[l["status"]], "description" to l["description"], "fresh" to (l["fresh"] == true),
            "is_sponsored" to false, "video_links" to emptyList<String>(), "no_fee" to (l["is_no_fee"] == true),
            "floorplans" to (l["floorplans"] as List<Map<String, Any?>>).map { it["url"] },
            "upcoming_open_houses" to (l["open_houses"] as List<Obj>).map { mapOf("id" to id(it["id"]), "starts_at" to it["starts_at"], "ends_at" to it["ends_at"], "appointment_only" to it["is_by_appointment_only"]) },
            "contacts" to (l["contacts"] as List<Obj>).map { agentJson(it) }, "opaque" to 0, "furnished" to (l["is_furnished"] == true),
            "license" to licenseJson(l["license"] as Obj), "sale_type" to l["sale_type"], "sales_start_date" to l["sales_start_date"],
            "leasing_start_date" to l["leasing_start_date"], "new_development_paid" to false,
            // the monthly charges: a condo's common charges, a co-op's maintenance
            "facts" to mapOf("days_on_market" to l["days_on_market"], "monthly_payment" to l["estimated_monthly_payment"],
                "common_charges" to (Search.num(l["maintenance"]) + Search.num(l["common_charges"])).toInt(), "taxes" to l["taxes"], "available_at" to l["available_at"]),
            "interesting_changes" to emptyList<Any?>())
        val concession = l["concessions_lease"] as Obj?
        val extra = if (concession != null) mapOf("concession" to mapOf("free_months" to concession["free_months"], "lease_term" to concession["lease_term"]),
            "net_effective_price" to concession["net_effective_price"]) else emptyMap()
        if (!deep) return json + extra
        return json + extra + mapOf("building" to buildingJson(b, false), "transportation" to stations(b), "schools" to schools(b, "nearby_schools"),
            "amenities" to mapOf("main" to mainAmenities(l["amenities"], b["amenity_ids"]), "listing" to amenities(l["amenities"]), "building" to amenities(b["amenity_ids"])),
            "similar_listings" to data.listings.filter { it !== l && it["__typename"] == l["__typename"] && it["status"] == "open" && it["area"] == l["area"] }.map { listingJson(it) },
            "histories" to listOf(mapOf("date" to l["listed_at"], "type" to "listed", "price" to l["listed_price"], "description" to "Listed", "status" to "open")))
    }

    /** A licence as util.api.License reads it: the type a word, and no key for a missing part. */
    private fun licenseJson(license: Obj) = license.filterValues { it != null } - "__typename" + ("license_type" to (license["license_type"] as Map<*, *>)["label"])

    private fun buildingJson(b: Obj, deep: Boolean): Map<String, Any?> {
        val address = b["address"] as Map<String, Any?>
        val json = common(b) + mapOf("addr_street" to address["street"], "addr_hood" to (b["area"] as Obj)["name"], "addr_city" to address["city"],
            "addr_state" to address["state"], "addr_zip" to address["zip"], "addr_lat" to address["latitude"], "addr_lon" to address["longitude"],
            "title" to b["title"], "subtitle" to b["subtitle"], "description_full" to b["description"], "unittype" to b["building_type"],
            "unittype_label" to b["building_type_title"], "type_name" to b["building_classification"], "total_unit_count" to b["residential_unit_count"],
            "residential_unit_count" to b["residential_unit_count"], "floors" to b["floor_count"], "year_built" to b["year_built"], "docs_count" to b["documents_count"],
            "floorplans_count" to data.listings.count { it["building"] === b && (it["floorplans"] as List<*>).isNotEmpty() },
            "is_new_development" to b["is_new_development"], "sponsor_units_count" to b["sponsor_units_count"], "show_building_premium_page" to b["show_building_premium_page"]) +
            listOf("open", "pending", "closed").flatMap { s -> listOf("sales", "rentals").flatMap { k -> listOf("${s}_${k}_count" to b["${s}_${k}_count"], "${s}_${k}_ppsf" to b["${s}_${k}_ppsf"]) } } +
            mapOf("rentals_count" to b["open_rentals_count"], "sales_count" to b["open_sales_count"])
        if (!deep) return json
        val community = b["community"] as Obj?
        return json + mapOf("rentals" to (b["active_rentals"] as List<Obj>).map { listingJson(it) }, "sales" to (b["active_sales"] as List<Obj>).map { listingJson(it) },
            "nearby_buildings" to (b["nearby_buildings"] as List<Obj>).map { buildingJson(it, false) },
            "managed_building_contacts" to (b["managed_contacts"] as List<Obj>).map { managedJson(it) },
            "transportation" to stations(b), "schools" to schools(b, "nearby_schools"), "amenities" to mapOf("main" to mainAmenities(b["amenity_ids"]), "building" to amenities(b["amenity_ids"]))) +
            (if (community != null) mapOf("community" to communityJson(community, false)) else emptyMap())
    }

    private fun communityJson(c: Obj, deep: Boolean): Map<String, Any?> {
        val buildings = c["buildings"] as List<Obj>
        val mine = data.listings.filter { l -> buildings.any { it === l["building"] } }
        fun stats(kind: String, open: Boolean) = mine.filter { it["__typename"] == kind && (it["status"] == "open") == open }
        fun ppsf(l: List<Obj>) = l.map { it["ppsf"] as Double }.average().takeUnless { it.isNaN() }?.toInt() ?: 0
        val first = buildings.first()["address"] as Map<String, Any?>
        val json = common(c + mapOf("small_image_uri" to data.photo((c["photos"] as List<*>).first()), "medium_image_uri" to data.photo((c["photos"] as List<*>).first()))) +
            mapOf("name" to c["name"], "title" to c["name"], "description" to c["description"], "units_total" to buildings.sumOf { it["residential_unit_count"] as Long },
                "year_built" to buildings.minOf { it["year_built"] as Long }, "building_count" to buildings.size, "discussions_count" to 0,
                "latitude" to first["latitude"], "longitude" to first["longitude"],
                "active_rentals_count" to stats("Rental", true).size, "active_rentals_ppsf" to ppsf(stats("Rental", true)),
                "previous_rentals_count" to stats("Rental", false).size, "previous_rentals_ppsf" to ppsf(stats("Rental", false)),
                "active_sales_count" to stats("Sale", true).size, "active_sales_ppsf" to ppsf(stats("Sale", true)),
                "previous_sales_count" to stats("Sale", false).size, "previous_sales_ppsf" to ppsf(stats("Sale", false)))
        if (!deep) return json
        return json + mapOf("buildings" to buildings.map { buildingJson(it, false) }, "rentals" to stats("Rental", true).map { listingJson(it) },
            "sales" to stats("Sale", true).map { listingJson(it) }, "managed_building_contacts" to (c["contacts"] as List<Obj>).map { managedJson(it) },
            "transportation" to stations(c), "schools" to schools(c, "schools"))
    }

    private fun managedJson(m: Obj) = mapOf("id" to id(m["id"]), "building_name" to m["building_name"], "manager_name" to m["manager_name"], "image_uri" to m["image_uri"], "phone" to m["phone"])

    private fun agentJson(a: Obj) = mapOf("id" to id(a["id"]), "user_id" to id(a["id"]), "name" to a["name"], "email" to a["email"], "pro" to a["is_pro"],
        "display_license_type" to (a["license"] as Obj)["display_type"], "phone" to a["primary_phone"], "cell" to a["secondary_phone"],
        "source_group" to a["business_name"], "logo" to (a["source_group"] as Map<*, *>)["logo_url"], "small_image_uri" to a["photo_uri"], "agent" to true)

    // --- searches

    private fun context() = when (str("context")) { "Rental", "Rentals" -> "Rental"; "Building" -> "Building"; else -> "Sale" }

    private fun found(): List<Map<String, Any?>> {
        val hidden = (user?.get("hidden") as List<Obj>?).orEmpty()
        val notHidden = { it: Map<String, Any?> -> hidden.none { h -> h["type"] == it["__typename"] && h["id"] == it["id"] } }
        if (context() == "Building") {
            val listings = search.listings("Rental", str("criteria"), null) + search.listings("Sale", str("criteria"), null)
            return data.buildings.filter { b -> listings.any { it["building"] === b } || Regex("(?:^|\\|)area:([^|]*)").find(str("criteria").orEmpty())
                ?.groupValues?.get(1)?.split(',')?.any { data.inArea(b["area_id"] as String, it, true) } == true }.filter(notHidden)
        }
        return search.listings(context(), str("criteria"), str("sort")).filter(notHidden)
    }

    private fun searchResult(): Map<String, Any?> {
        val all = found()
        val limit = 20
        val page = (p["page"] as? Number)?.toInt()?.coerceAtLeast(1) ?: 1
        val items = all.drop((page - 1) * limit).take(limit)
        val record = mutableMapOf<String, Any?>("id" to data.newId(), "listing_class" to context(), "criteria" to str("criteria"), "name" to name(str("criteria"), context()))
        user?.let { u ->
            val recent = u.getOrPut("recent_searches") { mutableListOf<Obj>() } as MutableList<Obj>
            recent.removeAll { it["criteria"] == record["criteria"] && it["listing_class"] == record["listing_class"] }
            recent.add(0, record)
        }
        val areaIds = Regex("(?:^|\\|)area:([^|]*)").find(str("criteria").orEmpty())?.groupValues?.get(1)?.split(',').orEmpty()
        return mapOf("search_id" to id(record["id"]), "url" to "${data.base}search?criteria=${str("criteria")}", "criteria_params" to str("criteria"),
            "criteria_description" to describe(str("criteria")), "offset" to (page - 1) * limit, "limit" to limit, "count" to all.size, "order" to (str("sort") ?: "listed_desc"),
            "encoded_boundaries" to areaIds.mapNotNull { data.area(it)?.get("boundary_encoded_points_string") },
            "sales" to if (context() == "Sale") items.map { listingJson(it as Obj) } else emptyList(),
            "rentals" to if (context() == "Rental") items.map { listingJson(it as Obj) } else emptyList(),
            "buildings" to if (context() == "Building") items.map { buildingJson(it as Obj, false) } else emptyList())
    }

    /** A plain description of a criteria string, e.g. "in Upper West Side, 1 bed, up to $4,000" (with none: the whole site's area, any price): the app puts the listing class in front of it. */
    private fun describe(criteria: String?): String {
        val parts = mutableListOf<String>()
        for (c in criteria.orEmpty().split('|')) {
            when {
                c.startsWith("area:") -> parts += "in " + c.removePrefix("area:").split(',').mapNotNull { data.area(it)?.get("name") }.joinToString(", ")
                c.startsWith("beds") -> parts += c.removePrefix("beds").removePrefix(":").let {
                    when (it) { "0" -> "studio"; "1" -> "1 bed"; else -> if (it.startsWith(">=")) it.removePrefix(">=") + "+ beds" else "$it beds" }
                }
                c.startsWith("price:") -> c.removePrefix("price:").split('-').map { if (it.isEmpty()) it else "$%,d".format(it.toLong()) }.let { (a, b) ->
                    parts += if (a.isEmpty()) "up to $b" else if (b.isEmpty()) "from $a" else "$a to $b"
                }
                c == "no_fee:1" -> parts += "no fee"
            }
        }
        if (parts.isEmpty()) parts += listOf("in " + data.areas.first { it["level"] == 0L }["name"], "any price")
        return parts.joinToString(", ")
    }

    /** A search's name: its kind, then its description, e.g. "Rentals, in Upper West Side, 1 bed, up to $4,000". */
    private fun name(criteria: String?, kind: String) =
        (listOf(if (kind == "Rental") "Rentals" else if (kind == "Building") "Buildings" else "Sales") + describe(criteria)).joinToString(", ")

    private fun searchJson(s: Map<String, Any?>) = mapOf("search_id" to id(s["id"]), "item_listing_class" to s["listing_class"], "item_criteria" to s["criteria"],
        "site_id" to 1, "description" to (s["name"] ?: name(s["criteria"] as String?, s["listing_class"] as String)),
        "clean_title" to (s["name"] ?: name(s["criteria"] as String?, s["listing_class"] as String)),
        "clean_subtitle" to when (s["listing_class"]) { "Rental" -> "Rentals"; "Sale" -> "Sales"; else -> "Buildings" })

    /** The quick searches are one per neighborhood that has open listings of the context. */
    private fun quickSearches(): List<Map<String, Any?>> {
        val kind = context()
        return data.areas.filter { a -> a["level"] == 2L && visible(kind).any { data.inArea(((it["area"]) as Obj)["id"] as String, a["id"] as String, true) } }
            .map { searchJson(mapOf("id" to "0", "listing_class" to kind, "criteria" to "area:${it["id"]}|status:open", "name" to "${if (kind == "Rental") "Rentals" else "Sales"} in ${it["name"]}")) }
    }

    private fun visible(kind: String) = data.listings.filter { l ->
        l["__typename"] == kind && l["status"] == "open" && (user?.get("hidden") as List<Obj>?).orEmpty().none { it["type"] == kind && it["id"] == l["id"] }
    }

    private fun recentActivity(): Map<String, Any?> {
        val context = str("context").orEmpty()
        val offset = (p["offset"] as? Number)?.toInt() ?: 0
        val limit = (p["limit"] as? Number)?.toInt() ?: 20
        val items: List<Map<String, Any?>> = if (context == "searches") (user?.get("recent_searches") as List<Obj>?).orEmpty().map { mapOf("item_type" to "search", "object" to searchJson(it)) }
        else (user?.get("viewed") as List<Obj>?).orEmpty().mapNotNull { v -> data.item(v["type"] as String, v["id"] as String) }
            .filter { when (context) { "sales" -> it["__typename"] == "Sale"; "rentals" -> it["__typename"] == "Rental"; "buildings" -> it["__typename"] == "Building"; else -> it["__typename"] != "Building" } }
            .map { mapOf("item_type" to (it["__typename"] as String).lowercase(), "object" to dwellingJson(it, false)) }
        return mapOf("context" to context, "offset" to offset, "count" to items.size, "items" to items.drop(offset).take(limit))
    }

    private fun neighborhoodGuide(area: Obj): Map<String, Any?> {
        val here = data.listings.filter { data.inArea((it["area"] as Obj)["id"] as String, area["id"] as String, true) && it["status"] == "open" }
        fun median(kind: String, beds: Long?): Any? = here.filter { it["__typename"] == kind && (beds == null || it["bedrooms"] == beds) }
            .map { Search.num(it["listed_price"]) }.sorted().let { if (it.isEmpty()) null else it[it.size / 2] }
        val month = mapOf("median_asking_rent" to median("Rental", null), "median_asking_rent_studio" to median("Rental", 0), "median_asking_rent_1BR" to median("Rental", 1),
            "median_asking_rent_2BR" to median("Rental", 2), "median_asking_rent_3BR" to median("Rental", 3), "median_asking_price" to median("Sale", null),
            "median_asking_price_studio" to median("Sale", 0), "median_asking_price_1BR" to median("Sale", 1), "median_asking_price_2BR" to median("Sale", 2),
            "median_asking_price_3BR" to median("Sale", 3), "median_days_on_market" to here.map { Search.num(it["days_on_market"]) }.sorted().let { if (it.isEmpty()) null else it[it.size / 2] })
        val photos = here.mapNotNull { (it["images"] as List<Map<String, Any?>>).firstOrNull()?.get("url") }
        return mapOf("title" to area["name"], "subtitle" to "${here.size} open listings", "main_description" to (data.root["neighborhood_descriptions"] as Map<String, Any?>)[area["id"]],
            "featured_image" to photos.firstOrNull(), "images" to photos, "link" to "${data.base}neighborhoods/${area["id"]}",
            "borough" to data.area(area["parent_id"] as String?)?.get("name"), "area_id" to id(area["id"]),
            "market_data" to mapOf("monthly" to listOf(month.filterValues { it != null })))
    }

    /** Reads the app's own links (<base>rental/<id>, sale/, building/, community/, search?criteria=) into the item they name. */
    private fun deepLink(url: String, details: Boolean): Map<String, Any?> {
        val path = url.substringAfter("://").substringAfter('/').substringBefore('?').trim('/').split('/')
        if (path.firstOrNull() == "search") {
            val criteria = java.net.URLDecoder.decode(url.substringAfter("criteria=", "").substringBefore('&'), "UTF-8")
            return mapOf("item_type" to "search", "item_content" to searchJson(mapOf("id" to "0", "listing_class" to "Rental", "criteria" to criteria)))
        }
        val item = if (path.size == 2) data.item(path[0], path[1]) else null
        item ?: throw Failure(404, "This link names no page of the app")
        return mapOf("item_type" to (item["__typename"] as String).lowercase(), "item_content" to dwellingJson(item, details))
    }

    // --- Google's distance matrix

    /**
     * One origin and one destination ("lat,lng" each): the travel time is the straight-line distance, 1.3 times for the
     * streets, at the mode's speed (walking 5 km/h, bicycling 15, transit 20 plus 5 minutes' wait, driving 25).
     */
    private fun distanceMatrix(): Map<String, Any?> {
        // Google's service times routes over real streets, transit lines and traffic, but this
        // stub only scales the straight-line distance. It also never reads the key parameter that
        // Google's service requires.
        val speed = mapOf("walking" to 5.0, "bicycling" to 15.0, "transit" to 20.0, "driving" to 25.0)[str("mode") ?: "driving"]
        if (str("origins") == null || str("destinations") == null || speed == null)
            return mapOf("status" to "INVALID_REQUEST", "error_message" to "Give origins, destinations and a known mode", "rows" to emptyList<Any?>())
        // Only a "lat,lng" pair is understood. Google's service also geocodes addresses and place
        // IDs and accepts several points joined by '|', giving one row per origin. Here any text
        // that is not two numbers, such as a street address, yields a NOT_FOUND element, and the
        // answer always holds exactly one row with one element.
        fun point(s: String?) = s?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        val from = point(str("origins"))
        val to = point(str("destinations"))
        val element = if (from == null || to == null) mapOf("status" to "NOT_FOUND") else {
            val dLat = Math.toRadians(to[0] - from[0])
            val dLng = Math.toRadians(to[1] - from[1])
            val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.sin(dLng / 2).let { it * it }
            val km = 2 * 6371.0 * Math.asin(Math.sqrt(h)) * 1.3
            val minutes = Math.round(km / speed * 60 + if (str("mode") == "transit") 5 else 0).toInt().coerceAtLeast(1)
            val time = listOfNotNull((minutes / 60).takeIf { it > 0 }?.let { "$it hour${if (it > 1) "s" else ""}" },
                (minutes % 60).takeIf { it > 0 }?.let { "$it min${if (it > 1) "s" else ""}" }).joinToString(" ")
            // The units parameter is never read, so the text is always in miles, whereas Google's
            // service gives kilometres for units=metric. The value is in metres either way.
            mapOf("status" to "OK", "distance" to mapOf("text" to String.format(java.util.Locale.US, "%.1f mi", km / 1.609), "value" to Math.round(km * 1000)),
                "duration" to mapOf("text" to time, "value" to minutes * 60))
        }
        // The request strings are echoed back as the addresses, whereas Google's service returns
        // the addresses it resolved the points to.
        return mapOf("status" to "OK", "origin_addresses" to listOf(str("origins")), "destination_addresses" to listOf(str("destinations")),
            "rows" to listOf(mapOf("elements" to listOf(element))))
    }

    // --- settings

    private fun settings(): Map<String, Any?> {
        val o = data.searchOptions
        fun pairs(list: Any?) = (list as List<Map<String, Any?>>).map { mapOf("text" to (it["label"] ?: it["title"]), "value" to (it["query_builder_value"] ?: it["id"])) }
        fun amenityPairs(groups: Any?) = (groups as List<Map<String, Any?>>).flatMap { it["amenities"] as List<Map<String, Any?>> }.map { mapOf("text" to it["title"], "value" to it["id"]) }
        val areas = data.areas.map { a -> mapOf("id" to id(a["id"]), "value" to id(a["id"]), "name" to a["name"], "text" to a["name"], "level" to a["level"], "indent" to a["level"],
            "parent_id" to (id(a["parent_id"]) ?: 0), "parent" to (id(a["parent_id"]) ?: 0), "boundary_encoded_points_string" to a["boundary_encoded_points_string"],
            "subtitle" to (data.area(a["parent_id"] as String?)?.get("name") ?: "")) }
        fun options(kind: String) = mapOf(
            "price" to (if (kind == "rental") listOf(2000, 3000, 4000, 5000, 7500) else listOf(500000, 1000000, 2000000, 3000000)).map { mapOf("text" to "$%,d".format(it), "value" to it.toString()) },
            "sqft" to pairs(o["sqft"]), "open_house" to pairs(o["open_house_search_options"]), "pre_war" to pairs(o["pre_war"]),
            "maintenance" to pairs(o["tax_and_maintenance_amounts"]), "dict_amenities" to mapOf("listing" to amenityPairs(o["listing_amenity_groups"]),
                "building" to amenityPairs(o["building_amenity_groups"])), "transportation_options" to pairs(o["transportation_options"]),
            "new_developments" to pairs(o["new_development"]), "status" to pairs(o["${kind}_statuses"]), "v202101_baths" to pairs(o["baths"]),
            "v202101_type" to pairs(o["${kind}_unit_types"]), "v202101_highlighted_unit_amenities" to amenityPairs(o["listing_amenity_groups"]).take(3),
            "v202101_highlighted_building_amenities" to amenityPairs(o["building_amenity_groups"]).take(3), "v202101_amenities_helper_text" to emptyList<Any?>(),
            "mortgage_rates" to data.root["mortgage_rates"], "area" to areas)
        val nyc = data.area("1")!!["bounds"] as List<Double>
        return mapOf("site_options" to mapOf("id" to 1, "name" to "New York City", "short_name" to "NYC",
            "points" to listOf(listOf(nyc[0], nyc[1]), listOf(nyc[2], nyc[1]), listOf(nyc[2], nyc[3]), listOf(nyc[0], nyc[3]))),
            "sale_options" to options("sale"), "rental_options" to options("rental"), "building_options" to options("sale"), "is_canadian_ip" to (data.root["is_canadian_ip"] == true))
    }

    // --- folders

    private fun entryJson(s: Obj): Map<String, Any?>? {
        val u = signedIn()
        val type = s["type"] as String
        val obj = if (type == "Search") (u["searches"] as List<Obj>).firstOrNull { it["id"] == s["id"] }?.let { searchJson(it) }
            else data.item(type, s["id"] as String)?.let { dwellingJson(it, false) }
        return obj?.let { mapOf("id" to id(s["entry_id"]), "folder_id" to id(s["folder_id"]), "entry_type" to type.lowercase(), "note" to s["note"], "object" to it,
            "created_at" to s["created_at"], "unread_count" to 0, "user_image_urls" to emptyList<String>()) +
            (if (type == "Search") mapOf("label" to (u["searches"] as List<Obj>).first { it["id"] == s["id"] }["name"], "last_notified_at" to null,
                "oldest_unread_notification_date" to null, "push_updates" to (s["push_updates"] ?: "daily")) else emptyMap()) }
    }

    private fun folderJson(f: Obj, entryType: String? = null, sort: String? = null): Map<String, Any?> {
        var entries = (signedIn()["saved"] as List<Obj>).filter { it["folder_id"] == f["id"] && (entryType.isNullOrEmpty() || (it["type"] as String).lowercase() in
            (mapOf("listings" to listOf("rental", "sale"), "buildings" to listOf("building", "community"), "searches" to listOf("search"))[entryType] ?: listOf(entryType.removeSuffix("s")))) }
        entries = when (sort) {
            "price_asc", "price_desc" -> entries.sortedBy { data.item(it["type"] as String, it["id"] as String)?.get("listed_price")?.let { p -> Search.num(p) } ?: 0.0 }
                .let { if (sort == "price_desc") it.reversed() else it }
            else -> entries.sortedByDescending { it["created_at"] as String? }
        }
        val json = entries.mapNotNull { entryJson(it) }
        return mapOf("id" to id(f["id"]), "name" to f["name"], "created_at" to f["created_at"], "discarded" to 0, "count" to json.size, "entries" to json,
            "push_listings" to (f["push_listings"] ?: "instant"), "push_buildings" to (f["push_buildings"] ?: "daily"))
    }

    /** Applies the folder actions sent (save, discard, note), then answers the folders and each action's result. */
    private fun folders(): Map<String, Any?> {
        val u = signedIn()
        val saved = u["saved"] as MutableList<Obj>
        val results = LinkedHashMap<String, Boolean>()
        for (action in (p["actions"] as List<Map<String, Any?>>?).orEmpty()) {
            val a = action.mapValues { it.value?.toString() }
            val ok = when (a["action_type"]) {
                "save" -> {
                    val type = if (a["item_type"] == "search") "Search" else data.item(a["item_type"].orEmpty(), a["item_id"].orEmpty())?.get("__typename") as String?
                    var itemId = a["item_id"]
                    if (type == "Search" && (u["searches"] as List<Obj>).none { it["id"] == itemId }) {
                        itemId = data.newId()
                        (u["searches"] as MutableList<Obj>) += mutableMapOf("id" to itemId, "listing_class" to a["item_listing_class"], "criteria" to a["item_criteria"],
                            "name" to name(a["item_criteria"], a["item_listing_class"] ?: "Sale"))
                    }
                    if (type == null || (u["folders"] as List<Obj>).none { it["id"] == a["folder_id"] }) false
                    else if (saved.any { it["type"] == type && it["id"] == itemId && it["folder_id"] == a["folder_id"] }) true // already there: its entry and note stay
                    else {
                        saved.removeAll { it["type"] == type && it["id"] == itemId }
                        saved += mutableMapOf("type" to type, "id" to itemId, "folder_id" to a["folder_id"], "entry_id" to data.newId(), "note" to null,
                            "created_at" to now())
                        (u["hidden"] as MutableList<Obj>).removeAll { it["type"] == type && it["id"] == itemId }
                        true
                    }
                }
                "discard" -> saved.removeAll { it["entry_id"] == a["id"] }
                "note" -> saved.firstOrNull { it["entry_id"] == a["folder_id"] }?.let { it["note"] = a["note"]; true } ?: false
                "push_settings" -> (u["folders"] as List<Obj>).firstOrNull { it["id"] == a["folder_id"] }?.let { f ->
                    listOf("push_listings", "push_buildings").filter { a[it] != null }.all { k -> (a[k] in listOf("instant", "daily", "never")).also { ok -> if (ok) f[k] = a[k] } }
                } ?: false
                "push_updates" -> saved.firstOrNull { it["entry_id"] == a["id"] && it["type"] == "Search" && a["push_updates"] in listOf("daily", "never") }
                    ?.let { it["push_updates"] = a["push_updates"]; true } ?: false
                else -> false
            }
            a["action_key"]?.let { results[it] = ok }
        }
        val folders = (u["folders"] as List<Obj>).map { folderJson(it) }
        return mapOf("folder_groups" to listOf(mapOf("id" to 1, "name" to "My folders", "count" to folders.size, "folders" to folders)), "action_results" to results)
    }

    // --- contact

    private fun contact(path: String): Map<String, Any?> {
        if (!data.isEmail(str("email").orEmpty())) throw Failure(422, "Enter a valid email address")
        if (path == "contact/agents" && str("message").isNullOrBlank()) throw Failure(422, "Enter a message")
        val item = str("item_type")?.let { dwelling(it, str("item_id")) }
        val agents = (p["agent_ids"] as List<*>?).orEmpty().map { id -> data.agent(id.toString())
            ?: (item?.get("managed_contacts") as List<Obj>?)?.firstOrNull { it["id"] == id.toString() } ?: throw Failure(422, "No agent with id $id") }
            .ifEmpty { (item?.get("contacts") as List<Obj>?).orEmpty() }
        val record = p + mapOf("kind" to path.replace('/', '_'), "id" to data.newId(), "user_id" to user?.get("id"), "item_type" to str("item_type"),
            "item_id" to str("item_id"), "agent_ids" to agents.map { it["id"] }, "created_at" to now())
        data.requests += record
        return mapOf("success" to true, "message_id" to id(record["id"]))
    }

    private fun contactJson(r: Map<String, Any?>, withObject: Boolean): Map<String, Any?> {
        val item = (r["item_type"] as String?)?.let { data.item(it, r["item_id"] as String? ?: "") }
        return mapOf("id" to id(r["id"]), "created_at" to r["created_at"], "contact_type" to 1, "subject" to "About ${item?.get("title_with_unit") ?: item?.get("title") ?: "your listing"}",
            "body" to r["message"], "state" to "sent", "email" to r["email"], "object_id" to id(item?.get("id")), "object_type" to r["item_type"],
            "recipients" to ((r["agent_ids"] ?: listOfNotNull(r["contact_id"])) as List<*>).mapNotNull { data.agent(it as String) }.map { mapOf("receiver" to agentJson(it)) }) +
            (if (withObject && item != null) mapOf("object" to dwellingJson(item, false)) else emptyMap())
    }

    private fun contactedList(): Map<String, Any?> {
        val u = signedIn()
        val mine = data.requests.filter { it["user_id"] == u["id"] && (it["kind"] == "contact_agents" || it["kind"] == "contact_opaque") }.reversed()
        val offset = (p["offset"] as? Number)?.toInt() ?: 0
        val limit = (p["limit"] as? Number)?.toInt() ?: 20
        return mapOf("total" to mine.size, "offset" to offset, "limit" to limit, "contacts" to mine.drop(offset).take(limit).map { contactJson(it, true) })
    }
}
