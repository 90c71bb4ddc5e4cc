/*
 * Fetches only the hero image key for several buildings in one request, given a list of building
 * ids. The Apollo client writes ids through serializeVariables and sends the short document or its
 * id. It then parses the reply with adapter() into Data, whose list holds one BuildingsById per
 * returned building. Each entry carries its own id so results can be matched back to the requested
 * ids.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.BuildingsHeroImagesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.BuildingsHeroImagesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.BuildingsHeroImagesQuerySelections

/**
 * ids fills $ids, declared as [ID!]!, so neither the list nor its entries may be null; an empty
 * list is still a valid value.
 */
public data class BuildingsHeroImagesQuery(
  public val ids: List<String>,
) : Query<BuildingsHeroImagesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BuildingsHeroImagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = BuildingsHeroImagesQuery_ResponseAdapter.Data.obj()

  /**
   * Selection tree under a "data" field of the schema Query type, named in full because Query here
   * is the Apollo interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(BuildingsHeroImagesQuerySelections.__root)
      .build()

  /**
   * Entries are non-null, but nothing here ties their count or order to ids, so callers match them
   * by BuildingsById.id.
   */
  public data class Data(
    public val buildingsByIds: List<BuildingsById>,
  ) : Query.Data

  public data class BuildingsById(
    public val __typename: String,
    public val id: String,
    public val heroImage: HeroImage?,
  )

  /**
   * key may be null even when heroImage itself is present.
   */
  public data class HeroImage(
    public val __typename: String,
    public val key: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7d2a71b339644491dfecf431d5460131f43e5b35e0501b72606f57560831756d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query BuildingsHeroImages(${'$'}ids: [ID!]!) { buildingsByIds(ids: ${'$'}ids) { __typename id heroImage { __typename key } } }"

    public const val OPERATION_NAME: String = "BuildingsHeroImages"
  }
}
