/*
 * Describes a GraphQL read that fetches three independent roots in one round trip: a sale with its
 * closing and buyers' agents, the user's latest home claim for a sale, and the viewer's permission
 * and insights invitations. The constructor holds the variables, and serializeVariables passes
 * them to the variables adapter. adapter() turns the response into the nested data classes below.
 * rootField() exposes the same selection tree for the normalized cache. A caller gets every part
 * through Data, and each part is nullable on its own.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaleQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

/**
 * id feeds sale(id:), and sale_id feeds latest_home_claim_for_user(sale_id:). The two are separate
 * variables, so they can differ. insights_enabled decides whether listing_insights_invitations is
 * requested at all.
 */
public data class SaleQuery(
  public val id: String,
  public val sale_id: String,
  public val insights_enabled: Boolean,
) : Query<SaleQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SaleQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SaleQuerySelections.__root)
      .build()

  /**
   * Each root is nullable and parsed on its own. For example, a null sale does not stop viewer
   * from being filled.
   */
  public data class Data(
    public val sale: Sale?,
    public val latest_home_claim_for_user: Latest_home_claim_for_user?,
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val __typename: String,
    public val permission: Boolean?,
    public val listing_insights_invitations: List<Listing_insights_invitation>?,
  )

  public data class Listing_insights_invitation(
    public val __typename: String,
    public val id: String,
  )

  public data class Latest_home_claim_for_user(
    public val __typename: String,
    public val property: Property?,
  )

  /**
   * propertyId is an alias. The document requests "propertyId: id", so this holds the property's
   * id under the alias name.
   */
  public data class Property(
    public val __typename: String,
    public val propertyId: String,
  )

  /**
   * listingFragment holds the fields of the ListingFragment spread, including open houses, price
   * histories and related listings. showings_start_at is typed as java.util.Date rather than a raw
   * string.
   */
  public data class Sale(
    public val __typename: String,
    public val listingFragment: ListingFragment,
    public val closing: Closing?,
    public val sale_type: SaleType,
    public val showings_start_at: java.util.Date?,
  )

  public data class Closing(
    public val __typename: String,
    public val id: String,
    public val buyers_agents: List<Buyers_agent>?,
  )

  /**
   * Only name is non-null. Code that shows an agent must handle a missing user_id, primary_phone
   * or photo_uri.
   */
  public data class Buyers_agent(
    public val __typename: String,
    public val user_id: String?,
    public val name: String,
    public val primary_phone: String?,
    public val photo_uri: String?,
  )

  /**
   * In the document, ${'$'} yields a literal dollar sign so the variable names reach the server
   * unchanged.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "d04686e6c3ef13a75caaad5c197ccfb78f0df89482aebb394f89ed4aeb13ad83"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Sale(${'$'}id: ID!, ${'$'}sale_id: ID!, ${'$'}insights_enabled: Boolean!) { sale(id: ${'$'}id) { __typename ...ListingFragment closing { __typename id buyers_agents { __typename user_id name primary_phone photo_uri } } sale_type showings_start_at } latest_home_claim_for_user(sale_id: ${'$'}sale_id) { __typename property { __typename propertyId: id } } viewer { __typename permission listing_insights_invitations @include(if: ${'$'}insights_enabled) { __typename id } } } fragment ListingFragment on Listing { __typename id building { __typename nearby_schools { __typename ...NearbySchoolFragment } nearby_subways { __typename ...NearbySubwayFragment } } has_video_chat_tour interesting_changes { __typename type value when } is_building_showcase opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only registrations_count starts_at user_registered } price_histories { __typename date description event listing_id price source_group_label url } property { __typename id } related_listings { __typename id images { __typename small_url large_url } listed_at listed_price } source status status_date unit_type } fragment NearbySchoolFragment on School { __typename name grades } fragment NearbySubwayFragment on SubwayEntrance { __typename distance routes station_name }"

    /**
     * Returned by name(). It matches "query Sale" in the document.
     */
    public const val OPERATION_NAME: String = "Sale"
  }
}
