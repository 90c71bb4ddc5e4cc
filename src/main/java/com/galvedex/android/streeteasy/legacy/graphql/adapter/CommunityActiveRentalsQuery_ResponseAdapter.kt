/*
 * Converts CommunityActiveRentalsQuery responses between JSON and Kotlin. It goes from an optional
 * "community_details" object down to its required list of buildings, then to each building's
 * required list of active rentals. Each rental's JSON is read twice: first for its __typename,
 * then, after a rewind, by the LargeRentalCardFragment adapter, which builds the fragment model
 * from the same object. The rewind works only because Building reads the rental list with
 * obj(true), which buffers each element before Active_rental reads it. On write, the rental's
 * __typename comes first, followed by whatever the fragment adapter writes.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CommunityActiveRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter

public object CommunityActiveRentalsQuery_ResponseAdapter {
  public object Data : Adapter<CommunityActiveRentalsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("community_details")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveRentalsQuery.Data {
      var community_details: CommunityActiveRentalsQuery.Community_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // community_details may be null, so a null value or a missing key leaves
          // Data.community_details null.
          0 -> community_details = Community_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityActiveRentalsQuery.Data(
        community_details = community_details
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveRentalsQuery.Data,
    ) {

      writer.name("community_details")
      Community_details.obj().nullable().toJson(writer, customScalarAdapters, value.community_details)
    }
  }

  public object Community_details : Adapter<CommunityActiveRentalsQuery.Community_details> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "buildings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveRentalsQuery.Community_details {
      var __typename: String? = null
      var buildings: List<CommunityActiveRentalsQuery.Building>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // buildings has no nullable(), so the key must hold an array. If the key is absent,
          // buildings!! below throws NullPointerException.
          1 -> buildings = Building.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; a missing __typename or buildings key throws here.
      return CommunityActiveRentalsQuery.Community_details(
        __typename = __typename!!,
        buildings = buildings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveRentalsQuery.Community_details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("buildings")
      Building.obj().list().toJson(writer, customScalarAdapters, value.buildings)
    }
  }

  public object Building : Adapter<CommunityActiveRentalsQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_rentals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveRentalsQuery.Building {
      var __typename: String? = null
      var active_rentals: List<CommunityActiveRentalsQuery.Active_rental>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each rental object so that Active_rental.fromJson can call
          // reader.rewind() and read it a second time.
          1 -> active_rentals = Active_rental.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommunityActiveRentalsQuery.Building(
        __typename = __typename!!,
        active_rentals = active_rentals!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveRentalsQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("active_rentals")
      Active_rental.obj(true).list().toJson(writer, customScalarAdapters, value.active_rentals)
    }
  }

  public object Active_rental : Adapter<CommunityActiveRentalsQuery.Active_rental> {
    /**
     * Only __typename is matched in the first pass. The fragment pass then reads the rental again
     * from its start.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityActiveRentalsQuery.Active_rental {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this buffered object, so the fragment adapter sees
      // every key again, including __typename. This call depends on the obj(true) wrapper used in
      // Building.
      reader.rewind()
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the rental object lacked that key. The fragment result is stored
      // beside it.
      return CommunityActiveRentalsQuery.Active_rental(
        __typename = __typename!!,
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityActiveRentalsQuery.Active_rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its part after __typename, with no key of its own naming it.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }
}
