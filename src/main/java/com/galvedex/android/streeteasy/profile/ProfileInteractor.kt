/*
 * Builds the profile screen's presentation model from the stored user profile and the current
 * user, then pushes it to the attached presenter. The profile is re-read on refresh, login and
 * logout, and after a login error the photo is cleared. Each of these events calls
 * updatePresenter, which rebuilds the whole model. Nothing is delivered until setPresenter is
 * called, and the login listener registered at construction stays registered until destroy.
 */
package com.galvedex.android.streeteasy.profile

import android.content.Intent
import android.net.Uri

import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.type.MoveDateRange
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.profile.ProfileContracts.InteractorToPresenter
import com.galvedex.android.streeteasy.profile.ProfileContracts.PresenterToInteractor
import com.galvedex.android.streeteasy.profile.ProfileContracts.ProfilePresentationModel
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.StringResource

import java.text.SimpleDateFormat
import java.util.Locale

class ProfileInteractor : PresenterToInteractor {
    private var presenter: InteractorToPresenter? = null
    private var profile = UserProfile.readProfile()

    /**
     * Locale.US fixes the digits and separators regardless of the device locale.
     */
    private val moveInDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    private val userListener = object : UserLoginListener {
        override fun onV4Error(e: SEApi.Error?, callType: SEApi.ApiCallType) {
            super.onV4Error(e, callType)
        }

        // Clearing and persisting the photo means later reads of the profile also show no photo.
        override fun onError(errors: List<GraphqlError>, type: ErrorType) {
            profile.photo = ""
            UserProfile.writeProfile(profile)
            updatePresenter()
        }

        override fun onUserLogin(value: Unit) {
            profile = UserProfile.readProfile()
            updatePresenter()
        }

        override fun onUserLogout(value: Unit) {
            profile = UserProfile.readProfile()
            updatePresenter()
        }

        override fun onFoldersRefresh() {
            super.onFoldersRefresh()
        }
    }

    init {
        // Each instance subscribes here, so destroy must be called to unsubscribe.
        UserManager.subscribe(userListener)
    }

    private fun getShowListingToolsUpsell(): Boolean {
        // Upsell only when no installed app handles the listing tools scheme
        val resolveInfo =
            Intent(Intent.ACTION_VIEW, Uri.parse("streeteasy-listing-tools://"))
                .resolveActivity(StreetEasyApplication.instance.packageManager)
        // Both must hold: no resolving activity, and agent tools available to the current user.
        return resolveInfo == null && UserManager.hasAgentTools()
    }

    /**
     * A sale move-in range takes priority over the rent date. An unrecognized range returns an
     * empty StringResource at once through the non-local return, skipping the rent date. With no
     * sale range, a rent date is formatted as MM/dd/yyyy, and with neither the result is empty.
     */
    private fun movingDate(): StringResource {
        return (profile.saleMoveInDate?.let { value ->
            StringResource(
                value.let { saleMoveInDate ->
                    when (saleMoveInDate) {
                        MoveDateRange.MONTHS_0_3 -> R.string.profile_move_0_3_months
                        MoveDateRange.MONTHS_3_6 -> R.string.profile_move_3_6_months
                        MoveDateRange.MONTHS_6_12 -> R.string.profile_move_6_12_months
                        MoveDateRange.MONTHS_12 -> R.string.profile_move_12_months
                        else -> return StringResource()
                    }
                }
            )
        }) ?: profile.rentMoveInDate?.let { date ->
            StringResource(moveInDateFormat.format(date))
        } ?: StringResource()
    }

    /**
     * Null or any unlisted search type yields an empty StringResource.
     */
    private fun toDisplayString(searchType: SearchType?): StringResource {
        return when(searchType) {
            SearchType.rent -> R.string.search_type_rent
            SearchType.buy -> R.string.search_type_buy
            SearchType.sell -> R.string.search_type_sell
            SearchType.buy_sell -> R.string.search_type_sell_buy
            SearchType.browse -> R.string.search_type_browse
            else -> null
        }.let {
            it?.let { StringResource(it) } ?: StringResource()
        }
    }

    /**
     * Does nothing until a presenter is set. The moving date is hidden for sell and browse, and
     * the commute address is hidden only for sell. The user counts as logged in only when logged
     * in and not zero-reg. The profile is editable only when industryProfessional is null.
     */
    private fun updatePresenter() {
        presenter?.update(
            ProfilePresentationModel(
                userPhoto = profile.photo,
                userName = profile.name,
                userEmail = profile.email,
                searchType = toDisplayString(profile.searchType),
                userMovingDate = movingDate(),
                showMovingDate = profile.searchType != SearchType.sell && profile.searchType != SearchType.browse,
                userCommuteAddress = profile.commuteAddress.address,
                showCommuteAddress = profile.searchType != SearchType.sell,
                userLoggedIn = !UserManager.getCurrentUser().isZeroReg && UserManager.isLoggedIn(),
                profileEditable = UserManager.getCurrentUser().industryProfessional == null,
                isProAgent = UserManager.getCurrentUser().industryProfessional?.isPro == true,
                isAgent = UserManager.getCurrentUser().industryProfessional?.isAgent == true,
                showListingToolsUpsell = getShowListingToolsUpsell()
            )
        )
    }

    override fun destroy() {
        UserManager.unsubscribe(userListener)
    }

    override fun refreshProfile() {
        profile = UserProfile.readProfile()
        updatePresenter()
    }

    override fun setPresenter(presenter: InteractorToPresenter) {
        // Delivers a model immediately, so the view is filled without waiting for a refresh or
        // login event.
        this.presenter = presenter
        updatePresenter()
    }
}
