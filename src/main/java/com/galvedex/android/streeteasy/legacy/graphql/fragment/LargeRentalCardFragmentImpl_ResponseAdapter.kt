/*
 * Converts a rental card between JSON and LargeRentalCardFragment in both directions. fromJson
 * first picks out this fragment's own keys, then rewinds the same reader so the listing card
 * adapter can read its fields from the same JSON object. toJson writes this fragment's keys and
 * the listing card's keys into one flat object. The nested lease concession goes through its own
 * adapter, wrapped so that a JSON null gives a null concession. Required keys absent from the
 * input make the !! checks throw before any fragment is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LargeRentalCardFragmentImpl_ResponseAdapter {
  public object LargeRentalCardFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment> {
    /**
     * Key order must match the when branches in fromJson, because selectName yields a key's
     * position in this list. For example, "is_no_fee" gives 2 and is parsed as a Boolean, so
     * reordering one side without the other sends values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "concessions_lease", "is_no_fee")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment {
      // Slots start null, and for required fields the later !! turns a key that was never read
      // into an exception. concessions_lease ends as null both when its key is absent and when its
      // value is JSON null.
      var __typename: String? = null
      var concessions_lease: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment.Concessions_lease? = null
      var is_no_fee: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj frames the nested object's braces around the concession adapter, and nullable
          // turns a JSON null into a null concession without calling that adapter.
          1 -> concessions_lease = Concessions_lease.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> is_no_fee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop leaves the reader past this object's keys. Rewinding returns it to the object's
      // start so the listing card adapter sees every key again and takes the ones it needs, which
      // requires a reader that can rewind.
      reader.rewind()
      val largeListingCardFragment = LargeListingCardFragmentImpl_ResponseAdapter.LargeListingCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment(
        __typename = __typename!!,
        largeListingCardFragment = largeListingCardFragment,
        concessions_lease = concessions_lease,
        is_no_fee = is_no_fee!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first: the listing card adapter writes its keys straight into the
      // current object, mirroring the rewind in fromJson.
      LargeListingCardFragmentImpl_ResponseAdapter.LargeListingCardFragment.toJson(writer, customScalarAdapters, value.largeListingCardFragment)

      writer.name("concessions_lease")
      Concessions_lease.obj().nullable().toJson(writer, customScalarAdapters, value.concessions_lease)

      writer.name("is_no_fee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_no_fee)
    }
  }

  public object Concessions_lease : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment.Concessions_lease> {
    /**
     * Here "net_effective_price" at position 3 is read as a nullable Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "free_months", "lease_term", "net_effective_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment.Concessions_lease {
      var __typename: String? = null
      var free_months: Double? = null
      var lease_term: Double? = null
      var net_effective_price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> free_months = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> lease_term = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> net_effective_price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; any of the three terms may be absent or null and is passed on
      // as null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment.Concessions_lease(
        __typename = __typename!!,
        free_months = free_months,
        lease_term = lease_term,
        net_effective_price = net_effective_price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment.Concessions_lease,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("free_months")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.free_months)

      writer.name("lease_term")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lease_term)

      writer.name("net_effective_price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.net_effective_price)
    }
  }
}
