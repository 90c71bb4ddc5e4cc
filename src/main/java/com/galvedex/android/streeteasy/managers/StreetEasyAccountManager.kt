/*
 * Keeps a comma-joined list of account emails in shared preferences, with the most recently set
 * email last. Alongside it, Android AccountManager accounts store an auth token under the
 * "streeteasy" type. addToken and setCurrentAccount move an email to the end and save the list,
 * and setCurrentAccount also puts that account's stored token into GraphqlClient. The in-memory
 * set is read once at construction and reloaded only by refresh.
 */
package com.galvedex.android.streeteasy.managers

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.StreetEasyLogger
import java.util.LinkedHashSet

class StreetEasyAccountManager(val context: Context) {
    private val accountManager: AccountManager = AccountManager.get(context)
    /**
     * The filter drops empty pieces, so "a@x,,b@y" gives [a@x, b@y], and the set keeps insertion
     * order without duplicates.
     */
    val accounts = SharedPrefsHelper
        .getAccounts()
        .split(",")
        .filter { it.isNotEmpty() }
        .toCollection(LinkedHashSet())

    /**
     * The account is created only if the returned bundle has KEY_ACCOUNT_TYPE. It stores the
     * password and UserManager.graphQLToken. The callback runs in the finally block, so it runs
     * even when this fails.
     */
    fun addAccount(activity: Activity, email: String, password: String, callback: () -> Unit) {
        accountManager.addAccount(
            context.getString(R.string.account_type),
            "streeteasy",
            null,
            null,
            activity,
            { future ->
                try {
                    future?.let {
                        val result = it.result
                        if (result != null && result.containsKey(AccountManager.KEY_ACCOUNT_TYPE)) {
                            val account = Account(email, context.getString(R.string.account_type))
                            accountManager.addAccountExplicitly(account, password, null)
                            accountManager.setAuthToken(account, "streeteasy", UserManager.graphQLToken)
                            setCurrentAccount(email)
                        }
                    }
                } catch (e: Exception) {
                    StreetEasyLogger.error(e)
                } finally {
                    callback()
                }
            },
            null
        )
    }

    /**
     * When the context is not an Activity, nothing happens and the callback never runs.
     */
    fun addAccount(email: String, password: String, callback: () -> Unit) {
        (context as? Activity)?.let {
            addAccount(it, email, password, callback)
        }
    }

    private fun saveAccounts(accounts: LinkedHashSet<String>) {
        SharedPrefsHelper.saveAccounts(accounts.joinToString(separator = ","))
    }

    fun addToken(token: String, email: String) {
        val account = Account(email, context.getString(R.string.account_type))
        accountManager.addAccountExplicitly(account, "", null)
        accountManager.setAuthToken(account, "streeteasy", token)
        // Removing and then adding moves the email to the end, e.g. [a, b] with a becomes [b, a].
        accounts.remove(email)
        accounts += email
        saveAccounts(accounts)
    }

    fun getToken(email: String): String? {
        val accounts = accountManager.getAccountsByType(context.getString(R.string.account_type))
        val user = accounts.find { it.name == email }
        return user?.let {
            // Returns the cached token without prompting the user, or null if none is stored.
            accountManager.peekAuthToken(user, "streeteasy")
        }
    }

    fun refresh() {
        accounts.clear()
        accounts.addAll(SharedPrefsHelper
            .getAccounts()
            .split(",")
            .filter { it.isNotEmpty() }
            .toCollection(LinkedHashSet())
        )
    }

    fun removeAccount(email: String) {
        accounts.remove(email)
        saveAccounts(accounts)
        // This local list shadows the email set, which has already been saved without the email.
        val accounts = accountManager.getAccountsByType(context.getString(R.string.account_type))
        val user = accounts.find { it.name == email }
        user?.let { accountManager.removeAccountExplicitly(it) }
    }

    /**
     * Clears the matching token on every account that holds it, but keeps the accounts and the
     * saved email list.
     */
    fun removeToken(token: String) {
        val accounts = accountManager.getAccountsByType(context.getString(R.string.account_type))
        for (account in accounts) {
            val accountToken = accountManager.peekAuthToken(account, "streeteasy")
            if (token == accountToken) {
                accountManager.setAuthToken(account, "streeteasy", "")
            }
        }
    }

    fun setCurrentAccount(email: String) {
        // With no stored token, neither GraphqlClient nor the email order changes.
        getToken(email)?.let {
            GraphqlClient.authToken = it
            accounts.remove(email)
            accounts += email
            saveAccounts(accounts)
        }
    }
}
