/*
 * Declares the user-account and device operations as one interface, with nested data classes that
 * turn generated GraphQL results into plain models. Sign-in, login, masquerade and
 * zero-registration calls return LoginData. Password and code checks return OAuthResponse instead.
 * Each nested model has a secondary constructor that copies fields from its matching query,
 * mutation or fragment type. The temporary-email calls are the only plain, non-suspending ones,
 * and observeTempEmail exposes that value as a Flow.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.IndustryProfessionalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.RegisterMutation
import com.galvedex.android.streeteasy.legacy.graphql.UpdateDeviceMutation
import com.galvedex.android.streeteasy.legacy.graphql.VerifyEmailMutation
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.Action
import com.galvedex.android.streeteasy.legacy.graphql.type.AuthProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UserRegistrationOrigin
import com.galvedex.android.streeteasy.models.OAuthResponse
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Most calls suspend and wrap their payload in ApiResult; where the payload type is nullable,
 * callers must handle an absent value as well as whatever the ApiResult itself reports.
 */
interface UserApi {

    suspend fun googleSignIn(
        provider: AuthProvider,
        accountToken: String,
        accountEmail: String,
        origin: UserRegistrationOrigin,
    ): ApiResult<LoginData?>

    suspend fun masquerade(appUser: String, login: String): ApiResult<LoginData?>

    suspend fun ccRecipients(): ApiResult<List<String>?>

    /**
     * checkPassword and verifyCode take origin and environment as plain strings, unlike
     * googleSignIn, which uses the UserRegistrationOrigin enum, and both return OAuthResponse
     * rather than LoginData.
     */
    suspend fun checkPassword(
        email: String,
        password: String,
        origin: String,
        pushToken: String?,
        environment: String,
    ): ApiResult<OAuthResponse>

    suspend fun verifyCode(
        email: String,
        code: String,
        origin: String,
        pushToken: String?,
        environment: String,
    ): ApiResult<OAuthResponse>

    suspend fun login(email: String, password: String): ApiResult<LoginData?>

    suspend fun resetOAuthPassword(password: String): ApiResult<Unit>

    suspend fun register(email: String, password: String, origin: String): ApiResult<RegisterData?>

    suspend fun resetPassword(email: String): ApiResult<Unit>

    /**
     * logout declares no return type, so a caller receives no ApiResult to check.
     */
    suspend fun logout(appUser: String)

    suspend fun verifyEmail(email: String, action: Action): ApiResult<VerifyEmailResult?>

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
        anonymousMarketingOutput: Boolean?,
    ): ApiResult<DeviceData?>

    /**
     * saveTempEmail and clearTempEmail do not suspend, while observeTempEmail returns a Flow of
     * nullable String, so a collector can follow the stored value as it changes and must allow for
     * no value.
     */
    fun saveTempEmail(email: String)

    fun clearTempEmail()

    fun observeTempEmail(): Flow<String?>

    suspend fun createZeroRegUser(
        appUser: String,
        env: String,
        pushToken: String?,
    ): ApiResult<LoginData?>

    suspend fun industryProfessionalDetails(): ApiResult<IndustryProfessional?>

    suspend fun expertStatus(): ApiResult<ExpertEnrollmentStatus?>

    suspend fun userDetails(): ApiResult<User?>

    data class DeviceData(
        val anonymousMarketingOptout: Boolean?,
        val appUser: String,
        val environment: String,
        val pushToken: String,
    ) {
        // Copies the four device fields from the generated mutation result by position, so any
        // reordering of the primary parameters must be matched here.
        constructor(device: UpdateDeviceMutation.Update_device) : this(
            device.anonymous_marketing_optout,
            device.app_user,
            device.environment,
            device.push_token
        )
    }

    data class RegisterData(
        val analyticsData: AnalyticsData,
        val token: String,
    ) {
        constructor(register: RegisterMutation.Register) : this(
            AnalyticsData(register.analytics_data),
            register.token
        )
    }

    data class AnalyticsData(
        val userId: String,
    ) {
        constructor(data: RegisterMutation.Analytics_data) : this(
            data.user_id
        )
    }

    data class LoginData(
        val token: String,
        val user: User,
        val isNewUser: Boolean,
    ) {
        /**
         * Builds the nested User from the viewer's UserDetailsFragment, so every LoginData made
         * this way holds a fully mapped User alongside the token and new-user flag.
         */
        constructor(loginData: LoginDataFragment) : this(
            loginData.token,
            User(loginData.viewer.userDetailsFragment),
            loginData.new_user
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
    ) {
        /**
         * Maps fields one to one by position and keeps their nullability. lastSignInAt, name and
         * phone are the only optional fields.
         */
        constructor(user: UserDetailsFragment) : this(
            user.id,
            user.created_at,
            user.email,
            user.is_admin,
            user.is_canadian,
            user.is_email_denylisted,
            user.is_industry_professional,
            user.last_sign_in_at,
            user.name,
            user.phone
        )
    }

    /**
     * The defaults of 0 and null let a VerifyEmailResult be built with no arguments. The secondary
     * constructor passes resend_in and require_redirect_url through unchanged.
     */
    data class VerifyEmailResult(
        val resendIn: Int = 0,
        val requireRedirectUrl: String? = null,
    ) {
        constructor(verifyEmailResult: VerifyEmailMutation.Verify_email) : this(
            verifyEmailResult.resend_in,
            verifyEmailResult.require_redirect_url
        )
    }

    data class IndustryProfessional(
        val id: String,
        val hasListingTools: Boolean,
        val headshot: String?,
        val isAgent: Boolean,
        val isManager: Boolean,
        val isPro: Boolean,
        val license: License?,
        val listingProvider: ListingProvider?,
    ) {
        /**
         * has_listing_tools is compared with true, so both null and false give hasListingTools =
         * false. headshot keeps only its url. license and listing_provider are wrapped only when
         * present and are otherwise null.
         */
        constructor(industryProfessional: IndustryProfessionalDetailsQuery.Industry_professional) : this(
            industryProfessional.id,
            industryProfessional.has_listing_tools == true,
            industryProfessional.headshot?.url,
            industryProfessional.is_agent,
            industryProfessional.is_manager,
            industryProfessional.is_pro,
            industryProfessional.license?.let { License(it) },
            industryProfessional.listing_provider?.let { ListingProvider(it) },
        )
    }

    data class License(val displayType: String?) {
        constructor(license: IndustryProfessionalDetailsQuery.License) : this(
            license.display_type,
        )
    }

    data class ListingProvider(
        val id: String,
        val canBeManaged: Boolean,
        val typename: String,
    ) {
        /**
         * typename is copied from the generated __typename field, while id and can_be_managed map
         * across directly.
         */
        constructor(listingProvider: IndustryProfessionalDetailsQuery.Listing_provider) : this(
            listingProvider.id,
            listingProvider.can_be_managed,
            listingProvider.__typename
        )
    }
}
