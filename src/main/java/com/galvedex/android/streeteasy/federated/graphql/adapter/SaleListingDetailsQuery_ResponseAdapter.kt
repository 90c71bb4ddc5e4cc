/*
 * Maps the JSON response of SaleListingDetailsQuery to its model tree and back. It starts at Data,
 * which holds four root fields: the nullable sale listing, a required list of similar listings, a
 * required agents object and a nullable express listing. Each object adapter gathers fields into
 * nullable locals in a selectName loop, then builds its model, using !! on every field the model
 * requires. Objects whose content comes from shared fragments read only __typename themselves,
 * then rewind the reader and hand the whole object to a fragment adapter; their parents wrap them
 * in obj(true) so the object is buffered and can be rewound. Date and DateTime custom scalars go
 * through adapters looked up in customScalarAdapters, and SaleStatus goes through its own adapter.
 * toJson writes fields in the same order as RESPONSE_NAMES.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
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

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDetailsQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingSourceInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.MediaInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.OpenHouseInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.SaleDigestFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.Date
import com.galvedex.android.streeteasy.federated.graphql.type.DateTime
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SaleStatus_ResponseAdapter

public object SaleListingDetailsQuery_ResponseAdapter {
  public object Data : Adapter<SaleListingDetailsQuery.Data> {
    /**
     * Indices in this list drive the when in fromJson: 0 is saleByListingId, 1 is
     * getSimilarSaleListings, 2 is getAgentsForSaleExpress and 3 is getSaleListingExpressById.
     * Adding a root field means appending a name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("saleByListingId", "getSimilarSaleListings", "getAgentsForSaleExpress", "getSaleListingExpressById")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.Data {
      // Locals start as null so that a field missing from the JSON can be detected at the end; the
      // !! calls in the constructor turn that into a failure for the required roots.
      var saleByListingId: SaleListingDetailsQuery.SaleByListingId? = null
      var getSimilarSaleListings: List<SaleListingDetailsQuery.GetSimilarSaleListing>? = null
      var getAgentsForSaleExpress: SaleListingDetailsQuery.GetAgentsForSaleExpress? = null
      var getSaleListingExpressById: SaleListingDetailsQuery.GetSaleListingExpressById? = null

      // selectName reports the index of the next name found in RESPONSE_NAMES, skips other fields,
      // and returns -1 when the object closes. The else branch then breaks, so fields may arrive
      // in any order and unknown ones are ignored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The listing itself is nullable: a JSON null or an absent key leaves saleByListingId
          // null, and only a present object is handed to SaleByListingId through obj().
          0 -> saleByListingId = SaleByListingId.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each similar listing is a plain object, so obj() is enough here. Buffering happens one
          // level down, where GetSimilarSaleListing wraps listingDigest in obj(true) for its
          // fragment rewind.
          1 -> getSimilarSaleListings = GetSimilarSaleListing.obj().list().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so this root must be a JSON object. The agents
          // adapter is read unbuffered because it reads its fields directly and does not rewind.
          2 -> getAgentsForSaleExpress = GetAgentsForSaleExpress.obj().fromJson(reader, customScalarAdapters)
          3 -> getSaleListingExpressById = GetSaleListingExpressById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Two roots are required: if the body lacks getSimilarSaleListings or
      // getAgentsForSaleExpress, the matching !! throws NullPointerException. For example, a body
      // with only saleByListingId and getSaleListingExpressById fails here, while one with just
      // the two required roots parses with both nullable roots null.
      return SaleListingDetailsQuery.Data(
        saleByListingId = saleByListingId,
        getSimilarSaleListings = getSimilarSaleListings!!,
        getAgentsForSaleExpress = getAgentsForSaleExpress!!,
        getSaleListingExpressById = getSaleListingExpressById
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.Data,
    ) {

      // Every root name is written, even for null values, because nullable() emits JSON null; the
      // output therefore always has the four keys that fromJson looks for.
      writer.name("saleByListingId")
      SaleByListingId.obj().nullable().toJson(writer, customScalarAdapters, value.saleByListingId)

      writer.name("getSimilarSaleListings")
      GetSimilarSaleListing.obj().list().toJson(writer, customScalarAdapters, value.getSimilarSaleListings)

      writer.name("getAgentsForSaleExpress")
      GetAgentsForSaleExpress.obj().toJson(writer, customScalarAdapters, value.getAgentsForSaleExpress)

      writer.name("getSaleListingExpressById")
      GetSaleListingExpressById.obj().nullable().toJson(writer, customScalarAdapters, value.getSaleListingExpressById)
    }
  }

  /**
   * The express listing holds only a typename and an optional hasActiveBuildingShowcase flag. It
   * reads its fields directly and never rewinds, so Data uses unbuffered obj() for it.
   */
  public object GetSaleListingExpressById : Adapter<SaleListingDetailsQuery.GetSaleListingExpressById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasActiveBuildingShowcase")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.GetSaleListingExpressById {
      var __typename: String? = null
      var hasActiveBuildingShowcase: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // true, false and null are all accepted. A null token and a missing key both leave the
          // flag null, so the model cannot tell them apart.
          1 -> hasActiveBuildingShowcase = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleListingDetailsQuery.GetSaleListingExpressById(
        __typename = __typename!!,
        hasActiveBuildingShowcase = hasActiveBuildingShowcase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.GetSaleListingExpressById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasActiveBuildingShowcase")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveBuildingShowcase)
    }
  }

  public object GetAgentsForSaleExpress : Adapter<SaleListingDetailsQuery.GetAgentsForSaleExpress> {
    /**
     * Names for the agents object; indices 1 and 2 map to the two agent lists in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "buyersAgents", "listingAgents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.GetAgentsForSaleExpress {
      var __typename: String? = null
      var buyersAgents: List<SaleListingDetailsQuery.BuyersAgent>? = null
      var listingAgents: List<SaleListingDetailsQuery.ListingAgent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both agent lists wrap their elements in obj(true) because BuyersAgent and ListingAgent
          // rewind into a fragment, which needs each element buffered. list() walks the JSON array
          // and returns the elements in array order.
          1 -> buyersAgents = BuyersAgent.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> listingAgents = ListingAgent.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The lists are required. An empty array yields an empty list, but a missing key leaves the
      // local null, and the !! throws NullPointerException.
      return SaleListingDetailsQuery.GetAgentsForSaleExpress(
        __typename = __typename!!,
        buyersAgents = buyersAgents!!,
        listingAgents = listingAgents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.GetAgentsForSaleExpress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("buyersAgents")
      // obj(true) opens and closes each element object around what BuyersAgent writes, including
      // the fragment's fields.
      BuyersAgent.obj(true).list().toJson(writer, customScalarAdapters, value.buyersAgents)

      writer.name("listingAgents")
      ListingAgent.obj(true).list().toJson(writer, customScalarAdapters, value.listingAgents)
    }
  }

  /**
   * A listing agent reads only __typename itself. The rest of the agent object is parsed by
   * ListingAgentFragment, which BuyersAgent also uses, so both kinds of agent share one fragment
   * shape.
   */
  public object ListingAgent : Adapter<SaleListingDetailsQuery.ListingAgent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.ListingAgent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The selectName loop has already run to the end of the object, so rewinding to its start is
      // required for the fragment to see any fields. This works only because
      // GetAgentsForSaleExpress buffered this element with obj(true).
      reader.rewind()
      val listingAgentFragment = ListingAgentFragmentImpl_ResponseAdapter.ListingAgentFragment.fromJson(reader, customScalarAdapters)

      // If the loop above found no __typename, the !! throws NullPointerException even though the
      // fragment parsed.
      return SaleListingDetailsQuery.ListingAgent(
        __typename = __typename!!,
        listingAgentFragment = listingAgentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.ListingAgent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name precedes this call: the fragment writes its own named fields into the agent
      // object that obj(true) opened, right after __typename.
      ListingAgentFragmentImpl_ResponseAdapter.ListingAgentFragment.toJson(writer, customScalarAdapters, value.listingAgentFragment)
    }
  }

  /**
   * Has the same structure as ListingAgent and parses into the same ListingAgentFragment; the two
   * differ only in which list of GetAgentsForSaleExpress they fill.
   */
  public object BuyersAgent : Adapter<SaleListingDetailsQuery.BuyersAgent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.BuyersAgent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds into the object buffered by the buyersAgents list, so the fragment re-reads it
      // from the first field.
      reader.rewind()
      val listingAgentFragment = ListingAgentFragmentImpl_ResponseAdapter.ListingAgentFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.BuyersAgent(
        __typename = __typename!!,
        listingAgentFragment = listingAgentFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.BuyersAgent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListingAgentFragmentImpl_ResponseAdapter.ListingAgentFragment.toJson(writer, customScalarAdapters, value.listingAgentFragment)
    }
  }

  /**
   * One element of getSimilarSaleListings. It owns __typename and listingDigest directly and needs
   * no rewind, so Data reads it with unbuffered obj().
   */
  public object GetSimilarSaleListing : Adapter<SaleListingDetailsQuery.GetSimilarSaleListing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listingDigest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.GetSimilarSaleListing {
      var __typename: String? = null
      var listingDigest: SaleListingDetailsQuery.ListingDigest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // listingDigest is required and read with obj(true) because ListingDigest rewinds into
          // SaleDigestFragment. No nullable() wrapper is applied, so the digest must be a JSON
          // object.
          1 -> listingDigest = ListingDigest.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A similar listing without a listingDigest key leaves the local null, and the !! throws
      // NullPointerException.
      return SaleListingDetailsQuery.GetSimilarSaleListing(
        __typename = __typename!!,
        listingDigest = listingDigest!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.GetSimilarSaleListing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listingDigest")
      ListingDigest.obj(true).toJson(writer, customScalarAdapters, value.listingDigest)
    }
  }

  public object ListingDigest : Adapter<SaleListingDetailsQuery.ListingDigest> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.ListingDigest {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the first field lets SaleDigestFragment parse the full digest, including any
      // fields the loop above skipped because they are not in RESPONSE_NAMES.
      reader.rewind()
      val saleDigestFragment = SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.ListingDigest(
        __typename = __typename!!,
        saleDigestFragment = saleDigestFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.ListingDigest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The digest fragment writes its own fields right after __typename, in the same object.
      SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.toJson(writer, customScalarAdapters, value.saleDigestFragment)
    }
  }

  public object SaleByListingId : Adapter<SaleListingDetailsQuery.SaleByListingId> {
    /**
     * Twenty-one names, indexed 0 to 20 in the when below. Inserting a name in the middle shifts
     * every later index, so the list and the branches must be edited together. The entries whose
     * adapters rewind into fragments (buildingDetails, listingSource, media, upcomingOpenHouses,
     * recentListingsPriceStats, propertyDetails and propertyHistory) are the ones read through
     * obj(true).
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "backOffice", "buildingDetails", "buildingId", "description", "hasSignatureEnabled", "legacy", "listingSource", "media", "mlsNumber", "offMarketAt", "upcomingOpenHouses", "recentListingsPriceStats", "pricing", "propertyDetails", "propertyHistory", "soldDate", "status", "statusChanges", "verifiedUpToDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.SaleByListingId {
      // All locals start as null. At the end only __typename, id, upcomingOpenHouses,
      // propertyHistory and statusChanges are forced with !!, and the rest pass through as
      // nullable.
      var __typename: String? = null
      var id: String? = null
      var backOffice: SaleListingDetailsQuery.BackOffice? = null
      var buildingDetails: SaleListingDetailsQuery.BuildingDetails? = null
      var buildingId: String? = null
      var description: String? = null
      var hasSignatureEnabled: Boolean? = null
      var legacy: SaleListingDetailsQuery.Legacy? = null
      var listingSource: SaleListingDetailsQuery.ListingSource? = null
      var media: SaleListingDetailsQuery.Media? = null
      var mlsNumber: String? = null
      var offMarketAt: java.util.Date? = null
      var upcomingOpenHouses: List<SaleListingDetailsQuery.UpcomingOpenHouse>? = null
      var recentListingsPriceStats: SaleListingDetailsQuery.RecentListingsPriceStats? = null
      var pricing: SaleListingDetailsQuery.Pricing? = null
      var propertyDetails: SaleListingDetailsQuery.PropertyDetails? = null
      var propertyHistory: List<SaleListingDetailsQuery.PropertyHistory>? = null
      var soldDate: java.util.Date? = null
      var status: SaleStatus? = null
      var statusChanges: List<SaleListingDetailsQuery.StatusChange>? = null
      var verifiedUpToDate: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id uses StringAdapter rather than the nullable variant, so a present id must be a
          // non-null string.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> backOffice = BackOffice.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> buildingDetails = BuildingDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> buildingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasSignatureEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> legacy = Legacy.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> listingSource = ListingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> mlsNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // offMarketAt is a DateTime scalar, and soldDate further down is a Date scalar. Both
          // become java.util.Date through the adapter that customScalarAdapters returns for that
          // scalar type, so the parsing rules for the two dates come from that registration rather
          // than from this file.
          11 -> offMarketAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // upcomingOpenHouses is a required array whose elements are buffered with obj(true), so
          // UpcomingOpenHouse can rewind into OpenHouseInfoFragment; an empty array is valid.
          12 -> upcomingOpenHouses = UpcomingOpenHouse.obj(true).list().fromJson(reader, customScalarAdapters)
          13 -> recentListingsPriceStats = RecentListingsPriceStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> pricing = Pricing.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> propertyDetails = PropertyDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // propertyHistory follows the same rule: a required array of buffered elements, each
          // parsed through SalePropertyHistoryFragment after a rewind.
          16 -> propertyHistory = PropertyHistory.obj(true).list().fromJson(reader, customScalarAdapters)
          17 -> soldDate = customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The listing's status is optional here and wrapped in nullable(), unlike
          // StatusChange.status, which goes through SaleStatus_ResponseAdapter without that
          // wrapper.
          18 -> status = SaleStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // StatusChange reads its fields directly and never rewinds, so statusChanges needs no
          // buffered elements and uses plain obj().
          19 -> statusChanges = StatusChange.obj().list().fromJson(reader, customScalarAdapters)
          20 -> verifiedUpToDate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with __typename, id and empty arrays for upcomingOpenHouses,
      // propertyHistory and statusChanges builds a listing whose other sixteen properties are all
      // null. Leaving out any of those five keys makes the matching !! throw NullPointerException.
      return SaleListingDetailsQuery.SaleByListingId(
        __typename = __typename!!,
        id = id!!,
        backOffice = backOffice,
        buildingDetails = buildingDetails,
        buildingId = buildingId,
        description = description,
        hasSignatureEnabled = hasSignatureEnabled,
        legacy = legacy,
        listingSource = listingSource,
        media = media,
        mlsNumber = mlsNumber,
        offMarketAt = offMarketAt,
        upcomingOpenHouses = upcomingOpenHouses!!,
        recentListingsPriceStats = recentListingsPriceStats,
        pricing = pricing,
        propertyDetails = propertyDetails,
        propertyHistory = propertyHistory!!,
        soldDate = soldDate,
        status = status,
        statusChanges = statusChanges!!,
        verifiedUpToDate = verifiedUpToDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.SaleByListingId,
    ) {
      // toJson writes all twenty-one names in RESPONSE_NAMES order, nulls included, so its output
      // carries every key that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("backOffice")
      // Nullable object fields are written as JSON null when absent. Present ones are opened as
      // objects by obj() or obj(true) before the inner adapter writes.
      BackOffice.obj().nullable().toJson(writer, customScalarAdapters, value.backOffice)

      writer.name("buildingDetails")
      BuildingDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.buildingDetails)

      writer.name("buildingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingId)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("hasSignatureEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSignatureEnabled)

      writer.name("legacy")
      Legacy.obj().nullable().toJson(writer, customScalarAdapters, value.legacy)

      writer.name("listingSource")
      ListingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.listingSource)

      writer.name("media")
      Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("mlsNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsNumber)

      writer.name("offMarketAt")
      // Writing uses the same scalar lookup as reading, so the adapter registered for DateTime
      // decides how offMarketAt is serialized.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.offMarketAt)

      writer.name("upcomingOpenHouses")
      UpcomingOpenHouse.obj(true).list().toJson(writer, customScalarAdapters, value.upcomingOpenHouses)

      writer.name("recentListingsPriceStats")
      RecentListingsPriceStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.recentListingsPriceStats)

      writer.name("pricing")
      Pricing.obj().nullable().toJson(writer, customScalarAdapters, value.pricing)

      writer.name("propertyDetails")
      PropertyDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.propertyDetails)

      writer.name("propertyHistory")
      PropertyHistory.obj(true).list().toJson(writer, customScalarAdapters, value.propertyHistory)

      writer.name("soldDate")
      // soldDate is written through the Date scalar adapter, not the DateTime one used for
      // offMarketAt.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().toJson(writer, customScalarAdapters, value.soldDate)

      writer.name("status")
      SaleStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("statusChanges")
      StatusChange.obj().list().toJson(writer, customScalarAdapters, value.statusChanges)

      writer.name("verifiedUpToDate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedUpToDate)
    }
  }

  /**
   * One entry of statusChanges, holding a required SaleStatus and an optional changedAt timestamp;
   * it reads its fields directly and has no fragment.
   */
  public object StatusChange : Adapter<SaleListingDetailsQuery.StatusChange> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "changedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.StatusChange {
      var __typename: String? = null
      var status: SaleStatus? = null
      var changedAt: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // status has no nullable() wrapper here, and a change without a status key fails at the
          // !! below with NullPointerException.
          1 -> status = SaleStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // changedAt shares the DateTime scalar lookup with offMarketAt and may be null.
          2 -> changedAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleListingDetailsQuery.StatusChange(
        __typename = __typename!!,
        status = status!!,
        changedAt = changedAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.StatusChange,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("status")
      // Written without nullable(), matching the non-null status that the model requires.
      SaleStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("changedAt")
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.changedAt)
    }
  }

  /**
   * A property history entry reads only __typename, then defers the rest of the object to
   * SalePropertyHistoryFragment.
   */
  public object PropertyHistory : Adapter<SaleListingDetailsQuery.PropertyHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.PropertyHistory {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the obj(true) buffering that SaleByListingId applies to each
      // propertyHistory element; the fragment then reads from the first field.
      reader.rewind()
      val salePropertyHistoryFragment = SalePropertyHistoryFragmentImpl_ResponseAdapter.SalePropertyHistoryFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.PropertyHistory(
        __typename = __typename!!,
        salePropertyHistoryFragment = salePropertyHistoryFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.PropertyHistory,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SalePropertyHistoryFragmentImpl_ResponseAdapter.SalePropertyHistoryFragment.toJson(writer, customScalarAdapters, value.salePropertyHistoryFragment)
    }
  }

  /**
   * Apart from __typename, which this adapter takes first, property details are parsed entirely by
   * PropertyInfoFragment.
   */
  public object PropertyDetails : Adapter<SaleListingDetailsQuery.PropertyDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.PropertyDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the object buffered by obj(true) in SaleByListingId, so PropertyInfoFragment reads
      // it from the start.
      reader.rewind()
      val propertyInfoFragment = PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.PropertyDetails(
        __typename = __typename!!,
        propertyInfoFragment = propertyInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.PropertyDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PropertyInfoFragment adds its fields to the open object right after __typename.
      PropertyInfoFragmentImpl_ResponseAdapter.PropertyInfoFragment.toJson(writer, customScalarAdapters, value.propertyInfoFragment)
    }
  }

  public object Pricing : Adapter<SaleListingDetailsQuery.Pricing> {
    /**
     * Seven names: __typename first, then interestingPriceDelta, price and soldPrice read as Int,
     * and maintenanceFee, taxes and maxFinancing read as Double, at the indices used below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "interestingPriceDelta", "maintenanceFee", "taxes", "maxFinancing", "price", "soldPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.Pricing {
      var __typename: String? = null
      var interestingPriceDelta: Int? = null
      var maintenanceFee: Double? = null
      var taxes: Double? = null
      var maxFinancing: Double? = null
      var price: Int? = null
      var soldPrice: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Every amount is optional: a JSON null and a missing key both leave the value null, so
          // null here does not mean zero.
          1 -> interestingPriceDelta = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maintenanceFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> taxes = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxFinancing = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"P","price":500000} produces price 500000 with every other amount
      // null; dropping __typename makes the !! throw NullPointerException.
      return SaleListingDetailsQuery.Pricing(
        __typename = __typename!!,
        interestingPriceDelta = interestingPriceDelta,
        maintenanceFee = maintenanceFee,
        taxes = taxes,
        maxFinancing = maxFinancing,
        price = price,
        soldPrice = soldPrice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.Pricing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("interestingPriceDelta")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.interestingPriceDelta)

      writer.name("maintenanceFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maintenanceFee)

      writer.name("taxes")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.taxes)

      writer.name("maxFinancing")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxFinancing)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)
    }
  }

  /**
   * Recent price stats, read as __typename plus NeighborhoodPriceStatsFragment over the same
   * buffered object.
   */
  public object RecentListingsPriceStats : Adapter<SaleListingDetailsQuery.RecentListingsPriceStats> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.RecentListingsPriceStats {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the obj(true) buffer that SaleByListingId sets up for recentListingsPriceStats.
      reader.rewind()
      val neighborhoodPriceStatsFragment = NeighborhoodPriceStatsFragmentImpl_ResponseAdapter.NeighborhoodPriceStatsFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.RecentListingsPriceStats(
        __typename = __typename!!,
        neighborhoodPriceStatsFragment = neighborhoodPriceStatsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.RecentListingsPriceStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      NeighborhoodPriceStatsFragmentImpl_ResponseAdapter.NeighborhoodPriceStatsFragment.toJson(writer, customScalarAdapters, value.neighborhoodPriceStatsFragment)
    }
  }

  /**
   * Each element of upcomingOpenHouses, parsed as __typename plus OpenHouseInfoFragment.
   */
  public object UpcomingOpenHouse : Adapter<SaleListingDetailsQuery.UpcomingOpenHouse> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.UpcomingOpenHouse {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on the per-element obj(true) buffering of the upcomingOpenHouses list.
      reader.rewind()
      val openHouseInfoFragment = OpenHouseInfoFragmentImpl_ResponseAdapter.OpenHouseInfoFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.UpcomingOpenHouse(
        __typename = __typename!!,
        openHouseInfoFragment = openHouseInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.UpcomingOpenHouse,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OpenHouseInfoFragmentImpl_ResponseAdapter.OpenHouseInfoFragment.toJson(writer, customScalarAdapters, value.openHouseInfoFragment)
    }
  }

  /**
   * Media of the sale listing, parsed through MediaInfoFragment after __typename.
   */
  public object Media : Adapter<SaleListingDetailsQuery.Media> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.Media {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding the object that SaleByListingId buffered with obj(true) lets MediaInfoFragment
      // re-read every field from the first one.
      reader.rewind()
      val mediaInfoFragment = MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.Media(
        __typename = __typename!!,
        mediaInfoFragment = mediaInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.Media,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MediaInfoFragmentImpl_ResponseAdapter.MediaInfoFragment.toJson(writer, customScalarAdapters, value.mediaInfoFragment)
    }
  }

  /**
   * Listing source, parsed through ListingSourceInfoFragment after __typename.
   */
  public object ListingSource : Adapter<SaleListingDetailsQuery.ListingSource> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.ListingSource {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rewind-then-delegate step, applied to the buffered listingSource object.
      reader.rewind()
      val listingSourceInfoFragment = ListingSourceInfoFragmentImpl_ResponseAdapter.ListingSourceInfoFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.ListingSource(
        __typename = __typename!!,
        listingSourceInfoFragment = listingSourceInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.ListingSource,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListingSourceInfoFragmentImpl_ResponseAdapter.ListingSourceInfoFragment.toJson(writer, customScalarAdapters, value.listingSourceInfoFragment)
    }
  }

  /**
   * Holds only an optional closingId beside __typename. With no fragment and no rewind,
   * SaleByListingId reads it through unbuffered obj().
   */
  public object Legacy : Adapter<SaleListingDetailsQuery.Legacy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "closingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.Legacy {
      var __typename: String? = null
      var closingId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> closingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // closingId stays null when it is missing or null; only __typename is forced.
      return SaleListingDetailsQuery.Legacy(
        __typename = __typename!!,
        closingId = closingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.Legacy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("closingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.closingId)
    }
  }

  /**
   * Building details, parsed through ListingBuildingDetailsFragment after __typename.
   */
  public object BuildingDetails : Adapter<SaleListingDetailsQuery.BuildingDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.BuildingDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buildingDetails object that SaleByListingId buffered with obj(true), so the
      // fragment reads it from its first field.
      reader.rewind()
      val listingBuildingDetailsFragment = ListingBuildingDetailsFragmentImpl_ResponseAdapter.ListingBuildingDetailsFragment.fromJson(reader, customScalarAdapters)

      return SaleListingDetailsQuery.BuildingDetails(
        __typename = __typename!!,
        listingBuildingDetailsFragment = listingBuildingDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.BuildingDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own named fields after __typename, inside the object opened by the
      // caller.
      ListingBuildingDetailsFragmentImpl_ResponseAdapter.ListingBuildingDetailsFragment.toJson(writer, customScalarAdapters, value.listingBuildingDetailsFragment)
    }
  }

  /**
   * Holds an optional brokerageListingId next to __typename and, like Legacy, reads its fields
   * directly, so it needs no buffering.
   */
  public object BackOffice : Adapter<SaleListingDetailsQuery.BackOffice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "brokerageListingId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleListingDetailsQuery.BackOffice {
      var __typename: String? = null
      var brokerageListingId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokerageListingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; a missing brokerageListingId stays null.
      return SaleListingDetailsQuery.BackOffice(
        __typename = __typename!!,
        brokerageListingId = brokerageListingId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleListingDetailsQuery.BackOffice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("brokerageListingId")
      // Written even when null, as JSON null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageListingId)
    }
  }
}
