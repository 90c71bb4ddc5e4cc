/*
 * Implements UserApi's account operations by sending Apollo GraphQL queries and mutations through
 * GraphqlClient.legacyClient and turning each response into an ApiResult. Two calls, checkPassword
 * and verifyCode, instead wrap the callback-based SEApi in suspending functions. Each GraphQL
 * method passes handleResult a lambda that gets the nullable response data and walks it with safe
 * calls, so in the methods that return data a missing node at any level gives
 * ApiResult.Success(null) rather than an exception. All four queries use FetchPolicy.NetworkOnly,
 * so Apollo skips its normalized cache. The temporary-email methods keep no state here and only
 * pass through to the local data source.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.datasource.user.UserLocalDataSource
import com.galvedex.android.streeteasy.datasource.user.UserLocalDataSourceCache
import com.galvedex.android.streeteasy.legacy.graphql.CcRecipientsQuery
import com.galvedex.android.streeteasy.legacy.graphql.CreateZeroRegUserMutation
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsProgramStatusQuery
import com.galvedex.android.streeteasy.legacy.graphql.GoogleSignInMutation
import com.galvedex.android.streeteasy.legacy.graphql.IndustryProfessionalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.LoginMutation
import com.galvedex.android.streeteasy.legacy.graphql.LogoutMutation
import com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation
import com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation
import com.galvedex.android.streeteasy.legacy.graphql.ResetOAuthPasswordMutation
import com.galvedex.android.streeteasy.legacy.graphql.ResetPasswordMutation
import com.galvedex.android.streeteasy.legacy.graphql.UpdateDeviceMutation
import com.galvedex.android.streeteasy.legacy.graphql.UserDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.VerifyEmailMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.Action
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.OpenIdLogin
import com.galvedex.android.streeteasy.legacy.graphql.type.UpdateDeviceInput
import com.galvedex.android.streeteasy.legacy.graphql.type.UserRegistrationOrigin
import com.galvedex.android.streeteasy.models.OAuthResponse
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The default argument is a single shared instance, so every repository built without one reads
 * and writes the same temporary email.
 */
class UserRepository(private val localDataSource: UserLocalDataSource = UserLocalDataSourceCache) :
    UserApi {
    override suspend fun ccRecipients(): ApiResult<List<String>?> =
        GraphqlClient.legacyClient.query(CcRecipientsQuery())
            .fetchPolicy(
                FetchPolicy.NetworkOnly
            ).handleResult {
                // A null response or a null viewer both give Success(null), so callers must treat
                // null as different from an empty list of recipients.
                ApiResult.Success(it?.viewer?.cc_recipients)
            }

    /**
     * Suspends until SEApi reports back through its listener. The coroutine is resumed from
     * apiCompleted, so that callback must fire at most once, because a second resume on the
     * continuation throws.
     */
    override suspend fun checkPassword(
        email: String,
        password: String,
        origin: String,
        pushToken: String?,
        environment: String,
    ): ApiResult<OAuthResponse> =
        suspendCancellableCoroutine { continuation ->
            val verifyCodeTask = SEApi.checkPassword(
                email, password, origin, pushToken, environment,
                object : SEApi.SEApiCallbackListener {
                    // The start and end notifications are ignored; only apiCompleted carries the
                    // outcome.
                    override fun apiRequestStarted() {}
                    override fun apiRequestEnded() {}
                    override fun apiCompleted(apiCallType: SEApi.ApiCallType?, result: Any?) {
                        // The result is untyped, so it is matched by type: an SEApi.Error is
                        // wrapped as a single GraphqlError, an OAuthResponse becomes Success, and
                        // anything else, including null, becomes Error with an empty list.
                        continuation.resume(
                            when (result) {
                                is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))

                                is OAuthResponse -> ApiResult.Success(result)

                                else -> ApiResult.Error(emptyList())
                            },
                        )
                    }
                },
            )

            // This is registered after the request starts so that the returned task is in scope.
            // Cancelling the caller then cancels that request, and a later resume from
            // apiCompleted is ignored because the continuation is already cancelled.
            continuation.invokeOnCancellation {
                verifyCodeTask.cancelRequest(true)
            }
        }

    override fun clearTempEmail() {
        // Pure pass-through to the local data source; no network call is made.
        localDataSource.clearTempEmail()
    }

    /**
     * A null pushToken is passed to the mutation as an empty string through orEmpty.
     */
    override suspend fun createZeroRegUser(
        appUser: String,
        env: String,
        pushToken: String?,
    ): ApiResult<UserApi.LoginData?> =
        GraphqlClient.legacyClient.mutation(
            CreateZeroRegUserMutation(
                appUser,
                env,
                pushToken.orEmpty(),
            ),
        ).handleResult {
            // Only the loginDataFragment of the created user is kept, and a null
            // create_zero_reg_user node gives Success(null) rather than an error.
            ApiResult.Success(it?.create_zero_reg_user?.let { UserApi.LoginData(it.loginDataFragment) })
        }

    override suspend fun expertStatus(): ApiResult<ExpertEnrollmentStatus?> =
        GraphqlClient.legacyClient.query(ExpertsProgramStatusQuery())
            .fetchPolicy(
                FetchPolicy.NetworkOnly,
            ).handleResult {
                // A missing experts_program and a missing enrollment both end up as Success(null),
                // which callers cannot tell apart from a null status.
                ApiResult.Success(it?.experts_program?.enrollment?.status)
            }

    /**
     * Email and origin are wrapped with Optional.present, so both fields are always sent in the
     * OpenIdLogin input, unlike the presentIfNotNull fields in updateDevice.
     */
    override suspend fun googleSignIn(
        provider: AuthProvider,
        accountToken: String,
        accountEmail: String,
        origin: UserRegistrationOrigin,
    ): ApiResult<UserApi.LoginData?> =
        GraphqlClient.legacyClient.mutation(
            GoogleSignInMutation(
                input = OpenIdLogin(
                    auth_provider = provider,
                    auth_token = accountToken,
                    email = Optional.present(accountEmail),
                    origin = Optional.present(origin),
                ),
            ),
        ).handleResult {
            ApiResult.Success(it?.login_open_id?.let { UserApi.LoginData(it.loginDataFragment) })
        }

    override suspend fun industryProfessionalDetails(): ApiResult<UserApi.IndustryProfessional?> =
        GraphqlClient.legacyClient.query(IndustryProfessionalDetailsQuery())
            .fetchPolicy(
                FetchPolicy.NetworkOnly,
            ).handleResult {
                // The whole industry_professional node is handed to UserApi.IndustryProfessional,
                // and a viewer without one gives Success(null).
                ApiResult.Success(it?.viewer?.industry_professional?.let { UserApi.IndustryProfessional(it) })
            }

    override suspend fun login(email: String, password: String): ApiResult<UserApi.LoginData?> =
        GraphqlClient.legacyClient.mutation(
            LoginMutation(
                email,
                password,
            ),
        ).handleResult {
            // This uses the same mapping as createZeroRegUser and googleSignIn: the payload's
            // loginDataFragment becomes LoginData.
            ApiResult.Success(it?.login?.let { UserApi.LoginData(it.loginDataFragment) })
        }

    /**
     * GraphqlClient.authToken is read when this runs, so logout must be called before anything
     * replaces or clears that token.
     */
    override suspend fun logout(appUser: String) {
        GraphqlClient.legacyClient.mutation(
            LogoutMutation(
                GraphqlClient.authToken,
                appUser,
            ),
        ).handleResult {
            // The ApiResult built here is not returned, so logout returns Unit whatever the
            // response was.
            ApiResult.Success(Unit)
        }
    }

    /**
     * MasqueradeMutation takes masquerade before appUser, the reverse of this method's parameter
     * order, so the positional arguments must stay in this order.
     */
    override suspend fun masquerade(
        appUser: String,
        masquerade: String,
    ): ApiResult<UserApi.LoginData?> =
        GraphqlClient.legacyClient.mutation(
            MasqueradeMutation(
                masquerade,
                appUser,
            ),
        ).handleResult {
            ApiResult.Success(it?.masquerade?.let { UserApi.LoginData(it.loginDataFragment) })
        }

    /**
     * The local source's flow is returned as it is, with no mapping or buffering here.
     */
    override fun observeTempEmail(): Flow<String?> = localDataSource.observeTempEmail()

    override suspend fun register(
        email: String,
        password: String,
        origin: String,
    ): ApiResult<UserApi.RegisterData?> =
        GraphqlClient.legacyClient.mutation(
            RegisterMutation(
                email,
                password,
                origin,
            ),
        ).handleResult {
            // Unlike the login calls, the whole register payload is wrapped in RegisterData
            // instead of only a fragment.
            ApiResult.Success(it?.register?.let { UserApi.RegisterData(it) })
        }

    override suspend fun resetOAuthPassword(password: String): ApiResult<Unit> =
        GraphqlClient.legacyClient.mutation(
            ResetOAuthPasswordMutation(
                password,
            ),
        ).handleResult {
            // The lambda always returns Success(Unit), so any failure can only come from
            // handleResult itself.
            ApiResult.Success(Unit)
        }

    override suspend fun resetPassword(email: String): ApiResult<Unit> =
        GraphqlClient.legacyClient.mutation(
            ResetPasswordMutation(
                email,
            ),
        ).handleResult {
            // As with resetOAuthPassword, the response body is not read; only handleResult can
            // turn this call into an error.
            ApiResult.Success(Unit)
        }

    override fun saveTempEmail(email: String) {
        // Stores the email in the same local data source that observeTempEmail and clearTempEmail
        // use.
        return localDataSource.saveTempEmail(email)
    }

    /**
     * Each nullable argument uses presentIfNotNull, so a null value omits the field from the input
     * rather than sending null.
     */
    override suspend fun updateDevice(
        pushToken: String,
        appUser: String,
        environment: String,
        os: String?,
        osVersion: String?,
        app: String?,
        appVersion: String?,
        deviceManufacturer: String?,
        deviceModel: String?,
        deviceName: String?,
        deviceBrand: String?,
        anonymousMarketingOutput: Boolean?,
    ): ApiResult<UserApi.DeviceData?> =
        GraphqlClient.legacyClient.mutation(
            UpdateDeviceMutation(
                UpdateDeviceInput(
                    pushToken = pushToken,
                    appUser = appUser,
                    environment = environment,
                    os = Optional.presentIfNotNull(os),
                    osVersion = Optional.presentIfNotNull(osVersion),
                    app = Optional.presentIfNotNull(app),
                    appVersion = Optional.presentIfNotNull(appVersion),
                    deviceManufacturer = Optional.presentIfNotNull(deviceManufacturer),
                    deviceModel = Optional.presentIfNotNull(deviceModel),
                    deviceName = Optional.presentIfNotNull(deviceName),
                    deviceBrand = Optional.presentIfNotNull(deviceBrand),
                    anonymousMarketingOptout = Optional.presentIfNotNull(anonymousMarketingOutput),
                ),
            ),
        ).handleResult {
            // A null update_device node gives Success(null); otherwise the whole node is wrapped
            // in DeviceData.
            ApiResult.Success(it?.update_device?.let { UserApi.DeviceData(it) })
        }

    override suspend fun userDetails(): ApiResult<UserApi.User?> =
        GraphqlClient.legacyClient.query(UserDetailsQuery())
            .fetchPolicy(
                FetchPolicy.NetworkOnly,
            ).handleResult {
                // The viewer is reduced to its userDetailsFragment before it is wrapped in
                // UserApi.User, and a null viewer or fragment gives Success(null).
                ApiResult.Success(it?.viewer?.userDetailsFragment?.let { UserApi.User(it) })
            }

    /**
     * Mirrors checkPassword step for step, with the one-time code in place of the password, and
     * the same at-most-once resume rule applies.
     */
    override suspend fun verifyCode(
        email: String,
        code: String,
        origin: String,
        pushToken: String?,
        environment: String,
    ): ApiResult<OAuthResponse> =
        suspendCancellableCoroutine { continuation ->
            val verifyCodeTask = SEApi.verifyCode(
                email,
                code,
                origin,
                pushToken,
                environment,
                object : SEApi.SEApiCallbackListener {
                    // These callbacks are no-ops, exactly as in checkPassword.
                    override fun apiRequestStarted() {}
                    override fun apiRequestEnded() {}
                    override fun apiCompleted(apiCallType: SEApi.ApiCallType?, result: Any?) {
                        // This uses the same type-based mapping as checkPassword; for example, a
                        // null result gives ApiResult.Error(emptyList()).
                        continuation.resume(
                            when (result) {
                                is SEApi.Error -> ApiResult.Error(listOf(GraphqlError(result)))

                                is OAuthResponse -> ApiResult.Success(result)

                                else -> ApiResult.Error(emptyList())
                            },
                        )
                    }
                },
            )

            // Cancellation is forwarded to the SEApi request just as in checkPassword.
            continuation.invokeOnCancellation {
                verifyCodeTask.cancelRequest(true)
            }
        }

    override suspend fun verifyEmail(
        email: String,
        action: Action,
    ): ApiResult<UserApi.VerifyEmailResult?> =
        GraphqlClient.legacyClient.mutation(
            VerifyEmailMutation(
                email,
                action,
            ),
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult {
            // A null verify_email payload gives Success(null); otherwise the payload is wrapped
            // whole in VerifyEmailResult.
            ApiResult.Success(it?.verify_email?.let { UserApi.VerifyEmailResult(it) })
        }
}
