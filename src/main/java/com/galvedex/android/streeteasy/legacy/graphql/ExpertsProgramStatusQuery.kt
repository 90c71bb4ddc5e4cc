/*
 * Reads the enrollment status under experts_program, taking no variables. The class holds no
 * state, so it is a plain class whose equals and hashCode are written by hand. serializeVariables
 * writes nothing, adapter() decodes the reply into Data, and rootField() roots the selections at
 * QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsProgramStatusQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ExpertsProgramStatusQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class ExpertsProgramStatusQuery : Query<ExpertsProgramStatusQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = ExpertsProgramStatusQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(ExpertsProgramStatusQuerySelections.__root)
      .build()

  public data class Data(
    public val experts_program: Experts_program,
  ) : Query.Data

  public data class Experts_program(
    public val __typename: String,
    public val enrollment: Enrollment,
  )

  /**
   * status is a non-null ExpertEnrollmentStatus, and enrollment and experts_program are non-null
   * too, so a decoded Data always reaches a status.
   */
  public data class Enrollment(
    public val __typename: String,
    public val status: ExpertEnrollmentStatus,
  )

  /**
   * Equality depends only on the runtime class, so every instance equals every other. An instance
   * of a subclass is not equal, because its class differs.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Uses the class's hash so that equal instances hash alike, keeping the equals and hashCode
   * contract.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "9106591440018771ddeb1a8dc7f916f6c3fc82306e610ccadd6228d104b77233"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ExpertsProgramStatus { experts_program { __typename enrollment { __typename status } } }"

    public const val OPERATION_NAME: String = "ExpertsProgramStatus"
  }
}
