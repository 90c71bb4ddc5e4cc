package com.galvedex.android.streeteasy.legacy.graphql

import com.galvedex.android.streeteasy.legacy.graphql.adapter.IsBuildingHiddenQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.IsBuildingHiddenQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.IsBuildingHiddenQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import j5.a0_2
import j5.a_2
import j5.b_2
import j5.r_2
import j5.z0_2
import n5.d_2

/**
 * Carries the single ID variable; as a data class, two instances with the same id compare equal.
 */
public data class IsBuildingHiddenQuery(
  public val id: String,
) : z0_2<IsBuildingHiddenQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: d_2,
    customScalarAdapters: a0_2,
    withDefaultValues: Boolean,
  ) {
    IsBuildingHiddenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Wraps the Data adapter by a b_2 call, so the response is read through it.
   */
  public override fun adapter(): a_2<Data> = b_2.d(IsBuildingHiddenQuery_ResponseAdapter.Data)

  public override fun rootField(): r_2 = r_2.a_2("data", QueryRoot.type).e(IsBuildingHiddenQuerySelections.__root).c()

  public data class Building(
    public val __typename: String,
    public val excluded_from_search_results: Boolean,
  )

  public data class Data(
    public val building: Building,
  ) : z0_2.a_2

  public companion object {
    /**
     * Hash sent in place of the full document; it must be regenerated whenever OPERATION_DOCUMENT
     * changes or the two will disagree.
     */
    public const val OPERATION_ID: String =
        "8a9be9a589addd3f61672d80a324493f0637fd1cacf859bc1291bb103bcc984f"

    public const val OPERATION_NAME: String = "IsBuildingHidden"

    /**
     * A getter rather than a const, so the string is built on each access.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query IsBuildingHidden(\$id: ID!) { building(id: \$id) { __typename excluded_from_search_results } }"
  }
}
