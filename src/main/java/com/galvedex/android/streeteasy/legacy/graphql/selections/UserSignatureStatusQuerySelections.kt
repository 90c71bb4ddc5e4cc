package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.galvedex.android.streeteasy.legacy.graphql.type.AdBundleSubscription
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.User

import j5.r_2
import j5.t_2
import j5.x_2

/**
 * Selection tree for the viewer's active subscriptions and signature early-access eligibility.
 */
object UserSignatureStatusQuerySelections {
  private
      val activeSubscriptions: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("id",
          t_2.b(GraphQLID.type)).c(),
      r_2.a_2("name",
          t_2.b(GraphQLString.type)).c()
  )

  private
      /**
       * active_subscriptions wraps only the element type in t_2.b, not the list, so the list
       * itself may be absent while its items may not.
       */
      val viewer: List<x_2> = listOf(
      r_2.a_2("__typename",
          t_2.b(GraphQLString.type)).c(),
      r_2.a_2("active_subscriptions",
          t_2.a(t_2.b(AdBundleSubscription.type))
      ).e(activeSubscriptions).c(),
      r_2.a_2("signature_early_access_eligible",
          t_2.b(GraphQLBoolean.type)).c()
      )

  val __root: List<x_2> = listOf(
      r_2.a_2("viewer",
          t_2.b(User.type)
      ).e(viewer).c()
  )
}
