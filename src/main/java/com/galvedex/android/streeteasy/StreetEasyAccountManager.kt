/*
 * Keeps the app's signed-in accounts in two places. Android's AccountManager holds each account
 * with its auth token under token type "streeteasy", and a comma-joined list of emails in
 * SharedPrefsHelper records their order. Adding a token or choosing a current account moves that
 * email to the end of the list and saves it, so the last entry is the most recently used.
 * setCurrentAccount reads the stored token back through getToken and hands it to GraphqlClient.
 */
package com.galvedex.android.streeteasy

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.galvedex.android.streeteasy.graphql.AccountQuery
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.repository.AccountsRepository
import com.galvedex.android.util.Logger

class StreetEasyAccountManager(val context: Context) {

    private val accountManager: AccountManager = AccountManager.get(context)
    /**
     * Splitting an empty saved string gives one empty entry, and the filter turns that into an
     * empty set; LinkedHashSet keeps insertion order and drops duplicates.
     */
    val accounts: LinkedHashSet<String> =
        SharedPrefsHelper.getAccounts().split(",").filter { it.isNotEmpty() }
            .toCollection(LinkedHashSet())

    fun addAccount(activity: Activity, email: String, password: String, callback: () -> Unit) {
        accountManager.addAccount(
            context.getString(R.string.account_type),
            "streeteasy",
            null,
            null,
            activity,
            AccountManagerCallback<Bundle> {
                try {
                    val result = it?.result
                    if (result != null && result.containsKey(AccountManager.KEY_ACCOUNT_TYPE)) {
                        val account =
                            Account(email, context.getString(R.string.account_type))
                        // The system flow's result only acts as a go-ahead; the account is created
                        // here from the given email and password.
                        accountManager.addAccountExplicitly(account, password, null)
                        accountManager.setAuthToken(
                            account,
                            "streeteasy",
                            UserManager.getGraphQLToken()
                        )
                        setCurrentAccount(email)
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                } finally {
                    callback()
                }
            }, null
        )
    }

    fun addToken(token: String, listener: ((String) -> Unit)? = null) {
        AccountsRepository.getAccount(token, object : Listener<AccountQuery.Viewer> {
            override fun onUpdate(value: AccountQuery.Viewer?) {
                value?.let {
                    val account = Account(it.email(), context.getString(R.string.account_type))
                    accountManager.addAccountExplicitly(account, "", null)
                    accountManager.setAuthToken(account, "streeteasy", token)
                    // Remove then add moves an existing email to the end instead of leaving it
                    // where it was.
                    accounts.remove(it.email())
                    accounts.add(it.email())
                    saveAccounts(accounts)
                    listener?.invoke(it.email())
                }
            }

            // On error the listener is never invoked.
            override fun onError(errors: List<GraphqlError>) {
                // Do Nothing
            }
        })
    }

    fun getToken(email: String): String? {
        return accountManager.getAccountsByType(context.getString(R.string.account_type))
            .firstOrNull {
                it.name == email
            }?.let {
                // peekAuthToken reads only the stored token, so the result is null when there is
                // no matching account or no token.
                accountManager.peekAuthToken(it, "streeteasy")
            }
    }

    fun refresh() {
        // The set is cleared and refilled in place, so code holding accounts sees the reload.
        accounts.clear()
        accounts.addAll(SharedPrefsHelper.getAccounts().split(",").filter { it.isNotEmpty() })
    }

    fun removeAccount(email: String) {
        accounts.remove(email)
        saveAccounts(accounts)
        val account = accountManager.getAccountsByType(context.getString(R.string.account_type))
            .firstOrNull {
                it.name == email
            }
        account?.let { accountManager.removeAccountExplicitly(it) }
    }

    fun removeToken(token: String) {
        // This local holds the system accounts and shadows the email set, which stays unchanged;
        // matching accounts get an empty token rather than being removed.
        val accounts = accountManager.getAccountsByType(context.getString(R.string.account_type))
        val toRemove: ArrayList<Account> = arrayListOf()
        accounts.forEach {
            if (token == accountManager.peekAuthToken(
                    it,
                    "streeteasy"
                )
            ) toRemove.add(it)
        }
        toRemove.forEach {
            accountManager.setAuthToken(it, "streeteasy", "")
        }
    }

    fun saveAccounts(accounts: LinkedHashSet<String>) {
        SharedPrefsHelper.saveAccounts(accounts.joinToString(","))
    }

    fun setCurrentAccount(email: String) {
        // Nothing changes when no token is stored for the email.
        getToken(email)?.let {
            GraphqlClient.setAuthToken(it)
            accounts.remove(email)
            accounts.add(email)
            saveAccounts(accounts)
        }
    }
}
