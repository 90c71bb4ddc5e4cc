/*
 * Gathers several independent root fields in one request. These are: building info for buildingId,
 * that building's showcase flag and nearby schools, and digests of the buildings listed in
 * buildingsIdForSimilarListings. It also fetches the area at the given coordinates and, only when
 * useExperts is true, the expert match for listingId. serializeVariables writes all seven
 * constructor properties as variables, and the response adapter reads each root field into its own
 * property of Data. Building and address data reuse ListingBuildingInfoFragment and
 * AddressFragment, whose definitions, with the nested TransitStationFragment, follow the query in
 * OPERATION_DOCUMENT.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.ListingDetailsExtraInfoQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.ListingDetailsExtraInfoQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.ListingDetailsExtraInfoQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType

/**
 * Every variable is declared with ! in the document, so none of these can be null. buildingId
 * feeds both buildingById and getBuildingExpressById, while listingId and appUser are used only by
 * the expert match.
 */
public data class ListingDetailsExtraInfoQuery(
  public val listingId: String,
  public val buildingId: String,
  public val buildingsIdForSimilarListings: List<String>,
  public val latitude: Double,
  public val longitude: Double,
  public val useExperts: Boolean,
  public val appUser: String,
) : Query<ListingDetailsExtraInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListingDetailsExtraInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ListingDetailsExtraInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(ListingDetailsExtraInfoQuerySelections.__root)
      .build()

  public data class Data(
    public val buildingById: BuildingById?,
    public val getBuildingExpressById: GetBuildingExpressById?,
    public val buildingsByIds: List<BuildingsById>,
    public val areaByGeo: AreaByGeo?,
    public val getExpertMatchExpressBySaleId: GetExpertMatchExpressBySaleId?,
  ) : Query.Data

  /**
   * experts is a non-null list of non-null entries, yet each entry's expertId may be null.
   */
  public data class GetExpertMatchExpressBySaleId(
    public val __typename: String,
    public val experts: List<Expert>,
    public val uuid: String?,
    public val modelVersion: String?,
  )

  public data class Expert(
    public val __typename: String,
    public val expertId: Int?,
  )

  /**
   * The area is found from latitude and longitude rather than from an id; only id is required, and
   * blogInfo carries an optional featuredImage.
   */
  public data class AreaByGeo(
    public val __typename: String,
    public val id: String,
    public val name: String?,
    public val description: String?,
    public val blogInfo: BlogInfo?,
    public val slug: String?,
  )

  public data class BlogInfo(
    public val __typename: String,
    public val featuredImage: String?,
  )

  /**
   * type is a non-null BuildingType enum, and address is a required object whose street, unit,
   * city, state and zip code come from AddressFragment.
   */
  public data class BuildingsById(
    public val __typename: String,
    public val id: String,
    public val name: String?,
    public val type: BuildingType,
    public val address: Address,
  )

  public data class Address(
    public val __typename: String,
    public val addressFragment: AddressFragment,
  )

  /**
   * nearbySchools and its entries may be null, while each school that is present has a non-null
   * name and optional grades.
   */
  public data class GetBuildingExpressById(
    public val __typename: String,
    public val hasActiveBuildingShowcase: Boolean?,
    public val nearbySchools: List<NearbySchool?>?,
  )

  public data class NearbySchool(
    public val __typename: String,
    public val name: String,
    public val grades: String?,
  )

  /**
   * All building fields live in listingBuildingInfoFragment, read from the same JSON object as
   * __typename. These include address, media photos, nearby transit stations and the rental and
   * sale inventory summaries.
   */
  public data class BuildingById(
    public val __typename: String,
    public val listingBuildingInfoFragment: ListingBuildingInfoFragment,
  )

  public companion object {
    /**
     * Returned by id() and paired with OPERATION_DOCUMENT; any change to the selections below
     * needs a matching change here.
     */
    public const val OPERATION_ID: String =
        "f7144c64a3105cce75a46003d821a27ec512129567c865d9c3dd89913e7c199e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ListingDetailsExtraInfo(${'$'}listingId: ID!, ${'$'}buildingId: ID!, ${'$'}buildingsIdForSimilarListings: [ID!]!, ${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}useExperts: Boolean!, ${'$'}appUser: String!) { buildingById(id: ${'$'}buildingId) { __typename ...ListingBuildingInfoFragment } getBuildingExpressById(id: ${'$'}buildingId) { __typename hasActiveBuildingShowcase nearbySchools { __typename name grades } } buildingsByIds(ids: ${'$'}buildingsIdForSimilarListings) { __typename id name type address { __typename ...AddressFragment } } areaByGeo(latitude: ${'$'}latitude, longitude: ${'$'}longitude) { __typename id name description blogInfo { __typename featuredImage } slug } getExpertMatchExpressBySaleId(id: ${'$'}listingId, appUser: ${'$'}appUser) @include(if: ${'$'}useExperts) { __typename experts { __typename expertId } uuid modelVersion } } fragment ListingBuildingInfoFragment on Building { __typename id additionalDetails { __typename leasingStartDate salesStartDate } address { __typename ...AddressFragment } area { __typename name } complex { __typename id name } heroImage { __typename key } isLandLease media { __typename photos { __typename key } } name nearby { __typename latitude longitude transitStations { __typename ...TransitStationFragment } } rentalInventorySummary { __typename availableListingDigests { __typename id } } residentialUnitCount saleInventorySummary { __typename availableListingDigests { __typename id } } status type yearBuilt } fragment AddressFragment on Address { __typename city street state unit zipCode } fragment TransitStationFragment on TransitStation { __typename name distance routes }"

    public const val OPERATION_NAME: String = "ListingDetailsExtraInfo"
  }
}
