/*
 * Translates SettingAmenityGroupFragment and its nested Amenity and Subitem types to and from
 * JSON. The group adapter reads its amenities through Amenity.obj().list(), and Amenity reads its
 * subitems through Subitem.obj().list(), so one call on the group adapter walks the whole
 * three-level tree. obj() supplies the braces of each list element and list() the brackets around
 * each array. Each fromJson gathers fields by selectName index in a loop, then requires every
 * field to be present, and each toJson writes fields in its RESPONSE_NAMES order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj



object SettingAmenityGroupFragmentImpl_ResponseAdapter {
  object Amenity : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Amenity> {
    /**
     * Indexes in this list drive the when branches below; reordering one without the other assigns
     * values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "subitems", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Amenity {
      var __typename: String? = null
      var id: String? = null
      var subitems: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Subitem>? = null
      var title: String? = null
      while(true) {
        // The loop ends on any index outside 0 to 3, including the end of the object; a repeated
        // key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the subitems array is read as an object by Subitem; an empty array
          // gives an empty list, while a missing key leaves subitems null.
          2 -> subitems = Subitem.obj().list().fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with a NullPointerException if any of the four keys was absent, for example a
      // response with id, subitems and title but no __typename.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Amenity(
        __typename = __typename!!,
        id = id!!,
        subitems = subitems!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Amenity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subitems")
      // Serialises subitems through the same wrapped adapter used for reading, so the output has
      // the same array-of-objects shape as the input.
      Subitem.obj().list().toJson(writer, customScalarAdapters, value.subitems)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Subitem : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Subitem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Subitem {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same all-fields-required rule as Amenity: one subitem without a title aborts the parse of
      // the whole group.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Subitem(
        __typename = __typename!!,
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Subitem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * fromJson reads names without calling beginObject, so when this adapter is used directly the
   * reader must already be inside the group object.
   */
  object SettingAmenityGroupFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "amenities", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment {
      var __typename: String? = null
      var amenities: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment.Amenity>? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Example: a group with two amenities, each holding one subitem, makes Amenity.fromJson
          // run twice and Subitem.fromJson twice in total.
          1 -> amenities = Amenity.obj().list().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment(
        __typename = __typename!!,
        amenities = amenities!!,
        title = title!!
      )
    }

    /**
     * Like fromJson, writes no braces of its own; only the nested amenity and subitem objects get
     * theirs, from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("amenities")
      Amenity.obj().list().toJson(writer, customScalarAdapters, value.amenities)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
