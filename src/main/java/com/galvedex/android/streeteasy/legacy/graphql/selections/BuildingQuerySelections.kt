package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySchoolFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.NearbySubwayFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.PartialBuildingFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.Address
import com.galvedex.android.streeteasy.legacy.graphql.type.Amenity
import com.galvedex.android.streeteasy.legacy.graphql.type.Area
import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Building
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingImage
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingTypeInfo
import com.galvedex.android.streeteasy.legacy.graphql.type.Complex
import com.galvedex.android.streeteasy.legacy.graphql.type.Contact
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactBox
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertInterface
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.License
import com.galvedex.android.streeteasy.legacy.graphql.type.Rental
import com.galvedex.android.streeteasy.legacy.graphql.type.Sale
import com.galvedex.android.streeteasy.legacy.graphql.type.School
import com.galvedex.android.streeteasy.legacy.graphql.type.Segment
import com.galvedex.android.streeteasy.legacy.graphql.type.SubwayEntrance

/**
 * Field selections for the building query. Every nested list starts with "__typename", which keeps
 * each response object's concrete type available when it is read back.
 */
object BuildingQuerySelections {
    /**
     * Sales and rentals share the same three fields but are kept as separate lists, so either one
     * can change without touching the other.
     */
    private val __active_sales = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("source_group_label", p_2.b(GraphQLString.type)).c()
    )

    private val __active_rentals = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("source_group_label", p_2.b(GraphQLString.type)).c()
    )

    private val __address = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("city", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("latitude", BigDecimal.type).c(),
        n_2.a_2("longitude", BigDecimal.type).c(),
        n_2.a_2("pretty_address", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("state", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("zip", p_2.b(GraphQLString.type)).c()
    )

    private val __amenities = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("title", p_2.b(GraphQLString.type)).c()
    )

    private val __area = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    private val __building_showcase = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("company_name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("logo_url", GraphQLString.type).c(),
        n_2.a_2("office_address", GraphQLString.type).c(),
        n_2.a_2("office_hours", GraphQLString.type).c(),
        n_2.a_2("phone", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("website", GraphQLString.type).c()
    )

    private val __building_type_info = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("building_type", p_2.b(BuildingType.type)).c(),
        n_2.a_2("title", p_2.b(GraphQLString.type)).c()
    )

    private val __complex = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id_str", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    private val __images = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("url", p_2.b(GraphQLString.type)).c()
    )

    /**
     * Each nearby building reuses the PartialBuildingFragmentSelections list under the "Building"
     * type condition. Changes to that shared list also change this query and the community query.
     */
    private val __nearby_buildings = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("Building", listOf("Building")).b(PartialBuildingFragmentSelections.__root).a()
    )

    /**
     * Shares NearbySubwayFragmentSelections with the community query's "nearby_subways".
     */
    private val __nearby_subways = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("SubwayEntrance", listOf("SubwayEntrance")).b(NearbySubwayFragmentSelections.__root).a()
    )

    /**
     * Shares NearbySchoolFragmentSelections with the community query's "schools".
     */
    private val __nearby_schools = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("School", listOf("School")).b(NearbySchoolFragmentSelections.__root).a()
    )

    /**
     * Main building selection. The ppsf and count fields use the same wrapper as "id", while
     * "floor_count", "year_built" and "residential_unit_count" do not, so only those three are
     * handled as possibly absent.
     */
    private val __building = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("active_sales", p_2.b(p_2.a(p_2.b(Sale.type)))).e(__active_sales).c(),
        n_2.a_2("active_rentals", p_2.b(p_2.a(p_2.b(Rental.type)))).e(__active_rentals).c(),
        n_2.a_2("address", p_2.b(Address.type)).e(__address).c(),
        n_2.a_2("amenities", p_2.b(p_2.a(p_2.b(Amenity.type)))).e(__amenities).c(),
        n_2.a_2("area", p_2.b(Area.type)).e(__area).c(),
        n_2.a_2("building_showcase", BuildingShowcaseInfo.type).e(__building_showcase).c(),
        n_2.a_2("listing_category", p_2.b(BuildingShowcaseListingCategory.type)).c(),
        n_2.a_2("building_type_info", p_2.b(BuildingTypeInfo.type)).e(__building_type_info).c(),
        n_2.a_2("closed_rentals_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("closed_sales_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("complex", Complex.type).e(__complex).c(),
        n_2.a_2("description", GraphQLString.type).c(),
        n_2.a_2("documents_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("floor_count", GraphQLInt.type).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("images", p_2.b(p_2.a(p_2.b(BuildingImage.type)))).b(listOf(l_2.a_2("pbp_hero_image_required", false).a())).e(__images).c(),
        n_2.a_2("is_new_development", p_2.b(GraphQLBoolean.type)).c(),
        n_2.a_2("landmark_name", GraphQLString.type).c(),
        n_2.a_2("management_company_url", GraphQLString.type).c(),
        n_2.a_2("nearby_buildings", p_2.b(p_2.a(p_2.b(Building.type)))).e(__nearby_buildings).c(),
        n_2.a_2("nearby_subways", p_2.b(p_2.a(p_2.b(SubwayEntrance.type)))).e(__nearby_subways).c(),
        n_2.a_2("nearby_schools", p_2.b(p_2.a(p_2.b(School.type)))).e(__nearby_schools).c(),
        n_2.a_2("open_rentals_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("open_rentals_ppsf", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("open_sales_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("open_sales_ppsf", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("pending_rentals_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("pending_rentals_ppsf", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("pending_sales_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("pending_sales_ppsf", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("residential_unit_count", GraphQLInt.type).c(),
        n_2.a_2("show_building_premium_page", p_2.b(GraphQLBoolean.type)).c(),
        n_2.a_2("sponsor_units_count", p_2.b(GraphQLInt.type)).c(),
        n_2.a_2("subtitle", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("title", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("url", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("year_built", GraphQLInt.type).c()
    )

    /**
     * Same six fields as community_contacts in CommunityQuerySelections. Keep the two lists
     * aligned if the contact card reads both.
     */
    private val __building_managed_contacts = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("building_name", GraphQLString.type).c(),
        n_2.a_2("image_uri", GraphQLString.type).c(),
        n_2.a_2("manager_name", GraphQLString.type).c(),
        n_2.a_2("phone", GraphQLString.type).c()
    )

    private val __license = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("display_type", GraphQLString.type).c()
    )

    private val __contact = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("business_name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("email", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("is_pro", GraphQLBoolean.type).c(),
        n_2.a_2("license", License.type).e(__license).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("photo_uri", GraphQLString.type).c()
    )

    /**
     * Each expert carries its contact inline. "recent_deals_count" lacks the wrapper, so it can be
     * absent even when the contact is present.
     */
    private val __experts = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("recent_deals_count", GraphQLInt.type).c(),
        n_2.a_2("contact", p_2.b(Contact.type)).e(__contact).c()
    )

    /**
     * "experts" lacks the outer wrapper that the building lists have. The list as a whole can be
     * missing, while each entry inside it is wrapped.
     */
    private val __segment = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("experts", p_2.a(p_2.b(ExpertInterface.type))).e(__experts).c(),
        n_2.a_2("experts_api_uuid", GraphQLString.type).c(),
        n_2.a_2("model_version", GraphQLString.type).c(),
        n_2.a_2("segment_name", ExpertSegment.type).c()
    )

    /**
     * The "segment" argument is an object named "input" keyed by "building_id", fed from the same
     * "id" as the building field.
     */
    private val __experts_program = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("segment",
            p_2.b(Segment.type)).b(listOf(l_2.a_2("input", mapOf<String, Any>(Pair("building_id",
            v_2("id")))).a())).e(__segment).c()
    )

    /**
     * Three root fields all take the single "id" value: as "id" for building, as "building_id" for
     * managed contacts, and nested inside experts_program. One value therefore drives the whole
     * query.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("building", p_2.b(Building.type)).b(listOf(l_2.a_2("id",
            v_2("id")).a())).e(__building).c(),
        n_2.a_2("building_managed_contacts", p_2.b(p_2.a(p_2.b(ContactBox.type)))).b(listOf(l_2.a_2("building_id",
            v_2("id")).a())).e(__building_managed_contacts).c(),
        n_2.a_2("experts_program", p_2.b(ExpertsProgram.type)).e(__experts_program).c()
    )
}
