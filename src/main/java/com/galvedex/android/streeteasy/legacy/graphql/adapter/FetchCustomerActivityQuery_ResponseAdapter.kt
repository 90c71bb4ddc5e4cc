/*
 * Parses the JSON response of FetchCustomerActivityQuery into its nested model and writes the
 * model back in the same shape. Data reads viewer, Viewer reads customer, Customer reads an
 * optional activity_for_listing, and Activity_for_listing reads progress through the
 * ListingJourneyStatus enum adapter. Each fromJson collects fields into local nullable vars inside
 * a selectName loop and checks required fields only after the loop ends, so fields may arrive in
 * any order. Only activity_for_listing may be absent or null. Every other missing field throws
 * NullPointerException from the !! in the constructor call.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.FetchCustomerActivityQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingJourneyStatus_ResponseAdapter

public object FetchCustomerActivityQuery_ResponseAdapter {
  public object Data : Adapter<FetchCustomerActivityQuery.Data> {
    /**
     * Positions in this list are the indices selectName returns, so index 0 maps to viewer in the
     * when below. Reordering the list without updating the branches would assign values to the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchCustomerActivityQuery.Data {
      var viewer: FetchCustomerActivityQuery.Viewer? = null

      // Loops until selectName yields an index that no branch handles, and the else branch ends
      // field collection for this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object around Viewer.fromJson, so Viewer only
          // has to read the fields inside it.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if no viewer field was read.
      return FetchCustomerActivityQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchCustomerActivityQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<FetchCustomerActivityQuery.Viewer> {
    /**
     * __typename is listed first, so index 0 is the type name and index 1 is customer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchCustomerActivityQuery.Viewer {
      var __typename: String? = null
      var customer: FetchCustomerActivityQuery.Customer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customer = Customer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchCustomerActivityQuery.Viewer(
        __typename = __typename!!,
        customer = customer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchCustomerActivityQuery.Viewer,
    ) {
      // __typename is written first, in the same order as RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("customer")
      Customer.obj().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<FetchCustomerActivityQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "activity_for_listing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchCustomerActivityQuery.Customer {
      var __typename: String? = null
      var activity_for_listing: FetchCustomerActivityQuery.Activity_for_listing? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here, which gives a Customer whose activity_for_listing
          // is null instead of an error. A field that never appears also leaves it null, because
          // there is no !! check below.
          1 -> activity_for_listing = Activity_for_listing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchCustomerActivityQuery.Customer(
        __typename = __typename!!,
        activity_for_listing = activity_for_listing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchCustomerActivityQuery.Customer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("activity_for_listing")
      // Writing mirrors reading: a null activity_for_listing is emitted as JSON null rather than
      // left out.
      Activity_for_listing.obj().nullable().toJson(writer, customScalarAdapters, value.activity_for_listing)
    }
  }

  public object Activity_for_listing : Adapter<FetchCustomerActivityQuery.Activity_for_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "progress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchCustomerActivityQuery.Activity_for_listing {
      var __typename: String? = null
      var progress: ListingJourneyStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // progress is decoded by the enum adapter without nullable(), and the !! below rejects a
          // missing value.
          1 -> progress = ListingJourneyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FetchCustomerActivityQuery.Activity_for_listing(
        __typename = __typename!!,
        progress = progress!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FetchCustomerActivityQuery.Activity_for_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("progress")
      ListingJourneyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.progress)
    }
  }
}
