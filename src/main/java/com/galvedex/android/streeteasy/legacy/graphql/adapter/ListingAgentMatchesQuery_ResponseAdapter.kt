/*
 * Maps the listing-agent-matches response between JSON and models. Data holds an optional list of
 * matches, and Listing_agent_match reads the fifteen scalar fields of each match. fromJson walks
 * the object's field names with selectName, fills one local var per field, and builds the model
 * only after the loop ends, so the order of fields in the JSON does not change the result. toJson
 * writes the fields back in a fixed order. The match adapter is wrapped as
 * obj().list().nullable(): the whole list may be null, but each element is read as a full object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ListingAgentMatchesQuery

public object ListingAgentMatchesQuery_ResponseAdapter {
  public object Data : Adapter<ListingAgentMatchesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("listing_agent_matches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingAgentMatchesQuery.Data {
      var listing_agent_matches: List<ListingAgentMatchesQuery.Listing_agent_match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping order matters. nullable() is outermost, so a JSON null for the whole array
          // yields null. list() then reads each element through obj(), which opens and closes that
          // element's object around Listing_agent_match.
          0 -> listing_agent_matches = Listing_agent_match.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing listing_agent_matches key and an explicit null both give a Data with a null
      // list. That is different from an empty list, which comes from [].
      return ListingAgentMatchesQuery.Data(
        listing_agent_matches = listing_agent_matches
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingAgentMatchesQuery.Data,
    ) {

      writer.name("listing_agent_matches")
      Listing_agent_match.obj().list().nullable().toJson(writer, customScalarAdapters, value.listing_agent_matches)
    }
  }

  public object Listing_agent_match : Adapter<ListingAgentMatchesQuery.Listing_agent_match> {
    /**
     * A name's position in this list is the index selectName returns and the when below switches
     * on; for example, uuid is at index 13. Adding or reordering a name means renumbering those
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "brokerage", "brokerage_address", "contact_id", "has_sold_in_building", "homes_sold_nearby", "homes_sold_recent", "homes_sold_similar", "is_pro", "license_type", "median_sales_price", "name", "photo_url", "uuid", "years_experience")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingAgentMatchesQuery.Listing_agent_match {
      // Every field starts as null so the code can tell afterwards which ones the response never
      // supplied.
      var __typename: String? = null
      var brokerage: String? = null
      var brokerage_address: String? = null
      var contact_id: Int? = null
      var has_sold_in_building: Boolean? = null
      var homes_sold_nearby: Int? = null
      var homes_sold_recent: Int? = null
      var homes_sold_similar: Int? = null
      var is_pro: Boolean? = null
      var license_type: String? = null
      var median_sales_price: String? = null
      var name: String? = null
      var photo_url: String? = null
      var uuid: String? = null
      var years_experience: Int? = null

      // The loop runs until selectName reports no further wanted field. A name seen twice simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokerage = StringAdapter.fromJson(reader, customScalarAdapters)
          // brokerage_address is the only field read with a nullable adapter; every other field
          // expects a non-null JSON value.
          2 -> brokerage_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contact_id = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> has_sold_in_building = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> homes_sold_nearby = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> homes_sold_recent = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> homes_sold_similar = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> is_pro = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> license_type = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> median_sales_price = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> photo_url = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> years_experience = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! enforces a required field. If, say, contact_id never appeared, its local is still
      // null and this constructor call throws NullPointerException, so one incomplete match fails
      // the read.
      return ListingAgentMatchesQuery.Listing_agent_match(
        __typename = __typename!!,
        brokerage = brokerage!!,
        brokerage_address = brokerage_address,
        contact_id = contact_id!!,
        has_sold_in_building = has_sold_in_building!!,
        homes_sold_nearby = homes_sold_nearby!!,
        homes_sold_recent = homes_sold_recent!!,
        homes_sold_similar = homes_sold_similar!!,
        is_pro = is_pro!!,
        license_type = license_type!!,
        median_sales_price = median_sales_price!!,
        name = name!!,
        photo_url = photo_url!!,
        uuid = uuid!!,
        years_experience = years_experience!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingAgentMatchesQuery.Listing_agent_match,
    ) {
      // Writing follows RESPONSE_NAMES order. No null checks are needed because the model's
      // required fields are non-null, and only brokerage_address can come out as JSON null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("brokerage")
      StringAdapter.toJson(writer, customScalarAdapters, value.brokerage)

      writer.name("brokerage_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerage_address)

      writer.name("contact_id")
      IntAdapter.toJson(writer, customScalarAdapters, value.contact_id)

      writer.name("has_sold_in_building")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.has_sold_in_building)

      writer.name("homes_sold_nearby")
      IntAdapter.toJson(writer, customScalarAdapters, value.homes_sold_nearby)

      writer.name("homes_sold_recent")
      IntAdapter.toJson(writer, customScalarAdapters, value.homes_sold_recent)

      writer.name("homes_sold_similar")
      IntAdapter.toJson(writer, customScalarAdapters, value.homes_sold_similar)

      writer.name("is_pro")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      writer.name("license_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.license_type)

      writer.name("median_sales_price")
      StringAdapter.toJson(writer, customScalarAdapters, value.median_sales_price)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photo_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.photo_url)

      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("years_experience")
      IntAdapter.toJson(writer, customScalarAdapters, value.years_experience)
    }
  }
}
