/*
 * Keeps the signed-in user for the whole app and moves it between the login paths, a local file
 * and the network. Every sign-in path (email login, registration, Google, anonymous zero-reg
 * accounts, token conversion and masquerade) turns a server answer into the shared companion state
 * currentUser. It then sets GraphqlClient.authToken from that user and runs postLoginActions,
 * which sets SEApi.loginToken, reloads folders, merges the profile, saves to disk and tells the
 * subscribed listeners. Callback-based SEApi calls are wrapped with suspendCoroutine so they can
 * run in this order inside one coroutine. The GraphQL token must be set before user details are
 * parsed and before v4Token is read, because both read it back from GraphqlClient.
 */
package com.galvedex.android.streeteasy

import android.content.Context
import android.os.Build
import androidx.core.util.Pair
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider as LegacyAuthProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.legacy.graphql.type.UserRegistrationOrigin as LegacyRegistrationOrigin
import com.galvedex.android.streeteasy.profile.entities.CommuteAddress
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.repository.UserProfileApi
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.util.EmailHelper
import com.galvedex.android.streeteasy.util.JsonFromUrlTask
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User as ApiUser
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.util.Logger
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

/**
 * Instances keep no user state of their own besides refreshFoldersTask; the user, tokens, device
 * settings and listeners live in the companion object and are shared by every instance.
 */
class UserManager(private val userApi: UserApi, private val userProfileApi: UserProfileApi) {

    /**
     * The no-argument constructor supplies UserRepository and UserProfileRepository as the two
     * APIs.
     */
    constructor() : this(UserRepository(), UserProfileRepository())

    /**
     * Holds the last folder refresh started by refreshFolders, so that the next refresh can cancel
     * it before starting.
     */
    internal var refreshFoldersTask: JsonFromUrlTask? = null

    /**
     * Registers the push token with the server through the older SEApi call, sending it as both
     * push_token and provider_token, along with the environment and device details. An empty token
     * ends the call before anything is sent.
     */
    private fun deviceUpdate(pushToken: String) {
        if (pushToken.isEmpty()) return
        Logger.debug("deviceUpdate pushToken: $pushToken")
        val params: MutableList<Pair<String, String>> = ArrayList()
        params.add(Pair("push_token", pushToken))
        params.add(Pair("provider_token", pushToken))
        // Dev-flavor builds report the sandbox environment and all others report production, the
        // same choice made in updateDevice, login and zeroRegLogin.
        if (StreetEasyApplication.isFlavorDev()) {
            params.add(Pair("environment", "sandbox"))
        } else {
            params.add(Pair("environment", "production"))
        }
        params.add(Pair("os", "android"))
        params.add(Pair("os_version", Build.VERSION.SDK_INT.toString()))
        params.add(Pair("app", "com.example.app"))
        params.add(Pair("app_version", "3.3.0"))
        params.add(Pair("device_manufacturer", Build.MANUFACTURER))
        params.add(Pair("device_model", android.os.Build.MODEL))
        params.add(Pair("device_name", Build.DEVICE))
        params.add(Pair("device_brand", Build.BRAND))
        // The opt-out is sent only when a preference has been stored and its value is true;
        // otherwise the field is left out entirely.
        if (SharedPrefsHelper.hasAnonymousMarketingOptOut() && SharedPrefsHelper.isAnonymousMarketingOptOut) {
            params.add(Pair("anonymous_marketing_optout", "true"))
        }
        // The answer goes to DeviceUpdateListener; nothing here waits for it.
        SEApi.deviceUpdate(params, DeviceUpdateListener())
    }

    /** Sends this device's marketing opt-out to the server; what the server keeps becomes [getDevice]. */
    suspend fun updateDevice(anonymousMarketingOptout: Boolean) {
        // Only a Success carrying a non-null opt-out flag replaces device; an error or a missing
        // flag leaves the previous value in place.
        val result = userApi.updateDevice(StreetEasyApplication.pushRegistrationId, SEApi.APP_USER,
            if (StreetEasyApplication.isFlavorDev()) "sandbox" else "production", "android", Build.VERSION.SDK_INT.toString(),
            "com.example.app", "3.3.0", Build.MANUFACTURER, Build.MODEL, Build.DEVICE, Build.BRAND, anonymousMarketingOptout)
        (result as? ApiResult.Success)?.data?.anonymousMarketingOptout?.let { device = DeviceSettings(it) }
    }

    /** The device's settings as the server last confirmed them. */
    data class DeviceSettings(val anonymousMarketingOptout: Boolean = false)

    /**
     * Ends a masquerade: the user kept in masqueradingUser becomes currentUser again, and
     * masqueradingUser is reset to an empty User.
     */
    fun cancelMasquerade(scope: CoroutineScope) {
        scope.launch {
            currentUser = masqueradingUser
            masqueradingUser = User()
            // Set before getUserDetails, because parseUser copies the GraphQL token from
            // GraphqlClient into the rebuilt user, and postLoginActions derives SEApi.loginToken
            // from it.
            GraphqlClient.authToken = currentUser.token
            getUserDetails()
            postLoginActions()
        }
    }

    /**
     * Only the stored user's loginToken is checked for emptiness; the length test reads the live
     * GraphqlClient token, which loadUser has already set from that user.
     */
    private fun isUserV5Enabled(user: ApiUser): Boolean {
        if (user.loginToken.isEmpty()) return false

        // A v5 session is recognised by the length of the GraphQL token
        return graphQLToken.length == V5_LOGIN_TOKEN_LENGTH
    }

    /**
     * Restores the saved user and takes one of three paths. With no saved user it creates an
     * anonymous zero-reg account; a saved v5 session only refreshes its folders; any other saved
     * session trades its old token through convertToken and then runs a full login.
     */
    fun loadUser(scope: CoroutineScope, updateDevice: Boolean = false, loadUserProfile: Boolean = false) {
        scope.launch {
            Logger.debug("Attempting to load user")
            val context = StreetEasyApplication.instance
            val v4User = loadUserFromFile(context, USER_DETAILS_FILENAME)
            val v4MasqUser = loadUserFromFile(context, MASQUERADING_USER_DETAILS_FILENAME)

            // A missing or unreadable file gives an empty User, so the app starts logged out
            // instead of failing.
            currentUser = v4User?.toUser() ?: User()
            GraphqlClient.authToken = currentUser.token
            // v4Token is built from the currentUser just set, as "id|token", or it is an empty
            // string when the id shows that nobody is logged in.
            SEApi.loginToken = v4Token
            masqueradingUser = v4MasqUser?.toUser() ?: User()

            if (v4User == null) {
                zeroRegLogin()
            } else if (this@UserManager.isUserV5Enabled(v4User)) {
                // A v5 session skips getUserDetails and postLoginActions: the user comes from the
                // file, and listeners hear only onFoldersRefresh or an error.
                val result = refreshFolders()
                if (result is V4ApiResult.Success) {
                    for (listener in listeners) {
                        listener.onFoldersRefresh()
                    }
                } else if (result is V4ApiResult.Error) {
                    for (listener in listeners) {
                        listener.onV4Error(result.error, SEApi.ApiCallType.Folders)
                    }
                }
            } else {
                val result = convertToken()
                if (result is V4ApiResult.Success) {
                    // A successful conversion returns a fresh API user whose token replaces the
                    // one read from the file.
                    currentUser = result.data?.toUser() ?: User()
                    GraphqlClient.authToken = currentUser.token

                    getUserDetails()
                    postLoginActions()
                } else if (result is V4ApiResult.Error) {
                    for (listener in listeners) {
                        listener.onV4Error(result.error, SEApi.ApiCallType.ConvertToken)
                    }
                }
            }

            // The device update and the profile sync run after whichever branch ran, even when
            // that branch reported an error.
            if (updateDevice) {
                deviceUpdate(StreetEasyApplication.pushRegistrationId)
            }
            if (loadUserProfile) {
                syncUserProfile()
            }
        }
    }

    /**
     * Signs in with email and password through the older API. pushToken and environment default to
     * the app's push id and build flavor, and scope defaults to a new MainScope.
     */
    fun login(email: String, password: String, pushToken: String = StreetEasyApplication.pushRegistrationId, @SEApi.Environment environment: String = if (StreetEasyApplication.isFlavorDev()) "sandbox" else "production", scope: CoroutineScope = MainScope(), callback: () -> Unit) {
        scope.launch {
            val result = v4Login(email, password, pushToken, environment)
            if (result is V4ApiResult.Success) {
                currentUser = result.data?.toUser() ?: User()
                GraphqlClient.authToken = currentUser.token
                getUserDetails()
                postLoginActions()
                // The callback runs only on success, after postLoginActions has already notified
                // the listeners.
                callback()
            } else if (result is V4ApiResult.Error) {
                for (listener in listeners) {
                    // The single error from the older API is wrapped as a GraphqlError list;
                    // listOfNotNull makes that list empty when the error is null.
                    listener.onError(listOfNotNull(result.error).map { GraphqlError(it) }, ErrorType.LOGIN)
                }
            }
        }
    }

    /**
     * Signs out on the server and locally; the tokens are cleared first, so later calls go out
     * without credentials.
     */
    fun logout() {
        SEApi.logout(null)
        SEApi.loginToken = ""
        GraphqlClient.authToken = ""
        currentUser = User()
        selectedFolder = null
        FolderManager.getInstance().clearFolders()
        // An empty profile overwrites the stored one, so the next user does not inherit it.
        UserProfile.writeProfile(UserProfile())

        // saveUser now writes the empty currentUser, and writeUserToFile deletes the file of a
        // user whose id is -1.
        saveUser()

        for (listener in listeners) {
            listener.onUserLogout(Unit)
        }
    }

    /**
     * Takes on another account while keeping the current user in masqueradingUser, so that
     * cancelMasquerade can restore it; the server also receives the current user's id.
     */
    fun masqueradeUser(emailOrLogin: String, scope: CoroutineScope) {
        scope.launch {
            val result = masqueradeAsUser(emailOrLogin)
            if (result is V4ApiResult.Success) {
                // Stored before currentUser is replaced; the other order would lose the original
                // user.
                masqueradingUser = currentUser
                currentUser = result.data?.toUser() ?: User()
                GraphqlClient.authToken = currentUser.token
                getUserDetails()
                postLoginActions()
            } else if (result is V4ApiResult.Error) {
                for (listener in listeners) {
                    listener.onV4Error(result.error, SEApi.ApiCallType.Masquerade)
                }
            }
        }
    }

    /**
     * The Google sign-in of the login screen: the registration origin goes to the server, and the
     * callback hears whether the account was new.
     */
    fun googleLogin(authProvider: LegacyAuthProvider, token: String, email: String?, origin: UserRegistrationOrigin?, callback: (Boolean) -> Unit) {
        // Runs in its own MainScope, not in one supplied by the caller. A null email is sent as an
        // empty string, and a null origin is passed to safeValueOf as an empty key.
        MainScope().launch {
            val result = userApi.googleSignIn(authProvider, token, email.orEmpty(), LegacyRegistrationOrigin.safeValueOf(origin?.key.orEmpty()))
            // data is null both for an error and for a success without data; in either case
            // listeners get the error list, which is empty unless the result was an Error.
            val data = (result as? ApiResult.Success)?.data
            if (data != null) {
                // Here the server returns the GraphQL token directly, so it is set before
                // handleUserResult builds the user that copies it.
                GraphqlClient.authToken = data.token
                handleUserResult(data.user)
                postLoginActions()
                callback(data.isNewUser)
            } else {
                val errors = (result as? ApiResult.Error)?.errors.orEmpty()
                for (listener in listeners) {
                    listener.onError(errors, ErrorType.LOGIN)
                }
            }
        }
    }

    /**
     * Signs in with the newer AuthProvider type by mapping its raw value onto the legacy enum, and
     * always reports SIGNIN_SPLASH as the origin.
     */
    fun googleLogin(authProvider: AuthProvider, token: String, email: String, scope: CoroutineScope, callback: () -> Unit) {
        scope.launch {
            val result = userApi.googleSignIn(LegacyAuthProvider.safeValueOf(authProvider.rawValue()), token, email, LegacyRegistrationOrigin.SIGNIN_SPLASH)
            if (result is ApiResult.Success) {
                result.data?.also {
                    GraphqlClient.authToken = it.token
                    handleUserResult(it.user)
                    postLoginActions()
                    // Reached only when the success carries data; a success with null data
                    // notifies listeners with an empty error list instead.
                    callback()
                } ?: run {
                    for (listener in listeners) {
                        listener.onError(emptyList(), ErrorType.LOGIN)
                    }
                }
            } else if (result is ApiResult.Error) {
                for (listener in listeners) {
                    listener.onError(result.errors, ErrorType.LOGIN)
                }
            }
        }
    }

    /**
     * Finishes every full sign-in once currentUser and GraphqlClient.authToken hold the new user;
     * each step waits for the one before it.
     */
    private suspend fun postLoginActions() {
        // Read after the token is set, so that the older API uses "id|token" for the same user as
        // GraphQL.
        SEApi.loginToken = v4Token
        // Folders are cleared and reloaded before selectedFolder is chosen, so firstFolder comes
        // from the new user's folders.
        FolderManager.getInstance().clearFolders()
        loadFolders()
        updateProfile()

        // Saved after updateProfile; listeners are told last, once the user, folders, profile and
        // files are all in place.
        saveUser()
        selectedFolder = FolderManager.getInstance().firstFolder

        for (listener in listeners) {
            listener.onUserLogin(Unit)
        }
    }

    /**
     * Suspends until RefreshFoldersListener resumes the continuation with the folder result.
     */
    private suspend fun refreshFolders(): V4ApiResult<Any?> = suspendCoroutine { c ->
        // cancel any refresh that is still running
        refreshFoldersTask?.cancelRequest(true)
        Logger.debug("refreshing user folders")
        refreshFoldersTask = SEApi.loadFoldersForCurrentUser(RefreshFoldersListener(c, this@UserManager))
    }

    /**
     * Turns the callback-based token conversion into a suspend call; the listener gets the
     * continuation widened to V4ApiResult<Any?> and resumes it with the API user.
     */
    private suspend fun convertToken(): V4ApiResult<ApiUser> = suspendCoroutine { c ->
        SEApi.convertToken(UserManagerConvertTokenListener(c as Continuation<V4ApiResult<Any?>>))
    }

    /**
     * Same bridging for masquerade; currentUser.id here is the account that starts the masquerade.
     */
    private suspend fun masqueradeAsUser(emailOrLogin: String): V4ApiResult<ApiUser> = suspendCoroutine { c ->
        SEApi.masqueradeAsUser(emailOrLogin, currentUser.id, MasqueradeAsUserListener(c as Continuation<V4ApiResult<Any?>>))
    }

    /**
     * Suspends until LoadFoldersListener resumes it; the folders themselves are not returned here,
     * and postLoginActions reads them back from FolderManager.
     */
    private suspend fun loadFolders() = suspendCoroutine<Unit> { c ->
        SEApi.loadFoldersForCurrentUser(LoadFoldersListener(c))
    }

    /**
     * Signs in from an existing GraphQL token on the IO dispatcher: it installs the token, fetches
     * the details and runs the full login. It returns the new currentUser, or it tells the
     * listeners and returns null when the request fails or brings no data.
     */
    suspend fun getUserWithToken(token: String): User? = withContext(Dispatchers.IO) {
        GraphqlClient.authToken = token
        val result = userApi.userDetails()
        if (result is ApiResult.Success) {
            result.data?.also {
                handleUserResult(it)
                postLoginActions()
            } ?: run {
                for (listener in listeners) {
                    listener.onError(emptyList(), ErrorType.USER_DETAILS)
                }
                return@withContext null
            }
        } else {
            if (result is ApiResult.Error) {
                for (listener in listeners) {
                    listener.onError(result.errors, ErrorType.USER_DETAILS)
                }
            }
            return@withContext null
        }
        currentUser
    }

    /**
     * Fetches the signed-in user's details and rebuilds currentUser from them; a failure only
     * notifies listeners and keeps the currentUser the caller set.
     */
    private suspend fun getUserDetails() {
        val result = userApi.userDetails()
        if (result is ApiResult.Success) {
            result.data?.also {
                handleUserResult(it)
            } ?: run {
                for (listener in listeners) {
                    listener.onError(emptyList(), ErrorType.USER_DETAILS)
                }
            }
        } else if (result is ApiResult.Error) {
            for (listener in listeners) {
                listener.onError(result.errors, ErrorType.USER_DETAILS)
            }
        }
    }

    /**
     * Plain users are parsed at once. Industry professionals first need a second request, and if
     * that fails the user is parsed with no professional data.
     */
    private suspend fun handleUserResult(user: UserApi.User) {
        if (!user.isIndustryProfessional) {
            parseUser(user, null)
            return
        }

        val expertsResult: ApiResult<UserApi.IndustryProfessional?> = userApi.industryProfessionalDetails()
        parseUser(user, (expertsResult as? ApiResult.Success)?.data)
    }

    /**
     * Registers through the older API with the same success path as login; failures reach
     * listeners as ErrorType.REGISTER.
     */
    fun register(email: String, password: String, emailOptIn: Boolean, pageCategory: String, pageType: String, origin: String, scope: CoroutineScope, callback: () -> Unit) {
        scope.launch {
            val result = v4Register(email, password, emailOptIn, pageCategory, pageType, origin)
            if (result is V4ApiResult.Success) {
                currentUser = result.data?.toUser() ?: User()
                GraphqlClient.authToken = currentUser.token
                getUserDetails()
                postLoginActions()
                callback()
            } else if (result is V4ApiResult.Error) {
                for (listener in listeners) {
                    listener.onError(listOfNotNull(result.error).map { GraphqlError(it) }, ErrorType.REGISTER)
                }
            }
        }
    }

    /**
     * Creates an anonymous zero-reg account for this push id and environment, suspending until the
     * listener resumes.
     */
    private suspend fun zeroregCreate(pushId: String?, environment: String): V4ApiResult<ApiUser> = suspendCoroutine { c ->
        SEApi.zeroregCreate(pushId, environment, ZeroregCreateListener(c as Continuation<V4ApiResult<Any?>>))
    }

    private suspend fun v4Register(email: String, password: String, emailOptIn: Boolean, pageCategory: String, pageType: String, origin: String): V4ApiResult<ApiUser> = suspendCoroutine { c ->
        SEApi.registerNewUser(email, password, emailOptIn, pageCategory, pageType, origin, V4RegisterListener(c as Continuation<V4ApiResult<Any?>>))
    }

    private suspend fun v4Login(emailOrUsername: String, password: String, pushToken: String?, @SEApi.Environment environment: String): V4ApiResult<ApiUser> = suspendCoroutine { c ->
        SEApi.login(emailOrUsername, password, pushToken, environment, V4LoginListener(c as Continuation<V4ApiResult<Any?>>))
    }

    /**
     * On success the new anonymous user passes through the same details fetch and postLoginActions
     * as any sign-in; failures are reported under ApiCallType.Login.
     */
    suspend fun zeroRegLogin() {
        val environment = if (StreetEasyApplication.isFlavorDev()) {
            "sandbox"
        } else {
            "production"
        }

        val result = zeroregCreate(StreetEasyApplication.pushRegistrationId, environment)
        if (result is V4ApiResult.Success) {
            currentUser = result.data?.toUser() ?: User()
            GraphqlClient.authToken = currentUser.token
            getUserDetails()
            postLoginActions()
        } else if (result is V4ApiResult.Error) {
            for (listener in listeners) {
                listener.onV4Error(result.error, SEApi.ApiCallType.Login)
            }
        }
    }

    /**
     * Converts an older-API user into User. Professional data is built only for an agent, manager,
     * small landlord or pro, and a listing provider only when providerId is zero or more.
     */
    private fun ApiUser.toUser(): User {
        val apiUser = this
        val isZeroReg = apiUser.isZeroRegUser
        val isAgent = apiUser.isAgent
        var industryProfessional: IndustryProfessional? = null
        if (isAgent || apiUser.isManager || apiUser.isSmallLandlord || apiUser.isPro) {
            val userId = apiUser.userId
            val providerId = apiUser.providerId
            var listingProvider: ListingProvider? = null
            // toV4User writes -1 when there is no provider, so that value turns back into a null
            // provider here.
            if (providerId.toInt() > -1) {
                listingProvider = ListingProvider(providerId.toInt(), apiUser.canBeManaged, apiUser.providerType
                        ?: "")
            }
            val hasListingTools = apiUser.hasListingTools
            val isAgent = apiUser.isAgent
            val isExpert = apiUser.isExpertAgent
            val isManager = apiUser.isManager
            val isPro = apiUser.isPro
            val isSmallLandlord = apiUser.isSmallLandlord
            val photo = apiUser.photo
            val license = apiUser.displayLicenseType
            industryProfessional = IndustryProfessional(userId, listingProvider, hasListingTools, isAgent, isExpert, isManager, isPro, isSmallLandlord, photo, license)
        }
        val isBlacklistedEmail = apiUser.isBlacklistedEmail
        val lastSignIn = apiUser.lastSignIn
        // the GraphQL token is the part after the last "|"
        val token = apiUser.loginToken?.split("|")?.last() ?: ""
        return User(apiUser.id, apiUser.name
                ?: "", apiUser.email
                ?: "", apiUser.phone
                ?: "", apiUser.isAdmin, isZeroReg, industryProfessional, isBlacklistedEmail, lastSignIn, token)
    }

    /**
     * Converts a User back for the file, filling in -1, false or "" wherever there is no
     * professional or listing-provider data, which toUser reads back as absent.
     */
    private fun User.toV4User(): ApiUser {
        val apiUser = ApiUser()
        apiUser.id = id
        apiUser.name = name
        apiUser.email = email
        apiUser.phone = phone
        apiUser.isAdmin = isAdmin
        apiUser.isZeroRegUser = isZeroReg
        apiUser.lastSignIn  = lastSignIn

        apiUser.userId = industryProfessional?.id ?: -1
        apiUser.providerId = industryProfessional?.listingProvider?.id ?: -1
        apiUser.providerType = industryProfessional?.listingProvider?.type ?: ""
        apiUser.canBeManaged = industryProfessional?.listingProvider?.canBeManaged ?: false
        apiUser.hasListingTools = industryProfessional?.hasAgentTools ?: false
        apiUser.isAgent = industryProfessional?.isAgent ?: false
        apiUser.isExpertAgent = industryProfessional?.isExpert  ?: false
        apiUser.isManager = industryProfessional?.isManager ?: false
        apiUser.isPro = industryProfessional?.isPro ?: false
        apiUser.isSmallLandlord = industryProfessional?.isSmallLandlord ?: false
        apiUser.photo = industryProfessional?.photo
        apiUser.displayLicenseType = industryProfessional?.license ?: ""

        apiUser.isBlacklistedEmail = isBlacklistedEmail
        // The stored token is built from this User's own id and GraphQL token; for currentUser
        // from the live GraphQL token, which a token refresh may have renewed.
        apiUser.loginToken = if (this === currentUser) v4Token else "$id|$token"
        return apiUser
    }

    /**
     * Builds currentUser from a GraphQL user and, for professionals, from their extra details; the
     * token is read back from GraphqlClient, so callers set it first.
     */
    private fun parseUser(user: UserApi.User, userProfAndExpStatus: UserApi.IndustryProfessional?) {
        val id = user.id.toInt()
        val name = user.name ?: ""
        val email = user.email
        val phone = user.phone ?: ""
        val isAdmin = user.isAdmin
        // A name of five dash-separated parts together with an email containing
        // users.placeholder.example marks a zero-reg account; a null name counts as not zero-reg.
        val isZeroReg = user.name?.split("-")?.let {
            it.size == 5 && user.email.contains("users.placeholder.example")
        } ?: false

        var industryProfessional: IndustryProfessional? = null

        val userProfessional = userProfAndExpStatus
        userProfAndExpStatus?.also {
            // The expert flag is always false on this path, and the small-landlord flag comes only
            // from the listing provider's typename being "SmallLandlord".
            userProfessional?.also { userProf ->
                industryProfessional = IndustryProfessional(
                    userProf.id.toInt(),
                    userProf.listingProvider?.let { listingProvider ->
                        ListingProvider(listingProvider.id.toInt(),
                            listingProvider.canBeManaged,
                            listingProvider.typename)
                    },
                    userProf.hasListingTools,
                    userProf.isAgent,
                    false,
                    userProf.isManager,
                    userProf.isPro,
                    (userProf.listingProvider?.typename == "SmallLandlord"),
                    userProf.headshot
                )
            }
        }
        val lastSignIn = user.lastSignInAt

        // isBlacklistedEmail is set to false on this path, whatever the older API last returned.
        currentUser = User(id, name, email, phone, isAdmin, isZeroReg, industryProfessional, false, lastSignIn, graphQLToken)
    }

    /**
     * Reads a serialized older-API user. A missing file or a read error is logged, an object of
     * another class is dropped by the cast, and in each case the result is null.
     */
    private fun loadUserFromFile(context: Context, filename: String): ApiUser? {
        var loadedUser: ApiUser? = null
        try {
            val `in` = ObjectInputStream(context.applicationContext.openFileInput(filename))
            loadedUser = `in`.readObject() as? ApiUser
            `in`.close()
        } catch (e: IOException) {
            Logger.error(e)
        } catch (e: ClassNotFoundException) {
            Logger.error(e)
        }
        if (loadedUser != null) {
            Logger.debug("User loaded successfully")
        }

        return loadedUser
    }

    /**
     * Writes both users; masqueradingUser is written too, so an empty one removes its file.
     */
    fun saveUser() {
        Logger.debug("Attempting to save user")
        val context = StreetEasyApplication.instance
        writeUserToFile(context, currentUser.toV4User(), USER_DETAILS_FILENAME)
        writeUserToFile(context, masqueradingUser.toV4User(), MASQUERADING_USER_DETAILS_FILENAME)
    }

    /**
     * An id of -1 means no user, so the file is deleted instead of written; write errors are
     * logged and not thrown.
     */
    private fun writeUserToFile(context: Context, user: ApiUser, filename: String) {
        if (user.id == -1) {
            context.deleteFile(filename)
            return
        }
        try {
            val out = ObjectOutputStream(context.openFileOutput(filename, Context.MODE_PRIVATE))
            out.writeObject(user)
            out.close()
        } catch (e: IOException) {
            Logger.error(e)
        }
    }

    /**
     * Merges the signed-in user into the stored profile and then lays the server's profile over
     * it.
     */
    private suspend fun updateProfile() {
        val userProfile: UserProfile = UserProfile.readProfile()
        // Each field takes currentUser's value only for a non-zero-reg user with a non-empty
        // value, and otherwise keeps the stored one; a name equal to the profile email is not
        // taken.
        userProfile.email = currentUser.takeIf { !it.isZeroReg && it.email.isNotEmpty() }?.email ?: userProfile.email
        userProfile.name = currentUser.takeIf { !it.isZeroReg && it.name.isNotEmpty() && it.name != userProfile.email }?.name
                ?: userProfile.name
        userProfile.phone = currentUser.takeIf { !it.isZeroReg && it.phone.isNotEmpty() }?.phone ?: userProfile.phone
        userProfile.photo = currentUser.industryProfessional?.photo?.takeIf { !currentUser.isZeroReg && it.isNotEmpty() }
                ?: userProfile.photo
        // Written before the network calls, so the local merge stays even if they fail.
        // consumerId, set next, reaches storage only when the profile request also succeeds and
        // the second write runs.
        UserProfile.writeProfile(userProfile)
        (userProfileApi.getUserProfileAndConsumerId(userProfile.email) as? ApiResult.Success)?.data?.consumerId?.let { userProfile.consumerId = it }

        val profileResult = userProfileApi.getUserProfile()

        (profileResult as? ApiResult.Success)?.also { result ->
            val profileResult: UserProfileApi.UserProfile? = result.data
            // A missing name, or one with five dash groups or 36 characters, becomes ""; a
            // placeholder email also becomes "". Unlike the merge above, these values overwrite
            // the local ones whenever the request succeeds.
            userProfile.name = profileResult?.name?.takeIf { it.split("-").size != 5 && it.length != UUID_LENGTH } ?: ""
            userProfile.email = profileResult?.email?.takeIf { !it.contains("users.placeholder.example") } ?: ""
            userProfile.phone = profileResult?.phone ?: ""
            userProfile.searchProcessState = profileResult?.searchProcessState
            userProfile.searchType = profileResult?.searchType
            userProfile.rentMoveInDate = profileResult?.rentalMoveInDate
            userProfile.liveInNyc = profileResult?.liveInNyc
            userProfile.firstTimeBuyer = profileResult?.firstTimeBuyer

            // The first and last coordinates give latitude and longitude; the commute address is
            // set only when both the coordinates and commuteTo are present.
            profileResult?.commuteToCoordinates?.also {
                val commuteCoords = LatLng(it.first(), it.last())
                profileResult?.commuteTo?.also {  commuteTo ->
                    userProfile.commuteAddress = CommuteAddress(commuteTo, commuteCoords.latitude, commuteCoords.longitude)
                }
            }

            UserProfile.writeProfile(userProfile)
        }
    }

    /**
     * Pushes the stored profile to the server only when syncProfileLastVersion is below 11370, and
     * hands 11370 to SyncUserProfileListener on success. The request runs in a new MainScope, so
     * loadUser does not wait for it.
     */
    private fun syncUserProfile() {
        if (SharedPrefsHelper.syncProfileLastVersion < 11370) {
            val userProfileParams = UserProfile.userProfileParams(UserProfile.readProfile())
            MainScope().launch { if (userProfileApi.updateUserProfile(userProfileParams, Source.app_profile, false) is ApiResult.Success) SyncUserProfileListener(11370).onUpdate(null) }
        }
    }

    /** Where a registration started; key is what the server and the analytics call it. */
    enum class UserRegistrationOrigin(val key: String) {
        HOMEPAGE_MODULE("HOMEPAGE_MODULE"),
        HOMEPAGE_PROFILE("HOMEPAGE_PROFILE"),
        PROFILE_NAV("PROFILE_NAV"),
        SIGNIN_SPLASH("SIGNIN_SPLASH"),
    }

    companion object {
        private val listeners: MutableList<UserLoginListener> = CopyOnWriteArrayList() // added and removed on the main thread while a login's coroutine tells them

        private const val MASQUERADING_USER_DETAILS_FILENAME = "semasquser"
        private const val USER_DETAILS_FILENAME = "seuser"
        private val validExpertsStatuses = listOf(
                "expert_enabled",
                "expert_paused",
                "expert_suspended",
                "expert_canceled"
        )

        private const val V5_LOGIN_TOKEN_LENGTH = 20

        private const val UUID_SPLIT = 5
        private const val UUID_LENGTH = 36

        /**
         * The Java getter is renamed so that it does not clash with getCurrentUser below.
         */
        @JvmStatic
        @get:JvmName("currentUserValue")
        var currentUser: User = User()

        @JvmStatic
        fun getCurrentUser(): User = currentUser
        /**
         * Holds the user who started a masquerade, or an empty User when none is running.
         */
        var masqueradingUser: User = User()

        /** The folder that saves go to (the first one when none was picked), as Kotlin and Java callers ask for it. */
        @JvmStatic
        fun getSelectedFolder(): Folder? = selectedFolder

        /**
         * null means no folder was picked, and the getter then returns FolderManager's first
         * folder; the Java getter is renamed so that it does not clash with getSelectedFolder.
         */
        @JvmStatic
        @get:JvmName("selectedFolderOrFirst")
        var selectedFolder: Folder? = null
            get() {
                var folder = field
                if (folder == null) {
                    folder = FolderManager.getInstance().firstFolder
                }
                return folder
            }
            set(value) {
                field = value
            }

        /**
         * An id of -1 marks the empty, logged-out user.
         */
        @JvmStatic
        fun isLoggedIn(): Boolean {
            return currentUser.id != -1
        }

        @get:JvmName("isLoggedInValue")
        val isLoggedIn: Boolean get() = isLoggedIn()

        @get:JvmName("isCurrentUserAgentValue")
        val isCurrentUserAgent: Boolean get() = isCurrentUserAgent()

        fun isCurrentUserAgent(): Boolean = currentUser.industryProfessional?.isAgent == true

        @get:JvmName("isCurrentUserAgentOrManagerValue")
        val isCurrentUserAgentOrManager: Boolean get() = isCurrentUserAgentOrManager()

        fun isCurrentUserAgentOrManager(): Boolean =
            currentUser.industryProfessional?.let { it.isAgent || it.isManager } == true

        fun hasAgentTools(): Boolean {
            return currentUser.let {
                it.industryProfessional?.hasAgentTools ?: false
            }
        }

        @JvmStatic
        val graphQLToken: String
            get() {
                return GraphqlClient.authToken
            }

        /**
         * For example, user 42 with GraphQL token abc gives "42|abc"; when logged out the result
         * is "" whatever the token.
         */
        val v4Token: String
            get() {
                val id = if (isLoggedIn()) currentUser.id.toString() else return ""
                return "$id|$graphQLToken"
            }

        /**
         * The placeholder addresses of zero-reg accounts fail even when they are well-formed.
         */
        fun hasValidEmail(): Boolean {
            return EmailHelper.isValidEmail(currentUser.email) && !currentUser.email.endsWith("users.placeholder.example")
        }

        /**
         * Returns true only when the last sign-in is earlier than the same calendar day one year
         * ago; a user with no recorded sign-in gives false.
         */
        @JvmStatic
        fun hasLoggedInThisYear(): Boolean {
            val lastSignIn = currentUser.lastSignIn
            if (lastSignIn != null) {
                val cal: Calendar = Calendar.getInstance()
                cal.set(cal.get(Calendar.YEAR)-1, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
                if (lastSignIn.before(cal.getTime())) {
                    return true
                }
            }

            return false
        }

        /** The newer name for what hasLoggedInThisYear reports: no sign-in within the last year. */
        fun hasNotLoggedInThisYear(): Boolean = hasLoggedInThisYear()

        /**
         * The same length test as the instance version, reading the live GraphqlClient token.
         */
        private fun isUserV5Enabled(): Boolean {
            return graphQLToken.length == V5_LOGIN_TOKEN_LENGTH
        }

        /**
         * Needs both a 20-character token and a logged-in user.
         */
        fun supportsAgentTools(): Boolean {
            return isUserV5Enabled() && isLoggedIn()
        }

        /**
         * Any user with industryProfessional data is excluded.
         */
        fun canSeeInAppNotifications(): Boolean {
            return UserManager.isLoggedIn() && UserManager.currentUser.industryProfessional == null
        }

        /**
         * The checks run in order, so an admin who is also a manager is reported as Admin, and a
         * manager who is also an agent as Manager.
         */
        fun userRole(): String {
            return when {
                currentUser.isAdmin -> "Admin"
                currentUser.industryProfessional?.isManager == true -> "Manager"
                currentUser.industryProfessional?.isAgent == true -> "Agent"
                else -> "Consumer"
            }
        }

        /**
         * Kept only in memory; until updateDevice succeeds it holds the default, with opt-out
         * false.
         */
        private var device = DeviceSettings()

        @JvmStatic
        fun getDevice(): DeviceSettings = device

        /** Whether the user has an inbox (the federated user's hasInbox); nothing in this app reads it from the server yet. */
        @JvmStatic
        var hasInbox: Boolean = false

        /**
         * The list is shared by all instances. A listener added twice is told twice, and it keeps
         * hearing events until it is unsubscribed.
         */
        @JvmStatic
        fun subscribe(listener: UserLoginListener) {
            listeners.add(listener)
        }

        @JvmStatic
        fun unsubscribe(listener: UserLoginListener) {
            // Removes one occurrence of the listener, so a listener added twice needs two calls.
            listeners.remove(listener)
        }
    }
}
