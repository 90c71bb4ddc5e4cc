/*
 * Converts the JSON response of RentalListingDetailsQuery into its Kotlin classes and back, with
 * one adapter object per selection set. Data is the entry point. It hands each top-level field to
 * the nested adapter for that field, wrapped with obj(), nullable() and list() to match how the
 * field may appear. Each fromJson gathers keys into local nullable variables in any order, then
 * asserts the required ones when building the result. Fragment-backed adapters read only
 * __typename, rewind, and let the fragment adapter read the same object again, so their callers
 * pass obj(true) to buffer that object first.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.RentalListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalDigestFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.RentalStatus_ResponseAdapter

/**
 * The nested adapters hold no mutable fields, only fixed name lists, so one instance of each
 * serves every parse.
 */
public object RentalListingDetailsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the whole response payload, which delegates each root field to the
   * matching nested adapter below.
   */
  public object Data : Adapter<RentalListingDetailsQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches are keyed to those
     * positions. Reordering the list without the branches would route values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rentalByListingId", "getRelloRentalById", "getSimilarRentalListings", "getAgentsForRentalExpress", "getRentalListingExpressById")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.Data {
      // Every local starts null, so an absent key leaves it null. For nullable fields that is the
      // final value, and for required fields the assertion at construction throws.
      var rentalByListingId: RentalListingDetailsQuery.RentalByListingId? = null
      var getRelloRentalById: RentalListingDetailsQuery.GetRelloRentalById? = null
      var getSimilarRentalListings: List<RentalListingDetailsQuery.GetSimilarRentalListing>? = null
      var getAgentsForRentalExpress: List<RentalListingDetailsQuery.GetAgentsForRentalExpress>? = null
      var getRentalListingExpressById: RentalListingDetailsQuery.GetRentalListingExpressById? = null

      // selectName yields the index of the next known key, and any other result ends the loop once
      // the object has no further matching keys. If a key repeats, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rentalByListingId = RentalByListingId.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object because GetRelloRentalById rewinds and reads it twice.
          // rentalByListingId gets plain obj() since RentalByListingId never rewinds and buffers
          // only its own nested fields.
          1 -> getRelloRentalById = GetRelloRentalById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() without nullable() means the array itself is expected. Its absence leaves the
          // local null and trips the assertion below.
          2 -> getSimilarRentalListings = GetSimilarRentalListing.obj().list().fromJson(reader, customScalarAdapters)
          // Each agent entry is buffered on its own, since GetAgentsForRentalExpress rewinds
          // within every element.
          3 -> getAgentsForRentalExpress = GetAgentsForRentalExpress.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> getRentalListingExpressById = GetRentalListingExpressById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"rentalByListingId": null, "getSimilarRentalListings": [],
      // "getAgentsForRentalExpress": []} gives two empty lists and three nulls, with the two
      // absent keys staying null. Dropping either list key makes its !! throw
      // NullPointerException.
      return RentalListingDetailsQuery.Data(
        rentalByListingId = rentalByListingId,
        getRelloRentalById = getRelloRentalById,
        getSimilarRentalListings = getSimilarRentalListings!!,
        getAgentsForRentalExpress = getAgentsForRentalExpress!!,
        getRentalListingExpressById = getRentalListingExpressById
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.Data,
    ) {

      // Every key is written, with nulls written as JSON null, in RESPONSE_NAMES order. Each
      // adapter is wrapped the same way here as in fromJson, so the output reads back into the
      // same fields.
      writer.name("rentalByListingId")
      RentalByListingId.obj().nullable().toJson(writer, customScalarAdapters, value.rentalByListingId)

      writer.name("getRelloRentalById")
      GetRelloRentalById.obj(true).nullable().toJson(writer, customScalarAdapters, value.getRelloRentalById)

      writer.name("getSimilarRentalListings")
      GetSimilarRentalListing.obj().list().toJson(writer, customScalarAdapters, value.getSimilarRentalListings)

      writer.name("getAgentsForRentalExpress")
      GetAgentsForRentalExpress.obj(true).list().toJson(writer, customScalarAdapters, value.getAgentsForRentalExpress)

      writer.name("getRentalListingExpressById")
      GetRentalListingExpressById.obj().nullable().toJson(writer, customScalarAdapters, value.getRentalListingExpressById)
    }
  }

  /**
   * Reads its two fields directly with no fragment, so it needs no rewind and Data wraps it with
   * plain obj().
   */
  public object GetRentalListingExpressById : Adapter<RentalListingDetailsQuery.GetRentalListingExpressById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasActiveBuildingShowcase")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.GetRentalListingExpressById {
      var __typename: String? = null
      var hasActiveBuildingShowcase: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null, so hasActiveBuildingShowcase may be null
          // even when the key is present. __typename, read with StringAdapter, is asserted
          // instead.
          1 -> hasActiveBuildingShowcase = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RentalListingDetailsQuery.GetRentalListingExpressById(
        __typename = __typename!!,
        hasActiveBuildingShowcase = hasActiveBuildingShowcase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.GetRentalListingExpressById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasActiveBuildingShowcase")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveBuildingShowcase)
    }
  }

  /**
   * Its only own field is __typename, and everything else comes from the listing-agent fragment
   * reading the same object.
   */
  public object GetAgentsForRentalExpress : Adapter<RentalListingDetailsQuery.GetAgentsForRentalExpress> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.GetAgentsForRentalExpress {
      var __typename: String? = null

      // Only __typename is matched here, and any other keys belong to the fragment and are passed
      // over on this first read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of this object so the fragment adapter sees every key,
      // including those passed over above. This works only because Data wraps this adapter with
      // obj(true), which buffers the object before this method runs.
      reader.rewind()
      val listingAgentFragment = ListingAgentFragmentImpl_ResponseAdapter.ListingAgentFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.GetAgentsForRentalExpress(
        __typename = __typename!!,
        listingAgentFragment = listingAgentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.GetAgentsForRentalExpress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever the fragment adapter emits lands in this
      // same object after __typename, matching how fromJson read both from one object.
      ListingAgentFragmentImpl_ResponseAdapter.ListingAgentFragment.toJson(writer, customScalarAdapters, value.listingAgentFragment)
    }
  }

  /**
   * Reads its fields directly without rewinding, which is why Data wraps it with plain obj() even
   * though its listingDigest child is buffered.
   */
  public object GetSimilarRentalListing : Adapter<RentalListingDetailsQuery.GetSimilarRentalListing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listingDigest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.GetSimilarRentalListing {
      var __typename: String? = null
      var listingDigest: RentalListingDetailsQuery.ListingDigest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ListingDigest rewinds for its fragment, so it needs obj(true) here. Without
          // nullable(), a JSON null in this position is not accepted.
          1 -> listingDigest = ListingDigest.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. An array entry lacking listingDigest throws instead of producing
      // a partial entry, which aborts the whole getSimilarRentalListings list.
      return RentalListingDetailsQuery.GetSimilarRentalListing(
        __typename = __typename!!,
        listingDigest = listingDigest!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.GetSimilarRentalListing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listingDigest")
      ListingDigest.obj(true).toJson(writer, customScalarAdapters, value.listingDigest)
    }
  }

  /**
   * Wraps the rental digest fragment. Its parent GetSimilarRentalListing supplies the buffering
   * through obj(true).
   */
  public object ListingDigest : Adapter<RentalListingDetailsQuery.ListingDigest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.ListingDigest {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on the obj(true) wrapper in GetSimilarRentalListing and lets the digest
      // fragment re-read every key of this object.
      reader.rewind()
      val rentalDigestFragment = RentalDigestFragmentImpl_ResponseAdapter.RentalDigestFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.ListingDigest(
        __typename = __typename!!,
        rentalDigestFragment = rentalDigestFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.ListingDigest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RentalDigestFragmentImpl_ResponseAdapter.RentalDigestFragment.toJson(writer, customScalarAdapters, value.rentalDigestFragment)
    }
  }

  /**
   * Carries the rello fragment for the rental. It is reached from Data through
   * obj(true).nullable(), so a JSON null yields null before this adapter is ever called.
   */
  public object GetRelloRentalById : Adapter<RentalListingDetailsQuery.GetRelloRentalById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.GetRelloRentalById {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment re-reads this buffered object from its first key, so the keys it needs may
      // appear before or after __typename.
      reader.rewind()
      val rentalRelloFragment = RentalRelloFragmentImpl_ResponseAdapter.RentalRelloFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.GetRelloRentalById(
        __typename = __typename!!,
        rentalRelloFragment = rentalRelloFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.GetRelloRentalById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RentalRelloFragmentImpl_ResponseAdapter.RentalRelloFragment.toJson(writer, customScalarAdapters, value.rentalRelloFragment)
    }
  }

  /**
   * The main listing object. It mixes plain scalars, custom date scalars, an enum, directly read
   * objects and fragment-backed objects, each routed by its index in RESPONSE_NAMES.
   */
  public object RentalByListingId : Adapter<RentalListingDetailsQuery.RentalByListingId> {
    /**
     * There are 21 names, indexed 0 to 20, and each index matches exactly one when branch below.
     * Adding a field means extending both this list and the branches in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableAt", "backOffice", "buildingDetails", "buildingId", "description", "interestingChangeAt", "listingSource", "media", "meetsVoucherPaymentStandard", "mlsNumber", "offMarketAt", "upcomingOpenHouses", "recentListingsPriceStats", "pricing", "propertyDetails", "propertyHistory", "status", "statusChanges", "updatedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.RentalByListingId {
      var __typename: String? = null
      var id: String? = null
      // Both the Date and DateTime scalars are held as java.util.Date. Which registered adapter
      // converts them is chosen per field in the loop below.
      var availableAt: java.util.Date? = null
      var backOffice: RentalListingDetailsQuery.BackOffice? = null
      var buildingDetails: RentalListingDetailsQuery.BuildingDetails? = null
      var buildingId: String? = null
      var description: String? = null
      var interestingChangeAt: java.util.Date? = null
      var listingSource: RentalListingDetailsQuery.ListingSource? = null
      var media: RentalListingDetailsQuery.Media? = null
      var meetsVoucherPaymentStandard: Boolean? = null
      var mlsNumber: String? = null
      var offMarketAt: java.util.Date? = null
      var upcomingOpenHouses: List<RentalListingDetailsQuery.UpcomingOpenHouse>? = null
      var recentListingsPriceStats: RentalListingDetailsQuery.RecentListingsPriceStats? = null
      var pricing: RentalListingDetailsQuery.Pricing? = null
      var propertyDetails: RentalListingDetailsQuery.PropertyDetails? = null
      var propertyHistory: List<RentalListingDetailsQuery.PropertyHistory>? = null
      var status: RentalStatus? = null
      var statusChanges: List<RentalListingDetailsQuery.StatusChange>? = null
      var updatedAt: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // availableAt uses the adapter registered for the Date scalar, while
          // interestingChangeAt, offMarketAt, updatedAt and StatusChange.changedAt use the one for
          // DateTime. Both registrations must yield java.util.Date for these assignments to hold.
          2 -> availableAt = customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // BackOffice reads its fields directly and gets plain obj(). buildingDetails,
          // listingSource and media rewind for their fragments and so get obj(true).
          3 -> backOffice = BackOffice.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> buildingDetails = BuildingDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> interestingChangeAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> listingSource = ListingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter, not the nullable variant, is used here and the value is asserted
          // below, so this flag must be present and non-null.
          10 -> meetsVoucherPaymentStandard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> mlsNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Each open house element is buffered separately, since UpcomingOpenHouse rewinds inside
          // every element of the array.
          13 -> upcomingOpenHouses = UpcomingOpenHouse.obj(true).list().fromJson(reader, customScalarAdapters)
          14 -> recentListingsPriceStats = RecentListingsPriceStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // pricing and propertyDetails have no nullable() wrapper and are asserted later, so both
          // objects are required. Only propertyDetails is buffered, because Pricing reads its
          // fields directly.
          15 -> pricing = Pricing.obj().fromJson(reader, customScalarAdapters)
          16 -> propertyDetails = PropertyDetails.obj(true).fromJson(reader, customScalarAdapters)
          17 -> propertyHistory = PropertyHistory.obj(true).list().fromJson(reader, customScalarAdapters)
          // The status enum is decoded by RentalStatus_ResponseAdapter and asserted non-null at
          // construction.
          18 -> status = RentalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          19 -> statusChanges = StatusChange.obj().list().fromJson(reader, customScalarAdapters)
          20 -> updatedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nine fields are asserted: __typename, id, meetsVoucherPaymentStandard, upcomingOpenHouses,
      // pricing, propertyDetails, propertyHistory, status and statusChanges. A response with only
      // those keys builds with the other twelve null, and omitting any of the nine throws
      // NullPointerException.
      return RentalListingDetailsQuery.RentalByListingId(
        __typename = __typename!!,
        id = id!!,
        availableAt = availableAt,
        backOffice = backOffice,
        buildingDetails = buildingDetails,
        buildingId = buildingId,
        description = description,
        interestingChangeAt = interestingChangeAt,
        listingSource = listingSource,
        media = media,
        meetsVoucherPaymentStandard = meetsVoucherPaymentStandard!!,
        mlsNumber = mlsNumber,
        offMarketAt = offMarketAt,
        upcomingOpenHouses = upcomingOpenHouses!!,
        recentListingsPriceStats = recentListingsPriceStats,
        pricing = pricing!!,
        propertyDetails = propertyDetails!!,
        propertyHistory = propertyHistory!!,
        status = status!!,
        statusChanges = statusChanges!!,
        updatedAt = updatedAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.RentalByListingId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("availableAt")
      // Serialization goes through the same scalar lookups as parsing, so dates are written in
      // whatever form the registered Date and DateTime adapters produce.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)

      writer.name("backOffice")
      BackOffice.obj().nullable().toJson(writer, customScalarAdapters, value.backOffice)

      writer.name("buildingDetails")
      BuildingDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buildingDetails)

      writer.name("buildingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingId)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("interestingChangeAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.interestingChangeAt)

      writer.name("listingSource")
      ListingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.listingSource)

      writer.name("media")
      Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("meetsVoucherPaymentStandard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.meetsVoucherPaymentStandard)

      writer.name("mlsNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsNumber)

      writer.name("offMarketAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("upcomingOpenHouses")
      UpcomingOpenHouse.obj(true).list().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)

      writer.name("recentListingsPriceStats")
      RecentListingsPriceStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.recentListingsPriceStats)

      // The wrappers mirror fromJson exactly, with no nullable() for pricing and propertyDetails,
      // so non-null values are written as plain objects.
      writer.name("pricing")
      Pricing.obj().toJson(writer, customScalarAdapters, value.pricing)

      writer.name("propertyDetails")
      PropertyDetails.obj(true).toJson(writer, customScalarAdapters, value.propertyDetails)

      writer.name("propertyHistory")
      PropertyHistory.obj(true).list().toJson(writer, customScalarAdapters, value.propertyHistory)

      writer.name("status")
      RentalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("statusChanges")
      StatusChange.obj().list().toJson(writer, customScalarAdapters, value.statusChanges)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * One entry in the statusChanges history. status is required, while changedAt may be null or
   * absent.
   */
  public object StatusChange : Adapter<RentalListingDetailsQuery.StatusChange> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "changedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.StatusChange {
      var __typename: String? = null
      var status: RentalStatus? = null
      var changedAt: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = RentalStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // changedAt uses the DateTime scalar adapter wrapped with nullable(), so a JSON null or
          // a missing key both leave it null.
          2 -> changedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A status change without a status throws here, whereas a missing changedAt is accepted.
      return RentalListingDetailsQuery.StatusChange(
        __typename = __typename!!,
        status = status!!,
        changedAt = changedAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.StatusChange,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      RentalStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("changedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.changedAt)
    }
  }

  /**
   * Each element of propertyHistory is handled here. RentalByListingId wraps this adapter with
   * obj(true) so every element can be rewound independently.
   */
  public object PropertyHistory : Adapter<RentalListingDetailsQuery.PropertyHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.PropertyHistory {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding hands the whole buffered element to the property history fragment, which reads
      // its own keys from the start.
      reader.rewind()
      val rentalPropertyHistoryFragment = RentalPropertyHistoryFragmentImpl_ResponseAdapter.RentalPropertyHistoryFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.PropertyHistory(
        __typename = __typename!!,
        rentalPropertyHistoryFragment = rentalPropertyHistoryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.PropertyHistory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RentalPropertyHistoryFragmentImpl_ResponseAdapter.RentalPropertyHistoryFragment.toJson(writer, customScalarAdapters, value.rentalPropertyHistoryFragment)
    }
  }

  /**
   * Required wrapper around the property-info fragment. Its parent passes obj(true) without
   * nullable(), so the object must be present.
   */
  public object PropertyDetails : Adapter<RentalListingDetailsQuery.PropertyDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.PropertyDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment re-reads this object after __typename has been taken from it, and both reads
      // see the same buffered keys.
      reader.rewind()
      val propertyInfoFragment = PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.PropertyDetails(
        __typename = __typename!!,
        propertyInfoFragment = propertyInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.PropertyDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.toJson(writer, customScalarAdapters, value.propertyInfoFragment)
    }
  }

  /**
   * Reads the pricing fields directly without a fragment. Only __typename and noFee are required,
   * and every numeric field may be null.
   */
  public object Pricing : Adapter<RentalListingDetailsQuery.Pricing> {
    /**
     * The names are indexed 0 to 6 to match the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "interestingPriceDelta", "leaseTermMonths", "monthsFree", "netEffectiveRent", "noFee", "price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.Pricing {
      var __typename: String? = null
      var interestingPriceDelta: Int? = null
      // leaseTermMonths and monthsFree are read as Double, so fractional months are kept, while
      // interestingPriceDelta, netEffectiveRent and price are read as Int.
      var leaseTermMonths: Double? = null
      var monthsFree: Double? = null
      var netEffectiveRent: Int? = null
      var noFee: Boolean? = null
      var price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> interestingPriceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> leaseTermMonths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> monthsFree = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> netEffectiveRent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // noFee uses the non-null BooleanAdapter and is asserted, unlike the nullable numeric
          // fields around it.
          5 -> noFee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with __typename, "price": 3000, "leaseTermMonths": 12 and "noFee":
      // false yields price 3000, leaseTermMonths 12.0, noFee false, and null for
      // interestingPriceDelta, monthsFree and netEffectiveRent. Without noFee, construction
      // throws.
      return RentalListingDetailsQuery.Pricing(
        __typename = __typename!!,
        interestingPriceDelta = interestingPriceDelta,
        leaseTermMonths = leaseTermMonths,
        monthsFree = monthsFree,
        netEffectiveRent = netEffectiveRent,
        noFee = noFee!!,
        price = price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.Pricing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("interestingPriceDelta")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.interestingPriceDelta)

      writer.name("leaseTermMonths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.leaseTermMonths)

      writer.name("monthsFree")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthsFree)

      writer.name("netEffectiveRent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.netEffectiveRent)

      writer.name("noFee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.noFee)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Optional wrapper for the neighborhood price stats fragment, reached through
   * obj(true).nullable() in RentalByListingId.
   */
  public object RecentListingsPriceStats : Adapter<RentalListingDetailsQuery.RecentListingsPriceStats> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.RecentListingsPriceStats {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding works because the recentListingsPriceStats field wraps this adapter with
      // obj(true). The fragment then re-reads the buffered object.
      reader.rewind()
      val neighborhoodPriceStatsFragment = NeighborhoodPriceStatsFragmentImpl_ResponseAdapter.NeighborhoodPriceStatsFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.RecentListingsPriceStats(
        __typename = __typename!!,
        neighborhoodPriceStatsFragment = neighborhoodPriceStatsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.RecentListingsPriceStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NeighborhoodPriceStatsFragmentImpl_ResponseAdapter.NeighborhoodPriceStatsFragment.toJson(writer, customScalarAdapters, value.neighborhoodPriceStatsFragment)
    }
  }

  /**
   * One element of the required upcomingOpenHouses list. An empty array yields an empty list, and
   * this adapter is never invoked.
   */
  public object UpcomingOpenHouse : Adapter<RentalListingDetailsQuery.UpcomingOpenHouse> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.UpcomingOpenHouse {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the open house fragment read the element's keys that the loop above passed
      // over.
      reader.rewind()
      val openHouseInfoFragment = OpenHouseInfoFragmentImpl_ResponseAdapter.OpenHouseInfoFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.UpcomingOpenHouse(
        __typename = __typename!!,
        openHouseInfoFragment = openHouseInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.UpcomingOpenHouse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OpenHouseInfoFragmentImpl_ResponseAdapter.OpenHouseInfoFragment.toJson(writer, customScalarAdapters, value.openHouseInfoFragment)
    }
  }

  /**
   * Optional media wrapper. A JSON null for media is handled by nullable() in the parent, and this
   * adapter only sees real objects.
   */
  public object Media : Adapter<RentalListingDetailsQuery.Media> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.Media {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The media fragment reads this object again from its first key, which the obj(true)
      // buffering in RentalByListingId makes possible.
      reader.rewind()
      val mediaInfoFragment = MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.Media(
        __typename = __typename!!,
        mediaInfoFragment = mediaInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.Media,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.toJson(writer, customScalarAdapters, value.mediaInfoFragment)
    }
  }

  /**
   * Optional wrapper for the listing source fragment, built from __typename plus the fragment's
   * own reading of the same object.
   */
  public object ListingSource : Adapter<RentalListingDetailsQuery.ListingSource> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.ListingSource {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The listing source fragment re-reads the buffered object from its start, so the keys it
      // needs may sit anywhere in it.
      reader.rewind()
      val listingSourceInfoFragment = ListingSourceInfoFragmentImpl_ResponseAdapter.ListingSourceInfoFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.ListingSource(
        __typename = __typename!!,
        listingSourceInfoFragment = listingSourceInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.ListingSource,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListingSourceInfoFragmentImpl_ResponseAdapter.ListingSourceInfoFragment.toJson(writer, customScalarAdapters, value.listingSourceInfoFragment)
    }
  }

  /**
   * Optional wrapper for the building details fragment, and the only adapter here that feeds
   * ListingBuildingDetailsFragment.
   */
  public object BuildingDetails : Adapter<RentalListingDetailsQuery.BuildingDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.BuildingDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the obj(true) wrapper on buildingDetails, and without it the second
      // read would start mid-object.
      reader.rewind()
      val listingBuildingDetailsFragment = ListingBuildingDetailsFragmentImpl_ResponseAdapter.ListingBuildingDetailsFragment.fromJson(reader, customScalarAdapters)

      return RentalListingDetailsQuery.BuildingDetails(
        __typename = __typename!!,
        listingBuildingDetailsFragment = listingBuildingDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.BuildingDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListingBuildingDetailsFragmentImpl_ResponseAdapter.ListingBuildingDetailsFragment.toJson(writer, customScalarAdapters, value.listingBuildingDetailsFragment)
    }
  }

  /**
   * Reads both fields directly and needs no buffering. Only __typename is required.
   */
  public object BackOffice : Adapter<RentalListingDetailsQuery.BackOffice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "brokerageListingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RentalListingDetailsQuery.BackOffice {
      var __typename: String? = null
      var brokerageListingId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // brokerageListingId accepts JSON null and may also be absent, and either way it stays
          // null.
          1 -> brokerageListingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is asserted, so a back office object with no brokerageListingId key still
      // builds.
      return RentalListingDetailsQuery.BackOffice(
        __typename = __typename!!,
        brokerageListingId = brokerageListingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RentalListingDetailsQuery.BackOffice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("brokerageListingId")
      // A null brokerageListingId is written as JSON null rather than omitted, so the key always
      // appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageListingId)
    }
  }
}
