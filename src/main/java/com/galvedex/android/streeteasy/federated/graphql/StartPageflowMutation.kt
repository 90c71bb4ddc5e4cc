/*
 * Starts a pageflow from a KoiosStartPageflowRequest and decodes the outcome: either the first
 * page with its container type and paging counters, or an error with a message and an optional
 * code. StartPageflowMutation_VariablesAdapter writes the request under $request, and the reply
 * passes through StartPageflowMutation_ResponseAdapter into Data. The result has the same shape as
 * in StartNextAvailablePageflowMutation, but its classes are separate, so values cannot be passed
 * between the two without copying.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.StartPageflowMutation_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.StartPageflowMutation_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment
import com.galvedex.android.streeteasy.federated.graphql.selections.StartPageflowMutationSelections
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosContainerType
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStartPageflowRequest

public data class StartPageflowMutation(
  public val request: KoiosStartPageflowRequest,
) : Mutation<StartPageflowMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StartPageflowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = StartPageflowMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Mutation.type)
      .selections(StartPageflowMutationSelections.__root)
      .build()

  public data class Data(
    public val startPageflow: StartPageflow,
  ) : Mutation.Data

  /**
   * Only the property whose fragment type equals __typename gets filled; for
   * KoiosStartPageflowSuccess callers read onKoiosStartPageflowSuccess, and for a type matching
   * neither fragment both are null.
   */
  public data class StartPageflow(
    public val __typename: String,
    public val onKoiosStartPageflowSuccess: OnKoiosStartPageflowSuccess?,
    public val onKoiosErrorResponse: OnKoiosErrorResponse?,
  )

  /**
   * message is required and code optional, so an error that carries no code still decodes.
   */
  public data class OnKoiosErrorResponse(
    public val message: String,
    public val code: String?,
  )

  /**
   * containerType is a KoiosContainerType enum and is required here. config is Any? and needs a
   * runtime type check before use, and replyToken may be null.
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
   * The page's own fields live in koiosPageFragment; Page adds only the __typename that the
   * document selects beside the spread.
   */
  public data class Page(
    public val __typename: String,
    public val koiosPageFragment: KoiosPageFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f2a1ea862a710c598d6a6c305e3b82d04085d7845cfb83bb0dfdafdcbcf3e039"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation StartPageflow(${'$'}request: KoiosStartPageflowRequest!) { startPageflow(request: ${'$'}request) { __typename ... on KoiosStartPageflowSuccess { containerType pageflowId pageNum totalPages replyToken config page { __typename ...KoiosPageFragment } } ... on KoiosErrorResponse { message code } } } fragment KoiosPageFragment on KoiosPage { __typename id config elements { __typename componentType config field { __typename name type value } } }"

    public const val OPERATION_NAME: String = "StartPageflow"
  }
}
