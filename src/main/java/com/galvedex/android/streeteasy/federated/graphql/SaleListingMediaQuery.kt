/*
 * Defines a GraphQL request that fetches the media block of a sale listing by listing ID, and the
 * typed result it is read into. Apollo builds the request from document() and
 * serializeVariables(), parses the reply with adapter(), and uses rootField() for the selection
 * tree. Data leads to SaleByListingId and then SaleMedia, and each of the first two steps may be
 * null. The media selection matches the rental media request, only on saleByListingId.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleListingMediaQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.SaleListingMediaQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.SaleListingMediaQuerySelections

/**
 * The id property is the listing ID bound to $id. The id() method instead returns OPERATION_ID.
 * Two instances with the same listing ID are equal.
 */
public data class SaleListingMediaQuery(
  public val id: String,
) : Query<SaleListingMediaQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaleListingMediaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so the full Data tree, including both fragments, is read from
   * one response.
   */
  public override fun adapter(): Adapter<Data> = SaleListingMediaQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(SaleListingMediaQuerySelections.__root)
      .build()

  /**
   * saleByListingId is null whenever the server returns null for it, and then no media is
   * available.
   */
  public data class Data(
    public val saleByListingId: SaleByListingId?,
  ) : Query.Data

  /**
   * saleMedia is the server's media field, read under the alias saleMedia, and it may itself be
   * null.
   */
  public data class SaleByListingId(
    public val __typename: String,
    public val saleMedia: SaleMedia?,
  )

  /**
   * Both fragments come from the same media object, so when SaleMedia exists both properties are
   * always filled. Each fragment selects assetCount.
   */
  public data class SaleMedia(
    public val __typename: String,
    public val listingMediaFragment: ListingMediaFragment,
    public val mediaInfoFragment: MediaInfoFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6c4c35931453c476ffeaf8bc59941fbca11c5b1142647918d0094ae5358d5fbe"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SaleListingMedia(${'$'}id: ID!) { saleByListingId(id: ${'$'}id) { __typename saleMedia: media { __typename ...ListingMediaFragment ...MediaInfoFragment } } } fragment ListingMediaFragment on Media { __typename assetCount } fragment MediaInfoFragment on Media { __typename assetCount photos { __typename key } videos { __typename id provider imageUrl } floorPlans { __typename key } tour3dUrl }"

    public const val OPERATION_NAME: String = "SaleListingMedia"
  }
}
