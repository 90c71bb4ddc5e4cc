/*
 * Converts SearchRentalListing and its relloExpress block between JSON and objects. fromJson first
 * reads __typename and relloExpress, then rewinds and hands the whole object to the rental digest
 * adapter, so the same JSON keys feed both the listing and its RentalDigestFragment. Because of
 * that rewind, callers must pass a reader that can return to the object's start, as the buffered
 * Node adapters in this package do. toJson writes the digest's fields inline between __typename
 * and relloExpress.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SearchRentalListingImpl_ResponseAdapter {
  public object SearchRentalListing : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing> {
    /**
     * Keys belonging to RentalDigestFragment are not listed here. They are read after the rewind
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "relloExpress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing {
      var __typename: String? = null
      var relloExpress: com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing.RelloExpress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // relloExpress stays null whether the key is absent or holds null. It is not buffered,
          // because RelloExpress never rewinds.
          1 -> relloExpress = RelloExpress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the digest adapter would start after the keys already consumed and
      // miss them. The digest is read unconditionally, so rentalDigestFragment is never null.
      reader.rewind()
      val rentalDigestFragment = RentalDigestFragmentImpl_ResponseAdapter.RentalDigestFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing(
        __typename = __typename!!,
        rentalDigestFragment = rentalDigestFragment,
        relloExpress = relloExpress
      )
    }

    /**
     * Output order is __typename, then the digest's keys, then relloExpress.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name is written here: the digest's fields are merged into this same object.
      RentalDigestFragmentImpl_ResponseAdapter.RentalDigestFragment.toJson(writer, customScalarAdapters, value.rentalDigestFragment)

      writer.name("relloExpress")
      RelloExpress.obj().nullable().toJson(writer, customScalarAdapters, value.relloExpress)
    }
  }

  /**
   * Every field except __typename is optional. A missing ctaEnabled or link stays null, while a
   * missing __typename throws at !!.
   */
  public object RelloExpress : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing.RelloExpress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "ctaEnabled", "link")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing.RelloExpress {
      var __typename: String? = null
      var ctaEnabled: Boolean? = null
      var link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ctaEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing.RelloExpress(
        __typename = __typename!!,
        ctaEnabled = ctaEnabled,
        link = link
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing.RelloExpress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("ctaEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ctaEnabled)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }
}
