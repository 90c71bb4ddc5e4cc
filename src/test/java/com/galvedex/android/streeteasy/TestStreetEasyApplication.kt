package com.galvedex.android.streeteasy

import android.Manifest
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.AuthenticatorException
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The app as Robolectric runs it (Robolectric takes a "Test" + application class it finds in the
 * tests). The Robolectric host has no AndroidKeyStore, which the encrypted preferences of
 * local.SharedPrefsHelper and flagship.local.SharedPrefsHelper open at start-up; this puts an
 * in-memory one in its place before the app starts.
 */
class TestStreetEasyApplication : StreetEasyApplication() {
    /**
     * Security providers are JVM-wide and outlive a test, while the application is created anew
     * for each test. The null check keeps the provider to one registration. Adding it after
     * super.onCreate would be too late, because the parent opens its encrypted preferences there.
     */
    override fun onCreate() {
        if (Security.getProvider(InMemoryAndroidKeyStore.NAME) == null) {
            Security.addProvider(InMemoryAndroidKeyStore())
        }
        super.onCreate()
    }
}

/**
 * Android's account manager as the system runs it for an app that owns an account type: adding an
 * account of a type that the manifest gives an authenticator (a service with the
 * android.accounts.AccountAuthenticator intent-filter, whose meta-data's account-authenticator names
 * the type) binds that service and hands its authenticator's answer to the caller. Robolectric's own
 * reads no authenticator from the manifest; this takes its place (robolectric.properties).
 */
@Implements(AccountManager::class)
class HostAccountManager : ShadowAccountManager() {
    /**
     * Finds an exported authenticator by querying this package's services for the authenticator
     * intent, with meta-data included. It takes the first one whose declared type equals
     * accountType. When none matches, for example a type the app doesn't own, Robolectric's own
     * behaviour handles the call unchanged.
     */
    @Implementation
    override fun addAccount(accountType: String, authTokenType: String?, requiredFeatures: Array<String>?, addAccountOptions: Bundle?,
                            activity: Activity?, callback: AccountManagerCallback<Bundle>?, handler: Handler?): AccountManagerFuture<Bundle> {
        // Each call looks the service up again, so no binding is kept between calls. Every
        // addAccount creates a fresh service instance.
        val app = RuntimeEnvironment.getApplication()
        val bind = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        val service = app.packageManager.queryIntentServices(bind, PackageManager.GET_META_DATA).map { it.serviceInfo }
            .firstOrNull { declaredType(it) == accountType }
            ?: return super.addAccount(accountType, authTokenType, requiredFeatures, addAccountOptions, activity, callback, handler)
        // The service is created and bound with the same intent it was found by. onBind then
        // yields the authenticator's binder, which is called directly in-process.
        @Suppress("UNCHECKED_CAST")
        val binder = Robolectric.buildService(Class.forName(service.name) as Class<Service>, bind).create().get().onBind(bind)
        // The system, the authenticator's caller on a device, holds ACCOUNT_MANAGER; here the caller is the app's process.
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        // The answer may arrive during the addAccount call or later. The future bridges both
        // cases.
        val answer = CompletableFuture<Bundle>()
        // onRequestContinued leaves the future pending, because the authenticator is expected to
        // answer later through onResult or onError.
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(result: Bundle) { answer.complete(result) }
            override fun onRequestContinued() {}
            override fun onError(code: Int, message: String?) { answer.completeExceptionally(AuthenticatorException(message)) }
        }, accountType, authTokenType, requiredFeatures, addAccountOptions ?: Bundle())
        // Wraps the CompletableFuture in AccountManager's future type. It cancels and queries
        // straight through.
        val future = object : AccountManagerFuture<Bundle> {
            override fun cancel(mayInterruptIfRunning: Boolean) = answer.cancel(mayInterruptIfRunning)
            override fun isCancelled() = answer.isCancelled
            override fun isDone() = answer.isDone
            // Unwraps ExecutionException so callers get the AuthenticatorException itself, as they
            // would from the system's future.
            override fun getResult(): Bundle = try { answer.get() } catch (e: ExecutionException) { throw e.cause!! }
            // Delegates to the untimed getResult, so the timeout arguments are not used.
            override fun getResult(timeout: Long, unit: TimeUnit): Bundle = result
        }
        // The callback is posted on the given handler, or on the main looper when none is given.
        // It runs only once that looper is idled, never inside addAccount. If the authenticator
        // has not answered by then, calling getResult from the callback blocks.
        callback?.let { (handler ?: Handler(Looper.getMainLooper())).post { it.run(future) } }
        return future
    }

    /** The account type that the meta-data of an authenticator service names. */
    private fun declaredType(service: ServiceInfo): String? {
        // Reads the account type from the XML that the service's account-authenticator meta-data
        // points to.
        val app = RuntimeEnvironment.getApplication()
        // A service without that meta-data gives null, so it never matches any type.
        val parser = service.loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME) ?: return null
        // Skips the prolog up to the root element, because obtainAttributes reads the attributes
        // of the element the parser is on.
        while (parser.next() != XmlPullParser.START_TAG) continue
        // Reads only android:accountType, at index 0 of the requested array. The TypedArray is
        // recycled after the read.
        return app.resources.obtainAttributes(parser, intArrayOf(android.R.attr.accountType)).run { getString(0).also { recycle() } }
    }
}

/** AndroidKeyStore in memory: AES keys made for an alias and kept under it. */
class InMemoryAndroidKeyStore : Provider(NAME, 1.0, "in-memory AndroidKeyStore") {
    /**
     * Registers two services. The first is the KeyStore type under the name AndroidKeyStore. The
     * second is AES key generation, which is picked when the AndroidKeyStore provider is asked for
     * a KeyGenerator.
     */
    init {
        putService(object : Service(this, "KeyStore", NAME, KeyStoreImpl::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = KeyStoreImpl()
        })
        putService(object : Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
        })
    }

    /**
     * Holds only secret-key entries. Certificates, chains and raw-byte entries are not supported,
     * and the password arguments are ignored.
     */
    class KeyStoreImpl : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The creation date is simply the time of the query, and it is null when the alias is
         * absent.
         */
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the keys first, so iterating the enumeration doesn't run over the live
         * synchronized map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, so load(null) succeeds, and the entries exist only in the
         * static map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /**
     * Makes real AES keys through SunJCE and files each one under the alias named in its
     * KeyGenParameterSpec.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) {}
        /**
         * Any other spec type leaves spec null, and a later generateKey then throws.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // The spec is required because it carries the alias. Keys made through the key-size or
            // random-only init overloads would have no alias to be stored under.
            val spec = spec ?: throw IllegalStateException("no KeyGenParameterSpec")
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply {
                // A key size that is not positive counts as unset and becomes 256. A spec asking
                // for 128 gets a 128-bit key.
                init(if (spec.keySize > 0) spec.keySize else 256)
            }.generateKey()
            // Storing the key under its alias replaces any earlier key with the same alias.
            keys[spec.keystoreAlias] = key
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Synchronized because keys may be created and read from different threads, such as the
         * main looper and background workers.
         */
        private val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())
    }
}
