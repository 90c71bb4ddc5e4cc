/*
 * Compiled selection tree for the property-info fragment. The root list holds room, bathroom and
 * size counts plus nested address, amenities, features and policies objects, and each nested list
 * starts with a required __typename. Address and amenities take their fields from the Address and
 * BuildingAmenities fragment selections, which apply only when __typename matches. Features and
 * policies are listed inline. The private lists must stay declared above __root, because object
 * properties initialize top to bottom and a list not yet built would be read as null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.Address
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingAmenities
import com.galvedex.android.streeteasy.federated.graphql.type.FireplaceType
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLFloat
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.PetPolicy
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeatures
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyPolicies
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyView

public object PropertyInfoFragmentSelections {
  /**
   * Sits under policies.petPolicy. Both the cat and the dog flag are nullable, so an unanswered
   * policy stays null rather than false.
   */
  private val __petPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("catsAllowed", GraphQLBoolean.type).build(),
    CompiledField.Builder("dogsAllowed", GraphQLBoolean.type).build()
  )

  /**
   * Only petPolicy carries a sub-selection here; petsAllowed and smokeFree are plain nullable
   * booleans.
   */
  private val __policies: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("petsAllowed", GraphQLBoolean.type).build(),
    CompiledField.Builder("petPolicy", PetPolicy.type).selections(__petPolicy).build(),
    CompiledField.Builder("smokeFree", GraphQLBoolean.type).build()
  )

  /**
   * Each list is typed [X!]!: notNull() before list() forbids null items, and the trailing
   * notNull() forbids a null list. An empty list is therefore the only way to report no features,
   * fireplaces, outdoor spaces or views.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("list", PropertyFeature.type.notNull().list().notNull()).build(),
    CompiledField.Builder("fireplaceTypes", FireplaceType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("privateOutdoorSpaceTypes", PrivateOutdoorSpaceType.type.notNull().list().notNull()).build(),
    CompiledField.Builder("views", PropertyView.type.notNull().list().notNull()).build()
  )

  /**
   * The CompiledFragment's type condition and possible-types list are both BuildingAmenities, so
   * the fragment's fields apply only when __typename reads BuildingAmenities. That check is why
   * __typename is required in this list.
   */
  private val __amenities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BuildingAmenities", listOf("BuildingAmenities")).selections(BuildingAmenitiesFragmentSelections.__root).build()
  )

  /**
   * Address is non-null at the parent, and all of its fields come from the Address fragment once
   * __typename matches.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressFragmentSelections.__root).build()
  )

  /**
   * Address is the only non-null object. roomCount is a Float while the other counts are Int, so a
   * fractional room count such as 3.5 passes through unchanged.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("address", Address.type.notNull()).selections(__address).build(),
    CompiledField.Builder("amenities", BuildingAmenities.type).selections(__amenities).build(),
    CompiledField.Builder("bedroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("features", PropertyFeatures.type).selections(__features).build(),
    CompiledField.Builder("fullBathroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("halfBathroomCount", GraphQLInt.type).build(),
    CompiledField.Builder("livingAreaSize", GraphQLInt.type).build(),
    CompiledField.Builder("policies", PropertyPolicies.type).selections(__policies).build(),
    CompiledField.Builder("roomCount", GraphQLFloat.type).build()
  )
}
