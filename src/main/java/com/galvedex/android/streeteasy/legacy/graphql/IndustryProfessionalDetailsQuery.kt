/*
 * Describes a query with no variables that loads the signed-in viewer's industry professional
 * profile together with their enrollment status in the experts program. Both root fields, viewer
 * and experts_program, are requested in one round trip and decoded through adapter() into Data.
 * The professional record carries role flags, an optional headshot, a license display type and a
 * listing provider. Because the query has no arguments, equality rests on the class alone.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.IndustryProfessionalDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.IndustryProfessionalDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class IndustryProfessionalDetailsQuery : Query<IndustryProfessionalDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = IndustryProfessionalDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(IndustryProfessionalDetailsQuerySelections.__root)
      .build()

  /**
   * viewer and experts_program are non-null at the root. The professional profile can be absent
   * only one level down, inside Viewer.
   */
  public data class Data(
    public val viewer: Viewer,
    public val experts_program: Experts_program,
  ) : Query.Data

  public data class Experts_program(
    public val __typename: String,
    public val enrollment: Enrollment,
  )

  /**
   * status is decoded into the ExpertEnrollmentStatus type rather than left as a String.
   */
  public data class Enrollment(
    public val __typename: String,
    public val status: ExpertEnrollmentStatus,
  )

  public data class Viewer(
    public val __typename: String,
    public val industry_professional: Industry_professional?,
  )

  /**
   * is_agent, is_manager and is_pro are non-null and always present when a profile exists.
   * has_listing_tools, headshot, license and listing_provider may each be null and need their own
   * checks.
   */
  public data class Industry_professional(
    public val __typename: String,
    public val id: String,
    public val has_listing_tools: Boolean?,
    public val headshot: Headshot?,
    public val is_agent: Boolean,
    public val is_manager: Boolean,
    public val is_pro: Boolean,
    public val license: License?,
    public val listing_provider: Listing_provider?,
  )

  /**
   * can_be_managed is non-null, so a present provider always states whether it can be managed.
   */
  public data class Listing_provider(
    public val __typename: String,
    public val id: String,
    public val can_be_managed: Boolean,
  )

  public data class License(
    public val __typename: String,
    public val display_type: String,
  )

  /**
   * The document requests url with width 30, height 30 and quality 80, so this URL is for that
   * specific rendition. A different size needs a change to the arguments in OPERATION_DOCUMENT.
   */
  public data class Headshot(
    public val __typename: String,
    public val url: String,
  )

  /**
   * There are no variables, so equality and hashing compare only the runtime class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "6b36b8edc4947f6fa3333df77045c11a29a8ec35e099546b01abd754d2c08e10"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query IndustryProfessionalDetails { viewer { __typename industry_professional { __typename id has_listing_tools headshot { __typename url(width: 30, height: 30, quality: 80) } is_agent is_manager is_pro license { __typename display_type } listing_provider { __typename id can_be_managed } } } experts_program { __typename enrollment { __typename status } } }"

    public const val OPERATION_NAME: String = "IndustryProfessionalDetails"
  }
}
