/*
 * Describes the mutation's only root field, create_interested_seller_inquiry, which takes the
 * operation's "input" variable and returns a nullable Boolean. Because the result is a scalar,
 * there is no nested selection and no __typename to read back.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean

public object CreateInterestedSellerInquiryMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("create_interested_seller_inquiry", GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).build()
  )
}
