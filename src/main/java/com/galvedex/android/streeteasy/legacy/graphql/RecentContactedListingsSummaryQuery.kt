/*
 * Describes a GraphQL query with no variables that lists the viewer's contacted listings. Each
 * contact carries only the listing id, the contact time and the listing type. The document fixes
 * offset 0 and limit 100, so it asks only for the first 100 contacts and cannot page further.
 * Apollo sends the document, writes no variables, and parses the reply into Data,
 * Contacted_listings, Contacts, then Listing. Instances have no state and all compare equal.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RecentContactedListingsSummaryQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RecentContactedListingsSummaryQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * This is a plain class with no properties. Equality by class is defined below.
 */
public class RecentContactedListingsSummaryQuery : Query<RecentContactedListingsSummaryQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * There are no variables. Paging would mean changing the fixed offset and limit in the document
   * and writing them here.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = RecentContactedListingsSummaryQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree mirrors the fixed arguments offset: 0 and limit: 100. The cache therefore
   * keys this field by those exact values.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(RecentContactedListingsSummaryQuerySelections.__root)
      .build()

  /**
   * contacted_listings is null when the server returns no value for it. Its contacts list itself
   * is non-null.
   */
  public data class Data(
    public val contacted_listings: Contacted_listings?,
  ) : Query.Data

  public data class Contacted_listings(
    public val __typename: String,
    public val contacts: List<Contact>,
  )

  /**
   * created_at is a java.util.Date, not a built-in GraphQL scalar, so parsing it needs the
   * matching adapter in CustomScalarAdapters. listing can be null even though created_at and
   * listing_type are always present.
   */
  public data class Contact(
    public val __typename: String,
    public val listing: Listing?,
    public val created_at: java.util.Date,
    public val listing_type: ContactedListingType,
  )

  /**
   * Only the listing id is selected. Any further listing data must be fetched separately, for
   * example by id.
   */
  public data class Listing(
    public val __typename: String,
    public val id: String,
  )

  /**
   * All instances are equal, since the query has no variables that could tell two requests apart.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash is derived from the class alone, matching equals.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // Returned by id(); Apollo uses it to identify this query, for example in persisted-query
    // requests.
    public const val OPERATION_ID: String =
        "f4c1e7f2c01a8a396e699ec9d90b0c89b8b6a6fec9cbed75b51593008e5ae0aa"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query RecentContactedListingsSummary { contacted_listings(offset: 0, limit: 100) { __typename contacts { __typename listing { __typename id } created_at listing_type } } }"

    // This must match "RecentContactedListingsSummary" in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "RecentContactedListingsSummary"
  }
}
