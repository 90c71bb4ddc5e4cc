/*
 * Converts the PagedActivitiesQuery response between JSON and Kotlin objects along the path Data →
 * Viewer → Customer → Activities_page → Item → Listing, with Page_info beside the items. Each
 * object level has its own adapter, reached through obj(), plus nullable() where the field may be
 * null and list() for the items array. Listing is where the path branches: it reads only
 * __typename, then rewinds the buffered listing object and hands it to OnSale or OnRental. Those
 * rewind again and pass the whole object to the large sale or rental card fragment adapter. toJson
 * retraces the same path.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingJourneyStatus_ResponseAdapter

public object PagedActivitiesQuery_ResponseAdapter {
  public object Data : Adapter<PagedActivitiesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Data {
      var viewer: PagedActivitiesQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer has no nullable() wrapper, so it cannot come back as null. A response without a
          // viewer fails at the viewer!! below with NullPointerException.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<PagedActivitiesQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Viewer {
      var __typename: String? = null
      var customer: PagedActivitiesQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // customer is the only nullable object on this path. A viewer with "customer": null
          // parses with customer = null, and nothing beneath it is read.
          1 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesQuery.Viewer(
        __typename = __typename!!,
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<PagedActivitiesQuery.Customer> {
    /**
     * The order fixes the selectName results: 0 is __typename, 1 is activities_page and 2 is
     * activities_count.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "activities_page", "activities_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Customer {
      var __typename: String? = null
      var activities_page: PagedActivitiesQuery.Activities_page? = null
      var activities_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> activities_page = Activities_page.obj().fromJson(reader, customScalarAdapters)
          2 -> activities_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three Customer fields are required. activities_count is read on its own and is never
      // compared with Activities_page.total_count.
      return PagedActivitiesQuery.Customer(
        __typename = __typename!!,
        activities_page = activities_page!!,
        activities_count = activities_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Customer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("activities_page")
      Activities_page.obj().toJson(writer, customScalarAdapters, value.activities_page)

      writer.name("activities_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.activities_count)
    }
  }

  public object Activities_page : Adapter<PagedActivitiesQuery.Activities_page> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "page_info", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Activities_page {
      var __typename: String? = null
      var items: List<PagedActivitiesQuery.Item>? = null
      var page_info: PagedActivitiesQuery.Page_info? = null
      var total_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Item's object adapter to each element in order.
          // An empty array gives an empty list, while a missing items field fails at items!!.
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          2 -> page_info = Page_info.obj().fromJson(reader, customScalarAdapters)
          3 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every Activities_page field is required. For example, a page whose items parsed but which
      // has no total_count still fails at total_count!!.
      return PagedActivitiesQuery.Activities_page(
        __typename = __typename!!,
        items = items!!,
        page_info = page_info!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Activities_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      // Writes items as a JSON array with one object per Item, in list order.
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)

      writer.name("page_info")
      Page_info.obj().toJson(writer, customScalarAdapters, value.page_info)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }

  /**
   * Holds the paging values exactly as the response gives them; nothing here derives or checks
   * them. All three fields are required, so a page_info without current_page or has_next_page
   * fails at the !! in fromJson.
   */
  public object Page_info : Adapter<PagedActivitiesQuery.Page_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "current_page", "has_next_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Page_info {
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

      return PagedActivitiesQuery.Page_info(
        __typename = __typename!!,
        current_page = current_page!!,
        has_next_page = has_next_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Page_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("current_page")
      IntAdapter.toJson(writer, customScalarAdapters, value.current_page)

      writer.name("has_next_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_next_page)
    }
  }

  public object Item : Adapter<PagedActivitiesQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listing", "progress", "unread_notification_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Item {
      var __typename: String? = null
      var listing: PagedActivitiesQuery.Listing? = null
      var progress: ListingJourneyStatus? = null
      var unread_notification_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the listing object. This lets Listing.fromJson call reader.rewind()
          // and read the same fields again for each type condition; an unbuffered stream could not
          // be replayed.
          1 -> listing = Listing.obj(true).fromJson(reader, customScalarAdapters)
          // progress is decoded by the ListingJourneyStatus adapter. Like listing and
          // unread_notification_count it is required, so if it is missing the constructor call
          // below fails with NullPointerException.
          2 -> progress = ListingJourneyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> unread_notification_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PagedActivitiesQuery.Item(
        __typename = __typename!!,
        listing = listing!!,
        progress = progress!!,
        unread_notification_count = unread_notification_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listing")
      Listing.obj(true).toJson(writer, customScalarAdapters, value.listing)

      writer.name("progress")
      ListingJourneyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.progress)

      writer.name("unread_notification_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.unread_notification_count)
    }
  }

  public object Listing : Adapter<PagedActivitiesQuery.Listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.Listing {
      var __typename: String? = null

      // Only __typename is picked out at this level. Every other field of the listing is left for
      // the fragment adapters, which read it after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onSale: PagedActivitiesQuery.OnSale? = null
      // possibleTypes("Sale").evaluate holds when __typename names the Sale type. For example, a
      // listing with __typename "Sale" gets onSale filled and onRental left null, and a type that
      // matches neither condition leaves both null. rewind() moves the buffered reader back to the
      // start of the listing object, so OnSale sees every field, including those before
      // __typename.
      if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onSale = OnSale.fromJson(reader, customScalarAdapters)
      }

      var onRental: PagedActivitiesQuery.OnRental? = null
      // This check does not depend on the Sale branch. It rewinds again because any earlier read
      // left the reader at the end of the object.
      if (possibleTypes("Rental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onRental = OnRental.fromJson(reader, customScalarAdapters)
      }

      return PagedActivitiesQuery.Listing(
        __typename = __typename!!,
        onSale = onSale,
        onRental = onRental
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.Listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Both branches write into the listing object that obj(true) has already opened, so the
      // fragment's keys follow __typename. When neither onSale nor onRental is set, only
      // __typename is written.
      if (value.onSale != null) {
        OnSale.toJson(writer, customScalarAdapters, value.onSale)
      }

      if (value.onRental != null) {
        OnRental.toJson(writer, customScalarAdapters, value.onRental)
      }
    }
  }

  public object OnRental : Adapter<PagedActivitiesQuery.OnRental> {
    /**
     * No names are listed, so the loop below matches nothing and leaves on its first check.
     */
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.OnRental {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // rewind() returns to the start of the listing object, so the rental card fragment adapter
      // reads all of its fields from the beginning. This depends on Item wrapping Listing in
      // obj(true).
      reader.rewind()
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      return PagedActivitiesQuery.OnRental(
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.OnRental,
    ) {

      // OnRental has no fields of its own, so writing it means writing the fragment's fields into
      // the enclosing listing object.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }

  /**
   * Works like OnRental but for listings of the Sale type, passing the whole listing object to the
   * large sale card fragment adapter.
   */
  public object OnSale : Adapter<PagedActivitiesQuery.OnSale> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PagedActivitiesQuery.OnSale {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // Rewinds for the same reason as in OnRental; otherwise the sale card fragment would start
      // after the fields already passed.
      reader.rewind()
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      return PagedActivitiesQuery.OnSale(
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PagedActivitiesQuery.OnSale,
    ) {

      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
