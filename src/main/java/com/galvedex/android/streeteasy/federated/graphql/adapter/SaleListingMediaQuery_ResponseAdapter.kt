/*
 * Converts the JSON response of SaleListingMediaQuery into its data classes and back, with one
 * nested adapter for each object level. Data reads the optional saleByListingId object through
 * SaleByListingId, which reads its __typename and an optional saleMedia through SaleMedia.
 * SaleMedia reads only __typename itself. It then rewinds and hands the same object to the
 * ListingMediaFragment and MediaInfoFragment adapters, so each fragment picks its own fields from
 * one JSON object. That rewinding depends on saleMedia being read as a buffered object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.SaleListingMediaQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingMediaFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragmentImpl_ResponseAdapter

public object SaleListingMediaQuery_ResponseAdapter {
  public object Data : Adapter<SaleListingMediaQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saleByListingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingMediaQuery.Data {
      var saleByListingId: SaleListingMediaQuery.SaleByListingId? = null

      // Loops until selectName stops returning an index into RESPONSE_NAMES, which ends the
      // object. If the field is absent from the response, saleByListingId stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saleByListingId = SaleByListingId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleListingMediaQuery.Data(
        saleByListingId = saleByListingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingMediaQuery.Data,
    ) {

      writer.name("saleByListingId")
      // nullable() writes a JSON null when saleByListingId is null instead of calling the object
      // adapter.
      SaleByListingId.obj().nullable().toJson(writer, customScalarAdapters, value.saleByListingId)
    }
  }

  public object SaleByListingId : Adapter<SaleListingMediaQuery.SaleByListingId> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "saleMedia")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingMediaQuery.SaleByListingId {
      var __typename: String? = null
      var saleMedia: SaleListingMediaQuery.SaleMedia? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the saleMedia object so that SaleMedia.fromJson can call
          // reader.rewind() and read it more than once; rewinding needs a buffered reader.
          1 -> saleMedia = SaleMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required here, so !! throws a NullPointerException when the response omitted
      // it.
      return SaleListingMediaQuery.SaleByListingId(
        __typename = __typename!!,
        saleMedia = saleMedia
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingMediaQuery.SaleByListingId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("saleMedia")
      SaleMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.saleMedia)
    }
  }

  public object SaleMedia : Adapter<SaleListingMediaQuery.SaleMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingMediaQuery.SaleMedia {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of the saleMedia object, so the fragment adapter
      // sees __typename and every other field again. The second rewind does the same for
      // MediaInfoFragment.
      reader.rewind()
      val listingMediaFragment = ListingMediaFragmentImpl_ResponseAdapter.ListingMediaFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val mediaInfoFragment = MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.fromJson(reader, customScalarAdapters)

      return SaleListingMediaQuery.SaleMedia(
        __typename = __typename!!,
        listingMediaFragment = listingMediaFragment,
        mediaInfoFragment = mediaInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingMediaQuery.SaleMedia,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters write their fields straight into the open saleMedia object without a
      // name of their own, so the output is one flat object rather than nested fragment objects.
      ListingMediaFragmentImpl_ResponseAdapter.ListingMediaFragment.toJson(writer, customScalarAdapters, value.listingMediaFragment)

      MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.toJson(writer, customScalarAdapters, value.mediaInfoFragment)
    }
  }
}
