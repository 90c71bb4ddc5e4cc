/*
 * Converts the PagedActivitiesSummaryQuery response between JSON and Kotlin objects along Data →
 * Viewer → Customer → Activities_page → Item. For each item it keeps only __typename and
 * unread_notification_count. The path has no paging info, counts or listings, so there is no type
 * branching and no rewinding. Each level reads its fields in any order through selectName and then
 * builds its object. toJson writes the same keys back in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesSummaryQuery

public object PagedActivitiesSummaryQuery_ResponseAdapter {
  public object Data : Adapter<PagedActivitiesSummaryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesSummaryQuery.Data {
      var viewer: PagedActivitiesSummaryQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is required: there is no nullable() wrapper, and construction uses viewer!!. A
          // response without a viewer therefore fails with NullPointerException.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesSummaryQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesSummaryQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<PagedActivitiesSummaryQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesSummaryQuery.Viewer {
      var __typename: String? = null
      var customer: PagedActivitiesSummaryQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // customer may be null, for example with "customer": null, and then no activities
          // beneath it are read.
          1 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesSummaryQuery.Viewer(
        __typename = __typename!!,
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesSummaryQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<PagedActivitiesSummaryQuery.Customer> {
    /**
     * Only __typename and activities_page are selected for the customer; any other field in the
     * JSON is not kept.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "activities_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesSummaryQuery.Customer {
      var __typename: String? = null
      var activities_page: PagedActivitiesSummaryQuery.Activities_page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> activities_page = Activities_page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a customer object without activities_page fails at
      // activities_page!!.
      return PagedActivitiesSummaryQuery.Customer(
        __typename = __typename!!,
        activities_page = activities_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesSummaryQuery.Customer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("activities_page")
      Activities_page.obj().toJson(writer, customScalarAdapters, value.activities_page)
    }
  }

  public object Activities_page : Adapter<PagedActivitiesSummaryQuery.Activities_page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesSummaryQuery.Activities_page {
      var __typename: String? = null
      var items: List<PagedActivitiesSummaryQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read by Item's object adapter, so an array of three item objects
          // gives a three-element list in the same order. An empty array gives an empty list.
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesSummaryQuery.Activities_page(
        __typename = __typename!!,
        items = items!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesSummaryQuery.Activities_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<PagedActivitiesSummaryQuery.Item> {
    /**
     * The order fixes the selectName results: 0 is __typename and 1 is unread_notification_count.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "unread_notification_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesSummaryQuery.Item {
      var __typename: String? = null
      var unread_notification_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter expects a JSON number and has no nullable wrapper here. An item without the
          // count fails at unread_notification_count!! below.
          1 -> unread_notification_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesSummaryQuery.Item(
        __typename = __typename!!,
        unread_notification_count = unread_notification_count!!
      )
    }

    /**
     * Writes the two item fields in RESPONSE_NAMES order, so the output read back through fromJson
     * gives an equal Item.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesSummaryQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("unread_notification_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.unread_notification_count)
    }
  }
}
