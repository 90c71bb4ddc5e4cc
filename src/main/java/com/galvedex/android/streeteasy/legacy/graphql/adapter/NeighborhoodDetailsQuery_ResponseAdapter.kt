/*
 * Maps the NeighborhoodDetailsQuery response between JSON and its model classes over three levels.
 * Data holds an optional Neighborhood_details, which holds descriptive strings and an optional
 * Last_month_market_data made of nullable integer statistics. Each fromJson collects fields by
 * name into local vars, in whatever order the JSON gives them, and builds its model only after the
 * loop ends. Nested objects are delegated through obj().nullable(), which handles their braces and
 * JSON null. Each toJson walks the same tree in fixed RESPONSE_NAMES order, so its output can be
 * read back by fromJson.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.NeighborhoodDetailsQuery

public object NeighborhoodDetailsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query data, whose only field is neighborhood_details.
   */
  public object Data : Adapter<NeighborhoodDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("neighborhood_details")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NeighborhoodDetailsQuery.Data {
      var neighborhood_details: NeighborhoodDetailsQuery.Neighborhood_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing neighborhood_details gives Data with a null value, not an error.
          0 -> neighborhood_details = Neighborhood_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NeighborhoodDetailsQuery.Data(
        neighborhood_details = neighborhood_details
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NeighborhoodDetailsQuery.Data,
    ) {

      writer.name("neighborhood_details")
      // Writes JSON null when neighborhood_details is null. Otherwise obj() wraps the nested
      // fields in their own braces.
      Neighborhood_details.obj().nullable().toJson(writer, customScalarAdapters, value.neighborhood_details)
    }
  }

  /**
   * Reads one neighborhood object. __typename and area_id are required, and the other five fields
   * may be null or absent.
   */
  public object Neighborhood_details : Adapter<NeighborhoodDetailsQuery.Neighborhood_details> {
    /**
     * The when branches below match positions in this list. For example, selectName returning 3
     * means main_description, so adding or reordering names means renumbering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "area_id", "title", "main_description", "featured_image", "link", "last_month_market_data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NeighborhoodDetailsQuery.Neighborhood_details {
      var __typename: String? = null
      var area_id: String? = null
      var title: String? = null
      var main_description: String? = null
      var featured_image: String? = null
      var link: String? = null
      var last_month_market_data: NeighborhoodDetailsQuery.Last_month_market_data? = null

      // Each recognised name assigns its local, so if a name is repeated the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // area_id is read with the non-null StringAdapter, unlike the nullable strings that
          // follow it.
          1 -> area_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> main_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> featured_image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> last_month_market_data = Last_month_market_data.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on __typename and area_id throws NullPointerException if either field was never
      // read. A response lacking them fails here instead of producing a partial object.
      return NeighborhoodDetailsQuery.Neighborhood_details(
        __typename = __typename!!,
        area_id = area_id!!,
        title = title,
        main_description = main_description,
        featured_image = featured_image,
        link = link,
        last_month_market_data = last_month_market_data
      )
    }

    /**
     * Writes all seven fields, including nulls, in RESPONSE_NAMES order. The object braces come
     * from the obj() wrapper used by the parent adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NeighborhoodDetailsQuery.Neighborhood_details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("area_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.area_id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("main_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.main_description)

      writer.name("featured_image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featured_image)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("last_month_market_data")
      Last_month_market_data.obj().nullable().toJson(writer, customScalarAdapters, value.last_month_market_data)
    }
  }

  /**
   * Reads the monthly market statistics: a required __typename and eleven nullable Int fields.
   * Each field that is absent or JSON null stays null.
   */
  public object Last_month_market_data : Adapter<NeighborhoodDetailsQuery.Last_month_market_data> {
    /**
     * The branch indexes follow this list: 1 to 5 are asking prices, 6 to 10 are asking rents, and
     * 11 is days on market. For example, median_asking_rent_2BR is index 9.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "median_asking_price", "median_asking_price_studio", "median_asking_price_1BR", "median_asking_price_2BR", "median_asking_price_3BR", "median_asking_rent", "median_asking_rent_studio", "median_asking_rent_1BR", "median_asking_rent_2BR", "median_asking_rent_3BR", "median_days_on_market")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NeighborhoodDetailsQuery.Last_month_market_data {
      var __typename: String? = null
      var median_asking_price: Int? = null
      var median_asking_price_studio: Int? = null
      var median_asking_price_1BR: Int? = null
      var median_asking_price_2BR: Int? = null
      var median_asking_price_3BR: Int? = null
      var median_asking_rent: Int? = null
      var median_asking_rent_studio: Int? = null
      var median_asking_rent_1BR: Int? = null
      var median_asking_rent_2BR: Int? = null
      var median_asking_rent_3BR: Int? = null
      var median_days_on_market: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Every statistic uses NullableIntAdapter, so JSON null gives null. The field type is
          // Int, so each value is held as a 32-bit integer.
          1 -> median_asking_price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> median_asking_price_studio = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> median_asking_price_1BR = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> median_asking_price_2BR = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> median_asking_price_3BR = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> median_asking_rent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> median_asking_rent_studio = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> median_asking_rent_1BR = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> median_asking_rent_2BR = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> median_asking_rent_3BR = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> median_days_on_market = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced with !!; every statistic is passed through as read, null
      // included.
      return NeighborhoodDetailsQuery.Last_month_market_data(
        __typename = __typename!!,
        median_asking_price = median_asking_price,
        median_asking_price_studio = median_asking_price_studio,
        median_asking_price_1BR = median_asking_price_1BR,
        median_asking_price_2BR = median_asking_price_2BR,
        median_asking_price_3BR = median_asking_price_3BR,
        median_asking_rent = median_asking_rent,
        median_asking_rent_studio = median_asking_rent_studio,
        median_asking_rent_1BR = median_asking_rent_1BR,
        median_asking_rent_2BR = median_asking_rent_2BR,
        median_asking_rent_3BR = median_asking_rent_3BR,
        median_days_on_market = median_days_on_market
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NeighborhoodDetailsQuery.Last_month_market_data,
    ) {
      // Output order matches RESPONSE_NAMES, and null statistics are written as JSON null rather
      // than left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("median_asking_price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_price)

      writer.name("median_asking_price_studio")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_price_studio)

      writer.name("median_asking_price_1BR")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_price_1BR)

      writer.name("median_asking_price_2BR")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_price_2BR)

      writer.name("median_asking_price_3BR")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_price_3BR)

      writer.name("median_asking_rent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_rent)

      writer.name("median_asking_rent_studio")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_rent_studio)

      writer.name("median_asking_rent_1BR")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_rent_1BR)

      writer.name("median_asking_rent_2BR")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_rent_2BR)

      writer.name("median_asking_rent_3BR")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_asking_rent_3BR)

      writer.name("median_days_on_market")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.median_days_on_market)
    }
  }
}
