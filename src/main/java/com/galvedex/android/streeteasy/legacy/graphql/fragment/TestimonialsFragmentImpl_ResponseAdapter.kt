/*
 * Maps testimonial JSON to TestimonialsFragment and back, with a second adapter for the nested
 * area object. fromJson walks the object's names into nullable locals and hands enums to their own
 * response adapters. The closing date goes to whatever adapter is registered for the Time scalar.
 * The area goes to Customer_reported_area wrapped by obj(), so one adapter handles entering and
 * leaving the nested object. Only four fields are checked for presence at the end, and the rest
 * stay null when absent; toJson mirrors the read side field by field.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerReportedRole
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialPropertyType
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CustomerReportedRole_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.TestimonialPropertyType_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.TestimonialStatus_ResponseAdapter

public object TestimonialsFragmentImpl_ResponseAdapter {
  public object TestimonialsFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment> {
    /**
     * Ten names, indices 0 to 9, each matched by a numbered branch in fromJson; toJson writes them
     * in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "body", "customer_reported_area", "customer_reported_closing_date", "customer_reported_name", "customer_reported_property_type", "customer_reported_role", "status", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment {
      var __typename: String? = null
      var id: String? = null
      var body: String? = null
      var customer_reported_area: com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment.Customer_reported_area? = null
      var customer_reported_closing_date: java.util.Date? = null
      var customer_reported_name: String? = null
      var customer_reported_property_type: TestimonialPropertyType? = null
      var customer_reported_role: CustomerReportedRole? = null
      var status: TestimonialStatus? = null
      var title: String? = null

      // Names may come in any order, and a repeated name overwrites the earlier value; any result
      // outside 0 to 9, such as -1 when no known name remains, stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() enters the nested object and hands its fields to Customer_reported_area below;
          // nullable() lets a JSON null map to a null area.
          3 -> customer_reported_area = Customer_reported_area.obj().nullable().fromJson(reader, customScalarAdapters)
          // The Date comes from the adapter looked up for Time.type in customScalarAdapters, so
          // how the value is parsed depends on what the caller registered.
          4 -> customer_reported_closing_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> customer_reported_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> customer_reported_property_type = TestimonialPropertyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> customer_reported_role = CustomerReportedRole_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other enum fields, status has no nullable wrapper and is required below.
          8 -> status = TestimonialStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename, id, body and status go through !!, so a missing one throws a
      // NullPointerException; e.g. a testimonial without an area yields customer_reported_area =
      // null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment(
        __typename = __typename!!,
        id = id!!,
        body = body!!,
        customer_reported_area = customer_reported_area,
        customer_reported_closing_date = customer_reported_closing_date,
        customer_reported_name = customer_reported_name,
        customer_reported_property_type = customer_reported_property_type,
        customer_reported_role = customer_reported_role,
        status = status!!,
        title = title
      )
    }

    /**
     * Writes all ten names even when a value is null, since the nullable adapters emit JSON null
     * rather than skipping the name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("customer_reported_area")
      // Uses the same obj().nullable() chain as fromJson, so a null area is written as JSON null
      // and a present one as a nested object.
      Customer_reported_area.obj().nullable().toJson(writer, customScalarAdapters, value.customer_reported_area)

      writer.name("customer_reported_closing_date")
      // Formats the date with the adapter registered for Time.type in the caller's
      // customScalarAdapters, the same lookup fromJson uses.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.customer_reported_closing_date)

      writer.name("customer_reported_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_reported_name)

      writer.name("customer_reported_property_type")
      TestimonialPropertyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.customer_reported_property_type)

      writer.name("customer_reported_role")
      CustomerReportedRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.customer_reported_role)

      writer.name("status")
      TestimonialStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads and writes the nested area's three required fields; it works only inside an object that
   * is already open, which the obj() wrapper in the parent adapter provides.
   */
  public object Customer_reported_area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment.Customer_reported_area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment.Customer_reported_area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three area fields are required, so an area object lacking its name throws here even
      // though the area itself is optional in the parent.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment.Customer_reported_area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment.Customer_reported_area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
