/*
 * Decodes the JSON response of DeepLinkQuery into its model classes and encodes those models back
 * to JSON. Data reads the nullable search_deeplink object. Search_deeplink first reads __typename
 * and url, then checks __typename, rewinds the same buffered object and reparses it with at most
 * one of five inline-fragment adapters (sale, rental, building, community, search). The sale,
 * rental, building and community leaves read __typename and then rewind once more, so a shared
 * fragment adapter can read the whole object. Every rewind works only because the enclosing
 * adapter was wrapped with obj(true), which buffers the object in memory before any of its keys
 * are read.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.DeepLinkQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter

public object DeepLinkQuery_ResponseAdapter {
  public object Data : Adapter<DeepLinkQuery.Data> {
    /**
     * Each position in this list is the number matched by the when branches below. Adding a field
     * needs both a new entry here and a branch with the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("search_deeplink")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Data {
      var search_deeplink: DeepLinkQuery.Search_deeplink? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys that
      // are not listed. It returns -1 once the object has no keys left, which falls to else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole search_deeplink object so Search_deeplink can rewind it
          // for its fragments. nullable() turns a JSON null into a null field instead of failing.
          0 -> search_deeplink = Search_deeplink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, search_deeplink stays null, and that is accepted because the
      // field is nullable.
      return DeepLinkQuery.Data(
        search_deeplink = search_deeplink
      )
    }

    /**
     * Writes only the key and its value; opening and closing the enclosing object is left to the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Data,
    ) {

      writer.name("search_deeplink")
      // Uses the same wrapped adapter as fromJson, so a null search_deeplink is written as JSON
      // null.
      Search_deeplink.obj(true).nullable().toJson(writer, customScalarAdapters, value.search_deeplink)
    }
  }

  public object Search_deeplink : Adapter<DeepLinkQuery.Search_deeplink> {
    /**
     * Keys may arrive in any order, because selectName matches them by name and not by position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Search_deeplink {
      var __typename: String? = null
      var url: String? = null

      // This first pass only collects __typename and url. Fragment-specific keys in the same
      // object are skipped here and picked up by the rewinds below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onDeeplinkSale: DeepLinkQuery.OnDeeplinkSale? = null
      // The check is true only when __typename is in the listed type set. For example,
      // "DeeplinkRental" fails this check and passes only the rental check, so exactly one on*
      // field is filled and the other four stay null. An unrecognised __typename leaves all five
      // null.
      if (possibleTypes("DeeplinkSale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // The loop above has already read the object to its end. Rewinding returns to its start so
        // the fragment adapter sees every key again; without it the fragment's required field
        // would be missing and its !! would throw.
        reader.rewind()
        onDeeplinkSale = OnDeeplinkSale.fromJson(reader, customScalarAdapters)
      }

      var onDeeplinkRental: DeepLinkQuery.OnDeeplinkRental? = null
      if (possibleTypes("DeeplinkRental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onDeeplinkRental = OnDeeplinkRental.fromJson(reader, customScalarAdapters)
      }

      var onDeeplinkBuilding: DeepLinkQuery.OnDeeplinkBuilding? = null
      if (possibleTypes("DeeplinkBuilding").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onDeeplinkBuilding = OnDeeplinkBuilding.fromJson(reader, customScalarAdapters)
      }

      var onDeeplinkCommunity: DeepLinkQuery.OnDeeplinkCommunity? = null
      if (possibleTypes("DeeplinkCommunity").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onDeeplinkCommunity = OnDeeplinkCommunity.fromJson(reader, customScalarAdapters)
      }

      var onDeeplinkSearch: DeepLinkQuery.OnDeeplinkSearch? = null
      if (possibleTypes("DeeplinkSearch").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onDeeplinkSearch = OnDeeplinkSearch.fromJson(reader, customScalarAdapters)
      }

      // __typename and url are required. If either key was absent, !! throws NullPointerException
      // and the whole response fails to parse.
      return DeepLinkQuery.Search_deeplink(
        __typename = __typename!!,
        url = url!!,
        onDeeplinkSale = onDeeplinkSale,
        onDeeplinkRental = onDeeplinkRental,
        onDeeplinkBuilding = onDeeplinkBuilding,
        onDeeplinkCommunity = onDeeplinkCommunity,
        onDeeplinkSearch = onDeeplinkSearch
      )
    }

    /**
     * Writes __typename and url, then lets each non-null fragment adapter add its keys into the
     * same object, with no key of its own. This mirrors how they were read from one flat object.
     * Null fragments write nothing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Search_deeplink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      if (value.onDeeplinkSale != null) {
        OnDeeplinkSale.toJson(writer, customScalarAdapters, value.onDeeplinkSale)
      }

      if (value.onDeeplinkRental != null) {
        OnDeeplinkRental.toJson(writer, customScalarAdapters, value.onDeeplinkRental)
      }

      if (value.onDeeplinkBuilding != null) {
        OnDeeplinkBuilding.toJson(writer, customScalarAdapters, value.onDeeplinkBuilding)
      }

      if (value.onDeeplinkCommunity != null) {
        OnDeeplinkCommunity.toJson(writer, customScalarAdapters, value.onDeeplinkCommunity)
      }

      if (value.onDeeplinkSearch != null) {
        OnDeeplinkSearch.toJson(writer, customScalarAdapters, value.onDeeplinkSearch)
      }
    }
  }

  /**
   * Reads the search field of a DeeplinkSearch link from the rewound parent object. search is
   * required, so a missing key makes !! throw.
   */
  public object OnDeeplinkSearch : Adapter<DeepLinkQuery.OnDeeplinkSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.OnDeeplinkSearch {
      var search: DeepLinkQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Search never rewinds its object.
          0 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeepLinkQuery.OnDeeplinkSearch(
        search = search!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.OnDeeplinkSearch,
    ) {

      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  /**
   * A flat object of three required strings. params and listing_type are kept as raw strings and
   * are not parsed further by this adapter.
   */
  public object Search : Adapter<DeepLinkQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "params", "listing_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Search {
      var __typename: String? = null
      var params: String? = null
      var listing_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> params = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> listing_type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing value for any of the three keys throws at its !!, even if the other two are
      // present.
      return DeepLinkQuery.Search(
        __typename = __typename!!,
        params = params!!,
        listing_type = listing_type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("params")
      StringAdapter.toJson(writer, customScalarAdapters, value.params)

      writer.name("listing_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.listing_type)
    }
  }

  /**
   * Same single-field wrapper shape as the other on* adapters. community uses obj(true) because
   * Community rewinds its object to read the fragment.
   */
  public object OnDeeplinkCommunity : Adapter<DeepLinkQuery.OnDeeplinkCommunity> {
    public val RESPONSE_NAMES: List<String> = listOf("community")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.OnDeeplinkCommunity {
      var community: DeepLinkQuery.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> community = Community.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeepLinkQuery.OnDeeplinkCommunity(
        community = community!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.OnDeeplinkCommunity,
    ) {

      writer.name("community")
      Community.obj(true).toJson(writer, customScalarAdapters, value.community)
    }
  }

  /**
   * Two-pass read: the loop takes __typename, then the whole object is read again by
   * PartialCommunityFragment. So __typename is consumed both here and, if the fragment lists it,
   * there.
   */
  public object Community : Adapter<DeepLinkQuery.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Community {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind works only because OnDeeplinkCommunity wraps this adapter with obj(true). An
      // unbuffered reader could not go back to the start of the object.
      reader.rewind()
      val partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)

      return DeepLinkQuery.Community(
        __typename = __typename!!,
        partialCommunityFragment = partialCommunityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Community,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys are written into the same JSON object right after __typename, without
      // a key of their own.
      PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
    }
  }

  /**
   * Wrapper for the building field of a DeeplinkBuilding link. building is required, and obj(true)
   * buffers it for Building's rewind.
   */
  public object OnDeeplinkBuilding : Adapter<DeepLinkQuery.OnDeeplinkBuilding> {
    public val RESPONSE_NAMES: List<String> = listOf("building")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.OnDeeplinkBuilding {
      var building: DeepLinkQuery.Building? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> building = Building.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeepLinkQuery.OnDeeplinkBuilding(
        building = building!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.OnDeeplinkBuilding,
    ) {

      writer.name("building")
      Building.obj(true).toJson(writer, customScalarAdapters, value.building)
    }
  }

  /**
   * Same two-pass read as Community, with PartialBuildingFragment as the second pass.
   */
  public object Building : Adapter<DeepLinkQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      return DeepLinkQuery.Building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }

  /**
   * Wrapper for the rental field of a DeeplinkRental link. rental is required, and it is buffered
   * with obj(true) for Rental's rewind.
   */
  public object OnDeeplinkRental : Adapter<DeepLinkQuery.OnDeeplinkRental> {
    public val RESPONSE_NAMES: List<String> = listOf("rental")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.OnDeeplinkRental {
      var rental: DeepLinkQuery.Rental? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rental = Rental.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeepLinkQuery.OnDeeplinkRental(
        rental = rental!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.OnDeeplinkRental,
    ) {

      writer.name("rental")
      Rental.obj(true).toJson(writer, customScalarAdapters, value.rental)
    }
  }

  /**
   * Rental and Sale both pass their object to PartialListingFragment. The two listing kinds share
   * one fragment model and differ only in which on* wrapper holds them.
   */
  public object Rental : Adapter<DeepLinkQuery.Rental> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Rental {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind depends on the obj(true) wrapper in OnDeeplinkRental. Removing the buffering there
      // would break this read.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return DeepLinkQuery.Rental(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Rental,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }

  /**
   * Wrapper for the sale field of a DeeplinkSale link. It has the same rules as OnDeeplinkRental:
   * the field is required and buffered for the rewind.
   */
  public object OnDeeplinkSale : Adapter<DeepLinkQuery.OnDeeplinkSale> {
    public val RESPONSE_NAMES: List<String> = listOf("sale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.OnDeeplinkSale {
      var sale: DeepLinkQuery.Sale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sale = Sale.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeepLinkQuery.OnDeeplinkSale(
        sale = sale!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.OnDeeplinkSale,
    ) {

      writer.name("sale")
      Sale.obj(true).toJson(writer, customScalarAdapters, value.sale)
    }
  }

  public object Sale : Adapter<DeepLinkQuery.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeepLinkQuery.Sale {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind depends on the obj(true) wrapper in OnDeeplinkSale, as with Rental.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return DeepLinkQuery.Sale(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeepLinkQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
