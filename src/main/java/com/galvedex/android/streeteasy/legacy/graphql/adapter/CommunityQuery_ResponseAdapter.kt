/*
 * Converts JSON to and from the CommunityQuery response classes. Data reads an optional
 * community_details object and a list of contacts, and Community_details in turn reads an id and
 * lists of buildings, nearby subways and schools. Each fromJson matches field names against its
 * own RESPONSE_NAMES list, keeps each value in a local, and then builds the result, using !! so
 * that a missing required field throws. Building, Nearby_subway and School read only __typename
 * themselves, rewind, and pass the whole object to a fragment adapter. Each toJson writes the same
 * fields back in a fixed order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySchoolFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.NearbySubwayFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter

object CommunityQuery_ResponseAdapter {

    /**
     * Adapter for the two top-level fields of the query result; both are read with nested adapters
     * wrapped by obj.
     */
    object Data : Adapter<CommunityQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityQuery.Data {
          var _community_details: CommunityQuery.Community_details? = null
          var _community_contacts: List<CommunityQuery.Community_contact?>? = null
          // Fields may arrive in any order because selectName gives the field's index in
          // RESPONSE_NAMES; any result outside 0 and 1 reaches the else branch and ends the loop,
          // so a field never seen keeps its null.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _community_details = Community_details.obj(false).nullable().fromJson(reader, customScalarAdapters)
              // nullable() sits inside list(), so the list itself is required but its entries may
              // be null; for example [null, {...}] gives a two-entry list whose first entry is
              // null.
              1 -> _community_contacts = Community_contact.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // community_details may stay null, but community_contacts!! throws a
          // NullPointerException when that field was absent.
          return CommunityQuery.Data(
            community_details = _community_details,
            community_contacts = _community_contacts!!
          )
        }

        /**
         * Both names are written even when the values are null, because the nullable() wrapper
         * writes a JSON null for a missing community_details.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CommunityQuery.Data) {
          writer.name("community_details")
          Community_details.obj(false).nullable().toJson(writer, customScalarAdapters, value.community_details)
          writer.name("community_contacts")
          Community_contact.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.community_contacts)
        }

        /**
         * The positions in this list are the numbers matched by the when branches above, so
         * reordering one without the other would store values in the wrong locals.
         */
        val RESPONSE_NAMES: List<String> = listOf("community_details", "community_contacts")
    }

    /**
     * All five fields are required here: each has a !! check at construction, so a response
     * lacking any of them throws.
     */
    object Community_details : Adapter<CommunityQuery.Community_details> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommunityQuery.Community_details {
          var __typename: String? = null
          var id: String? = null
          var buildings: List<CommunityQuery.Building?>? = null
          var nearby_subways: List<CommunityQuery.Nearby_subway>? = null
          var schools: List<CommunityQuery.School>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers each element, which the element adapters need because they
              // rewind the object to read it twice; buildings allows null entries, while
              // nearby_subways and schools do not.
              2 -> buildings = Building.obj(true).nullable().list().fromJson(reader,
                  customScalarAdapters)
              3 -> nearby_subways = Nearby_subway.obj(true).list().fromJson(reader, customScalarAdapters)
              4 -> schools = School.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CommunityQuery.Community_details(
            __typename = __typename!!,
            id = id!!,
            buildings = buildings!!,
            nearby_subways = nearby_subways!!,
            schools = schools!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CommunityQuery.Community_details) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("buildings")
          Building.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.buildings)
          writer.name("nearby_subways")
          Nearby_subway.obj(true).list().toJson(writer, customScalarAdapters, value.nearby_subways)
          writer.name("schools")
          School.obj(true).list().toJson(writer, customScalarAdapters, value.schools)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "buildings",
            "nearby_subways", "schools")
    }

    /**
     * Only __typename and id are required; the four string fields may be absent or null and pass
     * through as null with no check.
     */
    object Community_contact : Adapter<CommunityQuery.Community_contact> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommunityQuery.Community_contact {
          var __typename: String? = null
          var id: String? = null
          var building_name: String? = null
          var image_uri: String? = null
          var manager_name: String? = null
          var phone: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> building_name = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              3 -> image_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> manager_name = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CommunityQuery.Community_contact(
            __typename = __typename!!,
            id = id!!,
            building_name = building_name,
            image_uri = image_uri,
            manager_name = manager_name,
            phone = phone
          )
        }

        /**
         * All six names are written, with a JSON null for each missing optional string, so the
         * output has the same set of fields every time.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CommunityQuery.Community_contact) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("building_name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.building_name)
          writer.name("image_uri")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_uri)
          writer.name("manager_name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.manager_name)
          writer.name("phone")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "building_name",
            "image_uri", "manager_name", "phone")
    }

    /**
     * Pairs the building's __typename with the value the PartialBuildingFragment adapter reads
     * from the same JSON object.
     */
    object Building : Adapter<CommunityQuery.Building> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommunityQuery.Building {
          var __typename: String? = null
          // The loop stops at the first name other than __typename, leaving the reader partway
          // through the object; if __typename never appears, the !! below throws.
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // the fragment reads the same object again from its start
          reader.rewind()
          val _partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)
          return CommunityQuery.Building(
            __typename = __typename!!,
            partialBuildingFragment = _partialBuildingFragment
          )
        }

        /**
         * No beginObject is written between __typename and the fragment call, so whatever the
         * fragment adapter writes lands in the same JSON object as __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CommunityQuery.Building) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
        }

        /**
         * Only __typename is matched here; every other field of a building is left to the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Follows the same read, rewind and delegate steps as Building, with the subway fragment
     * adapter; each element arrives through the buffered obj(true) in Community_details.
     */
    object Nearby_subway : Adapter<CommunityQuery.Nearby_subway> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommunityQuery.Nearby_subway {
          var __typename: String? = null
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // the fragment reads the same object again from its start
          reader.rewind()
          val _nearbySubwayFragment = NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.fromJson(reader, customScalarAdapters)
          return CommunityQuery.Nearby_subway(
            __typename = __typename!!,
            nearbySubwayFragment = _nearbySubwayFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CommunityQuery.Nearby_subway) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          NearbySubwayFragmentImpl_ResponseAdapter.NearbySubwayFragment.toJson(writer, customScalarAdapters, value.nearbySubwayFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Follows the same steps for schools, which sit in a list without nullable(), unlike
     * buildings.
     */
    object School : Adapter<CommunityQuery.School> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommunityQuery.School {
          var __typename: String? = null
          while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // the fragment reads the same object again from its start
          reader.rewind()
          val _nearbySchoolFragment = NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.fromJson(reader, customScalarAdapters)
          return CommunityQuery.School(
            __typename = __typename!!,
            nearbySchoolFragment = _nearbySchoolFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CommunityQuery.School) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's output shares the object that the caller opened around __typename.
          NearbySchoolFragmentImpl_ResponseAdapter.NearbySchoolFragment.toJson(writer, customScalarAdapters, value.nearbySchoolFragment)
        }

        /**
         * A single-name list, so fromJson's loop only ever sees index 0 as a match.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
