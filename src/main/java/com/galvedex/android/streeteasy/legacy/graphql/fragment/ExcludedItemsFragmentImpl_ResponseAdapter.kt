/*
 * Decodes and encodes a list of items whose shape depends on their __typename.
 * ExcludedItemsFragment reads the list through Item, which first reads only __typename. Then, for
 * each of four type conditions that matches, Item rewinds the reader and parses the same object
 * again with OnSale, OnRental, OnBuilding or OnCommunity. Each of those rewinds once more and
 * hands the whole object to a partial fragment adapter, so one JSON object is read several times.
 * Writing reverses this: __typename goes first, then the fields of any filled branch are merged
 * into the same object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object ExcludedItemsFragmentImpl_ResponseAdapter {
  public object ExcludedItemsFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment> {
    /**
     * Index 0 selects __typename and index 1 selects items.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment {
      var __typename: String? = null
      var items: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item, which is what lets the rewind calls in Item.fromJson read
          // the same object more than once.
          1 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items is required: a missing list throws NullPointerException, while an empty array yields
      // an empty list.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment(
        __typename = __typename!!,
        items = items!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      // Encoding uses the same buffered wrapper, and each item is written as its own object inside
      // the array.
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.Item> {
    /**
     * Only __typename is read on this first pass; the branch adapters pick up every other field
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onSale: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnSale? = null
      // For an item whose __typename is "Sale", this check passes, the reader returns to the start
      // of the item and OnSale parses it in full. For "Rental", this check fails and the next one
      // fills onRental instead.
      if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // The rewind is needed because the first pass has already moved the reader through the
        // object's keys.
        reader.rewind()
        onSale = OnSale.fromJson(reader, customScalarAdapters)
      }

      var onRental: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnRental? = null
      // Sale and Rental items both carry a PartialListingFragment, but the two cases stay distinct
      // through onSale and onRental.
      if (possibleTypes("Rental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onRental = OnRental.fromJson(reader, customScalarAdapters)
      }

      var onBuilding: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnBuilding? = null
      if (possibleTypes("Building").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onBuilding = OnBuilding.fromJson(reader, customScalarAdapters)
      }

      var onCommunity: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnCommunity? = null
      // Each check names one type and an item has one __typename, so at most one of the four
      // branches is filled. An item of any other type keeps all four null.
      if (possibleTypes("Community").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onCommunity = OnCommunity.fromJson(reader, customScalarAdapters)
      }

      // __typename is required even when no branch matched.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.Item(
        __typename = __typename!!,
        onSale = onSale,
        onRental = onRental,
        onBuilding = onBuilding,
        onCommunity = onCommunity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.Item,
    ) {
      // __typename is written first. Each non-null branch then adds its fragment's fields to this
      // same object, since the branch adapters write no name or braces of their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSale != null) {
        OnSale.toJson(writer, customScalarAdapters, value.onSale)
      }

      if (value.onRental != null) {
        OnRental.toJson(writer, customScalarAdapters, value.onRental)
      }

      if (value.onBuilding != null) {
        OnBuilding.toJson(writer, customScalarAdapters, value.onBuilding)
      }

      if (value.onCommunity != null) {
        OnCommunity.toJson(writer, customScalarAdapters, value.onCommunity)
      }
    }
  }

  /**
   * Community items have no fields of their own, so this adapter only hands the whole object to
   * PartialCommunityFragmentImpl_ResponseAdapter.
   */
  public object OnCommunity : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnCommunity> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnCommunity {

      // With an empty name list no branch can match, so the loop exits on the first selectName
      // result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // Rewinding again puts the reader at the start of the item, so the partial fragment adapter
      // sees every key, including those the loop passed over.
      reader.rewind()
      val partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnCommunity(
        partialCommunityFragment = partialCommunityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnCommunity,
    ) {

      // No name is written, so the fragment's fields go straight into the item object the caller
      // has open.
      PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
    }
  }

  /**
   * Follows the same pattern as OnCommunity, delegating to
   * PartialBuildingFragmentImpl_ResponseAdapter.
   */
  public object OnBuilding : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnBuilding> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnBuilding {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnBuilding(
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnBuilding,
    ) {

      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }

  /**
   * OnRental and OnSale differ only in their result types: both read the item again through
   * PartialListingFragmentImpl_ResponseAdapter.
   */
  public object OnRental : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnRental> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnRental {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // Without this rewind, the listing adapter would start after the keys the loop above has
      // already passed.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnRental(
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnRental,
    ) {

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }

  public object OnSale : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnSale> {
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnSale {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // This is the same rewind as in the other branches; the item was buffered by obj(true) in
      // ExcludedItemsFragment, which allows it to be read repeatedly.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnSale(
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.ExcludedItemsFragment.OnSale,
    ) {

      // Writes the listing fields directly into the item object, with no name or braces of its
      // own.
      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
