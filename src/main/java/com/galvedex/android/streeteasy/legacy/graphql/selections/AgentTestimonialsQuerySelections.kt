/*
 * Describes the selection tree for an agent's testimonials, reached through profile_page with the
 * id variable. Each testimonial's fields come from the shared TestimonialsFragmentSelections tree,
 * applied when the __typename is Testimonial. This uses the same testimonial selection as the
 * profile header query, without the header fields.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.TestimonialsFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.ProfilePage
import com.galvedex.android.streeteasy.legacy.graphql.type.Testimonial

public object AgentTestimonialsQuerySelections {
  /**
   * Beyond __typename, every testimonial field comes from the shared fragment.
   */
  private val __testimonials: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Testimonial", listOf("Testimonial")).selections(TestimonialsFragmentSelections.__root).build()
  )

  private val __profile_page: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("testimonials", Testimonial.type.notNull().list().notNull()).selections(__testimonials).build()
  )

  /**
   * testimonials is [Testimonial!]! under a non-null profile_page, so the caller always gets a
   * list, possibly empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile_page", ProfilePage.type.notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__profile_page).build()
  )
}
