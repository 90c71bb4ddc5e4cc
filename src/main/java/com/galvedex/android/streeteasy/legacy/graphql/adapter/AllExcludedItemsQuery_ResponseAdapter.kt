/*
 * Parses and writes the response listing excluded sales, rentals, buildings and communities. Each
 * is a required object carrying __typename plus the fields of the shared ExcludedItemsFragment.
 * Data reads the four keys through obj(true), which buffers each object. That lets the category
 * adapter pick out __typename, rewind, and hand the whole object to ExcludedItemsFragment. The
 * four category adapters differ only in their types, so an edit to one normally needs the same
 * edit in the other three.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AllExcludedItemsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragmentImpl_ResponseAdapter

public object AllExcludedItemsQuery_ResponseAdapter {
  public object Data : Adapter<AllExcludedItemsQuery.Data> {
    /**
     * Branch indexes 0 to 3 below follow this order: excluded_sales is 0 and excluded_communities
     * is 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("excluded_sales", "excluded_rentals", "excluded_buildings", "excluded_communities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllExcludedItemsQuery.Data {
      var excluded_sales: AllExcludedItemsQuery.Excluded_sales? = null
      var excluded_rentals: AllExcludedItemsQuery.Excluded_rentals? = null
      var excluded_buildings: AllExcludedItemsQuery.Excluded_buildings? = null
      var excluded_communities: AllExcludedItemsQuery.Excluded_communities? = null

      // Keys are handled in whatever order they arrive; for input ordered communities, sales,
      // rentals, buildings, selectName returns 3, 0, 1, 2 and then -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, and the rewind inside Excluded_sales.fromJson depends on
          // it.
          0 -> excluded_sales = Excluded_sales.obj(true).fromJson(reader, customScalarAdapters)
          1 -> excluded_rentals = Excluded_rentals.obj(true).fromJson(reader, customScalarAdapters)
          2 -> excluded_buildings = Excluded_buildings.obj(true).fromJson(reader, customScalarAdapters)
          3 -> excluded_communities = Excluded_communities.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four categories are required, so if any key is missing its !! throws
      // NullPointerException and no Data is built.
      return AllExcludedItemsQuery.Data(
        excluded_sales = excluded_sales!!,
        excluded_rentals = excluded_rentals!!,
        excluded_buildings = excluded_buildings!!,
        excluded_communities = excluded_communities!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllExcludedItemsQuery.Data,
    ) {

      writer.name("excluded_sales")
      // Writing uses the same buffered wrapper, so each category is emitted as one object holding
      // __typename and the fragment fields.
      Excluded_sales.obj(true).toJson(writer, customScalarAdapters, value.excluded_sales)

      writer.name("excluded_rentals")
      Excluded_rentals.obj(true).toJson(writer, customScalarAdapters, value.excluded_rentals)

      writer.name("excluded_buildings")
      Excluded_buildings.obj(true).toJson(writer, customScalarAdapters, value.excluded_buildings)

      writer.name("excluded_communities")
      Excluded_communities.obj(true).toJson(writer, customScalarAdapters, value.excluded_communities)
    }
  }

  /**
   * Handles one excluded_communities object: __typename is read directly, and everything else
   * comes from ExcludedItemsFragment.
   */
  public object Excluded_communities : Adapter<AllExcludedItemsQuery.Excluded_communities> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllExcludedItemsQuery.Excluded_communities {
      var __typename: String? = null

      // The first pass keeps only __typename; selectName skips the remaining keys and they are
      // read again after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first key of the buffered object so the fragment adapter reads it from the
      // start.
      reader.rewind()
      val excludedItemsFragment = ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.fromJson(reader, customScalarAdapters)

      return AllExcludedItemsQuery.Excluded_communities(
        __typename = __typename!!,
        excludedItemsFragment = excludedItemsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllExcludedItemsQuery.Excluded_communities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment appends its fields to the object opened by obj(true) in Data.toJson, after
      // __typename.
      ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.toJson(writer, customScalarAdapters, value.excludedItemsFragment)
    }
  }

  /**
   * Uses the same two-pass read as Excluded_communities, for the excluded_buildings key.
   */
  public object Excluded_buildings : Adapter<AllExcludedItemsQuery.Excluded_buildings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllExcludedItemsQuery.Excluded_buildings {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This relies on the buffering from Data's obj(true), because the stream itself cannot be
      // replayed.
      reader.rewind()
      val excludedItemsFragment = ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.fromJson(reader, customScalarAdapters)

      return AllExcludedItemsQuery.Excluded_buildings(
        __typename = __typename!!,
        excludedItemsFragment = excludedItemsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllExcludedItemsQuery.Excluded_buildings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.toJson(writer, customScalarAdapters, value.excludedItemsFragment)
    }
  }

  /**
   * Uses the same two-pass structure for the excluded_rentals key.
   */
  public object Excluded_rentals : Adapter<AllExcludedItemsQuery.Excluded_rentals> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllExcludedItemsQuery.Excluded_rentals {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find no
      // keys left.
      reader.rewind()
      val excludedItemsFragment = ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.fromJson(reader, customScalarAdapters)

      return AllExcludedItemsQuery.Excluded_rentals(
        __typename = __typename!!,
        excludedItemsFragment = excludedItemsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllExcludedItemsQuery.Excluded_rentals,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.toJson(writer, customScalarAdapters, value.excludedItemsFragment)
    }
  }

  /**
   * Uses the same two-pass structure for the excluded_sales key.
   */
  public object Excluded_sales : Adapter<AllExcludedItemsQuery.Excluded_sales> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllExcludedItemsQuery.Excluded_sales {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val excludedItemsFragment = ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.fromJson(reader, customScalarAdapters)

      // __typename!! is checked only after the fragment read, so a missing __typename throws even
      // when the fragment succeeded.
      return AllExcludedItemsQuery.Excluded_sales(
        __typename = __typename!!,
        excludedItemsFragment = excludedItemsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AllExcludedItemsQuery.Excluded_sales,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExcludedItemsFragmentImpl_ResponseAdapter.ExcludedItemsFragment.toJson(writer, customScalarAdapters, value.excludedItemsFragment)
    }
  }
}
