/*
 * Converts the profile_page response of AgentProfileAboutQuery into model objects and writes it
 * back. Data requires the profile_page object and passes it to Profile_page. Profile_page reads
 * eleven fields and, when one is present, a nested license object through License. Each fromJson
 * gathers values into nullable locals as selectName matches keys, then builds the model with !! on
 * the fields it treats as required, so a missing one throws. License also converts an expiration
 * date through whatever adapter customScalarAdapters holds for the Time scalar.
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

import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileAboutQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object AgentProfileAboutQuery_ResponseAdapter {
  public object Data : Adapter<AgentProfileAboutQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("profile_page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileAboutQuery.Data {
      var profile_page: AgentProfileAboutQuery.Profile_page? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // profile_page is not wrapped in nullable(), so a JSON null or a missing key makes the
          // parse fail.
          0 -> profile_page = Profile_page.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileAboutQuery.Data(
        profile_page = profile_page!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileAboutQuery.Data,
    ) {

      writer.name("profile_page")
      Profile_page.obj().toJson(writer, customScalarAdapters, value.profile_page)
    }
  }

  public object Profile_page : Adapter<AgentProfileAboutQuery.Profile_page> {
    /**
     * Positions 0 to 10 in this list are the keys of the when branches below. Inserting a name
     * shifts every later index, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "bio", "buy_side_deals_count", "expert", "facebook_url", "languages", "license", "name", "rental_deals_count", "sell_side_deals_count", "twitter_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileAboutQuery.Profile_page {
      var __typename: String? = null
      var bio: String? = null
      var buy_side_deals_count: Int? = null
      var expert: Boolean? = null
      var facebook_url: String? = null
      var languages: List<String>? = null
      var license: AgentProfileAboutQuery.License? = null
      var name: String? = null
      var rental_deals_count: Int? = null
      var sell_side_deals_count: Int? = null
      var twitter_url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // bio, facebook_url, name and twitter_url are read with NullableStringAdapter and are
          // passed on without !!, so they may be null in the model. The counts, expert and
          // languages are required.
          1 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buy_side_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> expert = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> facebook_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // languages must be a non-null array of non-null strings. An empty array is accepted and
          // produces an empty list.
          5 -> languages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // license is optional: nullable() turns a JSON null into null, and the model keeps that
          // null without !!.
          6 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> rental_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> sell_side_deals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> twitter_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are forced here. For example, a response with no expert key leaves expert
      // null, and this line throws NullPointerException before any model is built.
      return AgentProfileAboutQuery.Profile_page(
        __typename = __typename!!,
        bio = bio,
        buy_side_deals_count = buy_side_deals_count!!,
        expert = expert!!,
        facebook_url = facebook_url,
        languages = languages!!,
        license = license,
        name = name,
        rental_deals_count = rental_deals_count!!,
        sell_side_deals_count = sell_side_deals_count!!,
        twitter_url = twitter_url
      )
    }

    /**
     * Writes all eleven fields in RESPONSE_NAMES order. Absent optional values are written as
     * explicit JSON nulls instead of leaving the key out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileAboutQuery.Profile_page,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)

      writer.name("buy_side_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.buy_side_deals_count)

      writer.name("expert")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expert)

      writer.name("facebook_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.facebook_url)

      writer.name("languages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.languages)

      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("rental_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.rental_deals_count)

      writer.name("sell_side_deals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.sell_side_deals_count)

      writer.name("twitter_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.twitter_url)
    }
  }

  /**
   * Every field except __typename is optional, so a license object that contains only __typename
   * still parses.
   */
  public object License : Adapter<AgentProfileAboutQuery.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "license_number", "license_expiration_date", "license_holder_name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AgentProfileAboutQuery.License {
      var __typename: String? = null
      var license_number: String? = null
      // Typed as java.util.Date. The conversion from JSON is done by the adapter looked up for the
      // Time scalar, not by this class.
      var license_expiration_date: java.util.Date? = null
      var license_holder_name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> license_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // responseAdapterFor fetches the adapter registered in customScalarAdapters for
          // Time.type. Wrapping it in nullable() lets a JSON null through without calling that
          // adapter.
          2 -> license_expiration_date = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> license_holder_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentProfileAboutQuery.License(
        __typename = __typename!!,
        license_number = license_number,
        license_expiration_date = license_expiration_date,
        license_holder_name = license_holder_name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentProfileAboutQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("license_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.license_number)

      writer.name("license_expiration_date")
      // Uses the same Time adapter as fromJson, so a date is written in the format that adapter
      // defines.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.license_expiration_date)

      writer.name("license_holder_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.license_holder_name)
    }
  }
}
