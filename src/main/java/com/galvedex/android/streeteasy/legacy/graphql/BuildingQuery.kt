/*
 * Defines a GraphQL query that loads one building by its id, along with the data classes that
 * mirror the response. The response covers the building's listings, address, amenities, nearby
 * buildings, subways and schools, its managed contacts and an experts segment. Apollo gets the
 * document text, id and name from the three constants. It also gets a root field built from
 * BuildingQuerySelections, a response adapter that turns JSON into Data, and a serializer that
 * writes the variables. The single id variable feeds three root selections: building(id),
 * building_managed_contacts(building_id) and experts_program.segment(input.building_id). The
 * nested classes carry no logic, and their fields follow the selections in OPERATION_DOCUMENT name
 * for name and in the same order, so changing one means changing the other.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.BuildingQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.BuildingQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.BuildingQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Being a data class, two queries with the same id are equal. The document declares id as ID!,
 * which matches the non-null String here.
 */
data class BuildingQuery(
  val id: String,
) : Query<BuildingQuery.Data> {
  /**
   * All three root fields are non-null in this class, while most fields inside Segment are
   * nullable.
   */
  data class Data(
    val building: Building,
    val building_managed_contacts: List<Building_managed_contact>,
    val experts_program: Experts_program,
  ) : Query.Data

  /**
   * Its fields line up one to one, in order, with the building selection in the document. Images
   * are requested with pbp_hero_image_required set to false, and the three nearby lists each wrap
   * a fragment instead of copying its fields.
   */
  data class Building(
    val __typename: String,
    val active_sales: List<Active_sale>,
    val active_rentals: List<Active_rental>,
    val address: Address,
    val amenities: List<Amenity>,
    val area: Area,
    val building_showcase: Building_showcase?,
    val listing_category: BuildingShowcaseListingCategory,
    val building_type_info: Building_type_info,
    val closed_rentals_count: Int,
    val closed_sales_count: Int,
    val complex: Complex?,
    val description: String?,
    val documents_count: Int,
    val floor_count: Int?,
    val id: String,
    val images: List<Image>,
    val is_new_development: Boolean,
    val landmark_name: String?,
    val management_company_url: String?,
    val nearby_buildings: List<Nearby_building>,
    val nearby_subways: List<Nearby_subway>,
    val nearby_schools: List<Nearby_school>,
    val open_rentals_count: Int,
    val open_rentals_ppsf: Int,
    val open_sales_count: Int,
    val open_sales_ppsf: Int,
    val pending_rentals_count: Int,
    val pending_rentals_ppsf: Int,
    val pending_sales_count: Int,
    val pending_sales_ppsf: Int,
    val residential_unit_count: Int?,
    val show_building_premium_page: Boolean,
    val sponsor_units_count: Int,
    val subtitle: String,
    val title: String,
    val url: String,
    val year_built: Int?,
  )

  data class Experts_program(
    val __typename: String,
    val segment: Segment,
  )

  /**
   * Active_sale and Active_rental have the same fields but stay separate types because each comes
   * from its own selection.
   */
  data class Active_sale(
    val __typename: String,
    val id: String,
    val source_group_label: String,
  )

  data class Active_rental(
    val __typename: String,
    val id: String,
    val source_group_label: String,
  )

  /**
   * Latitude and longitude are nullable, so any code that places the address on a map must handle
   * a missing coordinate.
   */
  data class Address(
    val __typename: String,
    val city: String,
    val latitude: Double?,
    val longitude: Double?,
    val pretty_address: String,
    val state: String,
    val zip: String,
  )

  data class Amenity(
    val __typename: String,
    val title: String,
  )

  data class Area(
    val __typename: String,
    val id: String,
    val name: String,
  )

  /**
   * Only company_name and phone are non-null here, and the whole showcase object is optional on
   * Building.
   */
  data class Building_showcase(
    val __typename: String,
    val company_name: String,
    val logo_url: String?,
    val office_address: String?,
    val office_hours: String?,
    val phone: String,
    val website: String?,
  )

  data class Building_type_info(
    val __typename: String,
    val building_type: BuildingType,
    val title: String,
  )

  data class Complex(
    val __typename: String,
    val id_str: String,
    val name: String,
  )

  data class Image(
    val __typename: String,
    val url: String,
  )

  /**
   * The fragment selects the building's area under the alias building_area and has its own image
   * URLs. Read them through partialBuildingFragment rather than from this wrapper.
   */
  data class Nearby_building(
    val __typename: String,
    val partialBuildingFragment: PartialBuildingFragment,
  )

  data class Nearby_subway(
    val __typename: String,
    val nearbySubwayFragment: NearbySubwayFragment,
  )

  data class Nearby_school(
    val __typename: String,
    val nearbySchoolFragment: NearbySchoolFragment,
  )

  data class Building_managed_contact(
    val __typename: String,
    val id: String,
    val building_name: String?,
    val image_uri: String?,
    val manager_name: String?,
    val phone: String?,
  )

  /**
   * Every field except __typename is nullable. A null experts list is therefore distinct from an
   * empty one, and segment_name may be absent even when experts are present.
   */
  data class Segment(
    val __typename: String,
    val experts: List<Expert>?,
    val experts_api_uuid: String?,
    val model_version: String?,
    val segment_name: ExpertSegment?,
  )

  /**
   * Contact is always present for an expert, while recent_deals_count and the contact's license
   * may be null.
   */
  data class Expert(
    val __typename: String,
    val id: String,
    val recent_deals_count: Int?,
    val contact: Contact,
  )

  data class Contact(
    val __typename: String,
    val id: String,
    val business_name: String,
    val email: String,
    val is_pro: Boolean?,
    val license: License?,
    val name: String,
    val photo_uri: String?,
  )

  data class License(
    val __typename: String,
    val display_type: String?,
  )

  companion object {
    /**
     * Returned by id() and used as this operation's fixed identifier. It is kept apart from the
     * document text that document() returns.
     */
    const val OPERATION_ID: String =
        "ce04ac547175f14f8e0490fe82f820df935bc6ca749e72ef3d4ceb30ff605fec"

    /**
     * This is a getter, so the string is rebuilt on each access rather than stored. Each ${'$'}
     * yields a literal dollar sign for the $id variable. The three fragment definitions are
     * appended after the query so the server receives one self-contained document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Building(${'$'}id: ID!) { building(id: ${'$'}id) { __typename active_sales { __typename id source_group_label } active_rentals { __typename id source_group_label } address { __typename city latitude longitude pretty_address state zip } amenities { __typename title } area { __typename id name } building_showcase { __typename company_name logo_url office_address office_hours phone website } listing_category building_type_info { __typename building_type title } closed_rentals_count closed_sales_count complex { __typename id_str name } description documents_count floor_count id images(pbp_hero_image_required: false) { __typename url } is_new_development landmark_name management_company_url nearby_buildings { __typename ...PartialBuildingFragment } nearby_subways { __typename ...NearbySubwayFragment } nearby_schools { __typename ...NearbySchoolFragment } open_rentals_count open_rentals_ppsf open_sales_count open_sales_ppsf pending_rentals_count pending_rentals_ppsf pending_sales_count pending_sales_ppsf residential_unit_count show_building_premium_page sponsor_units_count subtitle title url year_built } building_managed_contacts(building_id: ${'$'}id) { __typename id building_name image_uri manager_name phone } experts_program { __typename segment(input: { building_id: ${'$'}id } ) { __typename experts { __typename id recent_deals_count contact { __typename id business_name email is_pro license { __typename display_type } name photo_uri } } experts_api_uuid model_version segment_name } } }  fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } }  fragment NearbySubwayFragment on SubwayEntrance { __typename distance routes station_name }  fragment NearbySchoolFragment on School { __typename name grades }"

    /**
     * Must equal the name after the word query in OPERATION_DOCUMENT, which is Building.
     */
    const val OPERATION_NAME: String = "Building"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named data on QueryRoot, carrying the selection tree from
   * BuildingQuerySelections.__root that describes the same fields as the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryRoot.type).selections(BuildingQuerySelections.__root).build()

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object. The result is the
   * Adapter<Data> Apollo uses to parse the response body.
   */
  override fun adapter(): Adapter<Data> =
      BuildingQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this query's fields as variables. Here that
    // is only id, which the document uses in all three root selections.
    BuildingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
