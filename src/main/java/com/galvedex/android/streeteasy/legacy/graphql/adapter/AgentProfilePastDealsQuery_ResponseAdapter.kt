/*
 * Converts the JSON response of AgentProfilePastDealsQuery into Kotlin objects and back. Data
 * wraps one agent_deals_paginated page, which holds the item list, the paging info and a total
 * count. Each item reads only its own __typename, then hands the same JSON object to the shared
 * AgentProfileListingFragment adapter, which fills in the listing fields. For that hand-off, items
 * are read through a buffered obj(true) wrapper so the reader can rewind to the start of each
 * item. toJson writes the tree back in a fixed key order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfilePastDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragmentImpl_ResponseAdapter

public object AgentProfilePastDealsQuery_ResponseAdapter {
  public object Data : Adapter<AgentProfilePastDealsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("agent_deals_paginated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfilePastDealsQuery.Data {
      var agent_deals_paginated: AgentProfilePastDealsQuery.Agent_deals_paginated? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agent_deals_paginated = Agent_deals_paginated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfilePastDealsQuery.Data(
        agent_deals_paginated = agent_deals_paginated!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfilePastDealsQuery.Data,
    ) {

      writer.name("agent_deals_paginated")
      Agent_deals_paginated.obj().toJson(writer, customScalarAdapters, value.agent_deals_paginated)
    }
  }

  public object Agent_deals_paginated : Adapter<AgentProfilePastDealsQuery.Agent_deals_paginated> {
    /**
     * Indexes 0 to 3 match the when branches below; reordering one without the other would put
     * values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "page_info", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfilePastDealsQuery.Agent_deals_paginated {
      var __typename: String? = null
      var items: List<AgentProfilePastDealsQuery.Item>? = null
      var page_info: AgentProfilePastDealsQuery.Page_info? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that Item.fromJson can call rewind(). Without
          // the buffer, the second pass over the item's keys could not happen.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> page_info = Page_info.obj().fromJson(reader, customScalarAdapters)
          3 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so a page missing __typename, items, page_info or
      // total_count throws at the matching !!.
      return AgentProfilePastDealsQuery.Agent_deals_paginated(
        __typename = __typename!!,
        items = items!!,
        page_info = page_info!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfilePastDealsQuery.Agent_deals_paginated,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)

      writer.name("page_info")
      Page_info.obj().toJson(writer, customScalarAdapters, value.page_info)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  public object Page_info : Adapter<AgentProfilePastDealsQuery.Page_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_page", "has_next_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfilePastDealsQuery.Page_info {
      var __typename: String? = null
      var current_page: Int? = null
      var has_next_page: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> current_page = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> has_next_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // current_page and has_next_page are non-null, so a page_info lacking either key fails the
      // parse instead of defaulting to 0 or false.
      return AgentProfilePastDealsQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfilePastDealsQuery.Page_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)

      writer.name("has_next_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
  }

  public object Item : Adapter<AgentProfilePastDealsQuery.Item> {
    /**
     * Only __typename is listed because every other key of an item belongs to the fragment, which
     * reads those keys on the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfilePastDealsQuery.Item {
      var __typename: String? = null

      // This first pass captures only __typename; other keys are passed over until the object has
      // no more names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves the reader back to the start of the current item object, so the fragment
      // adapter sees every key, including those already passed over.
      reader.rewind()
      // The fragment adapter reads the same object again and returns the listing data, which the
      // Item stores next to __typename.
      val agentProfileListingFragment = AgentProfileListingFragmentImpl_ResponseAdapter.AgentProfileListingFragment.fromJson(reader, customScalarAdapters)

      return AgentProfilePastDealsQuery.Item(
        __typename = __typename!!,
        agentProfileListingFragment = agentProfileListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfilePastDealsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight into the JSON object that already holds
      // __typename, opened by the obj(true) wrapper around this adapter, so each item stays one
      // flat object.
      AgentProfileListingFragmentImpl_ResponseAdapter.AgentProfileListingFragment.toJson(writer, customScalarAdapters, value.agentProfileListingFragment)
    }
  }
}
