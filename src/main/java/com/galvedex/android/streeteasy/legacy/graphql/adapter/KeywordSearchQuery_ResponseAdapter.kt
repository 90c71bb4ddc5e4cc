/*
 * Converts the JSON response of KeywordSearchQuery into its Kotlin model and back. Data holds an
 * optional keyword_search object that groups optional result lists for areas, buildings,
 * communities, contacts and schools. Areas, schools and contacts are decoded field by field, with
 * schools and contacts pulling in nested School_area, Profile and Source_group objects. Buildings
 * and communities read only __typename, rewind a buffered reader and hand the whole object to a
 * fragment adapter, which is why their list elements are wrapped with obj(true). Each toJson
 * mirrors its fromJson.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragmentImpl_ResponseAdapter

public object KeywordSearchQuery_ResponseAdapter {
  /**
   * keyword_search may be missing or null; either way, Data is built with null.
   */
  public object Data : Adapter<KeywordSearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("keyword_search")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Data {
      var keyword_search: KeywordSearchQuery.Keyword_search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> keyword_search = Keyword_search.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeywordSearchQuery.Data(
        keyword_search = keyword_search
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Data,
    ) {

      // Only the name and value are written, so the writer must already be inside an open object.
      writer.name("keyword_search")
      Keyword_search.obj().nullable().toJson(writer, customScalarAdapters, value.keyword_search)
    }
  }

  /**
   * Only __typename is required. Every result list may be null or absent, and an empty array
   * yields an empty list rather than null.
   */
  public object Keyword_search : Adapter<KeywordSearchQuery.Keyword_search> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "areas", "buildings", "communities", "contacts", "schools")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Keyword_search {
      var __typename: String? = null
      var areas: List<KeywordSearchQuery.Area>? = null
      var buildings: List<KeywordSearchQuery.Building>? = null
      var communities: List<KeywordSearchQuery.Community>? = null
      var contacts: List<KeywordSearchQuery.Contact>? = null
      var schools: List<KeywordSearchQuery.School>? = null

      // selectName maps the next name to its position in RESPONSE_NAMES, for example contacts to 4
      // and schools to 5; any result without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list().nullable() means the list may be null, but each element read from the
          // array must be a non-null object.
          1 -> areas = Area.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each building object because Building.fromJson rewinds the reader.
          // Communities on the next line need the same buffering for Community.fromJson.
          2 -> buildings = Building.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> communities = Community.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> contacts = Contact.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> schools = School.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"T","areas":[]} gives areas as an empty list and leaves the other
      // four lists null.
      return KeywordSearchQuery.Keyword_search(
        __typename = __typename!!,
        areas = areas,
        buildings = buildings,
        communities = communities,
        contacts = contacts,
        schools = schools
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Keyword_search,
    ) {
      // Every list name is written even when its value is null, because nullable() writes a JSON
      // null, so the output always carries all six keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("areas")
      Area.obj().list().nullable().toJson(writer, customScalarAdapters, value.areas)

      writer.name("buildings")
      Building.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.buildings)

      writer.name("communities")
      Community.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.communities)

      writer.name("contacts")
      Contact.obj().list().nullable().toJson(writer, customScalarAdapters, value.contacts)

      writer.name("schools")
      School.obj().list().nullable().toJson(writer, customScalarAdapters, value.schools)
    }
  }

  /**
   * __typename, id, name and idstr are required; school_area and district may be null.
   */
  public object School : Adapter<KeywordSearchQuery.School> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "school_area", "district", "name", "idstr")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.School {
      var __typename: String? = null
      var id: String? = null
      var school_area: KeywordSearchQuery.School_area? = null
      var district: String? = null
      var name: String? = null
      var idstr: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // school_area is a nested object read by School_area through obj(); a JSON null leaves
          // it null.
          2 -> school_area = School_area.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> district = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> idstr = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required key leaves its local null, and the matching !! throws
      // NullPointerException. That exception propagates out of the list adapter, so one incomplete
      // school stops the whole schools list from parsing.
      return KeywordSearchQuery.School(
        __typename = __typename!!,
        id = id!!,
        school_area = school_area,
        district = district,
        name = name!!,
        idstr = idstr!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.School,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("school_area")
      School_area.obj().nullable().toJson(writer, customScalarAdapters, value.school_area)

      writer.name("district")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.district)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("idstr")
      StringAdapter.toJson(writer, customScalarAdapters, value.idstr)
    }
  }

  /**
   * All three fields are required here. Whether the school_area object itself may be null is
   * decided by School, not by this adapter.
   */
  public object School_area : Adapter<KeywordSearchQuery.School_area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.School_area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeywordSearchQuery.School_area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.School_area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * __typename, id and name are required; is_pro, photo_uri, profile and source_group may each be
   * null or absent.
   */
  public object Contact : Adapter<KeywordSearchQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "is_pro", "name", "photo_uri", "profile", "source_group")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Contact {
      var __typename: String? = null
      var id: String? = null
      var is_pro: Boolean? = null
      var name: String? = null
      var photo_uri: String? = null
      var profile: KeywordSearchQuery.Profile? = null
      var source_group: KeywordSearchQuery.Source_group? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter turns a JSON null into a null Boolean, not false.
          2 -> is_pro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> photo_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> source_group = Source_group.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, name and __typename are checked with !!; the nullable fields pass straight
      // through, whether the key was null or missing.
      return KeywordSearchQuery.Contact(
        __typename = __typename!!,
        id = id!!,
        is_pro = is_pro,
        name = name!!,
        photo_uri = photo_uri,
        profile = profile,
        source_group = source_group
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("is_pro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photo_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo_uri)

      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)

      writer.name("source_group")
      Source_group.obj().nullable().toJson(writer, customScalarAdapters, value.source_group)
    }
  }

  /**
   * label is required even though the whole source_group may be null in Contact, so a present
   * source_group without a label throws at the !! below.
   */
  public object Source_group : Adapter<KeywordSearchQuery.Source_group> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Source_group {
      var __typename: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeywordSearchQuery.Source_group(
        __typename = __typename!!,
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Source_group,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * url may be null or absent, unlike __typename.
   */
  public object Profile : Adapter<KeywordSearchQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Profile {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeywordSearchQuery.Profile(
        __typename = __typename!!,
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the community object twice: once in the loop for __typename alone, then in full through
   * PartialCommunityFragment after a rewind.
   */
  public object Community : Adapter<KeywordSearchQuery.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Community {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves back to the start of the community object. It relies on Keyword_search
      // reading communities with obj(true), which keeps the object buffered so it can be replayed.
      reader.rewind()
      // The fragment adapter reads the same object again, including any fields the loop above
      // skipped, and its result is kept next to __typename in Community.
      val partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)

      return KeywordSearchQuery.Community(
        __typename = __typename!!,
        partialCommunityFragment = partialCommunityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Community,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, not under a
      // nested key, so the output has the flat shape that fromJson reads.
      PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
    }
  }

  /**
   * Uses the same two-pass read as Community, but through PartialBuildingFragment.
   */
  public object Building : Adapter<KeywordSearchQuery.Building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the buildings list being read with obj(true) in Keyword_search;
      // without that buffering, the object could not be replayed for the fragment.
      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      return KeywordSearchQuery.Building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The building fragment's fields are written flat into the same object after __typename,
      // mirroring the single-object read in fromJson.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }

  /**
   * All three fields are required, so an area object missing id or name throws at the !! checks
   * below.
   */
  public object Area : Adapter<KeywordSearchQuery.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KeywordSearchQuery.Area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return KeywordSearchQuery.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes __typename, id and name in RESPONSE_NAMES order into an object already opened by the
     * obj() wrapper used in Keyword_search.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KeywordSearchQuery.Area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
