// Part of the stand-in for the app's servers (see StubServer.kt): the root fields of the federated
// GraphQL endpoint, whose types are camel-cased views of the same data (listings, buildings,
// digests, agents), plus its conversations and its server-driven forms ("Koios" page flows).
package stubs.server


@Suppress("UNCHECKED_CAST")
class Federated(private val data: DataSet, private val user: Obj?, private val schema: Schema) {
    private val search = Search(data)

    val queries: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        "rentalByListingId" to { a -> listing(listing(a["id"], "Rental")) },
        "saleByListingId" to { a -> listing(listing(a["id"], "Sale")) },
        "getRelloRentalById" to { a -> listing(a["id"], "Rental").takeIf { it["rello"] == true }?.let { digest(it) + mapOf<String, Any?>("rentalId" to it["id"]) } },
        "getSimilarRentalListings" to { a -> similar(listing(a["id"], "Rental")) },
        "getSimilarSaleListings" to { a -> similar(listing(a["id"], "Sale")) },
        "getAgentsForRentalExpress" to { a -> (listing(a["id"], "Rental")["contacts"] as List<Obj>).map { agent(it) } },
        "getAgentsForSaleExpress" to { a ->
            val sale = listing(a["id"], "Sale")
            mapOf<String, Any?>("__typename" to "SaleAgentsExpress", "listingAgents" to (sale["contacts"] as List<Obj>).map { agent(it) },
                "buyersAgents" to ((sale["closing"] as Obj?)?.get("buyers_agents") as List<Obj>?).orEmpty().mapNotNull { b -> data.agents.firstOrNull { it["name"] == b["name"] }?.let { agent(it) } })
        },
        "getRentalListingExpressById" to { a -> listing(a["id"], "Rental"); mapOf<String, Any?>("__typename" to "ListingExpress", "hasActiveBuildingShowcase" to false) },
        "getSaleListingExpressById" to { a -> listing(a["id"], "Sale"); mapOf<String, Any?>("__typename" to "ListingExpress", "hasActiveBuildingShowcase" to false) },
        "buildingById" to { a -> building(data.building(a["id"]?.toString()) ?: throw GraphQLException("No building with id ${a["id"]}", "not_found")) },
        "buildingsByIds" to { a -> (a["ids"] as List<*>).mapNotNull { data.building(it.toString()) }.map { building(it) } },
        "getBuildingExpressById" to { a ->
            val b = data.building(a["id"]?.toString()) ?: throw GraphQLException("No building with id ${a["id"]}", "not_found")
            mapOf<String, Any?>("__typename" to "BuildingExpress", "hasActiveBuildingShowcase" to false, "nearbySchools" to (b["nearby_schools"] as List<Obj>).map { it + mapOf<String, Any?>("__typename" to "NearbySchool", "grades" to it["grades_range"]) })
        },
        "areaByGeo" to { a ->
            val lat = (a["latitude"] as Number).toDouble()
            val lng = (a["longitude"] as Number).toDouble()
            data.areas.filter { area -> (area["bounds"] as List<*>).map { (it as Number).toDouble() }.let { b -> lat in b[0]..b[2] && lng in b[1]..b[3] } }
                .maxByOrNull { it["level"] as Long }?.let { area(it) }
        },
        "getExpertMatchExpressBySaleId" to { a ->
            val sale = listing(a["id"], "Sale")
            val segment = schema.field(mapOf<String, Any?>("__typename" to "ExpertsProgram"), "segment", mapOf<String, Any?>("input" to mapOf<String, Any?>("building_id" to sale["building_id"], "sale_id" to sale["id"]))) as Map<String, Any?>
            mapOf<String, Any?>("__typename" to "ExpertMatchExpress", "uuid" to segment["experts_api_uuid"], "modelVersion" to segment["model_version"],
                "segment" to segment["segment_name"], "experts" to (segment["experts"] as List<Map<String, Any?>>).map {
                    val agent = it["contact"] as Obj
                    mapOf<String, Any?>("__typename" to "ExpertExpress", "expertId" to it["id"], "contactId" to agent["id"], "profileId" to agent["id"],
                        "pastDealsCount" to it["recent_deals_count"], "name" to agent["name"], "email" to agent["email"], "isPro" to agent["is_pro"],
                        "profileImage" to key(agent["photo"]), "license" to mapOf<String, Any?>("__typename" to "ExpertLicense", "businessName" to agent["business_name"],
                            "licenseType" to ((agent["license"] as Obj)["license_type"] as Map<*, *>)["label"]))
                })
        },
        "getMortgageRatesExpress" to { _ ->
            val rates = data.root["mortgage_rates"] as Map<String, Any?>
            mapOf<String, Any?>("__typename" to "MortgageRatesExpress", "year15FixedRate" to mapOf<String, Any?>("__typename" to "MortgageRate", "apr" to rates["15"]),
                "year30FixedRate" to mapOf<String, Any?>("__typename" to "MortgageRate", "apr" to rates["30"]))
        },
        "searchRentals" to { a -> searchResults("Rental", a["input"] as Map<String, Any?>) },
        "searchSales" to { a -> searchResults("Sale", a["input"] as Map<String, Any?>) },
        "conversations" to { _ -> mapOf<String, Any?>("__typename" to "ConversationsResponse", "conversations" to mine().map { conversation(it) }) },
        "messagesFromConversation" to { a ->
            val request = a["request"] as Map<String, Any?>
            var messages = (conversationOf(request["conversationId"])["messages"] as List<Obj>)
            (request["after"] as String?)?.let { after -> messages = messages.dropWhile { it["messageId"] != after }.drop(1) }
            (conversationOf(request["conversationId"])["read"] as MutableSet<String>) += signedIn()["id"] as String
            mapOf<String, Any?>("__typename" to "MessagesResponse", "messages" to messages.take((request["limit"] as Number?)?.toInt() ?: 50))
        },
    )

    val mutations: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        "createConversation" to { a ->
            val me = signedIn()["id"] as String
            val others = ((a["request"] as Map<String, Any?>)["participants"] as List<Map<String, Any?>>).map { it["id"].toString() }
            val conversation = data.conversations.firstOrNull { (it["participants"] as List<*>).toSet() == (others + me).toSet() }
                ?: mutableMapOf<String, Any?>("conversationId" to data.newId(), "createdAt" to now(), "creatorId" to me, "participants" to (others + me).distinct(),
                    "messages" to mutableListOf<Obj>(), "read" to mutableSetOf(me), "status" to "ACTIVE", "archived" to mutableSetOf<String>(), "blocked" to false)
                    .also { data.conversations += it }
            mapOf<String, Any?>("__typename" to "CreateConversationResponse", "conversationId" to conversation["conversationId"], "createdAt" to conversation["createdAt"])
        },
        "sendMessage" to { a ->
            val request = a["request"] as Map<String, Any?>
            val conversation = conversationOf(request["conversationId"])
            if (conversation["blocked"] == true) throw GraphQLException("This conversation is blocked", "blocked")
            val u = signedIn()
            val message = mutableMapOf<String, Any?>("__typename" to "ConversationMessage", "messageId" to data.newId(), "createdAt" to now(),
                "message" to (request["message"] as Map<String, Any?>)["message"], "senderId" to u["id"], "senderName" to u["name"],
                "senderAvatarUrl" to null, "avatarBackgroundColor" to "#3A6EA5", "status" to "SENT")
            (conversation["messages"] as MutableList<Obj>) += message
            conversation["read"] = mutableSetOf(u["id"] as String)
            (conversation["archived"] as MutableSet<String>).clear()
            mapOf<String, Any?>("__typename" to "SendMessageResponse", "messageId" to message["messageId"], "createdAt" to message["createdAt"])
        },
        "archiveConversation" to { a -> (conversationOf(arg(a, "conversationId"))["archived"] as MutableSet<String>).add(signedIn()["id"] as String); true },
        "unarchiveConversation" to { a -> (conversationOf(arg(a, "conversationId"))["archived"] as MutableSet<String>).remove(signedIn()["id"] as String); true },
        "blockConversation" to { a -> conversationOf(arg(a, "conversationId"))["blocked"] = true; true },
        "unblockConversation" to { a -> conversationOf(arg(a, "conversationId"))["blocked"] = false; true },
        "startPageflow" to { a ->
            val request = a["request"] as Map<String, Any?>
            startFlow(request["name"] as String, request["context"] as String?, request["fieldValues"] as String?)
        },
        "startNextAvailablePageflow" to { a ->
            val request = a["request"] as Map<String, Any?>
            val context = request["context"] as String?
            val flow = if (StubServer.json(context.orEmpty()).let { it as? Map<*, *> }?.get("listingId") != null) "Listing-Contact-Form" else "Building-Contact-Form"
            startFlow(flow, context, null)
        },
        "stepPageflow" to { a ->
            val request = a["request"] as Map<String, Any?>
            val flow = data.pageflows[request["pageflowId"]] ?: return@to koiosError("No such page flow", "NOT_FOUND")
            if (request["replyToken"] != null && request["replyToken"] != flow["replyToken"]) return@to koiosError("This form changed in the meantime", "STALE")
            mergeFields(flow, request["fieldValues"] as String?)
            val pages = pagesOf(flow)
            var page = flow["page"] as Int
            when (request["operation"]) {
                "NEXT" -> {
                    val missing = missingFields(flow, pages[page])
                    if (missing.isNotEmpty()) return@to koiosError("Fill in ${missing.joinToString(", ")}", "VALIDATION")
                    page = (page + 1).coerceAtMost(pages.size - 1)
                }
                "PREVIOUS" -> page = (page - 1).coerceAtLeast(0)
            }
            flow["page"] = page
            success("KoiosStepPageflowSuccess", flow)
        },
        "cancelPageflow" to { a ->
            val id = arg(a, "pageflowId")
            data.pageflows.remove(id) ?: return@to koiosError("No such page flow", "NOT_FOUND")
            mapOf<String, Any?>("__typename" to "KoiosCancelPageflowSuccess", "pageflowId" to id)
        },
        "finishPageflow" to { a ->
            val id = arg(a, "pageflowId")
            val flow = data.pageflows[id] ?: return@to koiosError("No such page flow", "NOT_FOUND")
            val missing = pagesOf(flow).flatMap { missingFields(flow, it) }
            if (missing.isNotEmpty()) return@to koiosError("Fill in ${missing.joinToString(", ")}", "VALIDATION")
            data.requests += mapOf<String, Any?>("kind" to "pageflow", "id" to data.newId(), "name" to flow["name"], "user_id" to user?.get("id"),
                "context" to flow["context"], "fields" to flow["fields"])
            data.pageflows.remove(id)
            mapOf<String, Any?>("__typename" to "KoiosFinishPageflowSuccess", "pageflowId" to id)
        },
    )

    // --- helpers

    private fun signedIn(): Obj = user ?: throw GraphQLException("You must be logged in", "not_logged_in")

    private fun arg(a: Map<String, Any?>, key: String) = (a["request"] as Map<String, Any?>)[key]?.toString()

    private fun listing(id: Any?, typename: String): Obj = data.listing(id?.toString(), typename) ?: throw GraphQLException("No ${typename.lowercase()} with id $id", "not_found")

    private fun at(date: Any?) = (date as String?)?.let { if (it.length == 10) "${it}T09:00:00-05:00" else it }

    private fun enumName(s: Any?) = (s as String?)?.uppercase()

    private fun key(k: Any?) = mapOf<String, Any?>("__typename" to "Photo", "key" to k, "imageUrl" to data.photo(k))

    /** The listing's status as the federated enums name it: ACTIVE (rentals) or OPEN (sales), IN_CONTRACT, SOLD. */
    private fun status(l: Map<String, Any?>) = when (l["status"]) {
        "open" -> if (l["__typename"] == "Rental") "ACTIVE" else "OPEN"
        else -> enumName(l["status"])
    }

    private fun address(a: Map<String, Any?>, unit: Any?) = mapOf<String, Any?>("__typename" to "Address", "street" to a["street"], "city" to a["city"], "state" to a["state"],
        "zipCode" to a["zip"], "unit" to unit)

    private fun media(l: Map<String, Any?>) = mapOf<String, Any?>("__typename" to "Media", "assetCount" to (l["photos"] as List<*>).size + (l["floorplans"] as List<*>).size,
        "photos" to (l["photos"] as List<*>).map { key(it) }, "videos" to emptyList<Any?>(), "tour3dUrl" to null,
        "floorPlans" to (l["floorplans"] as List<Map<String, Any?>>).map { mapOf<String, Any?>("__typename" to "FloorPlan", "key" to it["key"], "imageUrl" to it["url"]) })

    private fun amenities(ids: List<*>) = mapOf<String, Any?>("__typename" to "BuildingAmenities",
        "list" to ids.map { if (it == "storage") "STORAGE_SPACE" else enumName(it) }, "doormanTypes" to ids.filter { it == "doorman" }.map { "FULL_TIME" },
        "parkingTypes" to ids.filter { it == "parking" }.map { "GARAGE" }, "sharedOutdoorSpaceTypes" to ids.filter { it == "roof_deck" || it == "garden" }.map { enumName(it) },
        "storageSpaceTypes" to ids.filter { it == "storage" }.map { "LOCKER_CAGE" })

    /** A listing's (or inventory's) features; a fireplace is of [fireplace]'s type, wood if none is given. */
    private fun features(ids: List<*>, fireplace: Any? = null) = mapOf<String, Any?>("__typename" to "PropertyFeatures",
        "list" to ids.map { when (it) { "outdoor_space" -> "PRIVATE_OUTDOOR_SPACE"; "hardwood" -> "HARDWOOD_FLOORS"; else -> enumName(it) } },
        "fireplaceTypes" to ids.filter { it == "fireplace" }.map { enumName(fireplace) ?: "WOOD" }, "privateOutdoorSpaceTypes" to ids.filter { it == "outdoor_space" }.map { "TERRACE" },
        "views" to emptyList<String>())

    private fun openHouse(o: Map<String, Any?>, typename: String) = mapOf<String, Any?>("__typename" to typename, "id" to o["id"], "startTime" to o["starts_at"], "endTime" to o["ends_at"],
        "appointmentOnly" to o["is_by_appointment_only"])

    /** The median asking price of the open listings of [typename] in the listing's area. */
    private fun median(l: Map<String, Any?>, typename: String): Any? = data.listings
        .filter { it["__typename"] == typename && it["status"] == "open" && it["area"] === l["area"] }
        .map { Search.num(it["listed_price"]) }.sorted().let { if (it.isEmpty()) null else it[it.size / 2].toInt() }

    private fun listing(l: Obj): Map<String, Any?> {
        val b = l["building"] as Obj
        val rental = l["__typename"] == "Rental"
        val all = (l["amenities"] as List<*>) + (b["amenity_ids"] as List<*>)
        val events = listOf(mapOf<String, Any?>("__typename" to if (rental) "RentalStatusChangeOfInterest" else "SaleStatusChangeOfInterest", "date" to at(l["listed_at"]),
            "price" to l["listed_price"], "status" to if (rental) "ACTIVE" else "OPEN")) +
            (if (l["status"] != "open") listOf(mapOf<String, Any?>("__typename" to if (rental) "RentalStatusChangeOfInterest" else "SaleStatusChangeOfInterest",
                "date" to at(l["sold_at"] ?: l["status_date"]), "price" to (l["sold_price"] ?: l["listed_price"]), "status" to status(l))) else emptyList())
        val concession = l["concessions_lease"] as Map<String, Any?>?
        val pricing = if (rental) mapOf<String, Any?>("__typename" to "RentalPricing", "price" to l["listed_price"], "noFee" to (l["is_no_fee"] == true),
            "monthsFree" to concession?.get("free_months"), "leaseTermMonths" to (concession?.get("lease_term") ?: 12), "netEffectiveRent" to concession?.get("net_effective_price"),
            "interestingPriceDelta" to null)
        else mapOf<String, Any?>("__typename" to "SalePricing", "price" to l["listed_price"], "soldPrice" to l["sold_price"], "maintenanceFee" to (Search.num(l["maintenance"]) + Search.num(l["common_charges"])).toInt(),
            "taxes" to l["taxes"], "maxFinancing" to if (l["unit_type"] == "coop") 80 else 90, "interestingPriceDelta" to null)
        val history = mapOf<String, Any?>("__typename" to if (rental) "RentalPropertyHistory" else "SalePropertyHistory", "listingId" to l["id"], "sourceGroupLabel" to l["source_group_label"],
            "photos" to (l["photos"] as List<*>).map { key(it) }, "offMarketAt" to at(l["sold_at"]), "soldDate" to l["sold_at"],
            (if (rental) "rentalEventsOfInterest" else "saleEventsOfInterest") to events)
        return mapOf<String, Any?>("__typename" to if (rental) "RentalListing" else "SaleListing", "id" to l["id"], "buildingId" to b["id"], "description" to l["description"],
            "availableAt" to l["available_at"], "backOffice" to mapOf<String, Any?>("__typename" to "BackOffice", "brokerageListingId" to "NR-${l["id"]}"),
            "buildingDetails" to mapOf<String, Any?>("__typename" to "ListingBuildingDetails", "geoCenter" to geo(b)), "interestingChangeAt" to null,
            "listingSource" to mapOf<String, Any?>("__typename" to "ListingSource", "sourceListingId" to l["id"], "sourceType" to "AGENT"), "media" to media(l),
            "meetsVoucherPaymentStandard" to (rental && Search.num(l["listed_price"]) <= 2700 + 400 * Search.num(l["bedrooms"])), "mlsNumber" to null,
            "offMarketAt" to at(l["sold_at"]), "soldDate" to l["sold_at"], "upcomingOpenHouses" to (l["open_houses"] as List<Obj>).map { openHouse(it, "OpenHouse") },
            "recentListingsPriceStats" to mapOf<String, Any?>("__typename" to "RecentListingsPriceStats", "salePriceStats" to mapOf<String, Any?>("__typename" to "PriceStats", "medianPrice" to median(l, "Sale")),
                "rentalPriceStats" to mapOf<String, Any?>("__typename" to "PriceStats", "medianPrice" to median(l, "Rental"))),
            "pricing" to pricing,
            "propertyDetails" to mapOf<String, Any?>("__typename" to "PropertyDetails", "address" to address(l["address"] as Map<String, Any?>, l["unit"]), "amenities" to amenities(b["amenity_ids"] as List<*>),
                "bedroomCount" to l["bedrooms"], "fullBathroomCount" to l["bathrooms"], "halfBathroomCount" to l["half_baths"], "livingAreaSize" to l["size_sqft"],
                "roomCount" to Search.num(l["bedrooms"]).toInt() + 2, "features" to features(l["amenities"] as List<*>, l["fireplace_type"]),
                "policies" to mapOf<String, Any?>("__typename" to "PropertyPolicies", "petsAllowed" to ("pets" in all), "smokeFree" to true,
                    "petPolicy" to mapOf<String, Any?>("__typename" to "PetPolicy", "catsAllowed" to ("pets" in all), "dogsAllowed" to ("pets" in all)))),
            "propertyHistory" to listOf(history), "status" to status(l),
            "statusChanges" to events.map { mapOf<String, Any?>("__typename" to if (rental) "RentalStatusChange" else "SaleStatusChange", "status" to it["status"], "changedAt" to it["date"]) },
            "updatedAt" to at(l["status_date"]), "hasSignatureEnabled" to false, "verifiedUpToDate" to true,
            "legacy" to mapOf<String, Any?>("__typename" to "SaleLegacy", "id" to l["id"], "closingId" to (l["closing"] as Map<*, *>?)?.get("id"), "sourceGroupLabel" to l["source_group_label"]))
    }

    private fun geo(b: Map<String, Any?>) = mapOf<String, Any?>("__typename" to "GeoPoint", "latitude" to b["lat"], "longitude" to b["lng"])

    /** A listing digest (RentalListingDigest or SaleListingDigest), as search results and inventories carry them. */
    fun digest(l: Map<String, Any?>): Map<String, Any?> {
        val b = l["building"] as Obj
        val rental = l["__typename"] == "Rental"
        val concession = l["concessions_lease"] as Map<String, Any?>?
        return mapOf<String, Any?>("__typename" to if (rental) "RentalListingDigest" else "SaleListingDigest", "id" to l["id"], "areaName" to (l["area"] as Obj)["name"],
            "availableAt" to l["available_at"], "bedroomCount" to l["bedrooms"], "buildingDetails" to mapOf<String, Any?>("__typename" to "BuildingDetails", "type" to enumName(b["building_type"])),
            "buildingId" to b["id"], "fullBathroomCount" to l["bathrooms"], "halfBathroomCount" to l["half_baths"], "furnished" to (l["is_furnished"] == true),
            "interestingPriceDelta" to null, "priceDelta" to null, "priceChangedAt" to null, "leaseTerm" to concession?.get("lease_term"), "monthsFree" to concession?.get("free_months"),
            "noFee" to (l["is_no_fee"] == true), "livingAreaSize" to l["size_sqft"], "mediaAssetCount" to (l["photos"] as List<*>).size, "offMarketAt" to at(l["sold_at"]),
            "price" to l["listed_price"], "soldPrice" to l["sold_price"], "status" to status(l), "saleType" to (l["sale_type"] as String?)?.let { if (it == "sponsor") "SPONSOR_UNIT" else enumName(it) },
            "street" to b["street"], "unit" to l["unit"], "displayUnit" to l["unit"], "advertisedOnSe" to true,
            "leadMedia" to mapOf<String, Any?>("__typename" to "LeadMedia", "photo" to (l["photos"] as List<*>).firstOrNull()?.let { key(it) },
                "floorPlan" to (l["floorplans"] as List<Map<String, Any?>>).firstOrNull()?.let { key(it["key"]) }, "tour3dUrl" to null, "video" to null),
            "upcomingOpenHouse" to (l["open_houses"] as List<Obj>).firstOrNull()?.let { openHouse(it, "OpenHouseDigest") },
            "legacy" to mapOf<String, Any?>("__typename" to "SaleLegacy", "id" to l["id"], "closingId" to (l["closing"] as Map<*, *>?)?.get("id"), "sourceGroupLabel" to l["source_group_label"]),
            "relloExpress" to mapOf<String, Any?>("__typename" to "RelloExpress", "ctaEnabled" to (l["rello"] == true), "link" to if (l["rello"] == true) "${data.base}rello/${l["id"]}" else null))
    }

    private fun similar(l: Obj) = data.listings.filter { it !== l && it["__typename"] == l["__typename"] && it["status"] == "open" && it["area"] === l["area"] }
        .map { mapOf<String, Any?>("__typename" to if (l["__typename"] == "Rental") "SimilarRentalListing" else "SimilarSaleListing", "listingDigest" to digest(it)) }

    private fun agent(a: Obj) = mapOf<String, Any?>("__typename" to "AgentExpress", "id" to a["id"], "name" to a["name"], "email" to a["email"], "phone" to a["primary_phone"],
        "headShotKey" to a["photo"], "brokerageName" to a["business_name"], "licenseType" to ((a["license"] as Obj)["license_type"] as Map<*, *>)["label"])

    private fun area(a: Obj) = mapOf<String, Any?>("__typename" to "Area", "id" to a["id"], "name" to a["name"], "slug" to (a["name"] as String).lowercase().replace(' ', '-'),
        "description" to (data.root["neighborhood_descriptions"] as Map<String, Any?>)[a["id"]],
        "blogInfo" to mapOf<String, Any?>("__typename" to "BlogInfo", "featuredImage" to data.photo("area-${a["id"]}")))

    private fun availability(listings: List<Obj>, typename: String) = listings.groupBy { Search.num(it["bedrooms"]).toInt() }.toSortedMap().map { (beds, these) ->
        val open = these.filter { it["status"] == "open" }.map { Search.num(it["listed_price"]).toInt() }
        val closed = these.filter { it["status"] != "open" }.map { Search.num(it["sold_price"] ?: it["listed_price"]).toInt() }
        mapOf<String, Any?>("__typename" to "AvailabilityAggregate", "aggregateKey" to beds.toString(), "availableCount" to open.size, "availableMinPrice" to open.minOrNull(),
            "availableMaxPrice" to open.maxOrNull(), "unavailableCount" to closed.size, "unavailableMinPrice" to closed.minOrNull(), "unavailableMaxPrice" to closed.maxOrNull())
    }

    private fun building(b: Obj): Map<String, Any?> {
        val mine = data.listings.filter { it["building"] === b }
        fun inventory(typename: String, prefix: String): Map<String, Any?> {
            val these = mine.filter { it["__typename"] == typename }
            val available = these.filter { it["status"] == "open" }.map { digest(it) }
            return mapOf<String, Any?>("__typename" to "${typename}InventorySummary", "${prefix}AvailabilityByBedroomCount" to availability(these, typename),
                "featureSummary" to features(these.flatMap { it["amenities"] as List<*> }.distinct(), these.firstNotNullOfOrNull { it["fireplace_type"] }), "availableListingDigests" to available,
                "${prefix}AvailableListingDigests" to available, "${prefix}UnavailableListingDigests" to these.filter { it["status"] != "open" }.map { digest(it) })
        }
        val a = b["address"] as Map<String, Any?>
        return mapOf<String, Any?>("__typename" to "Building", "id" to b["id"], "name" to b["title"], "type" to enumName(b["building_type"]), "description" to b["description"],
            "address" to address(a, null), "amenities" to amenities(b["amenity_ids"] as List<*>), "area" to area(b["area"] as Obj),
            "se" to mapOf<String, Any?>("__typename" to "BuildingSe", "areaId" to b["area_id"]), "complex" to (b["community"] as Obj?)?.let { mapOf<String, Any?>("__typename" to "Complex", "id" to it["id"], "name" to it["name"]) },
            "additionalDetails" to mapOf<String, Any?>("__typename" to "BuildingAdditionalDetails", "owner" to null, "landscapeDesign" to null, "interiors" to null, "architect" to null,
                "developer" to null, "construction" to null, "concessions" to null, "website" to null, "manager" to (b["managed_contacts"] as List<Obj>).firstOrNull()?.get("manager_name"),
                "salesOffice" to null, "leasingOffice" to (b["managed_contacts"] as List<Obj>).firstOrNull()?.let {
                    mapOf<String, Any?>("__typename" to "Office", "name" to it["manager_name"], "address" to "${a["street"]}, ${a["city"]}, ${a["state"]} ${a["zip"]}", "phone" to it["phone"], "hours" to "Mon-Fri 9-5")
                }, "leasingStartDate" to null, "salesStartDate" to null),
            "displayPreferences" to mapOf<String, Any?>("__typename" to "DisplayPreferences", "listingThumbnailType" to null), "floorCount" to b["floor_count"], "geoCenter" to geo(b),
            "heroImage" to (b["photos"] as List<*>).firstOrNull()?.let { key(it) }, "heroImageUrl" to b["large_image_uri"], "interestingChangeAt" to null,
            "isGreen" to false, "isLandLease" to (b["is_land_lease"] == true), "isWaterfront" to ("waterfront" in (b["description"] as String)),
            "media" to mapOf<String, Any?>("__typename" to "Media", "assetCount" to (b["photos"] as List<*>).size, "photos" to (b["photos"] as List<*>).map { key(it) },
                "videos" to emptyList<Any?>(), "floorPlans" to emptyList<Any?>(), "tour3dUrl" to null),
            "nearby" to mapOf<String, Any?>("__typename" to "BuildingNearby", "latitude" to b["lat"], "longitude" to b["lng"], "transitStations" to (b["nearby_subways"] as List<Obj>).map {
                mapOf<String, Any?>("__typename" to "TransitStation", "name" to it["station_name"], "distance" to it["distance"], "routes" to it["routes"]) }),
            "nyc" to mapOf<String, Any?>("__typename" to "BuildingNyc", "buildingClass" to b["building_classification"], "hurricaneEvacuationZone" to null, "schoolDistrict" to null,
                "policePrecinct" to null, "councilDistrict" to null, "communityDistrict" to null),
            "policies" to mapOf<String, Any?>("__typename" to "BuildingPolicies", "list" to if ("pets" in (b["amenity_ids"] as List<*>)) listOf("PETS_ALLOWED") else emptyList(),
                "petPolicy" to mapOf<String, Any?>("__typename" to "PetPolicy", "catsAllowed" to ("pets" in (b["amenity_ids"] as List<*>)), "dogsAllowed" to ("pets" in (b["amenity_ids"] as List<*>)))),
            "rentalInventorySummary" to inventory("Rental", "rental"), "saleInventorySummary" to inventory("Sale", "sale"),
            "residentialUnitCount" to b["residential_unit_count"], "status" to if (b["is_new_development"] == true) "NEW_DEVELOPMENT" else "COMPLETED", "yearBuilt" to b["year_built"])
    }

    /** Federated search: the filter's areas and status, featured listings first on the first page. */
    private fun searchResults(typename: String, input: Map<String, Any?>): Map<String, Any?> {
        val filter = input["filter"] as Map<String, Any?>?
        val query = listOfNotNull((filter?.get("areas") as List<*>?)?.takeIf { it.isNotEmpty() }?.joinToString(",", "area:"),
            if ((filter?.get("rentalStatus") ?: filter?.get("saleStatus")) == "ACTIVE") "status:open" else null).joinToString("|")
        val sorting = input["sorting"] as Map<String, Any?>?
        val order = when (sorting?.get("attribute")) { "PRICE" -> "price"; "LISTED_AT" -> "listed"; "SIZE" -> "sqft"; else -> null }
            ?.let { it + if (sorting?.get("direction") == "DESCENDING") "_desc" else "_asc" }
        val found = search.listings(typename, query, order).filter { l -> (user?.get("hidden") as List<Obj>?).orEmpty().none { it["type"] == typename && it["id"] == l["id"] } }
            .let { all -> if (order == null) all.sortedByDescending { it["is_featured"] == true } else all }
        val perPage = (input["perPage"] as Number?)?.toInt() ?: 20
        val page = ((input["page"] as Number?)?.toInt() ?: 1).coerceAtLeast(1)
        val kind = if (typename == "Rental") "Rental" else "Sale"
        return mapOf<String, Any?>("__typename" to "Search${kind}sResponse", "totalCount" to found.size,
            "search" to mapOf<String, Any?>("__typename" to "SearchInfo", "criteria" to query),
            "pageInfo" to mapOf<String, Any?>("__typename" to "PageInfo", "currentPage" to page, "hasNextPage" to (page * perPage < found.size)),
            "edges" to found.drop((page - 1) * perPage).take(perPage).map { l ->
                mapOf<String, Any?>("__typename" to if (l["is_featured"] == true && order == null) "Featured${kind}Edge" else "Organic${kind}Edge", "node" to digest(l))
            })
    }

    // --- conversations

    private fun mine() = data.conversations.filter { signedIn()["id"] in (it["participants"] as List<*>) }

    private fun conversationOf(id: Any?): Obj = mine().firstOrNull { it["conversationId"] == id?.toString() } ?: throw GraphQLException("No conversation with id $id", "not_found")

    private fun conversation(c: Obj): Map<String, Any?> {
        val me = signedIn()["id"]
        val messages = c["messages"] as List<Obj>
        return mapOf<String, Any?>("__typename" to "Conversation", "conversationId" to c["conversationId"], "createdAt" to c["createdAt"], "creatorId" to c["creatorId"],
            "lastMessageId" to messages.lastOrNull()?.get("messageId"), "lastMessageSortKey" to messages.lastOrNull()?.get("createdAt"),
            "isBlocked" to c["blocked"], "isFromSupportTeam" to false, "status" to if (me in (c["archived"] as Set<*>)) "ARCHIVED" else c["status"],
            "unreadCount" to if (me in (c["read"] as Set<*>)) 0 else messages.count { it["senderId"] != me })
    }

    // --- page flows: the forms are in data.json ("pageflows"); a started flow keeps its page and field values

    private fun pagesOf(flow: Obj) = flow["pages"] as List<Map<String, Any?>>

    private fun startFlow(name: String, context: String?, fieldValues: String?): Map<String, Any?> {
        val definition = (data.root["pageflows"] as List<Map<String, Any?>>).firstOrNull { name.startsWith(it["name"] as String) }
            ?: return koiosError("No page flow named $name", "NOT_FOUND")
        val json = StubServer.json(context.orEmpty()) as Map<*, *>?
        // a contact box is a managed contact of the building
        val box = (json?.get("contactBoxInfo") as Map<*, *>?)?.get("contactBoxId")?.toString()
        if (box != null && (data.building(json?.get("buildingId")?.toString())?.get("managed_contacts") as List<Obj>?).orEmpty().none { it["id"] == box })
            return koiosError("No contact box $box in this building", "NOT_FOUND")
        val flow = mutableMapOf<String, Any?>("pageflowId" to data.newId(), "name" to name, "pages" to definition["pages"], "page" to 0,
            "context" to json, "fields" to mutableMapOf<String, Any?>())
        user?.let { u -> (flow["fields"] as Obj).putAll(mapOf<String, Any?>("name" to u["name"], "email" to u["email"], "phone" to u["phone"]).filterValues { it != null }) }
        mergeFields(flow, fieldValues)
        data.pageflows[flow["pageflowId"] as String] = flow
        return success("KoiosStartPageflowSuccess", flow)
    }

    private fun mergeFields(flow: Obj, fieldValues: String?) {
        (StubServer.json(fieldValues.orEmpty()) as Map<String, Any?>?)?.let { (flow["fields"] as Obj).putAll(it) }
    }

    private fun missingFields(flow: Obj, page: Map<String, Any?>) = (page["elements"] as List<Map<String, Any?>>)
        .filter { (it["config"] as Map<*, *>?)?.get("required") == true }
        .mapNotNull { (it["field"] as Map<*, *>?)?.get("name") as String? }
        .filter { (flow["fields"] as Obj)[it]?.toString().isNullOrBlank() }

    /** The flow's current page; texts take "{building}" and field values take what was entered. */
    private fun success(typename: String, flow: Obj): Map<String, Any?> {
        flow["replyToken"] = data.newId()
        val pages = pagesOf(flow)
        val page = pages[flow["page"] as Int]
        val building = data.building(((flow["context"] as Map<*, *>?)?.get("buildingId"))?.toString())
        val fields = flow["fields"] as Obj
        fun fill(v: Any?): Any? = when (v) {
            is String -> v.replace("{building}", building?.get("title") as String? ?: "this building")
            is Map<*, *> -> v.entries.associate { it.key to fill(it.value) }
            is List<*> -> v.map { fill(it) }
            else -> v
        }
        return mapOf<String, Any?>("__typename" to typename, "pageflowId" to flow["pageflowId"], "containerType" to "CONTAINER_TYPE_UNSPECIFIED", "pageNum" to flow["page"] as Int + 1,
            "totalPages" to pages.size, "replyToken" to flow["replyToken"], "config" to mapOf<String, Any?>("flowName" to flow["name"], "pages" to pages.size),
            "page" to mapOf<String, Any?>("__typename" to "KoiosPage", "id" to "${flow["name"]}-${flow["page"] as Int + 1}", "config" to fill(page["config"]),
                "elements" to (page["elements"] as List<Map<String, Any?>>).map { e ->
                    val field = e["field"] as Map<String, Any?>?
                    mapOf<String, Any?>("__typename" to "KoiosElement", "componentType" to e["componentType"], "config" to fill(e["config"]),
                        "field" to field?.let { mapOf<String, Any?>("__typename" to "KoiosField", "name" to it["name"], "type" to it["type"], "value" to (fields[it["name"]] ?: it["value"])) })
                }))
    }

    private fun koiosError(message: String, code: String) = mapOf<String, Any?>("__typename" to "KoiosErrorResponse", "message" to message, "code" to code)
}
