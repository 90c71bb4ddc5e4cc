/*
 * Describes one building-detail request and the typed shape of its answer. A caller builds it with
 * a building id, and the client asks serializeVariables to write that id. It sends the text from
 * document(), or the identifier from id(), and decodes the reply with adapter() into Data, whose
 * nested classes follow the selection set in OPERATION_DOCUMENT field for field. The single $id
 * variable feeds three root fields at once: building(id), building_managed_contacts(building_id)
 * and the experts segment input. All three parts of one answer therefore always describe the same
 * building.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.BuildingDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.BuildingDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.BuildingDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Being a data class, equality and hashing compare only id, so two queries built with the same
 * building id are equal and hash alike.
 */
public data class BuildingDetailsQuery(
  public val id: String,
) : Query<BuildingDetailsQuery.Data> {
  /**
   * Returns OPERATION_ID unchanged; every instance shares it because the operation text is fixed
   * and only the variable differs.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the single id variable; the document declares it ID!, and the
   * non-null String property already rules out sending null.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BuildingDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object; the field-by-field parsing lives
   * in BuildingDetailsQuery_ResponseAdapter.
   */
  public override fun adapter(): Adapter<Data> = BuildingDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at a field named "data" of type QueryRoot;
   * BuildingDetailsQuerySelections must ask for the same fields as OPERATION_DOCUMENT, or
   * responses will not line up with these classes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(BuildingDetailsQuerySelections.__root)
      .build()

  /**
   * All three fields are non-null, so a reply where any of them is null cannot be turned into
   * Data; an empty contact list, by contrast, is a valid value.
   */
  public data class Data(
    public val building: Building,
    public val building_managed_contacts: List<Building_managed_contact>,
    public val experts_program: Experts_program,
  ) : Query.Data

  /**
   * Holds only the segment chosen for this building, since the document passes the building id
   * into segment(input).
   */
  public data class Experts_program(
    public val __typename: String,
    public val segment: Segment,
  )

  /**
   * Every field here is nullable, so a null experts list means none was returned and is distinct
   * from an empty list; segment_name is read as the ExpertSegment enum.
   */
  public data class Segment(
    public val __typename: String,
    public val experts: List<Expert>?,
    public val experts_api_uuid: String?,
    public val model_version: String?,
    public val segment_name: ExpertSegment?,
  )

  /**
   * recent_deals_count may be null, so display code cannot assume a count of 0; contact is always
   * present.
   */
  public data class Expert(
    public val __typename: String,
    public val id: String,
    public val recent_deals_count: Int?,
    public val contact: Contact,
  )

  /**
   * business_name, email and name are required, while is_pro, license and photo_uri may each be
   * null independently.
   */
  public data class Contact(
    public val __typename: String,
    public val id: String,
    public val business_name: String,
    public val email: String,
    public val is_pro: Boolean?,
    public val license: License?,
    public val name: String,
    public val photo_uri: String?,
  )

  public data class License(
    public val __typename: String,
    public val display_type: String?,
  )

  /**
   * Only id is guaranteed; building_name, image_uri, manager_name and phone can each be null, so a
   * contact may have nothing to show beyond its id.
   */
  public data class Building_managed_contact(
    public val __typename: String,
    public val id: String,
    public val building_name: String?,
    public val image_uri: String?,
    public val manager_name: String?,
    public val phone: String?,
  )

  /**
   * Counts and price-per-square-foot values are non-null Ints, while floor_count,
   * residential_unit_count and year_built are nullable, so an unknown value shows up as null
   * rather than 0. listing_category is a scalar enum selected without subfields, and
   * building_showcase and complex may be missing.
   */
  public data class Building(
    public val __typename: String,
    public val active_sales: List<Active_sale>,
    public val active_rentals: List<Active_rental>,
    public val address: Address,
    public val amenities: List<Amenity>,
    public val area: Area,
    public val building_showcase: Building_showcase?,
    public val listing_category: BuildingShowcaseListingCategory,
    public val building_type_info: Building_type_info,
    public val closed_rentals_count: Int,
    public val closed_sales_count: Int,
    public val complex: Complex?,
    public val description: String?,
    public val documents_count: Int,
    public val floor_count: Int?,
    public val id: String,
    public val images: List<Image>,
    public val is_new_development: Boolean,
    public val landmark_name: String?,
    public val management_company_url: String?,
    public val nearby_buildings: List<Nearby_building>,
    public val nearby_subways: List<Nearby_subway>,
    public val nearby_schools: List<Nearby_school>,
    public val open_rentals_count: Int,
    public val open_rentals_ppsf: Int,
    public val open_sales_count: Int,
    public val open_sales_ppsf: Int,
    public val pending_rentals_count: Int,
    public val pending_rentals_ppsf: Int,
    public val pending_sales_count: Int,
    public val pending_sales_ppsf: Int,
    public val residential_unit_count: Int?,
    public val show_building_premium_page: Boolean,
    public val sponsor_units_count: Int,
    public val subtitle: String,
    public val title: String,
    public val url: String,
    public val year_built: Int?,
  )

  /**
   * The fragment's fields arrive in the same JSON object as __typename, as GraphQL merges a
   * fragment spread into its parent, so this wrapper adds no nesting level on the wire.
   */
  public data class Nearby_school(
    public val __typename: String,
    public val nearbySchoolFragment: NearbySchoolFragment,
  )

  public data class Nearby_subway(
    public val __typename: String,
    public val nearbySubwayFragment: NearbySubwayFragment,
  )

  /**
   * PartialBuildingFragment renames area to building_area through an alias, so its area data sits
   * under that name rather than area.
   */
  public data class Nearby_building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  /**
   * The document calls images with pbp_hero_image_required: false as a literal argument, not a
   * variable, so this class gives callers no way to change it.
   */
  public data class Image(
    public val __typename: String,
    public val url: String,
  )

  public data class Complex(
    public val __typename: String,
    public val id_str: String,
    public val name: String,
  )

  public data class Building_type_info(
    public val __typename: String,
    public val building_type: BuildingType,
    public val title: String,
  )

  public data class Building_showcase(
    public val __typename: String,
    public val company_name: String,
    public val logo_url: String?,
    public val office_address: String?,
    public val office_hours: String?,
    public val phone: String,
    public val website: String?,
  )

  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public data class Amenity(
    public val __typename: String,
    public val title: String,
  )

  /**
   * latitude and longitude are nullable Doubles; code placing a map pin must handle either being
   * null, while the text fields are always present.
   */
  public data class Address(
    public val __typename: String,
    public val city: String,
    public val latitude: Double?,
    public val longitude: Double?,
    public val pretty_address: String,
    public val state: String,
    public val zip: String,
  )

  /**
   * Active_rental and Active_sale have the same shape but are separate classes, so a value of one
   * cannot be passed where the other is expected.
   */
  public data class Active_rental(
    public val __typename: String,
    public val id: String,
    public val source_group_label: String,
  )

  public data class Active_sale(
    public val __typename: String,
    public val id: String,
    public val source_group_label: String,
  )

  /**
   * Inside the document string, ${'$'} yields a literal dollar sign, so the server receives "$id"
   * instead of Kotlin interpolating a local named id. OPERATION_DOCUMENT is a getter, so the
   * string is built on each access.
   */
  public companion object {
    // Returned by id(); it is paired with OPERATION_DOCUMENT, and both identify the same operation
    // text.
    public const val OPERATION_ID: String =
        "8879761f32006bc93c1f169a7eb7f5332064c41ed40bf1565306275fe40f3c2b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query BuildingDetails(${'$'}id: ID!) { building(id: ${'$'}id) { __typename active_sales { __typename id source_group_label } active_rentals { __typename id source_group_label } address { __typename city latitude longitude pretty_address state zip } amenities { __typename title } area { __typename id name } building_showcase { __typename company_name logo_url office_address office_hours phone website } listing_category building_type_info { __typename building_type title } closed_rentals_count closed_sales_count complex { __typename id_str name } description documents_count floor_count id images(pbp_hero_image_required: false) { __typename url } is_new_development landmark_name management_company_url nearby_buildings { __typename ...PartialBuildingFragment } nearby_subways { __typename ...NearbySubwayFragment } nearby_schools { __typename ...NearbySchoolFragment } open_rentals_count open_rentals_ppsf open_sales_count open_sales_ppsf pending_rentals_count pending_rentals_ppsf pending_sales_count pending_sales_ppsf residential_unit_count show_building_premium_page sponsor_units_count subtitle title url year_built } building_managed_contacts(building_id: ${'$'}id) { __typename id building_name image_uri manager_name phone } experts_program { __typename segment(input: { building_id: ${'$'}id }) { __typename experts { __typename id recent_deals_count contact { __typename id business_name email is_pro license { __typename display_type } name photo_uri } } experts_api_uuid model_version segment_name } } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment NearbySubwayFragment on SubwayEntrance { __typename distance routes station_name } fragment NearbySchoolFragment on School { __typename name grades }"

    // Matches the operation name written after "query" in the document; name() returns it.
    public const val OPERATION_NAME: String = "BuildingDetails"
  }
}
