/*
 * Compiled selection tree for a viewer query about signature status. The non-null viewer is read
 * for its __typename, a non-null signature_early_access_eligible flag and an optional list of
 * active subscriptions. Each subscription yields __typename, id and name. activeSubscriptions must
 * be declared before viewer, and viewer before __root, to follow the object's top-to-bottom
 * initialization.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AdBundleSubscription
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.User


object UserSignatureStatusQuerySelections {
  private
      /**
       * Each AdBundleSubscription element selects its type name plus non-null id and name.
       */
      val activeSubscriptions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id",
          GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name",
          GraphQLString.type.notNull()).build()
  )

  /**
   * signature_early_access_eligible is a non-null Boolean, so the viewer always reports the flag
   * even when active_subscriptions is absent.
   */
  private
      /**
       * active_subscriptions wraps only the element type in notNull, not the list, so the list
       * itself may be absent while its items may not.
       */
      val viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
          GraphQLString.type.notNull()).build(),
      CompiledField.Builder("active_subscriptions",
          AdBundleSubscription.type.notNull().list()
      ).selections(activeSubscriptions).build(),
      CompiledField.Builder("signature_early_access_eligible",
          GraphQLBoolean.type.notNull()).build()
      )

  /**
   * viewer takes no arguments, so this query needs no variables at all.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("viewer",
          User.type.notNull()
      ).selections(viewer).build()
  )
}
