/*
 * Converts SalePropertyHistoryFragment and its nested types between JSON and Kotlin objects, with
 * one adapter object per type. Each fromJson gathers the keys listed in RESPONSE_NAMES into local
 * variables, then builds the data class, and a missing required key throws through !!. Each toJson
 * writes the same keys back in a fixed order. Events are read twice: once for their own fields,
 * then again after a rewind for whichever typed section their __typename selects, so the event
 * list is decoded through a buffered object adapter. Date fields go through the adapters the
 * caller registered in customScalarAdapters for the DateTime and Date scalars.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleStatus_ResponseAdapter

public object SalePropertyHistoryFragmentImpl_ResponseAdapter {
  public object SalePropertyHistoryFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment> {
    /**
     * Positions in this list are the indices that selectName returns. They must stay in step with
     * the when branches in fromJson: reordering the list without renumbering the branches would
     * store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listingId", "sourceGroupLabel", "photos", "offMarketAt", "soldDate", "saleEventsOfInterest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment {
      // Every field starts as null so that a key missing from the JSON shows up at construction
      // time: required fields fail at !!, and optional fields stay null.
      var __typename: String? = null
      var listingId: String? = null
      var sourceGroupLabel: String? = null
      var photos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.Photo>? = null
      var offMarketAt: java.util.Date? = null
      var soldDate: java.util.Date? = null
      var saleEventsOfInterest: List<com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.SaleEventsOfInterest>? = null

      // Keys may arrive in any order. The loop ends when selectName yields an index with no
      // branch, which happens once the object's known keys run out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sourceGroupLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each photo is a nested JSON object, so the element adapter is wrapped with obj() and
          // then list(). Photo never rewinds, so it is not buffered.
          3 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          // offMarketAt is a DateTime scalar, while soldDate below is a Date scalar. Both decode
          // to java.util.Date through the adapter registered for their scalar type, and nullable()
          // turns a JSON null into null.
          4 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> soldDate = customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each event so that SaleEventsOfInterest.fromJson can rewind and read
          // the same object again for its typed sections.
          6 -> saleEventsOfInterest = SaleEventsOfInterest.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If __typename, listingId, photos or saleEventsOfInterest never appeared, !! throws a
      // NullPointerException here instead of building a partial object.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment(
        __typename = __typename!!,
        listingId = listingId!!,
        sourceGroupLabel = sourceGroupLabel,
        photos = photos!!,
        offMarketAt = offMarketAt,
        soldDate = soldDate,
        saleEventsOfInterest = saleEventsOfInterest!!
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, using the same adapters as fromJson so that fromJson
     * can read the output back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

      writer.name("sourceGroupLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceGroupLabel)

      writer.name("photos")
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)

      writer.name("offMarketAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("soldDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().toJson(writer, customScalarAdapters, value.soldDate)

      writer.name("saleEventsOfInterest")
      SaleEventsOfInterest.obj(true).list().toJson(writer, customScalarAdapters, value.saleEventsOfInterest)
    }
  }

  /**
   * Decodes one sale event: first its common fields, then, depending on __typename, a price-change
   * fragment or a status-change section read from the same object.
   */
  public object SaleEventsOfInterest : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.SaleEventsOfInterest> {
    /**
     * Only the common fields are listed here. The fields of PriceChangeFragment and
     * OnSaleStatusChangeOfInterest are read in the later passes after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "date", "price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.SaleEventsOfInterest {
      var __typename: String? = null
      var date: java.util.Date? = null
      var price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The event date uses the DateTime scalar without nullable(), so this key is required,
          // unlike offMarketAt on the listing.
          1 -> date = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an event whose __typename is PriceChangeOfInterest gets a PriceChangeFragment and
      // no status section. One whose __typename is SaleStatusChangeOfInterest gets the reverse.
      // Any other type gets neither, and both stay null.
      var priceChangeFragment: PriceChangeFragment? = null
      if (possibleTypes("PriceChangeOfInterest").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // rewind moves the reader back to the start of this event object. This works only because
        // the list adapter reads events through obj(true). The fragment adapter then sees every
        // key, including those already consumed above.
        reader.rewind()
        priceChangeFragment = PriceChangeFragmentImpl_ResponseAdapter.PriceChangeFragment.fromJson(reader, customScalarAdapters)
      }

      var onSaleStatusChangeOfInterest: com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.OnSaleStatusChangeOfInterest? = null
      if (possibleTypes("SaleStatusChangeOfInterest").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Rewinds again, because the block above may have left the reader at the end of the
        // object.
        reader.rewind()
        onSaleStatusChangeOfInterest = OnSaleStatusChangeOfInterest.fromJson(reader, customScalarAdapters)
      }

      // __typename, date and price are required. Each typed section stays null when its type check
      // failed.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.SaleEventsOfInterest(
        __typename = __typename!!,
        date = date!!,
        price = price!!,
        priceChangeFragment = priceChangeFragment,
        onSaleStatusChangeOfInterest = onSaleStatusChangeOfInterest
      )
    }

    /**
     * Writes the common fields first, then each typed section only when it is non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.SaleEventsOfInterest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("date")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("price")
      IntAdapter.toJson(writer, customScalarAdapters, value.price)

      // Typed sections are written without a key of their own, so their fields land inside the
      // same event object, matching how fromJson reads them from it.
      if (value.priceChangeFragment != null) {
        PriceChangeFragmentImpl_ResponseAdapter.PriceChangeFragment.toJson(writer, customScalarAdapters, value.priceChangeFragment)
      }

      if (value.onSaleStatusChangeOfInterest != null) {
        OnSaleStatusChangeOfInterest.toJson(writer, customScalarAdapters, value.onSaleStatusChangeOfInterest)
      }
    }
  }

  /**
   * Reads the status section of a status-change event. It is reached only after a rewind, so it
   * sees the event's full object and takes just status from it.
   */
  public object OnSaleStatusChangeOfInterest : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.OnSaleStatusChangeOfInterest> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.OnSaleStatusChangeOfInterest {
      var status: SaleStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing status stays null. SaleStatus_ResponseAdapter maps the enum value
          // itself.
          0 -> status = SaleStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.OnSaleStatusChangeOfInterest(
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.OnSaleStatusChangeOfInterest,
    ) {

      writer.name("status")
      SaleStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Photo needs both __typename and key, and fromJson throws at !! if either is missing.
   */
  public object Photo : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.Photo {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.Photo(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment.Photo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
