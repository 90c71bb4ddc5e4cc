// Part of the stand-in for the app's servers (see StubServer.kt): the resolvers of the GraphQL
// root fields (one entry per field that the app's operations ask for) and of the fields that are
// computed per request (saved or hidden state, tours, activity, experts). One Schema serves one
// request; [user] is the signed-in user of its token, or null.
package stubs.server

import java.security.MessageDigest
import java.time.LocalDate
import java.time.OffsetDateTime

@Suppress("UNCHECKED_CAST")
class Schema(private val data: DataSet, private val user: Obj?) : Resolver {
    private val search = Search(data)
    private val federated = Federated(data, user, this)
    /** The sale that this request asks for, if any: the viewer's permissions read it. */
    private var askedSale: Obj? = null

    override fun isA(typename: String, condition: String) =
        typename == condition || data.possibleTypes[condition]?.contains(typename) == true

    override fun root(operation: String, field: String, args: Map<String, Any?>): Any? {
        val resolve = (if (operation == "mutation") mutations[field] ?: federated.mutations[field] else queries[field] ?: federated.queries[field])
            ?: throw GraphQLException("Cannot query field \"$field\" on type \"${operation.replaceFirstChar { it.uppercase() }}\"", "unknown_field")
        return resolve(args)
    }

    override fun field(obj: Map<String, Any?>, field: String, args: Map<String, Any?>): Any? {
        val typename = obj["__typename"]
        val computed: Any? = when {
            field == "excluded_from_search_results" -> has("hidden", obj)
            field == "excluded_date" -> (user?.get("hidden") as List<Map<String, Any?>>?).orEmpty().firstOrNull { (it["type"] to it["id"]) == key(obj) }?.get("created_at")
            field == "is_saved" || field == "saved" -> has("saved", obj)
            field == "is_viewed" -> (user?.get("viewed") as List<Map<String, Any?>>?).orEmpty().any { (it["type"] to it["id"]) == key(obj) }
            field == "last_contacted_at" -> data.requests.lastOrNull { user != null && it["user_id"] == user["id"] && it["item_id"] == obj["id"] }?.get("created_at")
            field == "user_registered" -> false
            field == "agents" && typename == "Sale" -> (obj["contacts"] as List<Obj>).map { it + mapOf("headshot" to mapOf("__typename" to "Image", "url" to it["photo_uri"])) }
            field == "listing_insights_invitations" -> emptyList<Any?>()
            field == "entries" && typename == "Folder" -> folderEntries(obj, args["item_type"] as String?)
            field == "properties" && typename == "Building" -> data.listings.filter { it["building"] === obj }.map { it["unit"] }.distinct().map {
                mapOf("__typename" to "Property", "id" to "${obj["id"]}-$it", "property_address" to mapOf("__typename" to "PropertyAddress", "unit" to it))
            }
            field == "images" && args["max_count"] != null -> (obj["images"] as List<*>).take(num(args["max_count"]))
            field == "featured" && typename == "SearchResults" -> (obj["featured"] as List<*>).take(num(args["max_count"] ?: 3))
            field == "tour_scheduling" && typename == "Rental" -> tourScheduling(obj)
            field == "premier_agent_contact" && typename == "Sale" -> opaqueContact(obj, args["consumer_id"] as String?)
            // the owner of the sale's unit (a validated home claim) may see its listing insights
            field == "permission" && typename == "User" -> askedSale?.let { s -> (obj["home_claims"] as List<Obj>?).orEmpty().any { it["validated"] == true && it["property_id"] == "${s["building_id"]}-${s["unit"]}" } } == true
            // a spotlight is a pro's: the sale's listing agent when a pro
            field == "current_agent_spotlight" && typename == "Sale" -> (obj["contacts"] as List<Obj>).first().takeIf { it["is_pro"] == true }?.let { mapOf("__typename" to "AgentSpotlight", "id" to it["id"]) }
            typename == "Customer" -> customer(field, args)
            typename == "ExpertsProgram" -> expertsProgram(field, args)
            typename == "Expert" && field == "agent_listings" -> deals(obj["contact"] as Obj, obj["building_id"], args["input"] as Map<String, Any?>)
            typename == "SearchIndustryProfessional" -> data.agents.firstOrNull { it["id"] == args["sharedListingToken"] || sha256(it["id"] as String) == args["sharedListingToken"] }
                ?: throw GraphQLException("No agent for this link", "not_found")
            field.startsWith("years_on_") -> obj["years_active"]
            else -> return if (obj.containsKey(field)) obj[field] else if (field.startsWith("is_") || field.startsWith("has_")) false else null
        }
        return computed
    }

    private val queries: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        "rental" to { a -> listing(a["id"], "Rental") },
        "sale" to { a -> listing(a["id"], "Sale").also { askedSale = it } },
        "rentals" to { a -> (a["ids"] as List<*>).mapNotNull { data.listing(it as String, "Rental") } },
        "sales" to { a -> (a["ids"] as List<*>).mapNotNull { data.listing(it as String, "Sale") } },
        "search_rentals" to { a -> searchResults("Rental", a) },
        "search_sales" to { a -> searchResults("Sale", a) },
        "highlighted_rental_listings" to { _ -> visible("Rental").filter { it["is_featured"] == true } },
        "highlighted_sale_listings" to { _ -> visible("Sale").filter { it["is_featured"] == true } },
        "recommended_listings" to { _ -> mapOf("__typename" to "RecommendedListings", "rentals" to recommended("Rental"), "sales" to recommended("Sale")) },
        "building" to { a -> data.building(a["id"] as String?) ?: notFound("building", a["id"]) },
        "building_managed_contacts" to { a -> (data.building(a["building_id"] as String?) ?: notFound("building", a["building_id"]))["managed_contacts"] },
        "community_details" to { a -> (a["community_id"] ?: a["id"]).let { id -> data.community(id as String?) ?: notFound("community", id) } },
        "community_contacts" to { a -> (data.community(a["community_id"] as String?) ?: notFound("community", a["community_id"]))["contacts"] },
        "areas" to { _ -> data.areas },
        "search_options" to { _ -> searchOptions() },
        "viewer" to { _ -> user?.let { viewer(it) } },
        "user_profile" to { a -> profile((a["email"] as String?)?.let { data.user(it) ?: notFound("user", it) } ?: signedIn()) },
        "saved_searches" to { _ -> (signedIn()["searches"] as List<Obj>).map { s ->
            mapOf("__typename" to "SavedSearch", "id" to s["id"], "title_for_search" to s["name"], "is_saved" to (signedIn()["saved"] as List<Obj>).any { it["type"] == "Search" && it["id"] == s["id"] })
        } },
        "start_questionnaire" to { a ->
            val u = (a["email"] as String?)?.let { data.user(it) } ?: user
            val answers = (u?.get("answers") as Map<*, *>?).orEmpty()
            mapOf("__typename" to "Questionnaire", "questionnaire_id" to (a["name"] ?: "collect_and_share"), "questions" to (data.root["questionnaire"] as List<Obj>).map { q ->
                val options = (q["options"] as List<Map<String, Any?>>?)?.map { it + mapOf("__typename" to "QuestionOption") }
                val event = { action: String -> mapOf("__typename" to "ClickStreamEvent", "category" to "questionnaire", "action" to action, "label" to q["id"]) }
                mapOf("__typename" to q["__typename"], "id" to q["id"], "type" to q["type"], "answer" to answers[q["id"]],
                    "presentation" to (q["presentation"] as Map<String, Any?>) + mapOf("__typename" to "QuestionPresentation"),
                    "meta" to mapOf("__typename" to "QuestionMeta", "clickstream" to mapOf("__typename" to "QuestionClickstream", "onClose" to event("close"), "onSubmit" to event("submit"))),
                    "binary_question_options" to options, "radio_question_options" to options)
            })
        },
        "experts_program" to { _ -> mapOf("__typename" to "ExpertsProgram") },
        "search_industry_professional" to { _ -> mapOf("__typename" to "SearchIndustryProfessional") },
        "generate_showing_time_agent_configuration_url" to { _ -> signedIn(); mapOf("__typename" to "ShowingTimeAgentConfigurationUrl", "url" to "${data.base}showingtime/agent") },
        "generate_showing_time_listing_configuration_url" to { a -> listing(a["sale_id"], "Sale"); mapOf("__typename" to "ShowingTimeListingConfigurationUrl", "url" to "${data.base}showingtime/listing/${a["sale_id"]}") },
        "generate_showing_time_scheduling_url" to { a -> listing(a["sale_id"], "Sale"); mapOf("__typename" to "ShowingTimeSchedulingUrl", "url" to "${data.base}showingtime/schedule/${a["sale_id"]}") },
        "search_building_addresses_on_slp" to { a ->
            val term = (a["term"] as String).lowercase()
            data.buildings.filter { ((it["address"] as Map<*, *>)["pretty_address"] as String).lowercase().contains(term) || (it["title"] as String).lowercase().contains(term) }.map { b ->
                mapOf("__typename" to "BuildingAddressSearchResult", "id" to b["id"], "building_address" to b["address"], "properties" to field(b, "properties", emptyMap()))
            }
        },
        "agents_info" to { a -> data.agents.filter { (it["email"] as String).equals(a["email"] as String?, true) }.map { mapOf("__typename" to "AgentsInfo", "contact" to it) } },
        "agent_neighborhoods" to { a -> (agent(a["id"])["areas"] as List<String>).mapNotNull { data.area(it) }.map { mapOf("__typename" to "AgentNeighborhood", "area" to areaWithBorough(it)) } },
        "profile_page" to { a -> profilePage(agent(a["id"])) },
        "agent_active_listings_paginated" to { a ->
            val mine = agentListings(agent(a["id"])).filter { it["status"] == "open" && it["__typename"].toString().lowercase() == a["type"] }
            page(mine, a["page"], 20)
        },
        "agent_deals_paginated" to { a ->
            val from = (a["from"] as String?)?.take(10)
            val areas = (a["area_ids"] as List<*>?).orEmpty().map { it.toString() }
            val deals = agentListings(agent(a["id"])).filter { it["status"] != "open" }.filter { l ->
                when (a["type"]) { "Rental" -> l["__typename"] == "Rental"; "Sale" -> l["__typename"] == "Sale" && l["status"] != "sold"; else -> l["status"] == "sold" } &&
                    (from == null || ((l["sold_at"] ?: l["listed_at"]) as String) >= from) && (areas.isEmpty() || areas.any { data.inArea((l["area"] as Obj)["id"] as String, it, true) })
            }
            page(deals, a["page"], 20)
        },
        "agent_building_experts_paginated" to { a ->
            val buildings = agentListings(agent(a["id"])).groupBy { it["building_id"] }.map { (id, ls) -> val b = data.building(id as String)
                mapOf("__typename" to "AgentBuildingExpert", "building" to b, "unique_deals_count" to ls.count { it["status"] != "open" })
            }
            page(buildings, a["page"], 20)
        },
        "excluded_items" to { a ->
            val items = (signedIn()["hidden"] as List<Obj>).filter { (it["type"] as String).lowercase() == a["item_type"] }.mapNotNull { data.item(it["type"] as String, it["id"] as String) }
            mapOf("__typename" to "ExcludedItemsPage", "items" to items, "total_count" to items.size)
        },
        "notification_preferences" to { _ -> notificationPreferences(signedIn()) },
        "buildings" to { a -> (a["ids"] as List<*>).mapNotNull { data.building(it.toString()) } },
        "search_building_addresses" to { a ->
            val term = (a["term"] as String).lowercase()
            data.buildings.filter { ((it["address"] as Map<*, *>)["pretty_address"] as String).lowercase().contains(term) }.map { mapOf("__typename" to "BuildingAddress", "building" to it) }
        },
        "premier_agent" to { a -> mapOf("__typename" to "PremierAgent", "beth_id" to consumerId(a["email"] as String)) },
        "search_deeplink" to { a -> deepLink(a["url"] as String) },
        "ab_tests" to { a -> (arg(a, "input", "experiments") as List<*>).map {
            val variant = (data.root["ab_tests"] as Map<*, *>)[it] ?: "control"
            mapOf("__typename" to "AbTest", "id" to it, "experiment" to it, "fireable" to true, "variant" to variant, "value" to variant)
        } },
        "feature_flags" to { a -> (arg(a, "input", "experiments") as List<*>).map {
            mapOf("__typename" to "FeatureFlag", "name" to it, "enabled" to ((data.root["feature_flags"] as Map<*, *>)[it] == true))
        } },
        "area_lat_lon" to { a ->
            val lat = (a["latitude"] as Number).toDouble()
            val lng = (a["longitude"] as Number).toDouble()
            data.areas.filter { area -> (area["bounds"] as List<*>).map { (it as Number).toDouble() }.let { b -> lat in b[0]..b[2] && lng in b[1]..b[3] } }.maxByOrNull { it["level"] as Long }
        },
        "schools" to { _ -> data.buildings.flatMap { it["nearby_schools"] as List<Obj> }.distinctBy { it["name"] }.map { school(it, null) } },
        "home_claim_valuation" to { a -> valuation(property(a["property_id"])) },
        "recently_viewed_listings" to { _ -> viewedItems().filter { it["__typename"] == "Rental" || it["__typename"] == "Sale" } },
        "recently_viewed_buildings" to { _ -> viewedItems().filter { it["__typename"] == "Building" } },
        "recently_viewed_communities" to { _ -> viewedItems().filter { it["__typename"] == "Community" } },
        "recent_searches" to { _ -> (user?.get("recent_searches") as List<Obj>?).orEmpty().map { searchItem(it) } },
        "contacted_listings" to { a ->
            val mine = data.requests.filter { user != null && it["user_id"] == user["id"] && it["kind"] in contactKinds && (it["item_type"] == "rental" || it["item_type"] == "sale") }.reversed()
                .distinctBy { it["item_id"] }.mapNotNull { r -> data.item(r["item_type"] as String, r["item_id"].toString())?.let { r to it } }
            mapOf("__typename" to "ContactedListings", "total" to mine.size, "contacts" to mine.drop(num(a["offset"] ?: 0)).take(num(a["limit"] ?: 20)).map { (r, l) ->
                mapOf("__typename" to "ContactedListing", "created_at" to r["created_at"], "listing" to l, "listing_type" to (l["__typename"] as String).lowercase(),
                    "recipients" to (l["contacts"] as List<Obj>).map { mapOf("__typename" to "Recipient", "small_image_uri" to it["photo_uri"]) })
            })
        },
        "listing_agent_matches" to { a ->
            val prop = property(a["property_id"])
            val building = prop["building"] as Obj
            data.agents.filter { (it["areas"] as List<*>).any { id -> data.inArea(building["area_id"] as String, id as String, true) } }.map { agent ->
                val sold = agentListings(agent).filter { it["__typename"] == "Sale" && it["status"] != "open" }
                mapOf("__typename" to "ListingAgentMatch", "contact_id" to agent["id"], "name" to agent["name"], "brokerage" to agent["business_name"],
                    "brokerage_address" to agent["full_business_address"], "photo_url" to agent["photo_uri"], "is_pro" to agent["is_pro"],
                    "license_type" to ((agent["license"] as Obj)["license_type"] as Map<*, *>)["label"], "years_experience" to agent["years_active"],
                    "has_sold_in_building" to sold.any { it["building"] === building }, "homes_sold_nearby" to sold.size, "homes_sold_recent" to sold.size, "homes_sold_similar" to sold.size,
                    "median_sales_price" to sold.map { Search.num(it["sold_price"] ?: it["listed_price"]) }.sorted().let { if (it.isEmpty()) null else "%.0f".format(it[it.size / 2]) },
                    "uuid" to sha256("match:${prop["id"]}:${agent["id"]}").take(32))
            }
        },
        "neighborhood_details" to { a ->
            val area = data.areas.firstOrNull { (it["name"] as String).equals(a["name"] as String?, true) } ?: notFound("neighborhood", a["name"])
            val here = data.listings.filter { data.inArea((it["area"] as Obj)["id"] as String, area["id"] as String, true) && it["status"] == "open" }
            fun median(kind: String, beds: Long?) = here.filter { it["__typename"] == kind && (beds == null || it["bedrooms"] == beds) }.map { Search.num(it["listed_price"]) }.sorted()
                .let { if (it.isEmpty()) null else it[it.size / 2] }
            mapOf("__typename" to "NeighborhoodDetails", "area_id" to area["id"], "title" to area["name"], "link" to "${data.base}neighborhoods/${area["id"]}",
                "main_description" to (data.root["neighborhood_descriptions"] as Map<*, *>)[area["id"]], "featured_image" to data.photo("area-${area["id"]}"),
                "last_month_market_data" to mapOf("__typename" to "MarketData", "median_asking_rent" to median("Rental", null), "median_asking_rent_studio" to median("Rental", 0),
                    "median_asking_rent_1BR" to median("Rental", 1), "median_asking_rent_2BR" to median("Rental", 2), "median_asking_rent_3BR" to median("Rental", 3),
                    "median_asking_price" to median("Sale", null), "median_asking_price_studio" to median("Sale", 0), "median_asking_price_1BR" to median("Sale", 1),
                    "median_asking_price_2BR" to median("Sale", 2), "median_asking_price_3BR" to median("Sale", 3),
                    "median_days_on_market" to here.map { Search.num(it["days_on_market"]) }.sorted().let { if (it.isEmpty()) null else it[it.size / 2] }))
        },
        "se_header" to { _ -> mapOf("__typename" to "SeHeader", "main_navigation" to mapOf("__typename" to "MainNavigation",
            "seller_dashboard_sale_id" to (user?.get("home_claims") as List<Obj>?)?.lastOrNull()?.let { c -> data.listings.firstOrNull { it["__typename"] == "Sale" && "${it["building_id"]}-${it["unit"]}" == c["property_id"] }?.get("id") })) },
        "folder" to { a ->
            val folders = signedIn()["folders"] as List<Obj>
            (if (a["id"] == null) folders.firstOrNull() else folders.firstOrNull { it["id"] == a["id"] })?.plus(mapOf("__typename" to "Folder")) ?: notFound("folder", a["id"])
        },
        "keyword_search" to { a ->
            val words = (a["query"] as String).lowercase().split(' ').filter { it.isNotBlank() }
            fun hit(vararg texts: Any?) = words.isNotEmpty() && words.all { w -> texts.any { (it as String?)?.lowercase()?.contains(w) == true } }
            mapOf("__typename" to "KeywordSearch", "areas" to data.areas.filter { hit(it["name"]) },
                "buildings" to data.buildings.filter { hit(it["title"], (it["address"] as Map<*, *>)["pretty_address"]) },
                "communities" to data.communities.filter { hit(it["name"]) }, "contacts" to data.agents.filter { hit(it["name"], it["business_name"]) },
                "schools" to data.buildings.flatMap { b -> (b["nearby_schools"] as List<Obj>).map { it to b } }.filter { hit(it.first["name"]) }.distinctBy { it.first["name"] }.map { (s, b) ->
                    mapOf("__typename" to "School", "id" to "school-${s["name"].hashCode().toUInt()}", "idstr" to "school-${s["name"].hashCode().toUInt()}", "name" to s["name"],
                        "district" to 3, "area" to b["area"])
                })
        },
        "similar_buildings" to { a ->
            val b = data.building(a["building_id"] as String?) ?: notFound("building", a["building_id"])
            (b["nearby_buildings"] as List<Obj>).map { it + mapOf("video_links" to emptyList<Any?>()) }
        },
        "latest_home_claim_for_user" to { a ->
            val sale = a["sale_id"]?.let { listing(it, "Sale") }
            (user?.get("home_claims") as List<Obj>?)?.lastOrNull { sale == null || it["property_id"] == "${sale["building_id"]}-${sale["unit"]}" }
                ?.let { mapOf("__typename" to "HomeClaim", "id" to it["id"], "property" to property(it["property_id"])) }
        },
        // the federated endpoint's fields
        "sbcPubNubAuth" to { _ -> val u = signedIn(); mapOf("__typename" to "SbcPubNubAuthResponse", "authKey" to sha256("pubnub:${u["id"]}"), "subscribeKey" to "sub-${u["id"]}") },
        "shareSheetContacts" to { a -> mapOf("__typename" to "ShareSheetContacts", "contacts" to contactedAgents().filter { (it["name"] as String).contains(a["nameFilter"] as String? ?: "", true) }
            .drop((num(a["page"] ?: 1) - 1) * num(a["pageSize"] ?: 20)).take(num(a["pageSize"] ?: 20))) },
        "listingQuestions" to { a -> data.requests.filter { it["kind"] == "ask_question" && it["listing_id"] == a["listingId"] }
            .map { mapOf("__typename" to "ListingQuestion", "id" to it["id"], "question" to it["message"], "answer" to null) } },
        "rosettaListingDigest" to { a -> saleDigest(listing(a["id"], "Sale")) },
        "activeExpertConnections" to { a -> connections(setOf("contact_expert")).take(num(a["pageSize"] ?: 20))
            .map { (agent, n) -> mapOf("__typename" to "ExpertConnection", "id" to "c${agent["id"]}", "name" to agent["name"], "status" to if (n > 1) "IN_COMMUNICATION" else "NEW_CONNECTION") } },
        "activeUserConnections" to { a -> connections(null).drop((num(a["page"] ?: 1) - 1) * 20).take(20)
            .map { (agent, _) -> mapOf("__typename" to "UserConnection", "id" to "c${agent["id"]}", "name" to agent["name"], "headShotKey" to agent["photo"], "brokerageName" to agent["business_name"]) } },
        "helpful_blog_posts" to { _ -> (data.root["stories"] as List<Obj>).map {
            mapOf("__typename" to "BlogPost", "title" to it["title"], "short_headline" to it["category"], "image_url" to data.photo(it["image"]), "url" to data.base + it["path"])
        } },
        "userInsights" to { _ ->
            val saved = (user?.get("saved") as List<Obj>?).orEmpty()
            mapOf("__typename" to "UserInsights", "buyerPropensityScore" to if (saved.isEmpty()) 0.0 else saved.count { it["type"] == "Sale" }.toDouble() / saved.size)
        },
    )

    private val mutations: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        "login" to { a ->
            val found = data.user(a["email"] as String?)
            if (found == null || found["password"] != a["password"]) throw GraphQLException("Invalid email or password", "invalid_credentials")
            loginResult(found, false)
        },
        "register" to { a ->
            val email = (a["email"] as String?)?.trim().orEmpty()
            if (!data.isEmail(email)) throw GraphQLException("Enter a valid email address", "invalid_email")
            if ((a["password"] as String?).isNullOrEmpty()) throw GraphQLException("Enter a password", "invalid_password")
            if (data.user(email) != null) throw GraphQLException("An account already exists for this email", "email_taken")
            loginResult(newUser(email, a["password"] as String, null), true)
        },
        "login_open_id" to { a ->
            val input = a["input"] as Map<String, Any?>
            // Any non-empty token is accepted here: it is only recorded in data.requests and never
            // checked with the provider, whereas a real OpenID sign-in verifies the token with the
            // provider that issued it.
            if ((input["auth_token"] as String?).isNullOrEmpty()) throw GraphQLException("Sign-in was not accepted", "invalid_credentials")
            data.requests += mapOf("kind" to "open_id_login", "provider" to input["auth_provider"], "token" to input["auth_token"], "email" to input["email"])
            val found = data.user(input["email"] as String?)
            loginResult(found ?: newUser(input["email"] as String, null, input["full_name"] as String?), found == null)
        },
        "create_zero_reg_user" to { a -> loginResult(java.util.UUID.randomUUID().toString().let { newUser("$it@users.placeholder.example", null, it) }.also { it["app_user"] = arg(a, "input", "app_user") }, true) },
        "masquerade" to { a ->
            if (signedIn()["is_admin"] != true) throw GraphQLException("Not allowed", "not_authorized")
            loginResult(data.user(a["login"] as String?) ?: notFound("user", a["login"]), false)
        },
        "route_login" to { a ->
            val found = data.user(a["email"] as String?)
            if (found != null && found["password"] != null) mapOf("__typename" to "PasswordRequested", "message" to "Enter your password", "analytics_data" to mapOf("__typename" to "AnalyticsData", "user_type" to "existing"))
            else if ((a["email"] as String?)?.contains('@') != true) mapOf("__typename" to "Error", "message" to "Enter a valid email address")
            else {
                data.requests += mapOf("kind" to "verification_email", "email" to a["email"], "code" to code())
                mapOf("__typename" to "VerificationSent", "analytics_data" to mapOf("__typename" to "AnalyticsData", "user_type" to if (found == null) "new" else "existing"))
            }
        },
        "reset_password" to { a ->
            val found = data.user(a["email"] as String?) ?: throw GraphQLException("There is no account for this email", "not_found")
            data.requests += mapOf("kind" to "reset_password", "email" to found["email"])
            mapOf("__typename" to "ResetPassword", "analytics_data" to mapOf("__typename" to "AnalyticsData", "user_id" to found["id"]))
        },
        "reset_password_v2" to { a ->
            if ((a["password"] as String?).isNullOrEmpty()) throw GraphQLException("Enter a password", "invalid_password")
            signedIn()["password"] = a["password"]
            true
        },
        "set_medium_unsubscribe_reasons" to { a -> signedIn()["unsubscribe_reasons"] = mapOf(a["medium"] to a["reasons"]); true },
        "unsubscribe_from_medium" to { a -> (signedIn()["medium_unsubscribes"] as MutableList<Any?>).let { if (a["medium"] !in it) it += a["medium"] }; a["medium"] },
        "update_topic_roundups" to { a -> signedIn()["topic_roundups"] = (a["topics"] as List<*>).toMutableList(); true },
        "update_subscription" to { a ->
            val input = a["input"] as Map<String, Any?>
            val chosen = signedIn().getOrPut("subscription_prefs") { mutableMapOf<String, Any?>() } as Obj
            fun set(key: String, prefs: Any?) { (prefs as List<Map<String, Any?>>?)?.forEach { p -> (chosen.getOrPut(key) { mutableMapOf<String, Any?>() } as Obj)[p["medium"] as String] = p["frequency"] } }
            set(input["topic"] as String, input["medium_preferences"])
            (input["items"] as List<Map<String, Any?>>?)?.forEach { set(it["id"] as String, it["medium_preferences"]) }
            mapOf("__typename" to "Subscription", "topic" to input["topic"])
        },
        "update_device" to { a ->
            val input = a["input"] as Map<String, Any?>
            data.devices[input["pushToken"] as String] = input + mapOf("user_id" to user?.get("id"))
            mapOf("__typename" to "Device", "push_token" to input["pushToken"], "app_user" to input["appUser"], "environment" to input["environment"],
                "anonymous_marketing_optout" to (input["anonymousMarketingOptout"] == true))
        },
        "share_streeteasy_profile" to { a ->
            val input = a["input"] as Map<String, Any?>
            agent(input["contact_id"])
            data.requests += mapOf("kind" to "share_profile", "id" to data.newId(), "user_id" to signedIn()["id"], "profile" to profile(signedIn())) + input
            mapOf("__typename" to "ShareProfileResult", "success" to true)
        },
        "verify_email" to { a ->
            val email = a["email"] as String
            if (!email.contains('@')) throw GraphQLException("Enter a valid email address", "invalid_email")
            if (a["action"] == "SIGN_UP" && data.user(email) != null) throw GraphQLException("An account already exists for this email", "email_taken")
            data.requests += mapOf("kind" to "verification_email", "email" to email, "code" to code(), "action" to a["action"])
            mapOf("__typename" to "EmailVerification", "resend_in" to 30, "require_redirect_url" to null)
        },
        "set_customer_activity_progress" to { a ->
            listing(a["listing_id"], (a["listing_class"] as String).replaceFirstChar { it.uppercase() })
            (signedIn()["activity"] as Obj)["${a["listing_class"]}:${a["listing_id"]}"] = a["progress"]
            mapOf("__typename" to "CustomerActivity", "progress" to a["progress"])
        },
        "hide_item" to { a -> hide(a["item_type"] as String, a["id"].toString(), true) },
        "unhide_item" to { a -> hide(a["item_type"] as String, a["id"].toString(), false) },
        "logout" to { a -> data.tokens.remove(a["auth_token"] as String? ?: ""); true },
        "opt_in_to_sms" to { a -> signedIn()["sms_opt_in_phone"] = a["phone"]; true },
        "resubscribe_to_medium" to { a -> (signedIn()["medium_unsubscribes"] as MutableList<Any?>).remove(a["medium"]); true },
        "register_freepass" to { a ->
            val input = a["input"] as Map<String, Any?>
            val email = (input["email"] as String).trim()
            if (!email.contains('@')) throw GraphQLException("Enter a valid email address", "invalid_email")
            val u = data.user(email) ?: newUser(email, null, input["name"] as String?).also { it["phone"] = input["rawPhone"] }
            loginResult(u, false)
        },
        "create_home_claim" to { a ->
            val input = a["input"] as Map<String, Any?>
            val errors = mutableListOf<Map<String, Any?>>()
            if ((input["owner_email"] as String?)?.contains('@') != true) errors += mapOf("__typename" to "HomeClaimError", "type" to "owner_email", "message" to "Enter a valid email address")
            val prop = property(input["property_id"])
            if (errors.isNotEmpty()) return@to mapOf("__typename" to "HomeClaimErrors", "errors" to errors)
            val claims = signedIn().getOrPut("home_claims") { mutableListOf<Obj>() } as MutableList<Obj>
            claims += mutableMapOf("id" to data.newId(), "property_id" to prop["id"], "owner_email" to input["owner_email"], "owner_name" to input["owner_name"], "validated" to false)
            mapOf("__typename" to "HomeClaim", "owner_names" to listOfNotNull(input["owner_name"]))
        },
        "validate_home_claim" to { a ->
            val input = a["input"] as Map<String, Any?>
            val claim = (signedIn()["home_claims"] as List<Obj>?)?.lastOrNull { it["property_id"] == input["property_id"] } ?: notFound("home claim for property", input["property_id"])
            if ((input["owner_name"] as String?).isNullOrBlank()) throw GraphQLException("Enter the owner's name", "owner_name")
            claim["owner_name"] = input["owner_name"]
            claim["validated"] = true
            mapOf("__typename" to "HomeClaim", "id" to claim["id"])
        },
        "create_insights_request" to { a -> listing((a["input"] as Map<*, *>)["sale"], "Sale"); data.requests += mapOf("kind" to "insights_request", "user_id" to user?.get("id")) + (a["input"] as Map<String, Any?>); true },
        "create_interested_seller_inquiry" to { a ->
            val input = a["input"] as Map<String, Any?>
            if ((input["email"] as String?)?.contains('@') != true) throw GraphQLException("Enter a valid email address", "invalid_email")
            data.requests += mapOf("kind" to "seller_inquiry", "user_id" to user?.get("id")) + input
            true
        },
        "create_listing_agent_match_connection" to { a ->
            val input = a["input"] as Map<String, Any?>
            agent(input["contact_id"])
            data.requests += mapOf("kind" to "listing_agent_match", "id" to data.newId(), "user_id" to user?.get("id")) + input
            mapOf("__typename" to "ListingAgentMatchConnection", "contact_id" to input["contact_id"])
        },
        "contact_agent_profile" to { a -> contact("contact_agent_profile", a["input"] as Map<String, Any?>) },
        "process_regular_contact" to { a -> processContact("regular_contact", a["input"] as Map<String, Any?>, "item_type", "item_id") },
        "process_ecb_contact" to { a -> processContact("ecb_contact", a["input"] as Map<String, Any?>, null, null) },
        "process_opaque_contact" to { a -> processContact("opaque_contact", a["input"] as Map<String, Any?>, "owner_type", "owner_id") },
        "mark_building_as_viewed" to { a -> viewed("Building", a["id"].toString()) },
        "mark_item_as_viewed" to { a -> viewed(a["type"].toString(), a["id"].toString()) },
        "track_building_expert" to { a -> data.trackingEvents += mapOf("kind" to "building_expert") + a; true },
        "folder_notification_read_request" to { _ -> signedIn()["folder_notifications_read"] = now(); mapOf("__typename" to "FolderNotificationRead", "success" to true) },
        "cancel_folder_notification_read_request" to { _ -> signedIn().remove("folder_notifications_read"); mapOf("__typename" to "FolderNotificationRead", "success" to true) },
        "answer_questionnaire" to { a ->
            val questions = (data.root["questionnaire"] as List<Obj>)
            val input = a["input"] as Map<String, Any?>
            if (questions.none { it["id"] == input["question_id"] }) notFound("question", input["question_id"])
            val answers = signedIn().getOrPut("answers") { mutableMapOf<String, Any?>() } as Obj
            answers[input["question_id"] as String] = if (input["skip"] == true) null else input["answer"]
            mapOf("__typename" to "QuestionnaireProgress", "questions_answered" to answers.size, "total_questions" to questions.size)
        },
        "save" to { a -> mapOf("__typename" to "SaveResult", "result" to toggle("saved", a["item_type"] as String, a["item_id"] as String, a["toggle_save"] != false)) },
        "ask_question" to { a -> contact("ask_question", a["input"] as Map<String, Any?>) },
        "request_tour" to { a -> contact("request_tour", a["input"] as Map<String, Any?>) },
        "contact_expert" to { a -> contact("contact_expert", a["input"] as Map<String, Any?>) },
        "contact_concierge" to { a -> data.requests += mapOf("kind" to "contact_concierge") + (a["input"] as Map<String, Any?>); true },
        "cancel_my_agent_relation" to { a ->
            data.requests += mapOf("kind" to "cancel_my_agent", "listing_id" to a["listing_id"], "consumer_id" to a["consumer_id"])
            (consumer(a["consumer_id"] as String?)?.get("my_agents") as MutableList<Obj>?)?.removeAll { it["sale_id"] == a["listing_id"] }
            opaqueContact(listing(a["listing_id"], "Sale"), a["consumer_id"] as String?)
        },
        "schedule_tour" to { a ->
            val input = a["input"] as Map<String, Any?>
            listing(input["rental_id"], "Rental")
            val tour = mutableMapOf<String, Any?>("__typename" to "ScheduledTour", "id" to data.newId(), "rental_id" to input["rental_id"], "user_id" to user?.get("id"))
            updateTour(tour, input)
            data.tours += tour
            tour
        },
        "update_scheduled_tour" to { a -> val input = a["input"] as Map<String, Any?>; tour(input["tour_request_id"]).also { updateTour(it, input) } },
        "cancel_tour" to { a -> tour(arg(a, "input", "tour_request_id")).also { data.tours -= it } },
        "start_sms_phone_verification" to { a ->
            val sid = "VE" + data.newId()
            data.requests += mapOf("kind" to "sms", "phone" to arg(a, "input", "phone"), "sid" to sid, "code" to code())
            mapOf("__typename" to "SmsVerification", "verification_sid" to sid)
        },
        "check_sms_verification_code" to { a ->
            val sent = data.requests.lastOrNull { it["kind"] == "sms" && it["phone"] == arg(a, "input", "phone") }
            mapOf("__typename" to "SmsVerificationCheck", "approved" to (sent != null && sent["code"] == arg(a, "input", "code")))
        },
        "claim_closing" to { a ->
            val u = signedIn()
            val sale = data.listings.firstOrNull { (it["closing"] as Map<*, *>?)?.get("id") == arg(a, "input", "closing_id") } ?: notFound("closing", arg(a, "input", "closing_id"))
            val closing = sale["closing"] as Obj
            (closing["buyers_agents"] as MutableList<Obj>) += mutableMapOf("__typename" to "BuyersAgent", "name" to u["name"], "phone" to u["phone"], "primary_phone" to u["phone"], "photo_uri" to null, "user_id" to u["id"])
            mapOf("__typename" to "ClaimClosingPayload", "closing" to closing)
        },
        "update_customer_activity_progress" to { a ->
            val input = a["input"] as Map<String, Any?>
            listing(input["listing_id"], (input["listing_class"] as String).replaceFirstChar { it.uppercase() })
            (signedIn()["activity"] as Obj)["${input["listing_class"]}:${input["listing_id"]}"] = input["progress"]
            mapOf("__typename" to "UpdateCustomerActivityProgressPayload", "customer_activity" to mapOf("__typename" to "CustomerActivity", "progress" to input["progress"], "unread_notification_count" to 0))
        },
        "stop_customer_activity" to { a -> (signedIn()["activity"] as Obj).remove("${arg(a, "input", "listing_class")}:${arg(a, "input", "listing_id")}") != null },
        "generate_listing_share_link" to { a ->
            listing(a["listing_id"], (a["listing_class"] as String).replaceFirstChar { it.uppercase() })
            "${data.base}share/${a["listing_class"]}/${a["listing_id"]}" + (user?.let { "?from=${it["id"]}" } ?: "")
        },
        "set_update_inferred_user" to { a -> signedIn()["inferred_search_push"] = a["inferred_search_push"]; mapOf("__typename" to "InferredUser", "inferred_search_push" to a["inferred_search_push"]) },
        "update_agent_notification_preference" to { a ->
            val input = a["input"] as Map<String, Any?>
            val prefs = signedIn()["notification_preferences"] as MutableList<Obj>
            val type = input["notification_type"] ?: input["type"] // Apollo 2 and Apollo 3 forms of the input
            val pref = prefs.firstOrNull { it["type"] == type }
                ?: mutableMapOf<String, Any?>("__typename" to "NotificationPreference", "type" to type).also { prefs += it }
            pref["status"] = input["status"]
            pref
        },
        "update_user_profile" to { a ->
            val input = a["input"] as Map<String, Any?>
            val p = signedIn()["profile"] as Obj
            p.putAll(input - setOf("name", "phone", "email", "first_time_buyer", "commute_to_lat", "commute_to_lon", "commute_to_latitude", "commute_to_longitude"))
            input["first_time_buyer"]?.let { p["first_time_home_buyer"] = it }
            ((input["commute_to_lat"] ?: input["commute_to_latitude"]) to (input["commute_to_lon"] ?: input["commute_to_longitude"])).let { (lat, lng) ->
                if (lat != null && lng != null) p["commute_to_coordinates"] = listOf(lat, lng)
            }
            listOf("name", "phone").forEach { k -> input[k]?.let { signedIn()[k] = it } }
            profile(signedIn())
        },
        "create_tracking_event" to { a -> data.trackingEvents += a; true },
        "toggle_rello" to { a ->
            signedIn()
            val input = a["input"] as Map<String, Any?>
            (data.item(input["owner_type"].toString(), input["owner_id"].toString()) ?: notFound(input["owner_type"].toString().lowercase(), input["owner_id"]))["rello"] = input["enabled"]
            data.requests += mapOf("kind" to "toggle_rello") + input
            true
        },
        "update_featured_images" to { a ->
            val listing = listing(a["listing_id"], (a["listing_type"] as String).replaceFirstChar { it.uppercase() })
            signedIn()
            val ids = (a["fp_image_ids"] as List<*>).map { it.toString() }
            listing["featured_images"] = (listing["images"] as List<Map<String, Any?>>).filter { it["id"] in ids }
            listing["featured_images"]
        },
        "remove_featured_image" to { a ->
            signedIn()
            data.listings.any { l -> (l["featured_images"] as List<Map<String, Any?>>?)?.let { f -> f.any { it["id"] == a["fp_image_id"] }.also { l["featured_images"] = f.filter { it["id"] != a["fp_image_id"] } } } == true }
        },
    )

    // --- helpers of the resolvers

    private fun signedIn(): Obj = user ?: throw GraphQLException("You must be logged in", "not_logged_in")

    private fun notFound(what: String, id: Any?): Nothing = throw GraphQLException("No $what with id $id", "not_found")

    private fun listing(id: Any?, typename: String): Obj = data.listing(id?.toString(), typename) ?: notFound(typename.lowercase(), id)

    private fun num(v: Any?) = (v as Number).toInt()

    private fun arg(args: Map<String, Any?>, input: String, key: String) = (args[input] as Map<String, Any?>?)?.get(key)

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The code is only printed to this server's output and kept with its request in data.requests,
     * where the SMS check later compares against it; no email or text message is sent, whereas the
     * app's real servers deliver the code to the user.
     */
    private fun code() = (100000 + java.util.Random().nextInt(900000)).toString().also { println("stub server: verification code $it") }

    private fun key(obj: Map<String, Any?>) = (obj["__typename"] as String) to (obj["id"] as String)

    private fun has(list: String, obj: Map<String, Any?>) =
        (user?.get(list) as List<Map<String, Any?>>?).orEmpty().any { (it["type"] to it["id"]) == key(obj) }

    /** Adds the item to (or, when [toggle] and present, removes it from) the user's [list]; true when it is in it afterwards. */
    fun toggle(list: String, type: String, id: String, toggle: Boolean): Boolean {
        val items = signedIn()[list] as MutableList<Obj>
        val item = data.item(type, id) ?: notFound(type.lowercase(), id)
        val present = items.firstOrNull { (it["type"] to it["id"]) == key(item) }
        if (present != null && toggle) { items -= present; return false }
        if (present == null) items += mutableMapOf<String, Any?>("type" to item["__typename"], "id" to id, "created_at" to now()).also {
            if (list == "saved") it += mapOf("folder_id" to (signedIn()["folders"] as List<Obj>).firstOrNull()?.get("id"), "entry_id" to data.newId())
        }
        return true
    }

    private fun visible(typename: String) = data.listings.filter { it["__typename"] == typename && it["status"] == "open" && !has("hidden", it) }

    private fun searchResults(typename: String, a: Map<String, Any?>): Map<String, Any?> {
        val found = search.listings(typename, a["query"] as String?, a["order"] as String?).filter { !has("hidden", it) }
        val perPage = num(a["per_page"] ?: 20)
        val page = num(a["page"] ?: 1).coerceAtLeast(1)
        val areaIds = Regex("(?:^|\\|)area:([^|]*)").find(a["query"] as String? ?: "")?.groupValues?.get(1)?.split(',').orEmpty()
        return mapOf(
            "__typename" to "SearchResults",
            "items" to found.drop((page - 1) * perPage).take(perPage),
            "featured" to found.filter { it["is_featured"] == true },
            "total_count" to found.size,
            "page_info" to pageInfo(page, perPage, found.size),
            "encoded_boundaries" to areaIds.mapNotNull { data.area(it)?.get("boundary_encoded_points_string") },
        )
    }

    private fun pageInfo(page: Int, perPage: Int, total: Int) = mapOf("__typename" to "PageInfo", "current_page" to page,
        "has_next_page" to (page * perPage < total), "total_pages" to (total + perPage - 1) / perPage.coerceAtLeast(1))

    /** Open listings of the kind not saved or hidden, those in the areas of the user's saved items first. */
    private fun recommended(typename: String): List<Map<String, Any?>> {
        val savedAreas = (user?.get("saved") as List<Obj>?).orEmpty().mapNotNull { (data.item(it["type"] as String, it["id"] as String)?.get("area") as Obj?)?.get("id") }
        return visible(typename).filter { !has("saved", it) }.sortedByDescending { (it["area"] as Obj)["id"] in savedAreas }.take(6)
            .map { mapOf("__typename" to "RecommendedListing", "listing" to it, "model" to if ((it["area"] as Obj)["id"] in savedAreas) "saved_areas" else "recent", "tracking_id" to "rec-${it["id"]}") }
    }

    private fun searchOptions(): Map<String, Any?> {
        val o = data.searchOptions
        fun options(kind: String) = mapOf("__typename" to "${kind}SearchOptions", "baths" to o["baths"], "beds" to o["beds"], "listed" to o["listed"],
            "new_development" to o["new_development"], "pre_war" to o["pre_war"], "sqft" to o["sqft"],
            "statuses" to o["${kind.lowercase()}_statuses"], "unit_types" to o["${kind.lowercase()}_unit_types"])
        return mapOf("__typename" to "SearchOptions", "building_amenity_groups" to o["building_amenity_groups"], "listing_amenity_groups" to o["listing_amenity_groups"],
            "rental_search_options" to options("Rental"),
            "sale_search_options" to options("Sale") + mapOf("buyer_commission_amounts" to o["commission_amounts"], "commission_amounts" to o["commission_amounts"],
                "tax_and_maintenance_amounts" to o["tax_and_maintenance_amounts"]),
            "open_house_search_options" to o["open_house_search_options"], "transportation_options" to o["transportation_options"])
    }

    private fun viewer(u: Obj): Map<String, Any?> = u.filterKeys { it != "password" } + mapOf(
        "is_canadian" to false, "is_email_denylisted" to false, "show_zero_reg_account_merged" to false,
        "industry_professional" to data.agent(u["agent_id"] as String?)?.let { a -> // an agent's account
            mapOf("__typename" to "IndustryProfessional", "id" to a["id"], "has_listing_tools" to true, "headshot" to a["image"], "is_agent" to true, "is_manager" to false,
                "is_pro" to a["is_pro"], "license" to a["license"], "listing_provider" to mapOf("__typename" to "ListingProvider", "id" to a["id"], "can_be_managed" to false))
        }, "active_subscriptions" to emptyList<Any?>(), "signature_early_access_eligible" to false,
        "inferred_user" to mapOf("__typename" to "InferredUser", "inferred_search_push" to u["inferred_search_push"]),
        "customer" to mapOf("__typename" to "Customer"),
        "cc_recipients" to (u["cc_recipients"] ?: emptyList<String>()), "permission" to false, "listing_insights_invitations" to emptyList<Any?>(),
        "folders" to (u["folders"] as List<Obj>).map { it + mapOf("__typename" to "Folder", "push_listings" to (it["push_listings"] ?: "instant"), "push_buildings" to (it["push_buildings"] ?: "daily")) },
    )

    private fun profile(u: Obj) = (u["profile"] as Obj) + mapOf("__typename" to "UserProfile", "email" to u["email"], "name" to u["name"], "phone" to u["phone"])

    private fun loginResult(u: Obj, isNew: Boolean): Map<String, Any?> {
        val token = data.newToken(u)
        return mapOf("__typename" to "LoginResult", "token" to token, "new_user" to isNew, "viewer" to viewer(u),
            "analytics_data" to mapOf("__typename" to "AnalyticsData", "user_id" to u["id"]))
    }

    private fun newUser(email: String?, password: String?, name: String?): Obj {
        val u = mutableMapOf<String, Any?>("id" to data.newId(), "email" to email, "password" to password, "name" to name, "phone" to null,
            "created_at" to now(), "last_sign_in_at" to now())
        data.completeUser(u)
        data.users += u
        return u
    }


    /** Records a contact, question or tour request; a missing sender or message gets the errors the app shows. */
    private fun contact(kind: String, input: Map<String, Any?>): Map<String, Any?> {
        val details = input["message_details"] as Map<String, Any?>? ?: emptyMap()
        val email = (details["sender_email"] ?: details["email"]) as String?
        val message = (details["email_content"] ?: details["message"]) as String?
        val errors = mutableListOf<Map<String, Any?>>()
        fun error(type: String, text: String) { errors += mapOf("__typename" to "ContactAgentError", "type" to type, "messages" to listOf(text)) }
        if (!data.isEmail(email.orEmpty())) error("sender_email", "Enter a valid email address")
        if (((details["sender_name"] ?: details["name"]) as String?).isNullOrBlank()) error("sender_name", "Enter your name")
        if (kind == "ask_question" && message.isNullOrBlank()) error("question_required", "Enter your question")
        val listingId = (input["listing_id"] ?: input["message_owner_id"] ?: input["owner_id"]) as String?
        val listingClass = (input["listing_class"] ?: input["message_owner_class"] ?: input["owner_type"]) as String?
        if (listingId != null && listingClass != null) data.item(listingClass, listingId) ?: notFound(listingClass.lowercase(), listingId)
        if (errors.isNotEmpty()) return mapOf("__typename" to "ContactAgentErrors", "errors" to errors)
        val id = data.newId()
        data.requests += input + mapOf("kind" to kind, "id" to id, "message" to message, "email" to email, "listing_id" to listingId, "item_id" to listingId,
            "item_type" to listingClass?.lowercase(), "user_id" to user?.get("id"), "created_at" to now())
        return mapOf("__typename" to "ContactAgentResult", "success" to true, "origin_label" to ((details["origin_label"] ?: input["origin_label"]) ?: kind),
            "communication_activity_record_id" to id)
    }

    private val contactKinds = setOf("ask_question", "request_tour", "contact_expert", "contact_agent_profile", "regular_contact", "opaque_contact", "contact_agents", "contact_opaque")

    private fun hide(type: String, id: String, hidden: Boolean): Boolean {
        val item = data.item(type, id) ?: notFound(type, id)
        val list = signedIn()["hidden"] as MutableList<Obj>
        list.removeAll { (it["type"] to it["id"]) == key(item) }
        if (hidden) list += mutableMapOf("type" to item["__typename"], "id" to id, "created_at" to now())
        return hidden
    }

    private fun viewedItems() = (user?.get("viewed") as List<Obj>?).orEmpty().mapNotNull { data.item(it["type"] as String, it["id"] as String) }

    private fun school(s: Map<String, Any?>, area: Any?) = mapOf("__typename" to "School", "id" to "school-${s["name"].hashCode().toUInt()}",
        "idstr" to "school-${s["name"].hashCode().toUInt()}", "name" to s["name"], "grades" to s["grades"], "district" to 3, "area" to area)

    /** A property (a unit of a building) by its id, "<building id>-<unit>". */
    private fun property(id: Any?): Map<String, Any?> {
        val building = data.building(id.toString().substringBefore('-')) ?: notFound("property", id)
        val unit = id.toString().substringAfter('-', "")
        return mapOf("__typename" to "Property", "id" to id.toString(), "building" to building, "addr_street" to building["street"], "addr_unit" to unit,
            "property_address" to mapOf("__typename" to "PropertyAddress", "unit" to unit))
    }

    /** The estimate is the area's median sale price per square foot times the unit's size (from its listings, else the building's median). */
    private fun valuation(prop: Map<String, Any?>): Map<String, Any?> {
        val building = prop["building"] as Obj
        val area = building["area"] as Obj
        val sizes = data.listings.filter { it["building"] === building }
        val size = sizes.firstOrNull { it["unit"] == prop["addr_unit"] }?.get("size_sqft")?.let { Search.num(it) } ?: sizes.map { Search.num(it["size_sqft"]) }.average()
        fun ppsf(kind: String) = data.listings.filter { it["__typename"] == kind && (it["area"] as Obj)["parent_id"] == area["parent_id"] }.map { it["ppsf"] as Double }.sorted()
            .let { if (it.isEmpty()) 0.0 else it[it.size / 2] }
        val main = (ppsf("Sale") * size).toInt()
        return mapOf("__typename" to "HomeClaimValuation", "area_name" to area["name"], "neighborhood_sale_price_per_sqft" to ppsf("Sale").toInt(),
            "price_estimate_main" to main, "price_estimate_low" to (main * 0.9).toInt(), "price_estimate_high" to (main * 1.1).toInt(),
            "price_estimate_per_sqft" to ppsf("Sale").toInt(), "rent_estimate_main" to (ppsf("Rental") * size).toInt())
    }

    /** The user's notification settings: per subscription topic and medium, a frequency; the data set has the topics and defaults. */
    private fun notificationPreferences(u: Obj): Map<String, Any?> {
        val chosen = u.getOrPut("subscription_prefs") { mutableMapOf<String, Any?>() } as Obj
        return mapOf("__typename" to "NotificationPreferences", "medium_unsubscribes" to u["medium_unsubscribes"], "sms_opt_in_phone" to u["sms_opt_in_phone"],
            "topic_roundups" to u["topic_roundups"],
            "subscriptions" to (data.root["subscriptions"] as List<Obj>).map { topic ->
                fun prefs(key: String) = (topic["defaults"] as Map<String, Any?>).map { (medium, default) ->
                    mapOf("__typename" to "MediumPreference", "medium" to medium, "preference" to ((chosen[key] as Map<*, *>?)?.get(medium) ?: default))
                }
                mapOf("__typename" to "Subscription", "topic" to topic["topic"], "medium_preferences" to prefs(topic["topic"] as String),
                    "items" to (topic["items"] as List<Obj>).map { it + mapOf("__typename" to "SubscriptionItem", "medium_preferences" to prefs(it["id"] as String)) })
            })
    }

    /** Reads the app's own links (<base>rental/<id>, sale/, building/, community/, search?criteria=). */
    private fun deepLink(url: String): Map<String, Any?> {
        val path = url.substringAfter("://").substringAfter('/').substringBefore('?').trim('/').split('/')
        if (path.firstOrNull() == "search") {
            val criteria = java.net.URLDecoder.decode(url.substringAfter("criteria=", "").substringBefore('&'), "UTF-8")
            return mapOf("__typename" to "DeeplinkSearch", "url" to url, "search" to mapOf("__typename" to "DeeplinkSearchParams", "params" to criteria,
                "listing_type" to if (url.contains("context=sale")) "sale" else "rental"))
        }
        val item = (if (path.size == 2) data.item(path[0], path[1]) else null) ?: throw GraphQLException("This link names no page of the app", "not_found")
        val type = item["__typename"] as String
        return mapOf("__typename" to "Deeplink$type", "url" to url, type.lowercase() to item)
    }

    /** Records a contact request of the newer forms; the listing or contact box it names must exist. */
    private fun processContact(kind: String, input: Map<String, Any?>, typeKey: String?, idKey: String?): Map<String, Any?> {
        val email = (input["email"] ?: input["message_from"]) as String?
        if (!data.isEmail(email.orEmpty())) throw GraphQLException("Enter a valid email address", "sender_email")
        if (typeKey != null && idKey != null) data.item(input[typeKey]?.toString() ?: "rental", input[idKey].toString()) ?: notFound(input[typeKey].toString(), input[idKey])
        val id = data.newId()
        data.requests += input + mapOf("kind" to kind, "id" to id, "user_id" to user?.get("id"), "email" to email, "message" to input["message_body"],
            "item_type" to input[typeKey ?: ""], "item_id" to input[idKey ?: ""]?.toString(), "created_at" to now())
        return mapOf("__typename" to "CommunicationActivityRecord", "communication_activity_record_id" to id)
    }

    private fun viewed(type: String, id: String): Boolean {
        val item = data.item(type, id) ?: notFound(type.lowercase(), id)
        val list = signedIn().getOrPut("viewed") { mutableListOf<Obj>() } as MutableList<Obj>
        list.removeAll { (it["type"] to it["id"]) == key(item) }
        list.add(0, mutableMapOf("type" to item["__typename"], "id" to id))
        return true
    }

    private fun agent(id: Any?): Obj = data.agent(id?.toString()) ?: notFound("agent", id)

    private fun areaWithBorough(area: Obj) = area + mapOf("borough" to data.area(area["parent_id"] as String?))

    private fun page(items: List<Any?>, page: Any?, perPage: Int): Map<String, Any?> {
        val p = ((page as Number?)?.toInt() ?: 1).coerceAtLeast(1)
        return mapOf("__typename" to "Page", "items" to items.drop((p - 1) * perPage).take(perPage), "page_info" to pageInfo(p, perPage, items.size), "total_count" to items.size)
    }

    /** An agent's profile page: the deal counts come from the agent's listings. */
    private fun profilePage(a: Obj): Map<String, Any?> {
        val mine = agentListings(a)
        val license = a["license"] as Obj
        return mapOf("__typename" to "ProfilePage", "profile_id" to a["id"], "contact_id" to a["id"], "user_id" to a["id"], "name" to a["name"], "pro" to a["is_pro"],
            "expert" to a["is_pro"], "bio" to "${a["name"]} has worked with ${a["business_name"]} for ${a["years_active"]} years.", "languages" to listOf("English"),
            "facebook_url" to null, "twitter_url" to null, "agency_logo_url" to (a["source_group"] as Map<*, *>)["logo_url"], "headshot_for_profile" to a["photo_uri"],
            "profile_url" to (a["profile"] as Map<*, *>)["url"], "source_group" to a["business_name"],
            "license" to license + mapOf("license_number" to "10401${a["id"]}", "license_expiration_date" to "2028-06-30T00:00:00-04:00", "license_holder_name" to a["name"]),
            "rental_deals_count" to mine.count { it["__typename"] == "Rental" && it["status"] != "open" },
            "sell_side_deals_count" to mine.count { it["__typename"] == "Sale" && it["status"] == "sold" },
            "buy_side_deals_count" to data.listings.count { l -> ((l["closing"] as Map<*, *>?)?.get("buyers_agents") as List<Map<*, *>>?).orEmpty().any { it["name"] == a["name"] } },
            "testimonials" to (data.root["testimonials"] as List<Obj>).filter { it["agent_id"] == a["id"] }.map { t ->
                t + mapOf("__typename" to "Testimonial", "customer_reported_area" to data.area(t["area_id"] as String?)) },
            "testimonials_enabled" to true, "neighborhoods" to (a["areas"] as List<String>).mapNotNull { data.area(it) }.map { areaWithBorough(it) })
    }

    /** A folder's entries (of [itemType], when given) with the saved item each names. */
    private fun folderEntries(folder: Map<String, Any?>, itemType: String?): List<Map<String, Any?>> {
        val u = signedIn()
        return (u["saved"] as List<Obj>).filter { it["folder_id"] == folder["id"] && (itemType == null || (it["type"] as String).lowercase() == itemType) }.mapNotNull { s ->
            val item = if (s["type"] == "Search") (u["searches"] as List<Obj>).firstOrNull { it["id"] == s["id"] }?.let { searchItem(it) } else data.item(s["type"] as String, s["id"] as String)
            item?.let {
                mapOf("__typename" to "FolderEntry", "id" to s["entry_id"], "folder_id" to s["folder_id"], "item_type" to (s["type"] as String).lowercase(), "item" to it,
                    "note" to s["note"], "discarded" to 0, "unread_count" to 0, "push_updates" to if (s["type"] == "Search") "daily" else null,
                    "last_folder_notification_at" to u["folder_notifications_read"], "last_notified_at" to null,
                    "building_rentals_with_notifications" to emptyList<String>(), "building_sales_with_notifications" to emptyList<String>())
            }
        }
    }

    private fun searchItem(s: Map<String, Any?>): Map<String, Any?> {
        val areas = Regex("(?:^|\\|)area:([^|]*)").find(s["criteria"] as String)?.groupValues?.get(1)?.split(',').orEmpty()
        return mapOf("__typename" to "Search", "id" to s["id"], "title" to s["name"], "description" to s["name"], "item_criteria" to s["criteria"],
            "item_listing_class" to s["listing_class"], "encoded_boundaries" to areas.mapNotNull { data.area(it)?.get("boundary_encoded_points_string") })
    }

    /** The agents the user reached through requests of [kinds] (any when null), with how many requests each. */
    private fun connections(kinds: Set<String>?): List<Pair<Obj, Int>> {
        val u = signedIn()
        return data.requests.filter { it["user_id"] == u["id"] && (kinds == null || it["kind"] in kinds) }.flatMap { r ->
            listOfNotNull(data.agent(r["contact_id"]?.toString()), data.agent(r["expert_id"]?.toString())) + ((data.listing(r["listing_id"]?.toString())?.get("contacts") as List<Obj>?).orEmpty())
        }.groupBy { it["id"] }.map { (_, same) -> same.first() to same.size }
    }

    /** An agent's deals in the expert's building (closed listings: neither open nor in contract) of the input's listing class, a page of them. */
    private fun deals(agent: Obj, buildingId: Any?, input: Map<String, Any?>): Map<String, Any?> {
        val all = agentListings(agent).filter { it["building_id"] == buildingId && it["status"] !in setOf("open", "in_contract") && it["__typename"].toString().lowercase() == input["listing_class"] }
        val perPage = num(input["per_page"] ?: 20)
        val page = num(input["page"] ?: 1).coerceAtLeast(1)
        return mapOf("__typename" to "AgentListings", "total_count" to all.size, "page_info" to pageInfo(page, perPage, all.size),
            "items" to all.drop((page - 1) * perPage).take(perPage).map { l ->
                mapOf("__typename" to "AgentListing", "id" to l["id"], "address" to (l["address"] as Map<*, *>)["pretty_address"], "unit" to l["unit"],
                    "bedrooms" to l["bedrooms"]?.toString(), "bathrooms" to l["bathrooms"]?.toString(), "size_sqft" to l["size_sqft"], "price" to (l["sold_price"] ?: l["listed_price"]),
                    "closed_at" to (l["closed_at"] ?: l["status_date"]), "listing_type" to if (l["status"] == "sold") "Closing" else l["__typename"])
            })
    }

    private fun contactedAgents(): List<Obj> = connections(null).map { it.first }

    private fun tour(id: Any?): Obj = data.tours.firstOrNull { it["id"] == id?.toString() } ?: notFound("tour", id)

    private fun updateTour(tour: Obj, input: Map<String, Any?>) {
        tour["starts_at"] = input["starts_at"]
        tour["requester_contact_info"] = mapOf("__typename" to "ContactInfo", "name" to input["name"], "email" to input["email"], "phone" to input["phone"])
    }

    /** Two times given with any offset name the same instant. */
    private fun sameInstant(a: Any?, b: String) = a != null && runCatching { OffsetDateTime.parse(a.toString()).isEqual(OffsetDateTime.parse(b)) }.getOrDefault(false)

    /** Tours run on the next three days, on the hour from 10:00 to 17:00; a booked hour is taken. */
    private fun tourScheduling(rental: Map<String, Any?>): Map<String, Any?> {
        val booked = data.tours.filter { it["rental_id"] == rental["id"] }
        val days = (1L..3L).map { LocalDate.now().plusDays(it) }.map { day ->
            val blocks = (10..17).map { h -> "${day}T%02d:00:00-05:00".format(h) }.filter { t -> booked.none { sameInstant(it["starts_at"], t) } }
                .map { t -> mapOf("__typename" to "AvailabilityBlock", "start_time" to t, "display_time" to t.substring(11, 16)) }
            mapOf("__typename" to "Availability", "date" to day.toString(), "availability_block_groups" to listOf(
                mapOf("__typename" to "AvailabilityBlockGroup", "label" to "Morning", "start_time" to "${day}T10:00:00-05:00", "blocks" to blocks.filter { it["display_time"].toString() < "12" }),
                mapOf("__typename" to "AvailabilityBlockGroup", "label" to "Afternoon", "start_time" to "${day}T12:00:00-05:00", "blocks" to blocks.filter { it["display_time"].toString() >= "12" })))
        }
        return mapOf("__typename" to "TourScheduling", "availability" to days,
            "scheduled_tour" to booked.lastOrNull { user != null && it["user_id"] == user["id"] })
    }

    /** The id that the premier-agent service knows a consumer by, from their email. */
    private fun consumerId(email: String) = sha256("consumer:${email.lowercase()}").take(16)

    private fun consumer(consumerId: String?) = data.users.firstOrNull { consumerId != null && (it["email"] as String?)?.let { e -> consumerId(e) } == consumerId }

    /** The sale's premier agent, or the consumer's own agent ("my agent", Inferred or Explicit) where they have one for this sale. */
    private fun opaqueContact(sale: Map<String, Any?>, consumerId: String? = null): Map<String, Any?> {
        val mine = (consumer(consumerId)?.get("my_agents") as List<Obj>?).orEmpty().firstOrNull { it["sale_id"] == sale["id"] }
        val agent = mine?.let { data.agent(it["contact_id"] as String) } ?: (sale["contacts"] as List<Obj>).first()
        return mapOf("__typename" to "OpaqueContact", "display_name" to agent["name"], "business_name" to agent["business_name"], "phone" to agent["primary_phone"],
            "hash" to sha256("${agent["id"]}:${sale["id"]}"), "image" to agent["photo_uri"], "additional_data" to null, "encoded_data" to null,
            "pixel_url" to "${data.base}pixel/${sale["id"]}", "my_agent_info" to mine?.get("info"))
    }

    private fun saleDigest(sale: Obj): Map<String, Any?> {
        val building = sale["building"] as Obj
        return mapOf("__typename" to "SaleListingDigest", "id" to sale["id"], "areaName" to (sale["area"] as Obj)["name"], "bedroomCount" to sale["bedrooms"],
            "buildingDetails" to mapOf("__typename" to "BuildingDetails", "type" to building["building_type"]), "buildingId" to building["id"],
            "fullBathroomCount" to sale["bathrooms"], "furnished" to (sale["is_furnished"] == true), "halfBathroomCount" to sale["half_baths"],
            "interestingPriceDelta" to null, "leadMedia" to mapOf("__typename" to "LeadMedia",
                "photo" to (sale["photos"] as List<*>).firstOrNull()?.let { mapOf("__typename" to "Photo", "key" to it) },
                "floorPlan" to (sale["floorplans"] as List<Map<String, Any?>>).firstOrNull()?.let { mapOf("__typename" to "FloorPlan", "key" to it["key"]) },
                "tour3dUrl" to null, "video" to null),
            "legacy" to mapOf("__typename" to "LegacyListing", "sourceGroupLabel" to (sale["contacts"] as List<Obj>).first()["business_name"]),
            "livingAreaSize" to sale["size_sqft"], "mediaAssetCount" to (sale["photos"] as List<*>).size, "offMarketAt" to sale["sold_at"],
            "price" to sale["listed_price"], "saleType" to (sale["sale_type"] as String).uppercase(), "status" to (sale["status"] as String).uppercase(),
            "soldPrice" to sale["sold_price"], "street" to building["street"], "displayUnit" to sale["unit"],
            "upcomingOpenHouse" to (sale["open_houses"] as List<Obj>).firstOrNull()?.let {
                mapOf("__typename" to "OpenHouseDigest", "startTime" to it["starts_at"], "endTime" to it["ends_at"], "appointmentOnly" to it["is_by_appointment_only"])
            })
    }

    private fun customer(field: String, args: Map<String, Any?>): Any? {
        val activity = signedIn()["activity"] as Obj
        fun entries() = activity.entries.mapNotNull { (k, v) ->
            data.listing(k.substringAfter(':'), k.substringBefore(':').replaceFirstChar { it.uppercase() })?.let { it to v }
        }
        return when (field) {
            // a listing saved to a folder is, until the user says more, one they saved
            "activity_for_listing" -> "${arg(args, "input", "listing_class")}:${arg(args, "input", "listing_id")}".let { k ->
                activity[k] ?: "saved".takeIf { (signedIn()["saved"] as List<Obj>).any { "${(it["type"] as String).lowercase()}:${it["id"]}" == k } }
            }?.let { mapOf("__typename" to "CustomerActivity", "progress" to it) }
            "activities_count" -> entries().size
            "activities_page" -> {
                val input = args["input"] as Map<String, Any?>
                var items = entries().filter { (l, _) -> input["listing_class"] == null || l["__typename"].toString().lowercase() == input["listing_class"] }
                if ("has_open_house" in (input["filters"] as List<*>?).orEmpty()) items = items.filter { (l, _) -> (l["open_houses"] as List<*>).isNotEmpty() }
                items = when (input["sort"]) {
                    "price" -> items.sortedBy { Search.num(it.first["listed_price"]) }
                    "price_desc" -> items.sortedByDescending { Search.num(it.first["listed_price"]) }
                    "sqft" -> items.sortedBy { Search.num(it.first["size_sqft"]) }
                    "sqft_desc" -> items.sortedByDescending { Search.num(it.first["size_sqft"]) }
                    "progress" -> items.sortedBy { listOf("saved", "messaged", "toured", "applied").indexOf(it.second) }
                    else -> items.reversed()
                }
                val perPage = num(input["per_page"] ?: 20)
                val page = num(input["page"] ?: 1).coerceAtLeast(1)
                mapOf("__typename" to "CustomerActivitiesPage", "total_count" to items.size, "page_info" to pageInfo(page, perPage, items.size),
                    "items" to items.drop((page - 1) * perPage).take(perPage).map { (l, p) ->
                        mapOf("__typename" to "CustomerActivity", "listing" to l, "progress" to p, "unread_notification_count" to 0)
                    })
            }
            else -> null
        }
    }

    private fun agentListings(agent: Map<String, Any?>) = data.listings.filter { agent["id"] in (it["contact_ids"] as List<*>) }

    /** An agent as the expert of [building]. */
    private fun expert(agent: Obj, building: Obj): Map<String, Any?> {
        val deals = agentListings(agent)
        val area = building["area"]
        return mapOf("__typename" to "Expert", "id" to agent["id"], "contact" to agent, "building_id" to building["id"], "recent_deals_count" to deals.count { it["status"] != "open" },
            "rentals_in_area_count" to deals.count { it["__typename"] == "Rental" && it["area"] == area },
            "sales_in_area_count" to deals.count { it["__typename"] == "Sale" && it["area"] == area })
    }

    /** The experts for a building are the pro agents who work in its area, most deals first; a building with a managed contact has none (its manager answers). */
    private fun experts(building: Obj): List<Map<String, Any?>> = if ((building["managed_contacts"] as List<*>).isNotEmpty()) emptyList() else data.agents
        .filter { it["is_pro"] == true && (it["areas"] as List<*>).any { a -> data.inArea(building["area_id"] as String, a as String, true) } }
        .map { expert(it, building) }.sortedByDescending { it["recent_deals_count"] as Int }

    private fun expertsProgram(field: String, args: Map<String, Any?>): Any? = when (field) {
        "segment" -> {
            val building = data.building(arg(args, "input", "building_id") as String?) ?: notFound("building", arg(args, "input", "building_id"))
            mapOf("__typename" to "ExpertSegment", "experts" to experts(building), "experts_api_uuid" to sha256("experts:${building["id"]}").take(32),
                "model_version" to "1", "segment_name" to if (!(arg(args, "input", "sale_id") as String?).isNullOrEmpty()) "listing_agent_match" else "vertical_living")
        }
        "campaign" -> {
            val building = data.building(arg(args, "input", "building_id") as String?) ?: notFound("building", arg(args, "input", "building_id"))
            val agent = data.agent(arg(args, "input", "contact_id") as String?) ?: notFound("contact", arg(args, "input", "contact_id"))
            mapOf("__typename" to "ExpertCampaign", "active_expert" to expert(agent, building))
        }
        "agent_profile_stats" -> {
            val agent = data.agent(arg(args, "input", "contact_id") as String?) ?: notFound("contact", arg(args, "input", "contact_id"))
            val sold = agentListings(agent).filter { it["status"] == "sold" }
            mapOf("__typename" to "AgentProfileStats", "deals_near_price" to sold.size, "deals_property_type" to sold.size, "deals_where_looking" to sold.size,
                "homes_sold_building" to sold.map { it["building_id"] }.distinct().size, "homes_sold_nearby" to sold.size, "homes_sold_similar" to sold.size)
        }
        "enrollment" -> mapOf("__typename" to "ExpertEnrollment", "status" to "brokerage_not_enrolled")
        "message_flags" -> {
            val text = "${arg(args, "input", "subject")} ${arg(args, "input", "message")}".lowercase()
            mapOf("__typename" to "MessageFlags", "agent_flag" to listOf("i am an agent", "i'm an agent", "my client", "broker").any { it in text },
                "rent_flag" to listOf("rent", "lease", "rental").any { Regex("\\b$it\\b").containsMatchIn(text) })
        }
        "search_expert_agent_match" -> {
            val saved = (signedIn()["searches"] as List<Obj>).firstOrNull { it["id"] == arg(args, "input", "search_id") } ?: notFound("search", arg(args, "input", "search_id"))
            val areaId = Regex("area:([^|,]*)").find(saved["criteria"] as String)?.groupValues?.get(1)
            val agent = data.agents.filter { it["is_pro"] == true && (areaId == null || (it["areas"] as List<*>).any { a -> data.inArea(a as String, areaId, true) || data.inArea(areaId, a, true) }) }
                .maxByOrNull { agentListings(it).size } ?: throw GraphQLException("No agent matches this search", "not_found")
            val deals = agentListings(agent)
            mapOf("__typename" to "SearchExpertAgentMatch", "area" to data.area(areaId), "card_type" to "expert", "contact" to agent, "uuid" to sha256("match:${saved["id"]}").take(32),
                "years_active" to agent["years_active"],
                "match_explanation" to mapOf("__typename" to "BuyerAgentMatchExplanation", "deals_total_count" to deals.size,
                    "deals_median_price" to deals.map { Search.num(it["listed_price"]) }.sorted().let { if (it.isEmpty()) 0 else it[it.size / 2].toInt() },
                    "deals_search_match_count" to search.listings("Sale", saved["criteria"] as String, null).count { l -> deals.any { it === l } } + search.listings("Rental", saved["criteria"] as String, null).count { l -> deals.any { it === l } },
                    "deals_near_max_price_count" to 0, "deals_with_property_type_count" to deals.size))
        }
        else -> null
    }
}
