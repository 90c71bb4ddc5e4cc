/*
 * Converts PropertyInfoFragment and its nested objects between JSON and data classes. The
 * top-level adapter reads each key by name and delegates objects to sibling adapters. It uses
 * obj(true) for Address and Amenities, because those rewind to decode a nested fragment from the
 * same buffered object. Features and Policies use plain obj() because they read in one pass.
 * Policies in turn calls PetPolicy, and Features reads four enum arrays through list(). Every
 * optional object is wrapped in nullable(), and writing follows the same adapter chain in the same
 * key order.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.FireplaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.PrivateOutdoorSpaceType_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.PropertyFeature_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.PropertyView_ResponseAdapter

public object PropertyInfoFragmentImpl_ResponseAdapter {
  /**
   * Only __typename and address are required; the other eight fields may be absent or null.
   */
  public object PropertyInfoFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment> {
    /**
     * Each key's position is its selectName result: "address" yields 1, "policies" 8 and
     * "roomCount" 9, and the when branches must follow the same numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "address", "amenities", "bedroomCount", "features", "fullBathroomCount", "halfBathroomCount", "livingAreaSize", "policies", "roomCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment {
      var __typename: String? = null
      var address: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Address? = null
      var amenities: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Amenities? = null
      var bedroomCount: Int? = null
      var features: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Features? = null
      var fullBathroomCount: Int? = null
      var halfBathroomCount: Int? = null
      var livingAreaSize: Int? = null
      var policies: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Policies? = null
      var roomCount: Double? = null

      // Keys can arrive in any order, and a duplicate overwrites the earlier value. Any result
      // outside 0..9 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // address is not nullable(), so a JSON null here fails inside the object adapter instead
          // of yielding null.
          1 -> address = Address.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() checks for a JSON null before the buffered object adapter starts reading. A
          // null amenities value therefore yields null instead of an attempt to open an object.
          2 -> amenities = Amenities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The counts use nullable int adapters, so 0 is a real value distinct from a null or
          // missing count.
          3 -> bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Features is read in one pass, so an unbuffered obj() is enough here.
          4 -> features = Features.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> fullBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> halfBathroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> policies = Policies.obj().nullable().fromJson(reader, customScalarAdapters)
          // roomCount is read as a Double, so fractional values such as 2.5 are kept.
          9 -> roomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing address reaches !! as null and throws NullPointerException; every other optional
      // field is passed through as collected.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment(
        __typename = __typename!!,
        address = address!!,
        amenities = amenities,
        bedroomCount = bedroomCount,
        features = features,
        fullBathroomCount = fullBathroomCount,
        halfBathroomCount = halfBathroomCount,
        livingAreaSize = livingAreaSize,
        policies = policies,
        roomCount = roomCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("address")
      // The adapter chains match the ones used for reading, so a written object can be read back
      // field for field.
      Address.obj(true).toJson(writer, customScalarAdapters, value.address)

      writer.name("amenities")
      // A null amenities value is written as a JSON null, so the key is always emitted.
      Amenities.obj(true).nullable().toJson(writer, customScalarAdapters, value.amenities)

      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)

      writer.name("features")
      Features.obj().nullable().toJson(writer, customScalarAdapters, value.features)

      writer.name("fullBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fullBathroomCount)

      writer.name("halfBathroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.halfBathroomCount)

      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaSize)

      writer.name("policies")
      Policies.obj().nullable().toJson(writer, customScalarAdapters, value.policies)

      writer.name("roomCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.roomCount)
    }
  }

  /**
   * Reads policies in a single pass; the nested petPolicy object goes through its own adapter.
   */
  public object Policies : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Policies> {
    /**
     * "petsAllowed" maps to 1 and "smokeFree" to 3, with petPolicy between them at 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "petsAllowed", "petPolicy", "smokeFree")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Policies {
      var __typename: String? = null
      var petsAllowed: Boolean? = null
      var petPolicy: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.PetPolicy? = null
      var smokeFree: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> petsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // PetPolicy never rewinds, so an unbuffered obj() is used; nullable() turns a JSON null
          // into a null petPolicy.
          2 -> petPolicy = PetPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> smokeFree = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; petsAllowed can be null even when petPolicy is present, and
      // the reverse also holds.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Policies(
        __typename = __typename!!,
        petsAllowed = petsAllowed,
        petPolicy = petPolicy,
        smokeFree = smokeFree
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Policies,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("petsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petsAllowed)

      writer.name("petPolicy")
      PetPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.petPolicy)

      writer.name("smokeFree")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.smokeFree)
    }
  }

  /**
   * Decodes two three-valued booleans; a flag is null when the key is absent or null.
   */
  public object PetPolicy : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.PetPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "catsAllowed", "dogsAllowed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.PetPolicy {
      var __typename: String? = null
      var catsAllowed: Boolean? = null
      var dogsAllowed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> catsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> dogsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename goes through !!, so an object with no flags decodes with both values null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.PetPolicy(
        __typename = __typename!!,
        catsAllowed = catsAllowed,
        dogsAllowed = dogsAllowed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.PetPolicy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("catsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.catsAllowed)

      writer.name("dogsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dogsAllowed)
    }
  }

  /**
   * All four lists use list() over enum adapters with no nullable() around them. The lists must be
   * present, but an empty JSON array gives an empty list.
   */
  public object Features : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Features> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "list", "fireplaceTypes", "privateOutdoorSpaceTypes", "views")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Features {
      var __typename: String? = null
      var list: List<PropertyFeature>? = null
      var fireplaceTypes: List<FireplaceType>? = null
      var privateOutdoorSpaceTypes: List<PrivateOutdoorSpaceType>? = null
      var views: List<PropertyView>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the JSON array element by element through the enum adapter. No nullable()
          // sits around each element, so elements are non-null.
          1 -> list = PropertyFeature_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> fireplaceTypes = FireplaceType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> privateOutdoorSpaceTypes = PrivateOutdoorSpaceType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> views = PropertyView_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing list key leaves its variable null, and the !! here throws, even though an empty
      // array would have been accepted.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Features(
        __typename = __typename!!,
        list = list!!,
        fireplaceTypes = fireplaceTypes!!,
        privateOutdoorSpaceTypes = privateOutdoorSpaceTypes!!,
        views = views!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Features,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("list")
      // Each list is written as a JSON array, with the same key order as RESPONSE_NAMES.
      PropertyFeature_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.list)

      writer.name("fireplaceTypes")
      FireplaceType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.fireplaceTypes)

      writer.name("privateOutdoorSpaceTypes")
      PrivateOutdoorSpaceType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.privateOutdoorSpaceTypes)

      writer.name("views")
      PropertyView_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Reads its typename, then rewinds so the building amenities fragment adapter can decode the
   * same object in full.
   */
  public object Amenities : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Amenities> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Amenities {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() depends on the buffered reader that the parent's obj(true) supplies for
      // amenities. Switching that wrapper to obj() would leave nothing to rewind.
      reader.rewind()
      val buildingAmenitiesFragment = BuildingAmenitiesFragmentImpl_ResponseAdapter.BuildingAmenitiesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Amenities(
        __typename = __typename!!,
        buildingAmenitiesFragment = buildingAmenitiesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Amenities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the amenities object already opened by the wrapper, as
      // siblings of __typename.
      BuildingAmenitiesFragmentImpl_ResponseAdapter.BuildingAmenitiesFragment.toJson(writer, customScalarAdapters, value.buildingAmenitiesFragment)
    }
  }

  /**
   * Decodes the address in two passes over the buffered object: its typename first, then the whole
   * address fragment.
   */
  public object Address : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The address fragment adapter reads from the start of the object again, including the
      // typename already consumed by the loop above.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Address(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before this call, so the address fragment's fields sit directly beside
      // __typename in the address object.
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }
}
