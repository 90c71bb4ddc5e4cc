// Part of the stand-in for the app's servers (see StubServer.kt): the listing search. A query is
// the app's criteria string, criteria joined by '|', each "key<op>value" with op one of
// ":", "<>", "<=", ">=", "<", ">" (a bare word is a text search); keys it does not know are ignored.
package stubs.server

import kotlin.math.cos

/**
 * Filters and orders the data set's listings for a criteria query. parse splits the query on '|'
 * and cuts each part at the earliest operator found after its first character, taking the longer
 * operator when two start at the same place, so "price<=5" gives "<=" and not "<"; a part with no
 * such operator becomes a text criterion. listings keeps the listings of the given typename that
 * pass matches for every criterion, then sort orders them, newest listed_at first when the order
 * is null or unknown. num reads a missing or non-numeric field as 0.0.
 */
class Search(private val data: DataSet) {
    private class Criterion(val key: String, val op: String, val value: String)

    private fun parse(query: String?): List<Criterion> = (query ?: "").split('|').filter { it.isNotBlank() }.map { part ->
        val op = listOf("<>", "<=", ">=", ":", "<", ">").map { it to part.indexOf(it) }.filter { it.second > 0 }
            .minWithOrNull(compareBy({ it.second }, { -it.first.length }))
        if (op == null) Criterion("text", ":", part) else Criterion(part.substring(0, op.second), op.first, part.substring(op.second + op.first.length))
    }

    /** The listings of [typename] ("Rental" or "Sale") that meet every criterion of [query], in [order]. */
    fun listings(typename: String, query: String?, order: String?): List<Map<String, Any?>> {
        val criteria = parse(query)
        val found = data.listings.filter { it["__typename"] == typename && criteria.all { c -> matches(it, c) } }
        return sort(found, order)
    }

    fun sort(listings: List<Map<String, Any?>>, order: String?): List<Map<String, Any?>> = when (order) {
        "price_asc" -> listings.sortedBy { num(it["listed_price"]) }
        "price_desc" -> listings.sortedByDescending { num(it["listed_price"]) }
        "sqft_asc" -> listings.sortedBy { num(it["size_sqft"]) }
        "sqft_desc" -> listings.sortedByDescending { num(it["size_sqft"]) }
        "ppsf_asc" -> listings.sortedBy { num(it["listed_price"]) / num(it["size_sqft"]).coerceAtLeast(1.0) }
        "ppsf_desc" -> listings.sortedByDescending { num(it["listed_price"]) / num(it["size_sqft"]).coerceAtLeast(1.0) }
        "beds_asc" -> listings.sortedBy { num(it["bedrooms"]) }
        "beds_desc" -> listings.sortedByDescending { num(it["bedrooms"]) }
        "listed_asc" -> listings.sortedBy { it["listed_at"] as String }
        else -> listings.sortedByDescending { it["listed_at"] as String }
    }

    private fun matches(listing: Map<String, Any?>, c: Criterion): Boolean {
        val values = c.value.split(',').map { java.net.URLDecoder.decode(it, "UTF-8").trim() }
        @Suppress("UNCHECKED_CAST") val building = listing["building"] as Map<String, Any?>
        return when (c.key) {
            "area", "exact_area" -> values.any { data.inArea(building["area_id"] as String, it, c.key == "area") } != (c.op == "<>")
            "building" -> (building["id"] in values) != (c.op == "<>")
            "status" -> (listing["status"] in values) != (c.op == "<>")
            "price" -> range(num(listing["listed_price"]), c.value)
            "beds" -> if (c.op == ":" && c.value.contains('-')) range(num(listing["bedrooms"]), c.value) else compare(num(listing["bedrooms"]), c)
            "baths" -> compare(num(listing["bathrooms"]) + num(listing["half_baths"]) * 0.5, c)
            "sqft" -> compare(num(listing["size_sqft"]), c.copyValue(c.value.substringBefore('?')))
            "maintenance_plus_taxes" -> compare(num(listing["maintenance"]) + num(listing["common_charges"]) + num(listing["taxes"]), c)
            "no_fee" -> flag(listing["is_no_fee"], c.value)
            "has_images" -> flag((listing["photos"] as List<*>).isNotEmpty(), c.value)
            "has_in_person_tour", "has_video_chat_tour" -> flag(listing[c.key], c.value)
            "has_3d_tour", "has_videos" -> flag(false, c.value)
            "pre_war" -> flag(building["is_pre_war"], c.value)
            "new_development", "new_developments" -> building["is_new_development"] == true
            "type" -> values.any { saleType(it, listing["unit_type"] as String) } != (c.op == "<>")
            "rental_type" -> (listing["unit_type"] in values) != (c.op == "<>")
            "amenities", "building_amenities" -> {
                val have = (listing["amenities"] as List<*>) + (building["amenity_ids"] as List<*>)
                values.all { it in have }
            }
            "opt_amenities" -> values.any { it in (listing["amenities"] as List<*>) + (building["amenity_ids"] as List<*>) }
            "zip", "building_zip" -> building["zip"] in values
            "listed" -> compare(num(listing["days_on_market"]), c)
            "in_rect" -> {
                val b = c.value.split(',').map { it.toDouble() }
                val lat = num(building["lat"]); val lng = num(building["lng"])
                lat in minOf(b[0], b[1])..maxOf(b[0], b[1]) && lng in minOf(b[2], b[3])..maxOf(b[2], b[3])
            }
            "near" -> {
                val p = c.value.split(',').map { it.toDouble() }
                val miles = p.getOrElse(2) { 0.5 }
                val dLat = (num(building["lat"]) - p[0]) * 69.0
                val dLng = (num(building["lng"]) - p[1]) * 69.0 * cos(Math.toRadians(p[0]))
                dLat * dLat + dLng * dLng <= miles * miles
            }
            "description" -> values.all { (listing["description"] as String).contains(it, ignoreCase = true) } // the filters' keywords, comma-separated
            "text" -> c.value.lowercase().split(' ').filter { it.isNotBlank() }.all { word ->
                listOf(listing["title_with_unit"], building["title"], listing["description"], (listing["area"] as Map<*, *>)["name"])
                    .any { (it as? String)?.lowercase()?.contains(word) == true }
            }
            else -> true
        }
    }

    private fun Criterion.copyValue(value: String) = Criterion(key, op, value)

    private fun compare(x: Double, c: Criterion): Boolean {
        val v = c.value.toDoubleOrNull() ?: return true
        return when (c.op) {
            "<" -> x < v
            "<=" -> x <= v
            ">" -> x > v
            ">=" -> x >= v
            "<>" -> x != v
            else -> x == v
        }
    }

    /** "a-b", "a-" or "-b": open ends are unbounded. */
    private fun range(x: Double, value: String): Boolean {
        val from = value.substringBefore('-').toDoubleOrNull()
        val to = if (value.contains('-')) value.substringAfter('-').toDoubleOrNull() else from
        return (from == null || x >= from) && (to == null || x <= to)
    }

    private fun flag(value: Any?, wanted: String) = (value == true) == (wanted != "0")

    /** The sale type codes of the app's filters: D condo, P co-op, N condop, D1/P1 with condop, X any house. */
    private fun saleType(code: String, unitType: String): Boolean = when (code) {
        "D" -> unitType == "condo"
        "P" -> unitType == "coop"
        "N" -> unitType == "condop"
        "D1" -> unitType == "condo" || unitType == "condop"
        "P1" -> unitType == "coop" || unitType == "condop"
        "H" -> unitType == "house"
        "T" -> unitType == "townhouse"
        "M" -> unitType == "multifamily"
        "X" -> unitType in setOf("house", "townhouse", "multifamily")
        else -> unitType == code
    }

    companion object {
        fun num(v: Any?): Double = (v as? Number)?.toDouble() ?: 0.0
    }
}
