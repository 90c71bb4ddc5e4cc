/*
 * Asks the server for a share link for one listing, identified by its id and ListingClass, through
 * the Apollo client. serializeVariables writes the two properties as $listing_id and
 * $listing_class. adapter() parses the reply into Data, and rootField() gives the cache the
 * selection on MutationRoot. The reply field is a bare string, so Data holds the link directly,
 * with no nested object or __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateListingShareLinkMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GenerateListingShareLinkMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GenerateListingShareLinkMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * Both values are required, matching ID! and ListingClass! in the document. As a data class,
 * mutations with equal values compare equal.
 */
public data class GenerateListingShareLinkMutation(
  public val listing_id: String,
  public val listing_class: ListingClass,
) : Mutation<GenerateListingShareLinkMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GenerateListingShareLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GenerateListingShareLinkMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(GenerateListingShareLinkMutationSelections.__root)
      .build()

  /**
   * This is null when the server returns no link, so callers need a fallback before sharing.
   */
  public data class Data(
    public val generate_listing_share_link: String?,
  ) : Mutation.Data



  public companion object {
    /**
     * id() returns this value, and it must stay paired with the document text below.
     */
    public const val OPERATION_ID: String =
        "8a6743fa810fa72cfc4018c6e76e1340ff77bf88ce795129e8681c29d1bd48e8"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation GenerateListingShareLink(${'$'}listing_id: ID!, ${'$'}listing_class: ListingClass!) { generate_listing_share_link(listing_id: ${'$'}listing_id, listing_class: ${'$'}listing_class) }"

    public const val OPERATION_NAME: String = "GenerateListingShareLink"
  }
}
