/*
 * Fetches the list of schools, each with an id, a name and an optional district, for the Apollo
 * client. It takes no variables. adapter() parses the reply into Data.schools, and rootField()
 * gives the cache the selections on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetSchoolsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GetSchoolsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class GetSchoolsQuery : Query<GetSchoolsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetSchoolsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(GetSchoolsQuerySelections.__root)
      .build()

  public data class Data(
    public val schools: List<School>,
  ) : Query.Data

  /**
   * district may be null, while id and name are always present in a parsed record.
   */
  public data class School(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val district: String?,
  )

  /**
   * Every instance describes the same variable-less request, so all instances compare equal and
   * share one hash code, whichever instance is used.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // id() returns this value, and it must change together with OPERATION_DOCUMENT, because both
    // name the same operation.
    public const val OPERATION_ID: String =
        "04e04aa8a641024a0f7517b67fad5874e3b49be2070744c0948391091ef105ec"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetSchools { schools { __typename id name district } }"

    public const val OPERATION_NAME: String = "GetSchools"
  }
}
