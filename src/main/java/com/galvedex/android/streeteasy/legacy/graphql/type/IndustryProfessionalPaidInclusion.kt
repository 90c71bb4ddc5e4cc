package com.galvedex.android.streeteasy.legacy.graphql.type

import O1.U_2

public class IndustryProfessionalPaidInclusion {
  public companion object {
    /**
     * The type name string must match the schema type name exactly.
     */
    public val type: U_2 = U_2.a_2("IndustryProfessionalPaidInclusion").a()
  }
}
