/*
 * Converts the JSON of the experts query response to and from ExpertsQuery model objects, with one
 * adapter object per nesting level: Data holds the nullable getExpertMatchExpressBySaleId object,
 * which holds a list of Expert objects, each with an optional License and ProfileImage. Each
 * fromJson walks the fields of one JSON object by matching names against its RESPONSE_NAMES, hands
 * nested objects to the next adapter down, and only then builds the model. Each toJson writes the
 * same names back in a fixed order. None of the adapters keeps state between calls, so one object
 * serves every response.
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

import com.galvedex.android.streeteasy.federated.graphql.ExpertsQuery

public object ExpertsQuery_ResponseAdapter {
  public object Data : Adapter<ExpertsQuery.Data> {
    /**
     * These are the field names this level understands. selectName returns a name's position in
     * this list, so the when branches below must keep the same numbering; for example, index 0 is
     * getExpertMatchExpressBySaleId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getExpertMatchExpressBySaleId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Data {
      var getExpertMatchExpressBySaleId: ExpertsQuery.GetExpertMatchExpressBySaleId? = null

      // The loop reads fields in whatever order the JSON gives them and stops at the first
      // selectName result that has no branch here. If the field never appears, the variable keeps
      // its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads a whole JSON object. nullable() lets a JSON
          // null produce a null result instead of failing.
          0 -> getExpertMatchExpressBySaleId = GetExpertMatchExpressBySaleId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is optional in the model, so a response without it still yields a Data whose
      // value is null.
      return ExpertsQuery.Data(
        getExpertMatchExpressBySaleId = getExpertMatchExpressBySaleId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Data,
    ) {

      // There is no beginObject or endObject here, so the surrounding object must already be open,
      // as the obj() wrapper ensures for the nested adapters.
      writer.name("getExpertMatchExpressBySaleId")
      GetExpertMatchExpressBySaleId.obj().nullable().toJson(writer, customScalarAdapters, value.getExpertMatchExpressBySaleId)
    }
  }

  public object GetExpertMatchExpressBySaleId : Adapter<ExpertsQuery.GetExpertMatchExpressBySaleId> {
    /**
     * Order matters: uuid, for example, is index 3 and is routed to branch 3 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "segment", "modelVersion", "uuid", "experts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.GetExpertMatchExpressBySaleId {
      var __typename: String? = null
      var segment: String? = null
      var modelVersion: String? = null
      var uuid: String? = null
      // This starts as null even though the model requires it, so an absent field is only detected
      // when the model is constructed.
      var experts: List<ExpertsQuery.Expert>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> segment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> modelVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements go through nullable(), unlike the optional fields
          // around them, so this field is handled as a required list of required objects.
          4 -> experts = Expert.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on __typename and experts throws a NullPointerException when the JSON lacked either
      // field. For example, {"__typename":"X","segment":null} fails here, while adding
      // "experts":[] yields an empty list with segment, modelVersion and uuid all null.
      return ExpertsQuery.GetExpertMatchExpressBySaleId(
        __typename = __typename!!,
        segment = segment,
        modelVersion = modelVersion,
        uuid = uuid,
        experts = experts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.GetExpertMatchExpressBySaleId,
    ) {
      // Fields are emitted in RESPONSE_NAMES order. Null optional values are written as JSON null
      // through the nullable adapters rather than being left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("segment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segment)

      writer.name("modelVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelVersion)

      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("experts")
      Expert.obj().list().toJson(writer, customScalarAdapters, value.experts)
    }
  }

  public object Expert : Adapter<ExpertsQuery.Expert> {
    /**
     * There are ten names, indices 0 to 9. Adding a field means appending it here and adding a
     * matching branch and constructor argument; otherwise the numbering falls out of step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "expertId", "contactId", "profileId", "pastDealsCount", "name", "email", "isPro", "license", "profileImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Expert {
      var __typename: String? = null
      // The numeric ids and pastDealsCount use NullableIntAdapter, so a JSON null or an absent
      // field both leave them null.
      var expertId: Int? = null
      var contactId: Int? = null
      var profileId: Int? = null
      var pastDealsCount: Int? = null
      var name: String? = null
      var email: String? = null
      var isPro: Boolean? = null
      var license: ExpertsQuery.License? = null
      var profileImage: ExpertsQuery.ProfileImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expertId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> contactId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> profileId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> pastDealsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isPro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // license and profileImage are nested objects that may be null. Each delegates to its
          // own adapter further down this file.
          8 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> profileImage = ProfileImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced with !!, so an expert object carrying nothing but its __typename
      // still builds, with every other property null.
      return ExpertsQuery.Expert(
        __typename = __typename!!,
        expertId = expertId,
        contactId = contactId,
        profileId = profileId,
        pastDealsCount = pastDealsCount,
        name = name,
        email = email,
        isPro = isPro,
        license = license,
        profileImage = profileImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Expert,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("expertId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expertId)

      writer.name("contactId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.contactId)

      writer.name("profileId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.profileId)

      writer.name("pastDealsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pastDealsCount)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("isPro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPro)

      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("profileImage")
      ProfileImage.obj().nullable().toJson(writer, customScalarAdapters, value.profileImage)
    }
  }

  public object ProfileImage : Adapter<ExpertsQuery.ProfileImage> {
    /**
     * key is the only payload, and __typename is the only name that must be present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.ProfileImage {
      var __typename: String? = null
      var key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"T"} gives a ProfileImage with key null, while {"key":"k"} alone
      // throws at __typename!!.
      return ExpertsQuery.ProfileImage(
        __typename = __typename!!,
        key = key
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.ProfileImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object License : Adapter<ExpertsQuery.License> {
    /**
     * There are two optional strings plus the required __typename. A missing businessName or
     * licenseType stays null rather than failing.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "businessName", "licenseType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.License {
      var __typename: String? = null
      var businessName: String? = null
      var licenseType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> licenseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExpertsQuery.License(
        __typename = __typename!!,
        businessName = businessName,
        licenseType = licenseType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)

      writer.name("licenseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseType)
    }
  }
}
