/*
 * Describes a GraphQL read of the signed-in user's saved searches, with no variables. adapter()
 * parses the response into a nullable list of Saved_search items. rootField() gives the same
 * selection tree for the normalized cache. Because there is nothing to vary, every instance stands
 * for the same request.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SavedSearchesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SavedSearchesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * The class has no constructor parameters, so callers create it with SavedSearchesQuery() and
 * there is nothing to configure.
 */
public class SavedSearchesQuery : Query<SavedSearchesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written here because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = SavedSearchesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(SavedSearchesQuerySelections.__root)
      .build()

  public data class Data(
    public val saved_searches: List<Saved_search>?,
  ) : Query.Data

  /**
   * title_for_search and is_saved are both non-null, so each item in the list is complete.
   */
  public data class Saved_search(
    public val __typename: String,
    public val id: String,
    public val is_saved: Boolean,
    public val title_for_search: String,
  )

  /**
   * Two instances are equal exactly when they have the same runtime class. Any two
   * SavedSearchesQuery objects are therefore interchangeable as keys, while an instance of a
   * subclass is never equal to one of this class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals: every instance returns the same
   * value.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "ca5668c85b2f8bd1755be810b832de755ab8a3c15162f2f447d335d1c6d89641"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query SavedSearches { saved_searches { __typename id is_saved title_for_search } }"

    // Returned by name(). It matches "query SavedSearches" in the document.
    public const val OPERATION_NAME: String = "SavedSearches"
  }
}
