/*
 * Holds a rental fragment's four fields; only __typename is guaranteed non-null.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Fragment


data class RentalRelloFragment(
  val __typename: String,
  val rentalId: String?,
  val ctaEnabled: Boolean?,
  val link: String?,
) : Fragment.Data
