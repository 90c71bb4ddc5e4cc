/*
 * Sends one mutation that asks the server to start the next available pageflow for a
 * KoiosStartNextAvailablePageflowRequest, and decodes either a first page with its paging counters
 * or an error payload. serializeVariables writes the request under $request, and adapter() turns
 * the reply into Data. The single result object exposes one nullable property per inline fragment
 * in the document. The page body is carried as KoiosPageFragment, the same fragment the other
 * pageflow mutations select.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.StartNextAvailablePageflowMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.StartNextAvailablePageflowMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.StartNextAvailablePageflowMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosContainerType
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStartNextAvailablePageflowRequest

public data class StartNextAvailablePageflowMutation(
  public val request: KoiosStartNextAvailablePageflowRequest,
) : Mutation<StartNextAvailablePageflowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StartNextAvailablePageflowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = StartNextAvailablePageflowMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(StartNextAvailablePageflowMutationSelections.__root)
      .build()

  /**
   * The result is non-null in Data, so a failure that the server reports as a KoiosErrorResponse
   * arrives inside it through onKoiosErrorResponse rather than as a missing field.
   */
  public data class Data(
    public val startNextAvailablePageflow: StartNextAvailablePageflow,
  ) : Mutation.Data

  /**
   * Each on… property is set only when __typename names that fragment's type, so callers branch on
   * which one is non-null. For a type that matches neither fragment, both stay null and only
   * __typename tells what came back.
   */
  public data class StartNextAvailablePageflow(
    public val __typename: String,
    public val onKoiosStartPageflowSuccess: OnKoiosStartPageflowSuccess?,
    public val onKoiosErrorResponse: OnKoiosErrorResponse?,
  )

  public data class OnKoiosErrorResponse(
    public val message: String,
    public val code: String?,
  )

  /**
   * pageflowId, pageNum, totalPages and page are required, while replyToken and config may be
   * null. config is typed Any?, so callers must test its runtime type before using it.
   */
  public data class OnKoiosStartPageflowSuccess(
    public val containerType: KoiosContainerType,
    public val pageflowId: String,
    public val pageNum: Int,
    public val totalPages: Int,
    public val replyToken: String?,
    public val config: Any?,
    public val page: Page,
  )

  /**
   * Page keeps __typename beside the fragment data because the document selects __typename just
   * before spreading ...KoiosPageFragment.
   */
  public data class Page(
    public val __typename: String,
    public val koiosPageFragment: KoiosPageFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "24ce009dfbfb6326996067f33ce28d2f6138d97f9e4a3793366704fb548f98d9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation StartNextAvailablePageflow(${'$'}request: KoiosStartNextAvailablePageflowRequest!) { startNextAvailablePageflow(request: ${'$'}request) { __typename ... on KoiosStartPageflowSuccess { containerType pageflowId pageNum totalPages replyToken config page { __typename ...KoiosPageFragment } } ... on KoiosErrorResponse { message code } } } fragment KoiosPageFragment on KoiosPage { __typename id config elements { __typename componentType config field { __typename name type value } } }"

    public const val OPERATION_NAME: String = "StartNextAvailablePageflow"
  }
}
