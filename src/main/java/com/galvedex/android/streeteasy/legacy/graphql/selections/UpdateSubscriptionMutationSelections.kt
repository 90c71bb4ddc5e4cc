/*
 * Describes the subscription-update mutation, which reads back only the topic of the returned
 * Subscription object, with the nested list declared before __root.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Subscription
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic

public object UpdateSubscriptionMutationSelections {
  /**
   * topic is typed as a non-null SubscriptionTopic, while the enclosing update_subscription result
   * is itself nullable.
   */
  private val __update_subscription: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("topic", SubscriptionTopic.type.notNull()).build()
  )

  /**
   * The argument input is bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("update_subscription", Subscription.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__update_subscription).build()
  )
}
