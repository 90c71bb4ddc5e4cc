/*
 * Declares the account lookup contract and the plain data types it returns. Each type has a second
 * constructor that copies a generated GraphQL query result into it, turning absent nested parts
 * into null fields.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.GetAccountDetailsQuery
import com.galvedex.android.streeteasy.utility.ApiResult

interface AccountsApi {
  data class Account(
    val id: String,
    val email: String,
    val name: String?,
    val industryProfessional: IndustryProfessional?
  ) {
    /**
     * Conversion is nested: a null industry_professional gives a null field, otherwise the
     * IndustryProfessional constructor converts it, and that one converts its headshot the same
     * way.
     */
    constructor(account: GetAccountDetailsQuery.Viewer) : this(
        account.id,
        account.email,
        account.name,
        account.industry_professional?.let { IndustryProfessional(it) }
    )
  }

  data class Headshot(val url: String) {
    constructor(headshot: GetAccountDetailsQuery.Headshot) : this(headshot.url)
  }

  data class IndustryProfessional(
    val id: String,
    val headshot: Headshot?,
    val isPro: Boolean
  ) {
    constructor(industryProfessional: GetAccountDetailsQuery.Industry_professional) : this(
        industryProfessional.id,
        industryProfessional.headshot?.let { Headshot(it) },
        industryProfessional.is_pro
    )
  }

  suspend fun getAccount(token: String): ApiResult<Account>
  /**
   * Unlike getAccount, hands back the generated Viewer type unconverted and not wrapped in
   * ApiResult.
   */
  fun getAccountSync(token: String): GetAccountDetailsQuery.Viewer?
}
