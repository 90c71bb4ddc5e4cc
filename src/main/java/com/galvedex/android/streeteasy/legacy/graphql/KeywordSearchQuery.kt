/*
 * Builds a GraphQL keyword search that the Apollo client can send and parse. A caller creates
 * KeywordSearchQuery with the search text. The client calls serializeVariables to write that text
 * as the $query variable, sends OPERATION_DOCUMENT or OPERATION_ID, and reads the reply through
 * adapter() into Data. Data holds one nullable keyword_search result, which groups five optional
 * lists: areas, buildings, communities, contacts and schools. Buildings and communities are not
 * flattened into plain fields. Each one carries a fragment object read from the matching fragment
 * spread in the document.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.KeywordSearchQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.KeywordSearchQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.KeywordSearchQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The query property becomes the String! variable $query. Because this is a data class, two
 * instances with the same text are equal and hash alike.
 */
public data class KeywordSearchQuery(
  public val query: String,
) : Query<KeywordSearchQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which writes this instance's properties as the
    // operation's variables JSON. Those variable names have to match the ones declared in
    // OPERATION_DOCUMENT.
    KeywordSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads a whole JSON object. That adapter
   * has to follow the same selection set as OPERATION_DOCUMENT, or parsing fails or skips fields.
   */
  public override fun adapter(): Adapter<Data> = KeywordSearchQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the query root. It carries the selection tree that
   * Apollo's normalized cache uses to walk and store the response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(KeywordSearchQuerySelections.__root)
      .build()

  public data class Data(
    public val keyword_search: Keyword_search?,
  ) : Query.Data

  /**
   * Each list is null when the server returns null for it, which is not the same as an empty list.
   * The elements inside a list are never null.
   */
  public data class Keyword_search(
    public val __typename: String,
    public val areas: List<Area>?,
    public val buildings: List<Building>?,
    public val communities: List<Community>?,
    public val contacts: List<Contact>?,
    public val schools: List<School>?,
  )

  /**
   * school_area is filled from the schema field area through the alias school_area: area in the
   * document. If that alias changes, this property name changes with it.
   */
  public data class School(
    public val __typename: String,
    public val id: String,
    public val school_area: School_area?,
    public val district: String?,
    public val name: String,
    public val idstr: String,
  )

  public data class School_area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public data class Contact(
    public val __typename: String,
    public val id: String,
    public val is_pro: Boolean?,
    public val name: String,
    public val photo_uri: String?,
    public val profile: Profile?,
    public val source_group: Source_group?,
  )

  public data class Source_group(
    public val __typename: String,
    public val label: String,
  )

  public data class Profile(
    public val __typename: String,
    public val url: String?,
  )

  /**
   * Community and Building keep __typename next to a fragment object. The fragment object's fields
   * come from the fragment spread of the same name in the document.
   */
  public data class Community(
    public val __typename: String,
    public val partialCommunityFragment: PartialCommunityFragment,
  )

  public data class Building(
    public val __typename: String,
    public val partialBuildingFragment: PartialBuildingFragment,
  )

  public data class Area(
    public val __typename: String,
    public val id: String,
    public val name: String,
  )

  public companion object {
    // Apollo identifies the operation by this id, for example with persisted queries. It has to
    // stay paired with the exact document text below.
    public const val OPERATION_ID: String =
        "d2232cf0f6c526219866c456a1ade885fe4783ab2ab2790b34e12adb9e9f7af0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query KeywordSearch(${'$'}query: String!) { keyword_search(query: ${'$'}query) { __typename areas { __typename id name } buildings { __typename ...PartialBuildingFragment } communities { __typename ...PartialCommunityFragment } contacts { __typename id is_pro name photo_uri profile { __typename url } source_group { __typename label } } schools { __typename id school_area: area { __typename id name } district name idstr } } } fragment PartialBuildingFragment on Building { __typename id active_listings_count address { __typename city latitude longitude pretty_address state zip } building_area: area { __typename id name } building_type_info { __typename building_type title } closed_rentals_count closed_sales_count floor_count is_new_development landmark_name large_image_uri medium_image_uri open_rentals_count open_sales_count residential_unit_count show_building_premium_page small_image_uri subtitle title url year_built images { __typename url } } fragment PartialCommunityFragment on Community { __typename id active_rentals_count active_sales_count community_area: area { __typename id name } building_count medium_image_uri name previous_rentals_count previous_sales_count small_image_uri units_total community_url: url year_built }"

    public const val OPERATION_NAME: String = "KeywordSearch"
  }
}
