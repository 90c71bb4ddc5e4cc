/*
 * Describes a GraphQL query that fetches one page of rental search results through Apollo Kotlin.
 * The data class holds the query's variables. serializeVariables writes those variables as JSON,
 * and the response adapter turns the returned JSON into the nested Data, Search_rentals, Featured,
 * Item and Page_info classes. rootField gives the compiled selection tree that matches the
 * operation document.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchRentalsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchRentalsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SearchRentalsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingSearchOrder
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * query, order and page map to nullable GraphQL variables. featured_max_count and
 * include_interesting_changes match the non-null Int! and Boolean! declarations in the operation
 * document.
 */
data class SearchRentalsQuery(
    val query: String?,
    val order: ListingSearchOrder?,
    val page: Int?,
    val featured_max_count: Int,
    val include_interesting_changes: Boolean
) : Query<SearchRentalsQuery.Data> {
    /**
     * Returns the fixed operation identifier, which Apollo can send in place of the full document
     * when persisted queries are in use.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = SearchRentalsQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the generated selections at QueryRoot so that Apollo's normalized cache can walk the
     * response along the same fields the document asks for.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryRoot.type)
                .selections(SearchRentalsQuerySelections.__root)
                .build()

    /**
     * The generated variables adapter decides how each property, including the nullable ones, is
     * written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchRentalsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        val OPERATION_DOCUMENT: String =
                "query SearchRentals(\$query: String, \$order: ListingSearchOrder, \$page: Int, \$featured_max_count: Int!, \$include_interesting_changes: Boolean!) { search_rentals(query: \$query, order: \$order, page: \$page, per_page: 75) { __typename encoded_boundaries featured(max_count: \$featured_max_count) { __typename ...LargeRentalCardFragment } items { __typename ...LargeRentalCardFragment } page_info { __typename current_page has_next_page } total_count } }  fragment LicenseFragment on License { __typename business_address_1 business_address_2 business_city business_name business_state business_zip display_type full_business_address license_type { __typename label } }  fragment LargeListingCardFragment on Listing { __typename id address { __typename city latitude longitude pretty_address state street unit zip } area { __typename id name } bathrooms bedrooms contacts { __typename id business_name email full_business_address is_pro license { __typename ...LicenseFragment } name primary_phone photo_uri profile { __typename id url } secondary_phone source_group { __typename label logo_url } } days_on_market half_baths home_tour_3d { __typename url } interesting_changes @include(if: \$include_interesting_changes) { __typename type value when } is_building_showcase is_featured is_furnished is_sponsored large_image_uri(input: { fallback_type: map } ) last_price_change_amount last_price_change_date license { __typename ...LicenseFragment } listed_price opaque open_houses(include_inactive: false) { __typename id ends_at is_by_appointment_only starts_at } property { __typename id } quick_url size_sqft source status status_date title_with_unit unit_type_label video_links { __typename url } }  fragment LargeRentalCardFragment on Rental { __typename ...LargeListingCardFragment concessions_lease { __typename free_months lease_term net_effective_price } is_no_fee }"

        const val OPERATION_ID: String =
                "5cd5deb713656d77c8e2f8835e3512f3ecebae08868eeea0acf42c28826edfa8"

        const val OPERATION_NAME: String = "SearchRentals"
    }

    /**
     * search_rentals is nullable, so callers must handle a response that carries no search result.
     */
    data class Data(
        val search_rentals: Search_rentals?
    ) : Query.Data

    data class Search_rentals(
        val __typename: String,
        val encoded_boundaries: List<String>,
        val featured: List<Featured>?,
        val items: List<Item>,
        val page_info: Page_info?,
        val total_count: Int
    )

    /**
     * Featured and Item have the same shape. Each one keeps the rental card fields parsed from the
     * same JSON object.
     */
    data class Featured(
        val __typename: String,
        val largeRentalCardFragment: LargeRentalCardFragment
    )

    data class Item(
        val __typename: String,
        val largeRentalCardFragment: LargeRentalCardFragment
    )

    /**
     * page_info is nullable on Search_rentals. When it is present, has_next_page tells whether
     * asking for current_page + 1 would return more items.
     */
    data class Page_info(
        val __typename: String,
        val current_page: Int,
        val has_next_page: Boolean
    )
}
