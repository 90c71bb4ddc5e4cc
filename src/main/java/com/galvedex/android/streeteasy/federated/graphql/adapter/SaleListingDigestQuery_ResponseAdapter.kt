/*
 * Converts between JSON and the SaleListingDigestQuery result types. Data reads an optional
 * rosettaListingDigest object. RosettaListingDigest reads __typename first, then, if that type
 * matches SaleListingDigest, rewinds and parses the same object again through the
 * SaleDigestFragment adapter. On output the fragment's fields are written flat into the same
 * object after __typename.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDigestQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object SaleListingDigestQuery_ResponseAdapter {
  object Data : Adapter<SaleListingDigestQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rosettaListingDigest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDigestQuery.Data {
      var rosettaListingDigest: SaleListingDigestQuery.RosettaListingDigest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which lets RosettaListingDigest call rewind and read its
          // fields a second time.
          0 -> rosettaListingDigest =
              RosettaListingDigest.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null rosettaListingDigest yields null here with no error.
      return SaleListingDigestQuery.Data(
        rosettaListingDigest = rosettaListingDigest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDigestQuery.Data
    ) {
      writer.name("rosettaListingDigest")
      RosettaListingDigest.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.rosettaListingDigest)
    }
  }

  object RosettaListingDigest : Adapter<SaleListingDigestQuery.RosettaListingDigest> {
    /**
     * Only __typename is picked out in the first pass; the fragment adapter reads the remaining
     * fields after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDigestQuery.RosettaListingDigest {
      var __typename: String? = null
      // Declared outside the loop because it is filled only after the loop, from the second pass.
      var saleDigestFragment: SaleDigestFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type condition cannot be evaluated, so parsing stops instead of
      // returning a partial object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Reads the fragment fields only when the type condition matches
      if (possibleTypes("SaleListingDigest").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Moves back to the start of the buffered object so the fragment adapter sees every field,
        // including ones the first loop passed over.
        reader.rewind()
        saleDigestFragment = SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.fromJson(reader,
            customScalarAdapters)
      }
      // saleDigestFragment stays null when the typename is not a possible type of
      // SaleListingDigest.
      return SaleListingDigestQuery.RosettaListingDigest(
        __typename = __typename,
        saleDigestFragment = saleDigestFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDigestQuery.RosettaListingDigest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the current object with no name of its own; a null
      // fragment leaves only __typename.
      if(value.saleDigestFragment != null) {
        SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.toJson(writer,
            customScalarAdapters, value.saleDigestFragment)
      }
    }
  }
}
