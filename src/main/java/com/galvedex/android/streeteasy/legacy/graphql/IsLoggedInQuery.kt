/*
 * Describes a GraphQL query with no variables that asks for the current viewer's id and, when one
 * is present, the id of their industry_professional record. The response adapter reads the JSON
 * into Data, Viewer and Industry_professional, and rootField gives the field tree rooted at
 * QueryRoot from the generated selections.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.IsLoggedInQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.IsLoggedInQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class IsLoggedInQuery : Query<IsLoggedInQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // This operation has no variable
  }

  public override fun adapter(): Adapter<Data> = IsLoggedInQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(IsLoggedInQuerySelections.__root).build()

  public data class Industry_professional(
    public val __typename: String,
    public val id: String,
  )

  /**
   * industry_professional is nullable, so a viewer without that record still parses, while viewer
   * itself is non-null in Data.
   */
  public data class Viewer(
    public val __typename: String,
    public val id: String,
    public val industry_professional: Industry_professional?,
  )

  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  /**
   * With no constructor properties, every IsLoggedInQuery equals every other, and hashCode comes
   * from the class, so equal instances share one hash.
   */
  public override fun equals(other: Any?): Boolean = other != null && other is IsLoggedInQuery

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "f5763024fdc4df642b0973319c9ef6bf4689efa0c3d806e3f9d61ba59770bfa6"

    public const val OPERATION_NAME: String = "IsLoggedIn"

    // Each object in the literal selects __typename alongside its id, matching the __typename
    // fields on Viewer and Industry_professional.
    public val OPERATION_DOCUMENT: String
      get() =
          "query IsLoggedIn { viewer { __typename id industry_professional { __typename id } } }"
  }
}
