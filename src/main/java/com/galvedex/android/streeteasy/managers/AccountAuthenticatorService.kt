/*
 * Exposes an AbstractAccountAuthenticator through a bound Service. Android binds the service,
 * onBind hands back the authenticator's binder, and AccountManager requests then arrive at the
 * overrides of the inner Authenticator.
 */
package com.galvedex.android.streeteasy.managers

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.os.bundleOf

/**
 * The authenticator of the app's account type (R.string.account_type, res/xml/authenticator.xml),
 * which Android binds when StreetEasyAccountManager.addAccount asks for an account of that type.
 * The sign-in form has already signed the user in and keeps the account itself, so adding answers
 * at once with the type; the other requests are not supported.
 */
class AccountAuthenticatorService : Service() {
    /**
     * The authenticator is built on the first bind and reused for every later bind to this service
     * instance.
     */
    private val authenticator by lazy { Authenticator(this) }

    /**
     * getIBinder returns the AbstractAccountAuthenticator's transport, through which
     * AccountManager's calls reach the overrides below.
     */
    override fun onBind(intent: Intent): IBinder = authenticator.iBinder

    private class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        /**
         * The result bundle carries only KEY_ACCOUNT_TYPE, echoing the requested type, with no
         * KEY_ACCOUNT_NAME and no KEY_INTENT, so nothing is stored here.
         */
        override fun addAccount(response: AccountAuthenticatorResponse, accountType: String, authTokenType: String?,
                                requiredFeatures: Array<String>?, options: Bundle?): Bundle =
            bundleOf(AccountManager.KEY_ACCOUNT_TYPE to accountType)

        /**
         * Each unsupported request throws UnsupportedOperationException instead of returning a
         * result bundle.
         */
        override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle =
            throw UnsupportedOperationException()

        override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle?): Bundle =
            throw UnsupportedOperationException()

        override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle?): Bundle =
            throw UnsupportedOperationException()

        /**
         * No label is offered for any token type.
         */
        override fun getAuthTokenLabel(authTokenType: String): String? = null

        override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String?, options: Bundle?): Bundle =
            throw UnsupportedOperationException()

        override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<String>): Bundle =
            throw UnsupportedOperationException()
    }
}
