/*
 * Converts the listing-insights response for one sale between JSON and models, with one adapter
 * object per nested type. Data holds the Sale. A Sale holds an Address and a list of Agent. Each
 * Agent holds an optional Headshot and an optional License, and a License holds an optional
 * License_type. Every fromJson collects fields in local vars inside a selectName loop, then
 * constructs the model after the loop, checking required fields with !!. Every toJson writes the
 * same names in RESPONSE_NAMES order. Nested objects always pass through obj(), which brackets the
 * inner adapter with the object's begin and end. nullable() is added only where the model allows
 * null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ListingInsightsRequestQuery

public object ListingInsightsRequestQuery_ResponseAdapter {
  public object Data : Adapter<ListingInsightsRequestQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.Data {
      var sale: ListingInsightsRequestQuery.Sale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sale is the one nullable root field. A JSON null or a missing key gives a Data with
          // sale null, so a response without a sale still parses.
          0 -> sale = Sale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingInsightsRequestQuery.Data(
        sale = sale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.Data,
    ) {

      writer.name("sale")
      Sale.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  public object Sale : Adapter<ListingInsightsRequestQuery.Sale> {
    /**
     * The indices here drive the when branches below: 0 is __typename, 1 is id, 2 is address, 3 is
     * agents and 4 is source_group_label. Keep the two in step when editing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "address", "agents", "source_group_label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.Sale {
      var __typename: String? = null
      var id: String? = null
      var address: ListingInsightsRequestQuery.Address? = null
      var agents: List<ListingInsightsRequestQuery.Agent>? = null
      var source_group_label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // address has no nullable() wrapper. A missing address leaves the local null and the !!
          // below throws, so every sale needs an address object.
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          // agents is a non-null list read as obj().list(). An empty JSON array gives an empty
          // list, which is allowed, and each element is read through the Agent adapter.
          3 -> agents = Agent.obj().list().fromJson(reader, customScalarAdapters)
          4 -> source_group_label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five Sale fields are required. If any one is absent, its !! throws
      // NullPointerException and parsing of the whole response stops.
      return ListingInsightsRequestQuery.Sale(
        __typename = __typename!!,
        id = id!!,
        address = address!!,
        agents = agents!!,
        source_group_label = source_group_label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      // Writing mirrors reading: each agent is written as its own object inside a JSON array, and
      // an empty list is written as [].
      writer.name("agents")
      Agent.obj().list().toJson(writer, customScalarAdapters, value.agents)

      writer.name("source_group_label")
      StringAdapter.toJson(writer, customScalarAdapters, value.source_group_label)
    }
  }

  public object Agent : Adapter<ListingInsightsRequestQuery.Agent> {
    /**
     * Index 4 is headshot and index 6 is license, the two optional nested objects; the rest are
     * required scalars.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "email", "headshot", "is_pro", "license")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.Agent {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var email: String? = null
      var headshot: ListingInsightsRequestQuery.Headshot? = null
      var is_pro: Boolean? = null
      var license: ListingInsightsRequestQuery.License? = null

      // selectName maps each incoming name to its index, so fields may arrive in any order. The
      // loop ends once no wanted field remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // headshot and license use obj().nullable(), so an agent without a headshot or license
          // object still parses, with those fields left null.
          4 -> headshot = Headshot.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> is_pro = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name, email and is_pro are required: whichever is missing leaves its local null and
      // the !! throws. headshot and license pass through as null.
      return ListingInsightsRequestQuery.Agent(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        email = email!!,
        headshot = headshot,
        is_pro = is_pro!!,
        license = license
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.Agent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("headshot")
      Headshot.obj().nullable().toJson(writer, customScalarAdapters, value.headshot)

      writer.name("is_pro")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      // license is written with the nullable wrapper, so an agent without one emits "license":
      // null rather than dropping the key.
      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)
    }
  }

  public object License : Adapter<ListingInsightsRequestQuery.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "license_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.License {
      var __typename: String? = null
      var license_type: ListingInsightsRequestQuery.License_type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A license object may exist with a null license_type. Code reading the label must
          // therefore check both levels, because agent.license and license.license_type can each
          // be null.
          1 -> license_type = License_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingInsightsRequestQuery.License(
        __typename = __typename!!,
        license_type = license_type
      )
    }

    /**
     * License writes license_type through the same obj().nullable() chain used to read it, so a
     * null type round-trips as null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("license_type")
      License_type.obj().nullable().toJson(writer, customScalarAdapters, value.license_type)
    }
  }

  public object License_type : Adapter<ListingInsightsRequestQuery.License_type> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.License_type {
      var __typename: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label is required, so a parsed License_type always has its label. If the label is absent,
      // the !! throws.
      return ListingInsightsRequestQuery.License_type(
        __typename = __typename!!,
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.License_type,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Headshot : Adapter<ListingInsightsRequestQuery.Headshot> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.Headshot {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // url is read as a plain required string. No format check is made here, so any text in
          // the response is kept as is.
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingInsightsRequestQuery.Headshot(
        __typename = __typename!!,
        url = url!!
      )
    }

    /**
     * Both Headshot fields are written as non-null strings, matching the required fields checked
     * in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.Headshot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Address : Adapter<ListingInsightsRequestQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "pretty_address", "unit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingInsightsRequestQuery.Address {
      var __typename: String? = null
      var pretty_address: String? = null
      var unit: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          // unit is the only optional Address field. An address without a unit reads as unit null,
          // while pretty_address must be present.
          2 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingInsightsRequestQuery.Address(
        __typename = __typename!!,
        pretty_address = pretty_address!!,
        unit = unit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingInsightsRequestQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      // A null unit is written as JSON null, so the unit key is always present in the output.
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }
}
