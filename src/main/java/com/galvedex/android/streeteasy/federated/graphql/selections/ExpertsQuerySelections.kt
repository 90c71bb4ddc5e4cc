/*
 * Describes the query that fetches expert matches for a sale. It reads the match's segment, model
 * version and uuid. For every matched expert it reads the ids, deal count, name, email, pro flag,
 * license and profile image key. Selections nest from __root through
 * __getExpertMatchExpressBySaleId and __experts down to the license and image leaves, each
 * declared above its user since object properties initialize top to bottom. Every object level
 * selects __typename so the client can identify the returned type.
 */
package com.galvedex.android.streeteasy.federated.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.federated.graphql.type.ExpertExpress
import com.galvedex.android.streeteasy.federated.graphql.type.ExpertLicense
import com.galvedex.android.streeteasy.federated.graphql.type.ExpertMatchExpress
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.federated.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.federated.graphql.type.Photo

public object ExpertsQuerySelections {
  private val __profileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type).build()
  )

  private val __license: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("businessName", GraphQLString.type).build(),
    CompiledField.Builder("licenseType", GraphQLString.type).build()
  )

  /**
   * Apart from __typename, every expert field is nullable, so any one of them can be missing
   * without failing the parse.
   */
  private val __experts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("expertId", GraphQLInt.type).build(),
    CompiledField.Builder("contactId", GraphQLInt.type).build(),
    CompiledField.Builder("profileId", GraphQLInt.type).build(),
    CompiledField.Builder("pastDealsCount", GraphQLInt.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("isPro", GraphQLBoolean.type).build(),
    CompiledField.Builder("license", ExpertLicense.type).selections(__license).build(),
    CompiledField.Builder("profileImage", Photo.type).selections(__profileImage).build()
  )

  /**
   * experts is [ExpertExpress!]!, so a match with no experts comes back as an empty list, never
   * null. The enclosing match object itself may be null.
   */
  private val __getExpertMatchExpressBySaleId: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("segment", GraphQLString.type).build(),
    CompiledField.Builder("modelVersion", GraphQLString.type).build(),
    CompiledField.Builder("uuid", GraphQLString.type).build(),
    CompiledField.Builder("experts", ExpertExpress.type.notNull().list().notNull()).selections(__experts).build()
  )

  /**
   * The operation variable saleId is sent under the argument name id, so variable and argument
   * names differ here. appUser is forwarded under its own name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("getExpertMatchExpressBySaleId", ExpertMatchExpress.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("saleId")).build(), CompiledArgument.Builder("appUser", CompiledVariable("appUser")).build())).selections(__getExpertMatchExpressBySaleId).build()
  )
}
