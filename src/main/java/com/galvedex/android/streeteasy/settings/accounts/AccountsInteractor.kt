/*
 * Keeps a list of stored accounts in step with account details fetched by token, and handles
 * removing, choosing and switching to an account. refresh reloads accounts from the account
 * manager and requests each one's viewer data. Each reply lands in accountInfo and calls
 * updatePresenter, which rebuilds the whole model. accountInfo also acts as the visibility filter,
 * so view indexes refer to answered accounts in account manager order. selectAccount records the
 * chosen viewer, and switchAccountIfNeeded later uses it to reload the user before dismissing.
 */
package com.galvedex.android.streeteasy.settings.accounts

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.graphql.AccountQuery
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.AccountsRepository
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.repository.UserProfileApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountsInteractor(
    private val accountManager: StreetEasyAccountManager,
    private val coroutineScope: CoroutineScope,
    userApi: UserApi,
    userProfileApi: UserProfileApi
) : AccountsContracts.PresenterToInteractor {

    private var presenter: AccountsContracts.InteractorToPresenter? = null
    /**
     * Token per account email, kept across refreshes and compared with GraphqlClient.authToken to
     * flag the logged-in row.
     */
    private val accountTokens = mutableMapOf<String, String>()
    /**
     * Viewer data per email, where a present key with a null value means the fetch failed and a
     * missing key means no reply yet.
     */
    private val accountInfo = mutableMapOf<String, AccountQuery.Viewer?>()
    private val userManager = UserManager(userApi, userProfileApi)
    /**
     * Viewer chosen by selectAccount and cleared on removal; while null, switchAccountIfNeeded
     * dismisses without reloading.
     */
    private var selectedAccount: AccountQuery.Viewer? = null

    /**
     * Hides accounts whose fetch has not answered, so positions match the rows built in
     * updatePresenter.
     */
    private fun getAccounts() = accountManager.getAccounts().filter {
        accountInfo.containsKey(it)
    }

    private fun updatePresenter() {
        presenter?.update(
            AccountsContracts.AccountsPresentationModel(
                getAccounts()
                    .map {
                        // For example, a viewer with no industry_professional gets an empty
                        // headshot, the consumer placeholder and isPro false, while any
                        // professional gets the agent placeholder.
                        AccountsContracts.AdapterItem.AccountModel(
                            it,
                            accountInfo[it]?.industry_professional()?.headshot()?.url() ?: "",
                            accountInfo[it]?.industry_professional()?.let {
                                R.drawable.agent_placeholder
                            } ?: R.drawable.ic_consumer_placeholder,
                            accountInfo[it]?.industry_professional()?.is_pro() == true,
                            accountTokens[it] == GraphqlClient.authToken,
                            accountInfo[it] == null
                        )
                    }.plus(AccountsContracts.AdapterItem.AddAccount)
            )
        )
    }

    init {
        // Runs before setPresenter, so early replies update no one; setPresenter later pushes the
        // model built so far.
        refresh()
    }

    override fun destroy() {
        presenter = null
    }

    override fun refresh() {
        accountManager.refresh()
        // Cleared so that removed accounts vanish and rows reappear only as their replies arrive.
        accountInfo.clear()
        if (accountManager.getAccounts().isEmpty()) {
            // With no stored account, the current session token is registered first and the
            // refresh runs again from the callback.
            accountManager.addToken(GraphqlClient.authToken) {
                refresh()
            }
        } else {
            // Accounts without a stored token get no request and so stay hidden.
            accountManager.getAccounts().forEach { email ->
                accountManager.getToken(email)?.let { token ->
                    accountTokens[email] = token
                    AccountsRepository.getAccount(token, object : Listener<AccountQuery.Viewer> {
                        override fun onUpdate(value: AccountQuery.Viewer) {
                            accountInfo[email] = value
                            updatePresenter()
                        }

                        override fun onError(errors: List<GraphqlError>) {
                            // Storing null keeps the row visible but marked as signed out.
                            accountInfo[email] = null
                            updatePresenter()
                        }
                    })
                }
            }
        }
    }

    override fun removeAccount(index: Int) {
        // getOrNull turns an out-of-range index, such as the AddAccount row at the end, into a
        // no-op.
        getAccounts().getOrNull(index)?.let { account ->
            accountManager.removeAccount(account)
            accountTokens.remove(account)
            accountInfo.remove(account)
            updatePresenter()
            selectedAccount = null
        }
    }

    override fun selectAccount(index: Int) {
        getAccounts().getOrNull(index)?.let { account ->
            if (accountInfo[account] == null) {
                // An account whose details failed to load goes through the add-account flow for
                // that email instead of being selected.
                SERouter.presentAddAccount(account)
            } else {
                accountManager.setCurrentAccount(account)
                updatePresenter()
                selectedAccount = accountInfo[account]
            }
        }
    }

    override fun setPresenter(presenter: AccountsContracts.InteractorToPresenter) {
        this.presenter = presenter
        updatePresenter()
    }

    /**
     * Dismisses with accountChanged false when nothing was selected or the selection is the
     * current user; otherwise dismissal happens inside the coroutine after the reload.
     */
    override fun switchAccountIfNeeded() {
        // Only reload the user when a different account than the current one was selected
        selectedAccount
            ?.takeIf { it.id() != UserManager.currentUser.id.toString() }
            ?.let { viewer ->
                coroutineScope.launch {
                    // Uses whatever token GraphqlClient holds at this point, and a null user leads
                    // to dismissal with accountChanged false.
                    userManager.getUserWithToken(GraphqlClient.authToken)?.let {
                        UserProfile.writeProfile(
                            UserProfile(
                                it.name,
                                it.email,
                                it.phone,
                                it.industryProfessional?.photo ?: ""
                            )
                        )
                        // The profile is written and the user saved before dismissing, so the
                        // screen closes only after the new user is stored.
                        userManager.saveUser()
                        presenter?.dismiss(accountChanged = true)
                    } ?: presenter?.dismiss(accountChanged = false)
                }
            } ?: presenter?.dismiss(accountChanged = false)
    }
}
