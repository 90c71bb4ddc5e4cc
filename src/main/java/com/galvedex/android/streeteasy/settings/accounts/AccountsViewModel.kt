package com.galvedex.android.streeteasy.settings.accounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowLoginArgs
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.repository.AccountsApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.launch

/**
 * Holds the multi-account list; accountInfo keys decide which accounts are shown, and a null value
 * marks an account whose token failed to load.
 */
class AccountsViewModel(private val accountManager: StreetEasyAccountManager, private val userManager: UserManager,
                        private val accountsApi: AccountsApi) : ViewModel() {
    val viewState = MutableLiveData<ViewState>()
    val showLoginEvent = LiveEvent<ShowLoginArgs>()
    val dismissEvent = LiveEvent<Unit?>()
    private val accountTokens = mutableMapOf<String, String>()
    private val accountInfo = mutableMapOf<String, AccountsApi.Account?>()
    private var selectedAccount: AccountsApi.Account? = null

    init {
        refresh()
    }

    /**
     * Accounts appear only once their lookup has finished, so the list grows as results arrive and
     * indexes from the view refer to this filtered list.
     */
    private fun getAccounts() =
        accountManager.accounts.filterNotNull().filter {
            accountInfo.containsKey(it)
        }

    private fun updatePresenter() {
        val items = getAccounts().map {
            AdapterItem.AccountModel(
                email = it,
                headshot = accountInfo[it]?.industryProfessional?.headshot?.url ?: "",
                avatarPlaceholder = if (accountInfo[it]?.industryProfessional != null) {
                    R.drawable.ic_avatar_placeholder
                } else {
                    R.drawable.ic_user_placeholder
                },
                showPro = accountInfo[it]?.industryProfessional?.isPro == true,
                showSignedOut = accountInfo[it] == null,
                checkColor = if (accountTokens[it] == GraphqlClient.authToken) {
                    R.color.green_se
                } else {
                    R.color.grey__tertiary
                }
            )
        } + AdapterItem.AddAccount
        viewState.postValue(ViewState.Success(items))
    }

    fun refresh() {
        accountManager.refresh()
        // Clearing first hides every account until its lookup completes again.
        accountInfo.clear()
        // With no stored accounts, the active token is looked up and saved under its email, then
        // refresh runs again to take the multi-account path.
        if (accountManager.accounts.isEmpty()) {
            viewModelScope.launch {
                val result = accountsApi.getAccount(GraphqlClient.authToken)
                if (result is ApiResult.Success) {
                    result.data?.email?.let {
                        // An empty email is not stored, which also stops the recursive refresh.
                        if (it.isNotEmpty()) {
                            accountManager.addToken(GraphqlClient.authToken, it)
                            refresh()
                        }
                    }
                }
            }
        } else {
            viewModelScope.launch {
                accountManager.accounts.forEach {
                    val token = accountManager.getToken(it)
                    if (token != null) {
                        accountTokens[it] = token
                        // An error result stores null, which keeps the account listed but shown as
                        // signed out.
                        accountInfo[it] = when (val result = accountsApi.getAccount(token)) {
                            is ApiResult.Success -> result.data
                            is ApiResult.Error -> null
                        }
                        // Updating after each account lets rows appear one by one.
                        updatePresenter()
                    }
                }
            }
        }
    }

    fun removeAccount(index: Int) {
        val email = getAccounts().getOrNull(index)
        if (email != null) {
            accountManager.removeAccount(email)
            accountTokens.remove(email)
            accountInfo.remove(email)
            updatePresenter()
            selectedAccount = null
        }
    }

    fun selectAccount(index: Int) {
        getAccounts().getOrNull(index)?.let {
            // A signed-out account asks for login with its email prefilled instead of switching.
            if (accountInfo[it] == null) {
                refresh()
                showLoginEvent.postValue(ShowLoginArgs(email = it))
            } else {
                accountManager.setCurrentAccount(it)
                updatePresenter()
                selectedAccount = accountInfo[it]
            }
        }
    }

    fun switchAccountIfNeeded() = viewModelScope.launch {
        // Only switch when the selected account differs from the current user
        val account = selectedAccount?.takeIf {
            // Compares as strings because the current user id is not a String here.
            it.id != UserManager.currentUser.id.toString()
        }
        // Nothing to switch, so the screen just closes.
        if (account == null) {
            dismissEvent.post()
            return@launch
        }
        viewState.postValue(ViewState.Loading)
        // Uses the client token, which is expected to belong to the newly set current account.
        userManager.getUserWithToken(GraphqlClient.authToken)?.let {
            UserProfile.writeProfile(
                UserProfile(
                    name = it.name,
                    email = it.email,
                    phone = it.phone,
                    photo = it.industryProfessional?.photo ?: ""
                )
            )
            userManager.saveUser()
        }
        dismissEvent.post()
    }
}
