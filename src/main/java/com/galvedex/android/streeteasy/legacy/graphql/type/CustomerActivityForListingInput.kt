/*
 * Input value with a required listing id and its ListingClass, neither defaulted.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type


data class CustomerActivityForListingInput(
  val listing_id: String,
  val listing_class: ListingClass
)
