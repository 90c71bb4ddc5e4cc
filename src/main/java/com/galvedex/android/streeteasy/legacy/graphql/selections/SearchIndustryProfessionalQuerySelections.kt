/*
 * Describes the lookup of one industry professional's contact details, reached through the
 * search_industry_professional field. The contact is chosen by the agentSHA variable, and its
 * image URL is requested at a fixed size. Lists are declared from the innermost level outward so
 * that each exists before its parent refers to it.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.IndustryProfessionalContact
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchIndustryProfessional

public object SearchIndustryProfessionalQuerySelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).arguments(listOf(CompiledArgument.Builder("width", 30).build(), CompiledArgument.Builder("height", 30).build(), CompiledArgument.Builder("quality", 80).build())).build()
  )

  /**
   * display_name, email and first_name are non-null. Business name, business URL, image and phone
   * may each be null.
   */
  private val __industryProfessionalContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("business_name", GraphQLString.type).build(),
    CompiledField.Builder("business_url", GraphQLString.type).build(),
    CompiledField.Builder("display_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("email", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("first_name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", Image.type).selections(__image).build(),
    CompiledField.Builder("phone", GraphQLString.type).build()
  )

  private val __search_industry_professional: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("industryProfessionalContact", IndustryProfessionalContact.type.notNull()).arguments(listOf(CompiledArgument.Builder("sharedListingToken", CompiledVariable("agentSHA")).build())).selections(__industryProfessionalContact).build()
  )

  /**
   * The top field takes no arguments and is non-null, so the response must always contain it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("search_industry_professional", SearchIndustryProfessional.type.notNull()).selections(__search_industry_professional).build()
  )
}
