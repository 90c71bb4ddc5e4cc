/*
 * Wraps the app's user-account GraphQL calls and a local store of temporary email and login events
 * behind one repository. Each network method sends one query or mutation through a client shared
 * in GraphqlClient, then turns the generated response type into one of the nested data classes
 * inside the handleResult mapping lambda. When a response object is null at any level, the mapping
 * returns Success(null) rather than building a partial value. The temporary-email and login-event
 * methods pass straight to the injected local data source. The repository keeps no state of its
 * own beyond that data source.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.UserInsightsQuery
import com.galvedex.android.streeteasy.flagship.datasource.user.UserLocalDataSource
import com.galvedex.android.streeteasy.flagship.datasource.user.UserLocalDataSourceCache
import com.galvedex.android.streeteasy.flagship.datasource.user.UserLoginEvent
import com.galvedex.android.streeteasy.legacy.graphql.CcRecipientsQuery
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsProgramStatusQuery
import com.galvedex.android.streeteasy.legacy.graphql.GoogleSignInMutation
import com.galvedex.android.streeteasy.legacy.graphql.IndustryProfessionalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.LogoutMutation
import com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation
import com.galvedex.android.streeteasy.legacy.graphql.RegisterFreepassMutation
import com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation
import com.galvedex.android.streeteasy.legacy.graphql.UpdateDeviceMutation
import com.galvedex.android.streeteasy.legacy.graphql.UserDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.OpenIdLogin
import com.galvedex.android.streeteasy.legacy.graphql.type.RegisterFreepassInput
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.legacy.graphql.type.UpdateDeviceInput
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import java.util.Date
import com.apollographql.apollo3.api.Optional

/**
 * The local data source defaults to UserLocalDataSourceCache, so the temp-email and login-event
 * methods of every instance built without an argument share that one store, while tests or callers
 * can pass another UserLocalDataSource.
 */
class UserRepository(
    private val localDataSource: UserLocalDataSource = UserLocalDataSourceCache
) {
    /**
     * App-side copy of the viewer's industry_professional object, so callers need not depend on
     * the generated query type.
     */
    data class IndustryProfessional(
        val id: String,
        val hasListingTools: Boolean,
        val headshot: String?,
        val isAgent: Boolean,
        val isManager: Boolean,
        val isPro: Boolean,
        val license: License?,
        val listingProvider: ListingProvider?
    ) {
        /**
         * A null has_listing_tools becomes false. Only the headshot's url is kept. A null license
         * or listing_provider stays null; otherwise it is converted through the matching secondary
         * constructor.
         */
        constructor(industryProfessional: IndustryProfessionalDetailsQuery.Industry_professional) : this(
            id = industryProfessional.id,
            hasListingTools = industryProfessional.has_listing_tools ?: false,
            headshot = industryProfessional.headshot?.url,
            isAgent = industryProfessional.is_agent,
            isManager = industryProfessional.is_manager,
            isPro = industryProfessional.is_pro,
            license = industryProfessional.license?.let(::License),
            listingProvider = industryProfessional.listing_provider?.let(::ListingProvider)
        )
    }

    data class License(
        val displayType: String?
    ) {
        /**
         * display_type is copied as is and may be null.
         */
        constructor(license: IndustryProfessionalDetailsQuery.License) : this(
            displayType = license.display_type
        )
    }

    data class ListingProvider(
        val id: String,
        val canBeManaged: Boolean,
        val typename: String
    ) {
        /**
         * typename keeps the GraphQL __typename of the provider object, naming the concrete type
         * the server returned.
         */
        constructor(listingProvider: IndustryProfessionalDetailsQuery.Listing_provider) : this(
            id = listingProvider.id,
            canBeManaged = listingProvider.can_be_managed,
            typename = listingProvider.__typename
        )
    }

    data class LoginData(
        val token: String,
        val user: User,
        val isNewUser: Boolean,
        val showZeroregAccountMerged: Boolean
    ) {
        /**
         * Both user and showZeroregAccountMerged are read from the same
         * viewer.userDetailsFragment, so this flag always equals user.showZeroregAccountMerged.
         */
        constructor(loginData: LoginDataFragment) : this(
            token = loginData.token,
            user = User(loginData.viewer.userDetailsFragment),
            isNewUser = loginData.new_user,
            showZeroregAccountMerged = loginData.viewer.userDetailsFragment.show_zero_reg_account_merged
        )
    }

    data class User(
        val id: String,
        val createdAt: Date,
        val email: String,
        val isAdmin: Boolean,
        val isCanadian: Boolean,
        val isEmailDenylisted: Boolean,
        val isIndustryProfessional: Boolean,
        val lastSignInAt: Date?,
        val name: String?,
        val phone: String?,
        val showZeroregAccountMerged: Boolean
    ) {
        /**
         * Field-by-field copy. created_at and last_sign_in_at arrive already typed as Date from
         * the generated fragment, so no parsing happens here.
         */
        constructor(user: UserDetailsFragment) : this(
            id = user.id,
            createdAt = user.created_at,
            email = user.email,
            isAdmin = user.is_admin,
            isCanadian = user.is_canadian,
            isEmailDenylisted = user.is_email_denylisted,
            isIndustryProfessional = user.is_industry_professional,
            lastSignInAt = user.last_sign_in_at,
            name = user.name,
            phone = user.phone,
            showZeroregAccountMerged = user.show_zero_reg_account_merged
        )
    }

    data class RegisterData(
        val analyticsData: AnalyticsData,
        val token: String
    ) {
        /**
         * The token is copied and analytics_data is converted through AnalyticsData's constructor.
         */
        constructor(register: RegisterMutation.Register) : this(
            analyticsData = AnalyticsData(register.analytics_data),
            token = register.token
        )
    }

    data class AnalyticsData(
        val userId: String
    ) {
        constructor(data: RegisterMutation.Analytics_data) : this(
            userId = data.user_id
        )
    }

    data class DeviceData(
        val anonymousMarketingOptout: Boolean?,
        val appUser: String,
        val environment: String,
        val pushToken: String
    ) {
        /**
         * Copies the device record as the server returned it after the update mutation.
         */
        constructor(device: UpdateDeviceMutation.Update_device) : this(
            anonymousMarketingOptout = device.anonymous_marketing_optout,
            appUser = device.app_user,
            environment = device.environment,
            pushToken = device.push_token
        )
    }

    /**
     * NetworkOnly bypasses Apollo's normalized cache, so each call asks the server. A missing
     * viewer or list yields Success(null).
     */
    suspend fun ccRecipients(): ApiResult<List<String>?> =
        GraphqlClient.legacyClient.query(CcRecipientsQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            ApiResult.Success(data?.viewer?.cc_recipients)
        }

    fun clearTempEmail() {
        localDataSource.clearTempEmail()
    }

    /**
     * The status is null when experts_program, enrollment or status is null. A user with no
     * enrollment still gets a Success.
     */
    suspend fun expertStatus(): ApiResult<ExpertEnrollmentStatus?> =
        GraphqlClient.legacyClient.query(ExpertsProgramStatusQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            ApiResult.Success(data?.experts_program?.enrollment?.status)
        }

    /**
     * userId is sent as its decimal string, so 42 becomes "42". CacheFirst returns a cached answer
     * for the same deviceId and userId without a network request, unlike the NetworkOnly queries
     * in this class.
     */
    suspend fun getUserBuyerPropensityScore(
        deviceId: String,
        userId: Int
    ): ApiResult<Double?> = GraphqlClient.federatedClient.query(UserInsightsQuery(
        deviceId, userId.toString()
    )).fetchPolicy(FetchPolicy.CacheFirst).handleResult { data ->
        ApiResult.Success(data?.userInsights?.buyerPropensityScore)
    }

    /**
     * Optional.presentIfNotNull makes a null email, full name or origin Absent, so that field is
     * left out of the OpenIdLogin input instead of being sent as null. origin is sent as
     * origin_v2. If login_open_id is null, the result is Success(null).
     */
    suspend fun googleSignIn(
        provider: AuthProvider,
        accountToken: String,
        accountEmail: String?,
        accountFullName: String?,
        origin: String?
    ): ApiResult<LoginData?> = GraphqlClient.legacyClient.mutation(GoogleSignInMutation(
        input = OpenIdLogin(
            auth_provider = provider,
            auth_token = accountToken,
            email = Optional.presentIfNotNull(accountEmail),
            full_name = Optional.presentIfNotNull(accountFullName),
            origin_v2 = Optional.presentIfNotNull(origin)
        )
    )).handleResult { data ->
        ApiResult.Success(
            data?.login_open_id?.let { loginOpenId ->
                LoginData(loginOpenId.loginDataFragment)
            }
        )
    }

    /**
     * Goes to the network each time. A viewer without an industry_professional gives
     * Success(null), not a failure.
     */
    suspend fun industryProfessionalDetails(): ApiResult<IndustryProfessional?> =
        GraphqlClient.legacyClient.query(IndustryProfessionalDetailsQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            ApiResult.Success(data?.viewer?.industry_professional?.let(::IndustryProfessional))
        }

    /**
     * Reads GraphqlClient.authToken at call time, so the session named is whichever token is held
     * then. The handleResult value is dropped and callers get Unit.
     */
    suspend fun logout(appUser: String) {
        GraphqlClient.legacyClient.mutation(
            LogoutMutation(
                authToken = GraphqlClient.authToken,
                appUser = appUser
            )
        ).handleResult { ApiResult.Success(Unit) }
    }

    /**
     * The chained lets stop at a null masquerade, giving Success(null). Otherwise the
     * loginDataFragment is taken out and wrapped as LoginData for the account logged in as.
     */
    suspend fun masquerade(appUser: String, login: String): ApiResult<LoginData?> =
        GraphqlClient.legacyClient.mutation(MasqueradeMutation(
            login = login,
            app_user = appUser
        )).handleResult { data ->
            ApiResult.Success(data?.masquerade?.let(MasqueradeMutation.Masquerade::loginDataFragment)?.let(
                ::LoginData))
        }

    /**
     * Both observe methods return whatever the local data source exposes. Their return types are
     * inferred from it.
     */
    fun observeTempEmail() = localDataSource.observeTempEmail()

    fun observeUserLoginEvent() = localDataSource.observeUserLoginEvent()

    /**
     * All three arguments are sent as given. A null register object maps to Success(null).
     */
    suspend fun register(
        email: String,
        password: String,
        origin: String
    ): ApiResult<RegisterData?> = GraphqlClient.legacyClient.mutation(RegisterMutation(
        email = email, password = password, origin = origin
    )).handleResult { data ->
        ApiResult.Success(data?.register?.let(::RegisterData))
    }

    /**
     * Returns a token to user-id pair whose halves are null on their own. For example, a
     * register_freepass with no analytics_data gives (token, null). source is sent as its rawValue
     * string. A null source, phone or name is left out of the input.
     */
    suspend fun registerFreepass(
        email: String,
        origin: String,
        phone: String?,
        name: String?,
        source: Source?
    ): ApiResult<Pair<String?, String?>> = GraphqlClient.legacyClient.mutation(
        RegisterFreepassMutation(RegisterFreepassInput(
            email = email, origin = origin,
            source = Optional.presentIfNotNull(source?.rawValue), rawPhone = Optional.presentIfNotNull(phone), name = Optional.presentIfNotNull(name)
        ))
    ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
        ApiResult.Success(
            data?.register_freepass?.token to data?.register_freepass?.analytics_data?.user_id
        )
    }

    fun saveTempEmail(email: String) {
        localDataSource.saveTempEmail(email)
    }

    /**
     * Hands the event to the same local data source that observeUserLoginEvent reads from.
     */
    fun sendUserLoginEvent(event: UserLoginEvent) {
        localDataSource.sendUserLoginEvent(event)
    }

    /**
     * The parameter anonymousMarketingOutput is passed through as anonymousMarketingOptout. The
     * optional fields are wrapped with Optional.present, while the other methods use
     * Optional.presentIfNotNull for the same job.
     */
    suspend fun updateDevice(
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
        anonymousMarketingOutput: Boolean?
    ): ApiResult<DeviceData?> = GraphqlClient.legacyClient.mutation(
        UpdateDeviceMutation(UpdateDeviceInput(
            pushToken = pushToken,
            appUser = appUser,
            environment = environment,
            os = Optional.present(os),
            osVersion = Optional.present(osVersion),
            app = Optional.present(app),
            appVersion = Optional.present(appVersion),
            deviceManufacturer = Optional.present(deviceManufacturer),
            deviceModel = Optional.present(deviceModel),
            deviceName = Optional.present(deviceName),
            deviceBrand = Optional.present(deviceBrand),
            anonymousMarketingOptout = Optional.present(anonymousMarketingOutput)
        ))
    ).handleResult { data ->
        ApiResult.Success(data?.update_device?.let { updateDevice: UpdateDeviceMutation.Update_device -> DeviceData(updateDevice) })
    }

    /**
     * Always fetched from the network. A missing viewer or userDetailsFragment maps to
     * Success(null).
     */
    suspend fun userDetails(): ApiResult<User?> =
        GraphqlClient.legacyClient.query(UserDetailsQuery()).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            ApiResult.Success(data?.viewer?.userDetailsFragment?.let(::User))
        }

    /** Whether the signed-in user has an inbox, as UserManager keeps it (the federated user's hasInbox). */
    suspend fun hasInbox(): ApiResult<Boolean> = ApiResult.Success(com.galvedex.android.streeteasy.UserManager.hasInbox)
}
