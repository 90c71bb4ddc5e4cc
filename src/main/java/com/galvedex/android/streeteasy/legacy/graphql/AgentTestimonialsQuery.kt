/*
 * Loads the testimonials of one profile page, chosen by the id property, and decodes them into
 * Data. The variables adapter writes id as $id. The document text carries both the query and the
 * TestimonialsFragment definition it spreads. The response adapter builds Data.profile_page, its
 * testimonials list, and one TestimonialsFragment for each entry. Unlike the nullable roots of the
 * neighbouring queries, profile_page is non-null, so callers get no null case for a missing page.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentTestimonialsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentTestimonialsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentTestimonialsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The property id is the $id variable passed to profile_page. It is separate from the id()
 * override, which returns OPERATION_ID, so renaming either one does not affect the other.
 */
public data class AgentTestimonialsQuery(
  public val id: String,
) : Query<AgentTestimonialsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentTestimonialsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentTestimonialsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentTestimonialsQuerySelections.__root)
      .build()

  public data class Data(
    public val profile_page: Profile_page,
  ) : Query.Data

  public data class Profile_page(
    public val __typename: String,
    public val testimonials: List<Testimonial>,
  )

  /**
   * Each entry keeps its __typename next to the decoded fragment, because the document selects
   * __typename beside ...TestimonialsFragment. The list itself is non-null but may be empty.
   */
  public data class Testimonial(
    public val __typename: String,
    public val testimonialsFragment: TestimonialsFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "be4c8a10789e39dc10332b718ce16706761d032cbbce09e0c6b640d0dffd3e69"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentTestimonials(${'$'}id: ID!) { profile_page(id: ${'$'}id) { __typename testimonials { __typename ...TestimonialsFragment } } } fragment TestimonialsFragment on Testimonial { __typename id body customer_reported_area { __typename id name } customer_reported_closing_date customer_reported_name customer_reported_property_type customer_reported_role status title }"

    public const val OPERATION_NAME: String = "AgentTestimonials"
  }
}
