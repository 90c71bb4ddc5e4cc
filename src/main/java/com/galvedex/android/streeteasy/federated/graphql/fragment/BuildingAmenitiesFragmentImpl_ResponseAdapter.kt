/*
 * Converts the JSON of a building amenities fragment into a BuildingAmenitiesFragment and back.
 * Each of the five array fields is decoded by its enum type's response adapter, wrapped with
 * list(), which handles the JSON array brackets. fromJson gathers values by the index selectName
 * returns, then applies !! to every field, so any missing key fails the parse with
 * NullPointerException. toJson writes the same keys in RESPONSE_NAMES order as plain name-value
 * pairs inside an object opened by the caller.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenity
import com.galvedex.android.streeteasy.federated.graphql.type.DoormanType
import com.galvedex.android.streeteasy.federated.graphql.type.ParkingType
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.StorageSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.BuildingAmenity_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.DoormanType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ParkingType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.SharedOutdoorSpaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.StorageSpaceType_ResponseAdapter

public object BuildingAmenitiesFragmentImpl_ResponseAdapter {
  public object BuildingAmenitiesFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment> {
    /**
     * The when branches below match these positions, so inserting or reordering a name requires
     * the same change to the branch indices.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "list", "doormanTypes", "parkingTypes", "sharedOutdoorSpaceTypes", "storageSpaceTypes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment {
      var __typename: String? = null
      // Each list starts null so that a missing key can be detected by the !! checks when the
      // fragment is built.
      var list: List<BuildingAmenity>? = null
      var doormanTypes: List<DoormanType>? = null
      var parkingTypes: List<ParkingType>? = null
      var sharedOutdoorSpaceTypes: List<SharedOutdoorSpaceType>? = null
      var storageSpaceTypes: List<StorageSpaceType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() is applied without nullable() on either the element or the list. A JSON null
          // for the array or for any element is therefore not accepted as null here.
          1 -> list = BuildingAmenity_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> doormanTypes = DoormanType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> parkingTypes = ParkingType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> sharedOutdoorSpaceTypes = SharedOutdoorSpaceType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> storageSpaceTypes = StorageSpaceType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a response containing "list":[] but no "doormanTypes" key leaves doormanTypes
      // null, so doormanTypes!! throws. An empty array, by contrast, produces an empty list and
      // succeeds.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment(
        __typename = __typename!!,
        list = list!!,
        doormanTypes = doormanTypes!!,
        parkingTypes = parkingTypes!!,
        sharedOutdoorSpaceTypes = sharedOutdoorSpaceTypes!!,
        storageSpaceTypes = storageSpaceTypes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.BuildingAmenitiesFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("list")
      // The same list-wrapped enum adapters as in fromJson write each array, so parsed data
      // serializes back under the same keys.
      BuildingAmenity_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.list)

      writer.name("doormanTypes")
      DoormanType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.doormanTypes)

      writer.name("parkingTypes")
      ParkingType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.parkingTypes)

      writer.name("sharedOutdoorSpaceTypes")
      SharedOutdoorSpaceType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.sharedOutdoorSpaceTypes)

      writer.name("storageSpaceTypes")
      StorageSpaceType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.storageSpaceTypes)
    }
  }
}
