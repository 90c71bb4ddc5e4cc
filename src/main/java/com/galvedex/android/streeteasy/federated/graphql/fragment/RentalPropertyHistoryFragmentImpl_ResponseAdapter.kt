/*
 * Converts the listing history model to and from Apollo JSON. The top adapter reads scalar fields
 * and two required lists, passing each list element to the Photo or RentalEventsOfInterest
 * adapter. Events are polymorphic. After reading the fields every event shares, their adapter
 * checks __typename against PriceChangeOfInterest and RentalStatusChangeOfInterest. On a match, it
 * rewinds the buffered element and parses the matching part from the same object. On output, any
 * present part is written flat into the event object.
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

import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.RentalStatus_ResponseAdapter

public object RentalPropertyHistoryFragmentImpl_ResponseAdapter {
  public object RentalPropertyHistoryFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment> {
    /**
     * Positions here are the branch numbers in fromJson, so the list and the branches must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listingId", "sourceGroupLabel", "photos", "offMarketAt", "rentalEventsOfInterest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment {
      var __typename: String? = null
      var listingId: String? = null
      var sourceGroupLabel: String? = null
      // Both lists start as null and must appear in the response: the !! at construction throws if
      // either key never appears, while an empty JSON array gives an empty list.
      var photos: List<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.Photo>? = null
      var offMarketAt: java.util.Date? = null
      var rentalEventsOfInterest: List<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.RentalEventsOfInterest>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sourceGroupLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element. There is no nullable() wrapper because
          // the model allows neither a null list nor null elements.
          3 -> photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          4 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Events are wrapped with obj(true) so that each element is buffered and its adapter can
          // rewind; photos are read in one pass and need no buffering.
          5 -> rentalEventsOfInterest = RentalEventsOfInterest.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename, listingId, photos and rentalEventsOfInterest are required; sourceGroupLabel
      // and offMarketAt may be null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment(
        __typename = __typename!!,
        listingId = listingId!!,
        sourceGroupLabel = sourceGroupLabel,
        photos = photos!!,
        offMarketAt = offMarketAt,
        rentalEventsOfInterest = rentalEventsOfInterest!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order into an object the caller opened. The lists are
     * written as arrays of objects through the same obj and list chain used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment,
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

      writer.name("rentalEventsOfInterest")
      RentalEventsOfInterest.obj(true).list().toJson(writer, customScalarAdapters, value.rentalEventsOfInterest)
    }
  }

  /**
   * Parses one history event. It reads the shared fields, then fills at most one type-specific
   * part, because __typename can equal only one of the two type names checked.
   */
  public object RentalEventsOfInterest : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.RentalEventsOfInterest> {
    /**
     * Only the fields common to every event are listed here; the keys of the type-specific parts
     * are not read in this pass and are picked up after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "date", "price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.RentalEventsOfInterest {
      var __typename: String? = null
      var date: java.util.Date? = null
      var price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is required, so the DateTime adapter is used without nullable(), unlike
          // offMarketAt in the outer adapter.
          1 -> date = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // price uses the non-null IntAdapter to match the model's non-null Int.
          2 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an element with __typename PriceChangeOfInterest passes this check and is rewound
      // and parsed again by PriceChangeFragment's adapter. It then fails the next check, so
      // onRentalStatusChangeOfInterest stays null.
      var priceChangeFragment: PriceChangeFragment? = null
      if (possibleTypes("PriceChangeOfInterest").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Each matching branch rewinds on its own, so each parse starts at the beginning of the
        // element no matter what earlier passes consumed.
        reader.rewind()
        priceChangeFragment = PriceChangeFragmentImpl_ResponseAdapter.PriceChangeFragment.fromJson(reader, customScalarAdapters)
      }

      var onRentalStatusChangeOfInterest: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.OnRentalStatusChangeOfInterest? = null
      if (possibleTypes("RentalStatusChangeOfInterest").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        // Called directly, not through obj(), because the reader is already inside the event
        // object and no child object has to be opened.
        onRentalStatusChangeOfInterest = OnRentalStatusChangeOfInterest.fromJson(reader, customScalarAdapters)
      }

      // date!! and price!! throw if the event lacked either key, whatever its type.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.RentalEventsOfInterest(
        __typename = __typename!!,
        date = date!!,
        price = price!!,
        priceChangeFragment = priceChangeFragment,
        onRentalStatusChangeOfInterest = onRentalStatusChangeOfInterest
      )
    }

    /**
     * Writes the shared fields, then the fields of any present part, flat into the same object. A
     * null part writes nothing, so the output has no keys for it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.RentalEventsOfInterest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("date")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("price")
      IntAdapter.toJson(writer, customScalarAdapters, value.price)

      if (value.priceChangeFragment != null) {
        PriceChangeFragmentImpl_ResponseAdapter.PriceChangeFragment.toJson(writer, customScalarAdapters, value.priceChangeFragment)
      }

      if (value.onRentalStatusChangeOfInterest != null) {
        OnRentalStatusChangeOfInterest.toJson(writer, customScalarAdapters, value.onRentalStatusChangeOfInterest)
      }
    }
  }

  /**
   * Reads the status-change part from the event object after rewind. It has no __typename property
   * of its own; the event's __typename is kept on RentalEventsOfInterest.
   */
  public object OnRentalStatusChangeOfInterest : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.OnRentalStatusChangeOfInterest> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.OnRentalStatusChangeOfInterest {
      var status: RentalStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status stays null when it is absent or JSON null.
          0 -> status = RentalStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.OnRentalStatusChangeOfInterest(
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.OnRentalStatusChangeOfInterest,
    ) {

      writer.name("status")
      RentalStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads a photo's two required strings with no rewind, so the outer list uses plain obj().
   */
  public object Photo : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.Photo {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A photo without key makes the !! throw, which fails the parse of the whole history.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.Photo(
        __typename = __typename!!,
        key = key!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment.Photo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
