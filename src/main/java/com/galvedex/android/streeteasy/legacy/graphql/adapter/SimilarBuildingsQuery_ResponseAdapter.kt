/*
 * Converts the similar-buildings query response to and from its model, combining plain keys with
 * fragment data read from the same JSON objects. Similar_building reads its own keys, then rewinds
 * the reader and lets the PartialBuildingFragment adapter read the same object again.
 * Active_rental and Active_sale do the same with the SimilarBuildingListingFragment adapter. This
 * re-reading only works because these objects are read through obj(true), which buffers each
 * object first. Video_link has no fragment, so it is read once through plain obj(). On write,
 * fragment fields are merged into the same JSON object as the adapter's own keys.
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

import com.galvedex.android.streeteasy.legacy.graphql.SimilarBuildingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragmentImpl_ResponseAdapter

public object SimilarBuildingsQuery_ResponseAdapter {
  public object Data : Adapter<SimilarBuildingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("similar_buildings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarBuildingsQuery.Data {
      // Stays null if the key is missing or the array itself is null. Data keeps that null as it
      // is.
      var similar_buildings: List<SimilarBuildingsQuery.Similar_building>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each building object so that Similar_building.fromJson can rewind it
          // for the fragment read. With plain obj(), the rewind step would have no buffered data
          // to return to.
          0 -> similar_buildings = Similar_building.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SimilarBuildingsQuery.Data(
        similar_buildings = similar_buildings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarBuildingsQuery.Data,
    ) {

      writer.name("similar_buildings")
      Similar_building.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.similar_buildings)
    }
  }

  public object Similar_building : Adapter<SimilarBuildingsQuery.Similar_building> {
    /**
     * Only the keys this adapter owns are listed. Keys belonging to PartialBuildingFragment fall
     * outside these indices and are picked up later by the fragment read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "active_rentals", "active_sales", "video_links")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarBuildingsQuery.Similar_building {
      var __typename: String? = null
      var active_rentals: List<SimilarBuildingsQuery.Active_rental>? = null
      var active_sales: List<SimilarBuildingsQuery.Active_sale>? = null
      var video_links: List<SimilarBuildingsQuery.Video_link>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Listings are read with obj(true) for the same reason as buildings: each listing
          // adapter rewinds to read its fragment.
          1 -> active_rentals = Active_rental.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> active_sales = Active_sale.obj(true).list().fromJson(reader, customScalarAdapters)
          // Video links carry no fragment and never rewind, so plain obj() is enough here.
          3 -> video_links = Video_link.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of the current object. The fragment adapter
      // can then read its own keys from the same object that the loop above just consumed.
      reader.rewind()
      // Both passes read the same object. For example, __typename is read once by the loop and may
      // be read again by the fragment adapter.
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      // The three list fields are required through !!. A building missing active_rentals,
      // active_sales or video_links throws, but an empty array is accepted.
      return SimilarBuildingsQuery.Similar_building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment,
        active_rentals = active_rentals!!,
        active_sales = active_sales!!,
        video_links = video_links!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarBuildingsQuery.Similar_building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's keys straight into the current object without its own name, so they
      // sit beside __typename and the list keys.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)

      writer.name("active_rentals")
      Active_rental.obj(true).list().toJson(writer, customScalarAdapters, value.active_rentals)

      writer.name("active_sales")
      Active_sale.obj(true).list().toJson(writer, customScalarAdapters, value.active_sales)

      writer.name("video_links")
      Video_link.obj().list().toJson(writer, customScalarAdapters, value.video_links)
    }
  }

  public object Video_link : Adapter<SimilarBuildingsQuery.Video_link> {
    /**
     * All three keys are required and read as plain strings. Their indices are 0, 1 and 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarBuildingsQuery.Video_link {
      var __typename: String? = null
      var id: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SimilarBuildingsQuery.Video_link(
        __typename = __typename!!,
        id = id!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarBuildingsQuery.Video_link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Active_sale : Adapter<SimilarBuildingsQuery.Active_sale> {
    /**
     * Only __typename is read here. Every other listing key is left to the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarBuildingsQuery.Active_sale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Works only because Similar_building reads each listing through obj(true). The buffer lets
      // the reader return to the start of this listing object.
      reader.rewind()
      val similarBuildingListingFragment = SimilarBuildingListingFragmentImpl_ResponseAdapter.SimilarBuildingListingFragment.fromJson(reader, customScalarAdapters)

      return SimilarBuildingsQuery.Active_sale(
        __typename = __typename!!,
        similarBuildingListingFragment = similarBuildingListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarBuildingsQuery.Active_sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are merged into this listing's object after __typename, mirroring
      // how fromJson took them from the same object.
      SimilarBuildingListingFragmentImpl_ResponseAdapter.SimilarBuildingListingFragment.toJson(writer, customScalarAdapters, value.similarBuildingListingFragment)
    }
  }

  public object Active_rental : Adapter<SimilarBuildingsQuery.Active_rental> {
    /**
     * Has the same structure as Active_sale: only __typename is owned here, and the listing data
     * comes from the shared fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarBuildingsQuery.Active_rental {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds this listing object so the fragment adapter sees it from the start. This relies on
      // the obj(true) buffering in Similar_building.
      reader.rewind()
      val similarBuildingListingFragment = SimilarBuildingListingFragmentImpl_ResponseAdapter.SimilarBuildingListingFragment.fromJson(reader, customScalarAdapters)

      return SimilarBuildingsQuery.Active_rental(
        __typename = __typename!!,
        similarBuildingListingFragment = similarBuildingListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarBuildingsQuery.Active_rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SimilarBuildingListingFragmentImpl_ResponseAdapter.SimilarBuildingListingFragment.toJson(writer, customScalarAdapters, value.similarBuildingListingFragment)
    }
  }
}
