/*
 * Defines one GraphQL request that fetches the media block of a rental listing by listing ID, and
 * the typed result the reply is read into. Apollo calls the Query overrides in turn: document()
 * and serializeVariables() build the outgoing request, adapter() turns the JSON reply into Data,
 * and rootField() supplies the selection tree. The result nests Data, then RentalByListingId, then
 * RentalMedia, and each nullable step can end the chain early.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.RentalListingMediaQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.RentalListingMediaQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.RentalListingMediaQuerySelections

/**
 * The id property is the listing ID bound to $id in the document. It is unrelated to the id()
 * method, which returns the fixed OPERATION_ID. Because this is a data class, two queries for the
 * same listing ID compare equal.
 */
public data class RentalListingMediaQuery(
  public val id: String,
) : Query<RentalListingMediaQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RentalListingMediaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter, so the whole Data tree is read from the response, including
   * both fragment spreads.
   */
  public override fun adapter(): Adapter<Data> = RentalListingMediaQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(RentalListingMediaQuerySelections.__root)
      .build()

  /**
   * rentalByListingId is null whenever the server returns null for that field, so callers must
   * check it before they reach the media.
   */
  public data class Data(
    public val rentalByListingId: RentalByListingId?,
  ) : Query.Data

  /**
   * rentalMedia holds the server's media field under the alias rentalMedia, which is the key the
   * response carries.
   */
  public data class RentalByListingId(
    public val __typename: String,
    public val rentalMedia: RentalMedia?,
  )

  /**
   * Both fragments are spread on the same media object, so both non-null properties are filled
   * from one JSON object. Each fragment selects assetCount.
   */
  public data class RentalMedia(
    public val __typename: String,
    public val listingMediaFragment: ListingMediaFragment,
    public val mediaInfoFragment: MediaInfoFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "908e169b7a5250d07de5882d7b45637436799a9034a879c6265cbe534b800846"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RentalListingMedia(${'$'}id: ID!) { rentalByListingId(id: ${'$'}id) { __typename rentalMedia: media { __typename ...ListingMediaFragment ...MediaInfoFragment } } } fragment ListingMediaFragment on Media { __typename assetCount } fragment MediaInfoFragment on Media { __typename assetCount photos { __typename key } videos { __typename id provider imageUrl } floorPlans { __typename key } tour3dUrl }"

    public const val OPERATION_NAME: String = "RentalListingMedia"
  }
}
