/*
 * Reads and writes the JSON response of SaleDetailsQuery. Data.fromJson finds the optional sale
 * object and hands it to Sale. Sale first pulls its own listed fields, then rewinds the reader and
 * parses the same object a second time with ListingDetailsFragmentImpl_ResponseAdapter to fill
 * listingDetailsFragment. That rewind depends on Data reading sale through obj(true), which
 * buffers the object. Report_url handles the nested, nullable report_url object, and toJson
 * mirrors each path, writing the fragment's fields inline inside the sale object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SaleDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SaleType_ResponseAdapter

public object SaleDetailsQuery_ResponseAdapter {
  public object Data : Adapter<SaleDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleDetailsQuery.Data {
      var sale: SaleDetailsQuery.Sale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole sale object before Sale.fromJson runs, which is what lets
          // Sale call reader.rewind() later. nullable() turns a JSON null into a null sale without
          // calling Sale at all.
          0 -> sale = Sale.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleDetailsQuery.Data(
        sale = sale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleDetailsQuery.Data,
    ) {

      writer.name("sale")
      Sale.obj(true).nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  public object Sale : Adapter<SaleDetailsQuery.Sale> {
    /**
     * The index of each name is the branch number in fromJson's when, so reordering this list
     * without changing the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "source_group_label", "estimated_monthly_payment", "is_land_lease", "is_show_bsc_looker_report", "price_per_sqft", "report_url", "sale_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleDetailsQuery.Sale {
      // Every field starts null and is filled only if its name appears; required ones are checked
      // with !! when the object is built.
      var __typename: String? = null
      var source_group_label: String? = null
      var estimated_monthly_payment: Int? = null
      var is_land_lease: Boolean? = null
      var is_show_bsc_looker_report: Boolean? = null
      var price_per_sqft: Double? = null
      var report_url: SaleDetailsQuery.Report_url? = null
      var sale_type: SaleType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> source_group_label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only price_per_sqft and report_url go through nullable adapters, so they are the only
          // fields here that accept a JSON null.
          2 -> estimated_monthly_payment = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_land_lease = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_show_bsc_looker_report = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> price_per_sqft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> report_url = Report_url.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> sale_type = SaleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves the buffered reader back to the start of the sale object, so the fragment
      // adapter sees every field again, including ones already consumed above. This relies on the
      // buffering set up by obj(true) in Data.
      reader.rewind()
      val listingDetailsFragment = ListingDetailsFragmentImpl_ResponseAdapter.ListingDetailsFragment.fromJson(reader, customScalarAdapters)

      // !! throws NullPointerException when a required name was absent. For example, a sale
      // without estimated_monthly_payment fails here rather than being built with a default, while
      // price_per_sqft and report_url may stay null.
      return SaleDetailsQuery.Sale(
        __typename = __typename!!,
        listingDetailsFragment = listingDetailsFragment,
        source_group_label = source_group_label!!,
        estimated_monthly_payment = estimated_monthly_payment!!,
        is_land_lease = is_land_lease!!,
        is_show_bsc_looker_report = is_show_bsc_looker_report!!,
        price_per_sqft = price_per_sqft,
        report_url = report_url,
        sale_type = sale_type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleDetailsQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its fields to the current object without a name of its own, so they
      // appear between __typename and source_group_label in the output.
      ListingDetailsFragmentImpl_ResponseAdapter.ListingDetailsFragment.toJson(writer, customScalarAdapters, value.listingDetailsFragment)

      writer.name("source_group_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.source_group_label)

      writer.name("estimated_monthly_payment")
      IntAdapter.toJson(writer, customScalarAdapters, value.estimated_monthly_payment)

      writer.name("is_land_lease")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_land_lease)

      writer.name("is_show_bsc_looker_report")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_show_bsc_looker_report)

      writer.name("price_per_sqft")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price_per_sqft)

      writer.name("report_url")
      // Wrapping in obj() opens and closes a nested JSON object around Report_url's fields, and
      // nullable() writes a JSON null when report_url is null.
      Report_url.obj().nullable().toJson(writer, customScalarAdapters, value.report_url)

      writer.name("sale_type")
      SaleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sale_type)
    }
  }

  public object Report_url : Adapter<SaleDetailsQuery.Report_url> {
    /**
     * Only __typename is required here; label and url use NullableStringAdapter, so
     * {"__typename":"T","url":"u"} yields a Report_url whose label is null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleDetailsQuery.Report_url {
      var __typename: String? = null
      var label: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleDetailsQuery.Report_url(
        __typename = __typename!!,
        label = label,
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleDetailsQuery.Report_url,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
