package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.IndustryProfessional
import com.galvedex.android.streeteasy.legacy.graphql.type.User

import j5.r_2
import j5.t_2
import j5.x_2

/**
 * Selection tree for the logged-in check. Each nested list describes the fields read from the
 * parent object, and the response is parsed against this shape.
 */
object IsLoggedInQuerySelections {
  private
      /**
       * Every object level asks for "__typename" so the parser can tell which concrete type it is
       * reading.
       */
      val industryProfessional: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("id",
          t_2.b(GraphQLID.type)).c()
  )

  private
      val viewer: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("id",
          t_2.b(GraphQLID.type)).c(),
      r_2.a_2("industry_professional",
          IndustryProfessional.type
      ).e(industryProfessional).c()
      )

  /**
   * The viewer type is wrapped in t_2.b, while industry_professional is not, so only the latter
   * can be absent for a viewer.
   */
  val __root: List<x_2> = listOf(
      r_2.a_2("viewer",
          t_2.b(User.type)
      ).e(viewer).c()
  )
}
