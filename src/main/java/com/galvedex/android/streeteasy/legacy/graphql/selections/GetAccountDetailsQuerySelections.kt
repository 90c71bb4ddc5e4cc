/*
 * Describes the account details query. It reads the viewer's id and email, an optional name, and
 * an optional professional profile, and within that profile an optional headshot image URL.
 * Selection lists are nested from the headshot outward, each declared before the list that embeds
 * it, and __root wraps the viewer field. The headshot URL takes fixed literal arguments rather
 * than variables, so every request asks for the same image settings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Image
import com.galvedex.android.streeteasy.legacy.graphql.type.IndustryProfessional
import com.galvedex.android.streeteasy.legacy.graphql.type.User

public object GetAccountDetailsQuerySelections {
  /**
   * height, quality and width are literals written into the query, so changing the requested image
   * means editing these values here. url itself is non-null, but the whole headshot object may be
   * null.
   */
  private val __headshot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "height",
        value = 30
      ).build(), 
      CompiledArgument.Builder(
        name = "quality",
        value = 80
      ).build(), 
      CompiledArgument.Builder(
        name = "width",
        value = 30
      ).build()
    ))
    .build()
  )

  private val __industry_professional: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "is_pro",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "headshot",
      type = Image.type
    )
    .selections(__headshot)
    .build()
  )

  /**
   * Only id and email are non-null at this level. name and industry_professional may be null, and
   * a null industry_professional also means that no is_pro or headshot is read.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "industry_professional",
      type = IndustryProfessional.type
    )
    .selections(__industry_professional)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CompiledNotNullType(User.type)
    )
    .selections(__viewer)
    .build()
  )
}
