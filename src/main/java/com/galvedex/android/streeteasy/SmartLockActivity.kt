/*
 * Base activity that reads and saves password credentials through the Play services Credentials
 * API. It reports each outcome through smartLockCallback as an (id, password) pair, blank when
 * nothing was obtained. requestCredentials logs in with a retrieved credential or, when allowed,
 * opens a picker whose result returns through onActivityResult. saveCredentials stores a
 * credential and may open a confirmation whose result also arrives there. Subclasses assign
 * smartLockCallback, and until they do, results go to a no-op.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ResolvableApiException
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity

abstract class SmartLockActivity : SETrackingActivity() {

    /**
     * Last credential passed to saveCredentials; onActivityResult reports it back for any result
     * that is not a successful credential read.
     */
    private var pendingCredential: Credential? = null

    private val streetEasyAccountType = "//homes.example"

    /**
     * Created lazily because the client needs this activity as its context.
     */
    private val client: CredentialsClient by lazy {
        Credentials.getClient(this)
    }

    /**
     * Asks only for password credentials of the single account type above.
     */
    private val credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(streetEasyAccountType)
            .build()

    protected var smartLockCallback: (String, String) -> Unit = { _, _ -> }

    /**
     * Logs in only when both id and password are non-empty, passing the push registration id and
     * "sandbox" on dev builds or "production" otherwise. In that case smartLockCallback runs from
     * the login completion. Anything else skips login and forwards whatever id and password exist,
     * blank if null.
     */
    private fun login(credential: Credential?) {
        if (credential != null && credential.id.isNotEmpty() && !credential.password.isNullOrEmpty()) {
            UserManager(UserRepository(), UserProfileRepository()).login(credential.id, credential.password ?: "", StreetEasyApplication.pushRegistrationId, if (StreetEasyApplication.isFlavorDev()) "sandbox" else "production", lifecycleScope) { smartLockCallback(credential.id, credential.password ?: "") }
        } else {
            smartLockCallback(credential?.id ?: "", credential?.password ?: "")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful read from the credential picker leads to login. Every other result,
        // whatever its request code and including the save confirmation, reports the pending saved
        // credential or blanks.
        if (requestCode == REQUEST_CODE_REQUEST_SMARTLOCK &&
                resultCode == Activity.RESULT_OK) {
            // Credential read OK
            val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
            if (credential != null) {
                login(credential)
            } else {
                smartLockCallback("", "")
            }
        } else {
            smartLockCallback(pendingCredential?.id ?: "", pendingCredential?.password ?: "")
        }
    }

    fun requestCredentials(allowResolution: Boolean) {

        // On a resolvable failure with allowResolution, the listener opens the picker under
        // REQUEST_CODE_REQUEST_SMARTLOCK; any other failure reports blanks.
        client.request(credentialRequest).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val credential = task.result.credential
                login(credential)
            } else {
                if (task.exception is ResolvableApiException &&
                        allowResolution) {
                    // Let the user pick or confirm a saved credential
                    try {
                        (task.exception as? ResolvableApiException)?.startResolutionForResult(this,
                                REQUEST_CODE_REQUEST_SMARTLOCK)
                    } catch (e: IntentSender.SendIntentException) {
                        smartLockCallback("", "")
                    }
                } else {
                    smartLockCallback("", "")
                }
            }
        }
    }

    fun saveCredentials(login: String, password: String) {
        val credential: Credential = Credential.Builder(login)
                .setPassword(password)
                .build()
        // Success reports the saved login. A resolvable failure opens a confirmation under
        // REQUEST_CODE_SAVE_SMARTLOCK, and if that cannot be started no callback runs. Other
        // failures still report the login and password.
        client.save(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                smartLockCallback(login, password)
            } else {
                if (task.exception is ResolvableApiException) {
                    try {
                        // Try to resolve the save request
                        (task.exception as? ResolvableApiException)?.startResolutionForResult(this,
                                REQUEST_CODE_SAVE_SMARTLOCK)
                    } catch (e: IntentSender.SendIntentException) {
                        // Could not resolve the request
                    }
                } else {
                    smartLockCallback(login, password)
                }
            }
        }
        // Kept so onActivityResult can report this credential after the save confirmation closes.
        pendingCredential = credential
    }

    companion object {
        private const val REQUEST_CODE_REQUEST_SMARTLOCK = 1101
        private const val REQUEST_CODE_SAVE_SMARTLOCK = 1102
    }
}
