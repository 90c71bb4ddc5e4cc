/*
 * Describes a GraphQL read of one sale listing by id for an Apollo client. The constructor holds
 * the three variables, and serializeVariables writes them through the variables adapter. adapter()
 * parses the response into Data, then Sale, then Report_url. document(), id() and name() return
 * the companion constants, and rootField() gives the selection tree from the query root. The two
 * Boolean variables do not change this class; they turn parts of the selection on or off at the
 * server through @include.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleDetailsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaleDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType

/**
 * Because this is a data class, two instances with the same id, signedIn and includeReport compare
 * equal and share a hash code.
 */
public data class SaleDetailsQuery(
  public val id: String,
  public val signedIn: Boolean,
  public val includeReport: Boolean,
) : Query<SaleDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaleDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter's Data adapter so that it also handles the enclosing JSON
   * object, not just the fields inside it.
   */
  public override fun adapter(): Adapter<Data> = SaleDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" on the query root type and attaches the compiled selections, so the
   * client's normalized cache can walk the same fields the document asks for.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SaleDetailsQuerySelections.__root)
      .build()

  public data class Data(
    public val sale: Sale?,
  ) : Query.Data

  public data class Sale(
    public val __typename: String,
    public val listingDetailsFragment: ListingDetailsFragment,
    public val source_group_label: String,
    public val estimated_monthly_payment: Int,
    public val is_land_lease: Boolean,
    public val is_show_bsc_looker_report: Boolean,
    public val price_per_sqft: Double?,
    public val report_url: Report_url?,
    public val sale_type: SaleType,
  )

  public data class Report_url(
    public val __typename: String,
    public val label: String?,
    public val url: String?,
  )

  /**
   * In the document, ${'$'} produces a literal dollar sign, so $id, $signedIn and $includeReport
   * reach the server as GraphQL variables instead of being read as Kotlin string templates.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "1e24588e1cd4958f560c43bca0d195d3f1ac9a0b519b1c2fa595495cda3bf6bf"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SaleDetails(${'$'}id: ID!, ${'$'}signedIn: Boolean!, ${'$'}includeReport: Boolean!) { sale(id: ${'$'}id) { __typename ...ListingDetailsFragment source_group_label estimated_monthly_payment is_land_lease is_show_bsc_looker_report price_per_sqft report_url @include(if: ${'$'}includeReport) { __typename label url } sale_type } } fragment ListingDetailsFragment on Listing { __typename id area { __typename id name } building { __typename ...ListingBuildingFragment } closed_at created_at days_on_market excluded_from_search_results has_video_chat_tour is_featured is_furnished is_sponsored is_viewed last_contacted_at @include(if: ${'$'}signedIn) last_price_change_amount license { __typename ...LicenseFragment } opaque property { __typename id } quick_url source source_group_id sourceuri status status_date title_with_unit unit_type } fragment ListingBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } floor_count is_new_development large_image_uri medium_image_uri residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built } fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }"

    /**
     * Returned by name(). It matches the name written after "query" in the document.
     */
    public const val OPERATION_NAME: String = "SaleDetails"
  }
}
