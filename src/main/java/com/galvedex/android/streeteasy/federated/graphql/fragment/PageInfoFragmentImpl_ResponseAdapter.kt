/*
 * Reads and writes the page info fragment, which is a flat object with no nested adapters.
 * fromJson collects the typename, current page and next-page flag by name and requires all three.
 * toJson writes them back in a fixed order.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageInfoFragmentImpl_ResponseAdapter {
  public object PageInfoFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment> {
    /**
     * For example, the input {"hasNextPage":true,"currentPage":2,"__typename":"PageInfo"} is
     * matched as indices 2, 1, 0, and each index fills the variable of that branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "currentPage", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment {
      var __typename: String? = null
      var currentPage: Int? = null
      var hasNextPage: Boolean? = null

      while (true) {
        // Any index other than 0, 1 or 2 breaks out of the loop and the object is assembled from
        // what was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are non-nullable, so a missing key throws at its !!. No default such as
      // page 0 or false is substituted.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment(
        __typename = __typename!!,
        currentPage = currentPage!!,
        hasNextPage = hasNextPage!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PageInfoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The output key order is always __typename, currentPage, hasNextPage, whatever order the
      // input used.
      writer.name("currentPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
