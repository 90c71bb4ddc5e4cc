/*
 * Shows the logged-in account next to the account that `token` belongs to, and lets the user
 * switch to the latter. At construction it posts the current user to accountModelTwo at once, then
 * fetches both accounts concurrently. When they arrive it replaces that first entry and fills
 * accountModelOne with the target account. switchAccount reads its email from accountModelOne, so
 * it does nothing until the target fetch has succeeded.
 */
package com.galvedex.android.streeteasy.switchaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.repository.AccountsApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class SwitchAccountViewModel(
    private val token: String,
    private val accountManager: StreetEasyAccountManager,
    private val userManager: UserManager,
    private val api: AccountsApi
) : ViewModel() {

    /**
     * Target account for `token`; it stays unset if its fetch fails.
     */
    val accountModelOne: MutableLiveData<AccountModel> = MutableLiveData()
    /**
     * Currently logged-in account; it is first filled from the local user, then overwritten by the
     * fetched data.
     */
    val accountModelTwo: MutableLiveData<AccountModel> = MutableLiveData()
    val showLoading = MutableLiveData<Boolean>()

    /**
     * Fired only after a user has been loaded and saved for `token`.
     */
    val dismissEvent = LiveEvent<Unit>()

    init {
        // Update the view with logged in account
        accountModelTwo.postValue(
            AccountModel(
                true,
                UserManager.currentUser.industryProfessional?.photo ?: "",
                UserManager.currentUser.email,
                HideableText.empty(),
                UserManager.currentUser.industryProfessional?.isPro ?: false
            )
        )

        viewModelScope.launch() {
            // Both requests run in parallel, and awaitAll returns results in argument order, so
            // first() is the current account and last() is the target.
            val account1 = async { api.getAccount(UserManager.graphQLToken) }
            val account2 = async { api.getAccount(token) }

            val accounts = awaitAll(account1, account2)

            if (accounts.first() is ApiResult.Success) {
                val result = accounts.first() as ApiResult.Success
                val emailOriginalAccount = result.data?.email ?: ""
                // Zero-reg accounts are posted with visible set to false.
                val visibleOriginalAccount = UserManager.currentUser.isZeroReg.not()
                val profilePicUrlOriginalAccount = result.data?.industryProfessional?.headshot?.url ?: ""
                val emailTextOriginalAccount = result.data?.email ?: ""
                // Zero-reg users only see their email when it is a real address
                val maskedOriginalAccount: HideableText = if (UserManager.currentUser.isZeroReg.not()) {
                    HideableText.empty()
                } else if (emailOriginalAccount.isNotEmpty() && !emailOriginalAccount.contains("app.listings.example")) {
                    HideableText(StringResource(R.string.switch_account_masked_email_message, emailOriginalAccount))
                } else {
                    HideableText(R.string.switch_account_masked_email_stripped)
                }
                val isProOriginalAccount = result.data?.industryProfessional?.isPro == true
                accountModelTwo.postValue(AccountModel(visibleOriginalAccount, profilePicUrlOriginalAccount, emailTextOriginalAccount, maskedOriginalAccount, isProOriginalAccount))
            } else if (accounts.first() is ApiResult.Error) {
            }

            // On failure accountModelOne keeps no value, so a later switchAccount returns early
            // without touching the token.
            val endingAccountStatus = accounts.last()
            if (endingAccountStatus is ApiResult.Success) {
                val profilePicUrlEndingAccount = endingAccountStatus.data?.industryProfessional?.headshot?.url ?: ""
                val emailTextEndingAccount = endingAccountStatus.data?.email ?: ""
                val maskedEndingAccount = HideableText.empty()
                val isProEndingAccount = endingAccountStatus.data?.industryProfessional?.isPro == true
                accountModelOne.postValue(AccountModel(true, profilePicUrlEndingAccount, emailTextEndingAccount, maskedEndingAccount, isProEndingAccount))
            } else if (endingAccountStatus is ApiResult.Error) {
                StreetEasyLogger.debug("Could not load the account to switch to: $endingAccountStatus")
            }
        }
    }

    /**
     * Returns the launched Job. showLoading is reset on every path, whether it returns early,
     * finds no user or succeeds.
     */
    fun switchAccount() = viewModelScope.launch {
        showLoading.postValue(true)

        val email = accountModelOne.value?.email
        if (email.isNullOrEmpty()) {
            showLoading.postValue(false)
            return@launch
        }
        // The token is stored under the email before the user lookup, so it stays stored even if
        // getUserWithToken returns null and no dismiss is posted.
        accountManager.addToken(token, email)
        userManager.getUserWithToken(token)?.let { user ->
            StreetEasyLogger.debug("Login ${user.email} (${user.id}) from deeplink")
            userManager.saveUser()
            post(dismissEvent)
        }
        showLoading.postValue(false)
    }
}
