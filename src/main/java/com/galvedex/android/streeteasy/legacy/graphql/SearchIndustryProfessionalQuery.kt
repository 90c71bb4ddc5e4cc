/*
 * Describes a GraphQL read that looks up one industry professional's contact card from a single
 * string variable. serializeVariables writes that variable through the variables adapter.
 * adapter() parses the reply from a non-null root down to the contact and its optional image.
 * rootField() gives the same selection tree for the normalized cache, and the companion holds the
 * operation's id, text and name.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchIndustryProfessionalQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchIndustryProfessionalQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SearchIndustryProfessionalQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * agentSHA is sent as $agentSHA. The document passes it to industryProfessionalContact as the
 * sharedListingToken argument, not to the top-level field.
 */
public data class SearchIndustryProfessionalQuery(
  public val agentSHA: String,
) : Query<SearchIndustryProfessionalQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchIndustryProfessionalQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchIndustryProfessionalQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SearchIndustryProfessionalQuerySelections.__root)
      .build()

  /**
   * Unlike most roots in these operations, this one and the contact beneath it are declared
   * non-null.
   */
  public data class Data(
    public val search_industry_professional: Search_industry_professional,
  ) : Query.Data

  public data class Search_industry_professional(
    public val __typename: String,
    public val industryProfessionalContact: IndustryProfessionalContact,
  )

  /**
   * display_name, email and first_name are non-null. business_name, business_url, image and phone
   * may each be null.
   */
  public data class IndustryProfessionalContact(
    public val __typename: String,
    public val id: String,
    public val business_name: String?,
    public val business_url: String?,
    public val display_name: String,
    public val email: String,
    public val first_name: String,
    public val image: Image?,
    public val phone: String?,
  )

  /**
   * The document asks for url with width 30, height 30 and quality 80. This string is the link for
   * that fixed size, and any other size would need a different document.
   */
  public data class Image(
    public val __typename: String,
    public val url: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c391c0d59500be3c4dd6bbb90d21aa556df6d5e69d48b9a71a0a1e8ee6323ad5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SearchIndustryProfessional(${'$'}agentSHA: String!) { search_industry_professional { __typename industryProfessionalContact(sharedListingToken: ${'$'}agentSHA) { __typename id business_name business_url display_name email first_name image { __typename url(width: 30, height: 30, quality: 80) } phone } } }"

    /**
     * Returned by name(). It matches "query SearchIndustryProfessional" in the document.
     */
    public const val OPERATION_NAME: String = "SearchIndustryProfessional"
  }
}
