package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.IsLoggedInQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.IsLoggedInQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.r_2
import j5.z0_2
import n5.d_2

public class IsLoggedInQuery : z0_2<IsLoggedInQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: d_2,
    customScalarAdapters: a0_2,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variable
  }

  public override fun adapter(): a_2<Data> = b_2.d(IsLoggedInQuery_ResponseAdapter.Data)

  public override fun rootField(): r_2 = r_2.a_2("data", QueryRoot.type).e(IsLoggedInQuerySelections.__root).c()

  public data class Industry_professional(
    public val __typename: String,
    public val id: String,
  )

  public data class Viewer(
    public val __typename: String,
    public val id: String,
    public val industry_professional: Industry_professional?,
  )

  public data class Data(
    public val viewer: Viewer,
  ) : z0_2.a_2

  /**
   * There are no variables, so every instance is interchangeable and equality depends only on
   * type.
   */
  public override fun equals(other: Any?): Boolean = other != null && other is IsLoggedInQuery

  /**
   * Paired with equals: all instances share the class hash, keeping hash-based collections
   * consistent.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "f5763024fdc4df642b0973319c9ef6bf4689efa0c3d806e3f9d61ba59770bfa6"

    public const val OPERATION_NAME: String = "IsLoggedIn"

    public val OPERATION_DOCUMENT: String
      get() =
          "query IsLoggedIn { viewer { __typename id industry_professional { __typename id } } }"
  }
}
