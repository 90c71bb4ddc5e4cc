/*
 * Maps the JSON response of ListingDetailsExtraInfoQuery onto its result tree and writes it back
 * in the same layout. Data.fromJson reads five top-level fields and hands each to the nested
 * adapter object of the same name, and some of these nest further: GetExpertMatchExpressBySaleId
 * to Expert, AreaByGeo to BlogInfo, BuildingsById to Address, and GetBuildingExpressById to
 * NearbySchool. Every fromJson scans its object with selectName against RESPONSE_NAMES, keeps the
 * values in local vars and builds its result when the object ends, throwing if a required field is
 * missing. BuildingById and Address also re-read their object through a fragment adapter, so they
 * must receive a buffered object.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.AddressFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingType_ResponseAdapter

public object ListingDetailsExtraInfoQuery_ResponseAdapter {
  public object Data : Adapter<ListingDetailsExtraInfoQuery.Data> {
    /**
     * Positions in this list must match the when branches below: index 0 goes to buildingById and
     * index 4 goes to getExpertMatchExpressBySaleId. Reordering one without the other stores
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("buildingById", "getBuildingExpressById", "buildingsByIds", "areaByGeo", "getExpertMatchExpressBySaleId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.Data {
      var buildingById: ListingDetailsExtraInfoQuery.BuildingById? = null
      var getBuildingExpressById: ListingDetailsExtraInfoQuery.GetBuildingExpressById? = null
      var buildingsByIds: List<ListingDetailsExtraInfoQuery.BuildingsById>? = null
      var areaByGeo: ListingDetailsExtraInfoQuery.AreaByGeo? = null
      var getExpertMatchExpressBySaleId: ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId? = null

      // selectName yields the list index of the next listed key. It skips unlisted keys together
      // with their values, and it returns -1 once the object is exhausted, which reaches else and
      // ends the loop. A key seen twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before BuildingById reads it. That buffering is
          // what lets BuildingById.fromJson rewind and read the same fields a second time for its
          // fragment; the other fields use unbuffered obj().
          0 -> buildingById = BuildingById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> getBuildingExpressById = GetBuildingExpressById.obj().nullable().fromJson(reader, customScalarAdapters)
          // buildingsByIds has no nullable() wrapper around the list, so the JSON must hold an
          // array here; an empty array gives an empty list.
          2 -> buildingsByIds = BuildingsById.obj().list().fromJson(reader, customScalarAdapters)
          3 -> areaByGeo = AreaByGeo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> getExpertMatchExpressBySaleId = GetExpertMatchExpressBySaleId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only buildingsByIds is required at this level. If that key never appeared, !! throws
      // NullPointerException, so a response of {} fails, while a response lacking only the other
      // four keys yields nulls for them.
      return ListingDetailsExtraInfoQuery.Data(
        buildingById = buildingById,
        getBuildingExpressById = getBuildingExpressById,
        buildingsByIds = buildingsByIds!!,
        areaByGeo = areaByGeo,
        getExpertMatchExpressBySaleId = getExpertMatchExpressBySaleId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.Data,
    ) {

      // Keys are written in RESPONSE_NAMES order, and a null nested value is written through
      // nullable(), so every key is emitted. No __typename is written at this level. buildingById
      // keeps the same buffered obj(true) wrapper that fromJson uses.
      writer.name("buildingById")
      BuildingById.obj(true).nullable().toJson(writer, customScalarAdapters, value.buildingById)

      writer.name("getBuildingExpressById")
      GetBuildingExpressById.obj().nullable().toJson(writer, customScalarAdapters, value.getBuildingExpressById)

      writer.name("buildingsByIds")
      BuildingsById.obj().list().toJson(writer, customScalarAdapters, value.buildingsByIds)

      writer.name("areaByGeo")
      AreaByGeo.obj().nullable().toJson(writer, customScalarAdapters, value.areaByGeo)

      writer.name("getExpertMatchExpressBySaleId")
      GetExpertMatchExpressBySaleId.obj().nullable().toJson(writer, customScalarAdapters, value.getExpertMatchExpressBySaleId)
    }
  }

  /**
   * Reads an object with a required __typename, a required list of Expert objects and two nullable
   * strings. The experts key must be present, even as an empty array, or construction fails at
   * experts!!.
   */
  public object GetExpertMatchExpressBySaleId : Adapter<ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "experts", "uuid", "modelVersion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId {
      var __typename: String? = null
      var experts: List<ListingDetailsExtraInfoQuery.Expert>? = null
      var uuid: String? = null
      var modelVersion: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Entries are not wrapped in nullable(), so every element of the experts array must be
          // an object that Expert can read.
          1 -> experts = Expert.obj().list().fromJson(reader, customScalarAdapters)
          2 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> modelVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId(
        __typename = __typename!!,
        experts = experts!!,
        uuid = uuid,
        modelVersion = modelVersion
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.GetExpertMatchExpressBySaleId,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("experts")
      Expert.obj().list().toJson(writer, customScalarAdapters, value.experts)

      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("modelVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelVersion)
    }
  }

  /**
   * Only __typename is required here, and expertId is a nullable Int, so {"__typename":"T"} yields
   * an Expert with expertId = null.
   */
  public object Expert : Adapter<ListingDetailsExtraInfoQuery.Expert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "expertId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.Expert {
      var __typename: String? = null
      var expertId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expertId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingDetailsExtraInfoQuery.Expert(
        __typename = __typename!!,
        expertId = expertId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.Expert,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("expertId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expertId)
    }
  }

  /**
   * Both __typename and id are required, while name, description, blogInfo and slug may be absent
   * or null. For example, an object holding only __typename and id yields an AreaByGeo whose other
   * four fields are null.
   */
  public object AreaByGeo : Adapter<ListingDetailsExtraInfoQuery.AreaByGeo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "description", "blogInfo", "slug")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.AreaByGeo {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var blogInfo: ListingDetailsExtraInfoQuery.BlogInfo? = null
      var slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // blogInfo is a nested object parsed by BlogInfo. It is wrapped in nullable(), so a JSON
          // null returns null without entering that adapter.
          4 -> blogInfo = BlogInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingDetailsExtraInfoQuery.AreaByGeo(
        __typename = __typename!!,
        id = id!!,
        name = name,
        description = description,
        blogInfo = blogInfo,
        slug = slug
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.AreaByGeo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("blogInfo")
      BlogInfo.obj().nullable().toJson(writer, customScalarAdapters, value.blogInfo)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Needs __typename, while featuredImage may be absent or null.
   */
  public object BlogInfo : Adapter<ListingDetailsExtraInfoQuery.BlogInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "featuredImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.BlogInfo {
      var __typename: String? = null
      var featuredImage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> featuredImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingDetailsExtraInfoQuery.BlogInfo(
        __typename = __typename!!,
        featuredImage = featuredImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.BlogInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("featuredImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featuredImage)
    }
  }

  /**
   * Each array element must carry __typename, id, type and address, and only name may be missing.
   * Any other gap makes !! throw while that element is built, which fails the read of the whole
   * response.
   */
  public object BuildingsById : Adapter<ListingDetailsExtraInfoQuery.BuildingsById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "type", "address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.BuildingsById {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var type: BuildingType? = null
      var address: ListingDetailsExtraInfoQuery.Address? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded by the BuildingType adapter with no nullable() wrapper, and the later
          // type!! also demands that the key be present.
          3 -> type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as buildingById: Address.fromJson rewinds to read its
          // fragment from the same object.
          4 -> address = Address.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingDetailsExtraInfoQuery.BuildingsById(
        __typename = __typename!!,
        id = id!!,
        name = name,
        type = type!!,
        address = address!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.BuildingsById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("address")
      Address.obj(true).toJson(writer, customScalarAdapters, value.address)
    }
  }

  public object Address : Adapter<ListingDetailsExtraInfoQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.Address {
      var __typename: String? = null

      // Only __typename is matched here. Every other key is skipped, and the fragment adapter
      // below reads those keys after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns to the start of the current object, which works because the caller passes
      // a buffered object through obj(true). The fragment adapter then reads the same keys again,
      // including any that the loop above skipped.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return ListingDetailsExtraInfoQuery.Address(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment, so its fields land in the same open object right
      // after __typename, and the fragment and outer fields form one flat JSON object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  public object GetBuildingExpressById : Adapter<ListingDetailsExtraInfoQuery.GetBuildingExpressById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasActiveBuildingShowcase", "nearbySchools")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.GetBuildingExpressById {
      var __typename: String? = null
      var hasActiveBuildingShowcase: Boolean? = null
      var nearbySchools: List<ListingDetailsExtraInfoQuery.NearbySchool?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasActiveBuildingShowcase = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable().list().nullable() accepts a JSON null for the whole field and also null
          // entries inside the array. For example, [null, {...}] yields a two-element list whose
          // first entry is null.
          2 -> nearbySchools = NearbySchool.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required here; hasActiveBuildingShowcase and nearbySchools stay null
      // when absent.
      return ListingDetailsExtraInfoQuery.GetBuildingExpressById(
        __typename = __typename!!,
        hasActiveBuildingShowcase = hasActiveBuildingShowcase,
        nearbySchools = nearbySchools
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.GetBuildingExpressById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("hasActiveBuildingShowcase")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveBuildingShowcase)

      writer.name("nearbySchools")
      NearbySchool.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nearbySchools)
    }
  }

  /**
   * name is required alongside __typename, so a school entry without a name throws at name!!, even
   * though the enclosing list accepts null entries.
   */
  public object NearbySchool : Adapter<ListingDetailsExtraInfoQuery.NearbySchool> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "grades")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.NearbySchool {
      var __typename: String? = null
      var name: String? = null
      var grades: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> grades = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListingDetailsExtraInfoQuery.NearbySchool(
        __typename = __typename!!,
        name = name!!,
        grades = grades
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.NearbySchool,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("grades")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.grades)
    }
  }

  public object BuildingById : Adapter<ListingDetailsExtraInfoQuery.BuildingById> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingDetailsExtraInfoQuery.BuildingById {
      var __typename: String? = null

      // The loop keeps only __typename, and the fragment adapter reads all remaining fields after
      // the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind works the same way as in Address and depends on Data passing a buffered object
      // through obj(true).
      reader.rewind()
      val listingBuildingInfoFragment = ListingBuildingInfoFragmentImpl_ResponseAdapter.ListingBuildingInfoFragment.fromJson(reader, customScalarAdapters)

      return ListingDetailsExtraInfoQuery.BuildingById(
        __typename = __typename!!,
        listingBuildingInfoFragment = listingBuildingInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListingDetailsExtraInfoQuery.BuildingById,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the object already open after __typename, with no
      // name of their own.
      ListingBuildingInfoFragmentImpl_ResponseAdapter.ListingBuildingInfoFragment.toJson(writer, customScalarAdapters, value.listingBuildingInfoFragment)
    }
  }
}
