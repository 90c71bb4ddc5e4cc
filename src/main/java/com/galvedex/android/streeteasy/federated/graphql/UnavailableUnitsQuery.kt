/*
 * Fetches the unavailable listing digests of one building by id, for sale and for rent, each with
 * unit, room counts, size, price, price change, off-market time and lead media. serializeVariables
 * writes id as the ID! variable, adapter() reads the reply into Data, and the nested classes
 * mirror the document's nesting from buildingById down to each digest. Both lead-media classes
 * carry a LeadMediaFragment, read from the same object as their __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.UnavailableUnitsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.UnavailableUnitsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.UnavailableUnitsQuerySelections
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

/**
 * The constructor property is named id, the same as the id() method. Kotlin keeps them apart
 * because one is a property and the other a function with no parameters.
 */
public data class UnavailableUnitsQuery(
  public val id: String,
) : Query<UnavailableUnitsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnavailableUnitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnavailableUnitsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(UnavailableUnitsQuerySelections.__root)
      .build()

  /**
   * buildingById is nullable, so callers must handle a reply in which the building is null.
   */
  public data class Data(
    public val buildingById: BuildingById?,
  ) : Query.Data

  public data class BuildingById(
    public val __typename: String,
    public val saleInventorySummary: SaleInventorySummary?,
    public val rentalInventorySummary: RentalInventorySummary?,
  )

  /**
   * Both the list and its entries are nullable, so callers face three cases: no list, an empty
   * list, and a list with null gaps.
   */
  public data class RentalInventorySummary(
    public val __typename: String,
    public val rentalUnavailableListingDigests: List<RentalUnavailableListingDigest?>?,
  )

  /**
   * For rentals the three room counts are non-null Ints, whereas the sale digest makes them
   * nullable; livingAreaSize, price and priceDelta are optional in both.
   */
  public data class RentalUnavailableListingDigest(
    public val __typename: String,
    public val id: String,
    public val unit: String?,
    public val offMarketAt: java.util.Date?,
    public val bedroomCount: Int,
    public val fullBathroomCount: Int,
    public val halfBathroomCount: Int,
    public val livingAreaSize: Int?,
    public val price: Int?,
    public val priceDelta: Int?,
    public val leadMedia: LeadMedia1?,
  )

  /**
   * LeadMedia1 and LeadMedia have the same shape; the numeric suffix only separates the rental and
   * sale copies nested in this one class.
   */
  public data class LeadMedia1(
    public val __typename: String,
    public val leadMediaFragment: LeadMediaFragment,
  )

  public data class SaleInventorySummary(
    public val __typename: String,
    public val saleUnavailableListingDigests: List<SaleUnavailableListingDigest?>?,
  )

  /**
   * Sale digests add legacy, status, soldPrice and advertisedOnSe, which the rental digest lacks,
   * and every field but __typename and id may be null.
   */
  public data class SaleUnavailableListingDigest(
    public val __typename: String,
    public val id: String,
    public val unit: String?,
    public val offMarketAt: java.util.Date?,
    public val bedroomCount: Int?,
    public val fullBathroomCount: Int?,
    public val halfBathroomCount: Int?,
    public val livingAreaSize: Int?,
    public val price: Int?,
    public val priceDelta: Int?,
    public val leadMedia: LeadMedia?,
    public val legacy: Legacy?,
    public val status: SaleStatus?,
    public val soldPrice: Int?,
    public val advertisedOnSe: Boolean?,
  )

  public data class Legacy(
    public val __typename: String,
    public val id: String?,
    public val closingId: String?,
  )

  public data class LeadMedia(
    public val __typename: String,
    public val leadMediaFragment: LeadMediaFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "84c03f447c1a6e82b5f99179accacdda2551f936b63c450962a8f126b6998eb9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query UnavailableUnits(${'$'}id: ID!) { buildingById(id: ${'$'}id) { __typename saleInventorySummary { __typename saleUnavailableListingDigests { __typename id unit offMarketAt bedroomCount fullBathroomCount halfBathroomCount livingAreaSize price priceDelta leadMedia { __typename ...LeadMediaFragment } legacy { __typename id closingId } status soldPrice advertisedOnSe } } rentalInventorySummary { __typename rentalUnavailableListingDigests { __typename id unit offMarketAt bedroomCount fullBathroomCount halfBathroomCount livingAreaSize price priceDelta leadMedia { __typename ...LeadMediaFragment } } } } } fragment LeadMediaFragment on LeadMedia { __typename photo { __typename key } floorPlan { __typename key } tour3dUrl video { __typename id provider imageUrl } }"

    public const val OPERATION_NAME: String = "UnavailableUnits"
  }
}
