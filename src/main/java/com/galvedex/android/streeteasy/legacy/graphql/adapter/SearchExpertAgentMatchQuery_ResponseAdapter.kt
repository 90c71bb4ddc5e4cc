/*
 * Converts the JSON response of the expert agent match query into the query's Kotlin data classes
 * and back, with one adapter object per level of the result tree. Data reads experts_program,
 * which reads search_expert_agent_match. That in turn reads area, card_type, contact and
 * match_explanation, and contact reads license. Each nested level is wrapped with obj() so the
 * reader enters and leaves the nested JSON object around its field loop. Every fromJson gathers
 * fields into local nullable variables in whatever order they arrive, then builds the result,
 * forcing required fields with !!. Every toJson writes the fields in RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SearchExpertAgentMatchQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.BamCardType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BamCardType_ResponseAdapter

object SearchExpertAgentMatchQuery_ResponseAdapter {
  object Data : Adapter<SearchExpertAgentMatchQuery.Data> {
    /**
     * A field's position in this list is its branch number in fromJson, because selectName reports
     * a field by its index here. Reordering the list without renumbering the when branches would
     * store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("experts_program")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.Data {
      // Starts null so that a missing experts_program key is caught by the !! below, which throws
      // NullPointerException instead of building a Data with no program.
      var expertsProgram: SearchExpertAgentMatchQuery.Experts_program? = null
      // Loops until selectName returns a value with no matching branch, which ends the object.
      // Fields may arrive in any order, and a repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> expertsProgram =
              Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchExpertAgentMatchQuery.Data(
        experts_program = expertsProgram!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.Data
    ) {
      writer.name("experts_program")
      // obj() opens and closes a nested JSON object around the Experts_program fields, matching
      // the obj() used when reading.
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  object Experts_program : Adapter<SearchExpertAgentMatchQuery.Experts_program> {
    /**
     * __typename is read as a plain required string and is not used here to choose between
     * subtypes.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "search_expert_agent_match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.Experts_program {
      var __typename: String? = null
      var searchExpertAgentMatch: SearchExpertAgentMatchQuery.Search_expert_agent_match? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in nullable() so that a JSON null becomes a null field instead of failing; the
          // constructor below accepts it without !!.
          1 -> searchExpertAgentMatch =
              Search_expert_agent_match.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is forced here; search_expert_agent_match stays null when its key is
      // missing or null.
      return SearchExpertAgentMatchQuery.Experts_program(
        __typename = __typename!!,
        search_expert_agent_match = searchExpertAgentMatch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.Experts_program
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("search_expert_agent_match")
      Search_expert_agent_match.obj().nullable().toJson(writer,
          customScalarAdapters, value.search_expert_agent_match)
    }
  }

  object Search_expert_agent_match : Adapter<SearchExpertAgentMatchQuery.Search_expert_agent_match> {
    /**
     * Indices 0 to 6 match the branches below one to one; for example, "card_type" is index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "area", "card_type", "contact",
        "match_explanation", "uuid", "years_on_streeteasy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.Search_expert_agent_match {
      var __typename: String? = null
      var area: SearchExpertAgentMatchQuery.Area? = null
      var cardType: BamCardType? = null
      var contact: SearchExpertAgentMatchQuery.Contact? = null
      var matchExplanation: SearchExpertAgentMatchQuery.Match_explanation? = null
      var uuid: String? = null
      var yearsOnStreeteasy: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          // The card type is read through a separate enum adapter instead of obj, so its
          // value is decoded as a BamCardType constant, not as a nested object.
          2 -> cardType = BamCardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> contact = Contact.obj().fromJson(reader, customScalarAdapters)
          4 -> matchExplanation =
              Match_explanation.obj().fromJson(reader, customScalarAdapters)
          // uuid is the only field of this object read with a nullable adapter, so it is the only
          // one passed to the constructor without !!.
          5 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> yearsOnStreeteasy = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response without "contact" leaves contact null, so contact!! throws
      // NullPointerException and the whole parse fails, while a response without "uuid" just
      // yields uuid = null.
      return SearchExpertAgentMatchQuery.Search_expert_agent_match(
        __typename = __typename!!,
        area = area!!,
        card_type = cardType!!,
        contact = contact!!,
        match_explanation = matchExplanation!!,
        uuid = uuid,
        years_on_streeteasy = yearsOnStreeteasy!!
      )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, including uuid as a JSON null when it is
     * null, so every key fromJson reads is present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.Search_expert_agent_match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("card_type")
      // The card type goes through the same enum adapter used for reading, so the written value
      // has the form fromJson expects.
      BamCardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.card_type)

      writer.name("contact")
      Contact.obj().toJson(writer, customScalarAdapters, value.contact)

      writer.name("match_explanation")
      Match_explanation.obj().toJson(writer, customScalarAdapters, value.match_explanation)

      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("years_on_streeteasy")
      IntAdapter.toJson(writer, customScalarAdapters, value.years_on_streeteasy)
    }
  }

  object Area : Adapter<SearchExpertAgentMatchQuery.Area> {
    /**
     * Area carries three required strings; if any one is missing, its !! throws in the constructor
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.Area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"T","id":"7","name":"N"} selects indices 0, 1 and 2 in turn, then
      // the end of the object breaks the loop and Area with those three strings is returned.
      return SearchExpertAgentMatchQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.Area
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Contact : Adapter<SearchExpertAgentMatchQuery.Contact> {
    /**
     * Of these ten fields, is_pro, license and photo_uri are nullable; the other seven are forced
     * with !! below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "business_name", "email", "id",
        "is_pro", "license", "name", "primary_phone", "photo_uri", "secondary_phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.Contact {
      var __typename: String? = null
      var business_name: String? = null
      var email: String? = null
      var id: String? = null
      var is_pro: Boolean? = null
      var license: SearchExpertAgentMatchQuery.License? = null
      var name: String? = null
      var primary_phone: String? = null
      var photo_uri: String? = null
      var secondary_phone: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> business_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // is_pro uses the nullable boolean adapter, so a JSON null keeps it null and the
          // constructor passes it through unchanged.
          4 -> is_pro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null is handled before obj() would try to
          // open an object.
          5 -> license = License.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> primary_phone = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> photo_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> secondary_phone = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a missing secondary_phone fails here with NullPointerException, while photo_uri,
      // is_pro or license may be missing and simply stay null.
      return SearchExpertAgentMatchQuery.Contact(
        __typename = __typename!!,
        business_name = business_name!!,
        email = email!!,
        id = id!!,
        is_pro = is_pro,
        license = license,
        name = name!!,
        primary_phone = primary_phone!!,
        photo_uri = photo_uri,
        secondary_phone = secondary_phone!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.Contact
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("business_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("is_pro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      writer.name("license")
      // Uses the same nullable and obj wrapping as when reading, so a null license is written as a
      // JSON null rather than as an object.
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("primary_phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.primary_phone)

      writer.name("photo_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo_uri)

      writer.name("secondary_phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondary_phone)
    }
  }

  object License : Adapter<SearchExpertAgentMatchQuery.License> {
    /**
     * Only __typename is required for a license; display_type may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "display_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.License {
      var __typename: String? = null
      var displayType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchExpertAgentMatchQuery.License(
        __typename = __typename!!,
        display_type = displayType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.License
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_type)
    }
  }

  object Match_explanation : Adapter<SearchExpertAgentMatchQuery.Match_explanation> {
    /**
     * deals_median_price and two of the counts are required Ints, while deals_near_max_price_count
     * and deals_with_property_type_count may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "deals_median_price",
        "deals_near_max_price_count", "deals_search_match_count", "deals_total_count",
        "deals_with_property_type_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchExpertAgentMatchQuery.Match_explanation {
      var __typename: String? = null
      var deals_median_price: Int? = null
      var deals_near_max_price_count: Int? = null
      var deals_search_match_count: Int? = null
      var deals_total_count: Int? = null
      var deals_with_property_type_count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deals_median_price = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> deals_near_max_price_count =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> deals_search_match_count = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> deals_total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> deals_with_property_type_count =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response with __typename, deals_median_price 900000, deals_search_match_count 3
      // and deals_total_count 12, but neither nullable count, still builds with those two counts
      // left null. If deals_total_count were dropped instead, its !! would throw.
      return SearchExpertAgentMatchQuery.Match_explanation(
        __typename = __typename!!,
        deals_median_price = deals_median_price!!,
        deals_near_max_price_count = deals_near_max_price_count,
        deals_search_match_count = deals_search_match_count!!,
        deals_total_count = deals_total_count!!,
        deals_with_property_type_count = deals_with_property_type_count
      )
    }

    /**
     * The nullable counts are written explicitly, so a null count appears as a key with a JSON
     * null value rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchExpertAgentMatchQuery.Match_explanation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("deals_median_price")
      IntAdapter.toJson(writer, customScalarAdapters, value.deals_median_price)

      writer.name("deals_near_max_price_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deals_near_max_price_count)

      writer.name("deals_search_match_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.deals_search_match_count)

      writer.name("deals_total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.deals_total_count)

      writer.name("deals_with_property_type_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deals_with_property_type_count)
    }
  }
}
