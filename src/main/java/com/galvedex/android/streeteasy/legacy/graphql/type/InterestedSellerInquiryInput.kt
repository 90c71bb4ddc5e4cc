/*
 * Input value for an interested-seller inquiry. The fields full_name, email, phone and source are
 * required. The entity reference, notes and the three contact-preference flags default to
 * Optional.Absent and are left out of the request unless set. The flags are independent Booleans,
 * so several can be true at once.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type

import com.apollographql.apollo3.api.Optional

public data class InterestedSellerInquiryInput(
  public val entity_id: Optional<String?> = Optional.Absent,
  public val entity_type: Optional<InterestedSellerInquiryEntityType?> = Optional.Absent,
  public val full_name: String,
  public val email: String,
  public val phone: String,
  public val notes: Optional<String?> = Optional.Absent,
  public val prefer_call: Optional<Boolean?> = Optional.Absent,
  public val prefer_email: Optional<Boolean?> = Optional.Absent,
  public val prefer_text: Optional<Boolean?> = Optional.Absent,
  public val source: InterestedSellerInquirySource,
)
