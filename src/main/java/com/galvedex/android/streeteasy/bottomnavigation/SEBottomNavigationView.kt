/*
 * Builds a bottom bar of five items, reads the starting selection from a layout attribute, and
 * sends each item click through selectItem to the router. While attached to a window, it listens
 * for login, logout, folder and photo changes. It answers them by refreshing the agent tools tab,
 * the notification dots and the profile photo in posted runnables. isLoadingUser is set when a
 * saved items tap finds no folders. It is cleared only by the listener's login or v4 error
 * callbacks, so further taps start no new load until one of those arrives.
 */
package com.galvedex.android.streeteasy.bottomnavigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SharedPrefsHelper
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.profile.entities.OnUserPhotoChangedListener
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.SEApi

import kotlinx.coroutines.MainScope

class SEBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), OnUserPhotoChangedListener {
    companion object {
        const val SEARCH_ID: Int = R.id.home
        const val SAVED_ID: Int = R.id.saved
        const val DISCOVER_ID: Int = R.id.discover
        const val AGENT_TOOLS_ID: Int = R.id.agentTools
        const val PROFILE_ID: Int = R.id.profile
        const val INVALID_TAB_INDEX = -1

        /**
         * Lives in the companion object, so every instance shares one value, starting at
         * INVALID_TAB_INDEX.
         */
        var savedItemsTabIndex: Int = INVALID_TAB_INDEX
    }

    private var isLoadingUser = false
    /**
     * Built on first use, which happens only when a saved items tap has to load the user.
     */
    private val userManager: UserManager by lazy {
        UserManager(UserRepository(), UserProfileRepository())
    }

    private val itemsId = arrayOf(
        SEARCH_ID,
        SAVED_ID,
        DISCOVER_ID,
        AGENT_TOOLS_ID,
        PROFILE_ID
    )

    /**
     * Defaults to search unless the selectedItem attribute overrides it in init; selectItem
     * compares taps against this value.
     */
    private var currentSelectedId = SEARCH_ID

    init {
        // With this as root, the layout is attached as children and the returned view is this
        // layout itself.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_navigation_view, this)
        attrs?.also {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.SEBottomNavigationView,
                defStyle,
                0
            )
            // The finally block recycles the typed array even if reading the attribute throws.
            try {
                currentSelectedId = typedArray.getResourceId(R.styleable.SEBottomNavigationView_selectedItem, SEARCH_ID)
            } finally {
                typedArray.recycle()
            }
        }
        itemsId.forEach {
            // The nullable lookup skips any id that the inflated layout lacks.
            view.findViewById<BottomNavItem?>(it)?.apply {
                itemSelected = currentSelectedId == it
                setOnClickListener(ItemClickListener(it, this@SEBottomNavigationView))
            }
        }
        refresh()
    }

    private fun refreshAgentToolsItem() {
        // Reads the user through the static UserManager, not the lazily built instance.
        val industryProfessional = UserManager.getCurrentUser().industryProfessional
        val isExpert: Boolean =
            industryProfessional?.isExpert == true

        // The dot needs all three conditions: an expert who has not viewed the upsell, with the
        // variant set to "true". An expert who already opened agent tools gets the dot removed.
        if (isExpert &&
            !SharedPrefsHelper.isAgentExpertAgentUpsellViewed() &&
            TestMediator.isVariant("expert_upsell_enabled", "true")
        ) {
            addNotificationIndicator(AGENT_TOOLS_ID, false)
        } else {
            removeNotificationIndicator(AGENT_TOOLS_ID)
        }

        val isSmallLandlord: Boolean = industryProfessional?.isSmallLandlord == true
        val isAgentOrManager = industryProfessional?.isAgent == true ||
                industryProfessional?.isManager == true
        // An agent who is also a small landlord gets no tab. A manager who is not one gets it only
        // if agent tools are supported.
        val isAgentTabAvailable = isAgentOrManager &&
                !isSmallLandlord && UserManager.supportsAgentTools()

        // The isVisible setter uses GONE for false, so a hidden tab takes no space in the layout.
        findViewById<BottomNavItem?>(AGENT_TOOLS_ID)?.isVisible = isAgentTabAvailable

    }

    private fun refreshSavedItemsNotificationIndicator() {
        // For a logged-out user neither branch runs, so the dot keeps its previous state.
        if (UserManager.isLoggedIn()) {
            if (UserManager.canSeeInAppNotifications() &&
                FolderManager.getInstance().unreadCount > 0
            ) {
                addNotificationIndicator(SAVED_ID, true)
            } else {
                removeNotificationIndicator(SAVED_ID)
            }
        }
    }

    private fun refreshUserPhoto() {
        findViewById<BottomNavItem?>(PROFILE_ID)?.findViewById<ImageView?>(R.id.icon)?.let { imageView ->
            val activity = context as? Activity
            // Loading is skipped when the context is not an Activity, or when that activity is
            // finishing or destroyed.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                val industryProfessional = UserManager.getCurrentUser().industryProfessional
                val placeholderResId =
                    if (industryProfessional?.isAgent == true)
                        R.drawable.agent_placeholder
                    else
                        R.drawable.ic_consumer_placeholder
                Glide.with(this)
                    .load(UserProfile.readProfile().photo)
                    .apply(RequestOptions().circleCrop().placeholder(placeholderResId))
                    .into(imageView)
            }
        }
    }

    /**
     * @param animate Brief animation when making the indicator visible
     */
    fun addNotificationIndicator(itemId: Int, animate: Boolean) {
        // itemId must name an item in the inflated layout, because the lookup result is used
        // without a null check.
        findViewById<BottomNavItem>(itemId).showNotification(true, animate)
    }

    private fun removeNotificationIndicator(itemId: Int) {
        findViewById<BottomNavItem>(itemId).showNotification(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode (layout preview) skips registration. Otherwise listeners are added here and
        // removed in onDetachedFromWindow, so they stay registered only while the view is
        // attached.
        if (!isInEditMode) {
            UserProfile.onPhotoChangedListeners += this
            UserManager.subscribe(listener)
            refreshAgentToolsItem()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            UserProfile.onPhotoChangedListeners -= this
            UserManager.unsubscribe(listener)
        }
        super.onDetachedFromWindow()
    }

    override fun onUserPhotoChanged(photo: String) {
        refreshUserPhoto()
    }

    interface BottomNavigationActivity {
        fun isBottomNavigationViewVisible(): Boolean = true

        /**
         * Default implementation is to do nothing
         */
        fun onReselectItem() = Unit
    }

    fun refresh() {
        // Posting defers the work to the view's message queue, so the refresh runs on the main
        // thread after the current work, including when called from init.
        post {
            refreshAgentToolsItem()
            refreshSavedItemsNotificationIndicator()
            refreshUserPhoto()
        }
    }

    fun selectItem(itemId: Int) {
        // A different id performs that tab's navigation. The same id gives the current activity an
        // onReselectItem callback instead.
        if (currentSelectedId != itemId) {
            when (itemId) {
                SAVED_ID -> {
                    // If the user is logged in and has folders; show them
                    var shown = false

                    // Folders count as available when there is more than one folder or when
                    // hasFolders reports any.
                    if (UserManager.isLoggedIn() && (FolderManager.getInstance().allFolders.size > 1 || FolderManager.getInstance().hasFolders())) {
                        SERouter.presentSavedItems()
                        removeNotificationIndicator(SAVED_ID)
                        SharedPrefsHelper.saveNotificationGleamSeen(true)
                        shown = true
                    }

                    // User is not logged in or they have no folders; if the
                    // user load hasn't already been attempted, attempt it
                    if (!shown && !isLoadingUser) {
                        isLoadingUser = true
                        userManager.loadUser(MainScope())
                    }
                }

                SEARCH_ID -> SERouter.dismiss()

                DISCOVER_ID -> {
                    SERouter.presentDiscover()
                }

                AGENT_TOOLS_ID -> {
                    // Opening agent tools as an expert marks the upsell as viewed, so the next
                    // refreshAgentToolsItem removes the dot.
                    UserManager.getCurrentUser().industryProfessional?.let {
                        if (it.isExpert) {
                            SharedPrefsHelper.agentExpertAgentUpsellViewed()
                        }
                    }
                    SERouter.presentAgentTools()
                }

                PROFILE_ID -> {
                    SERouter.presentProfile()
                    removeNotificationIndicator(PROFILE_ID)
                }
            }
            // Unless the current selection is search, the router is dismissed after the tap. For
            // example, with PROFILE_ID current and a tap on DISCOVER_ID, presentDiscover runs and
            // then dismiss runs.
            if (currentSelectedId != SEARCH_ID) {
                SERouter.dismiss()
            }
        } else {
            // Same item selected again: let the current screen handle the reselection
            val activity = SERouter.currentActivity
            if (activity is BottomNavigationActivity) {
                (activity as BottomNavigationActivity).onReselectItem()
            }
        }
    }

    /**
     * This is initialized after the init block, but it is first used in onAttachedToWindow, when
     * construction is already complete.
     */
    private val listener = object : UserLoginListener {
        override fun onUserLogin(user: Unit) {
            // Clearing the flag lets a later saved items tap start another load if still needed.
            isLoadingUser = false
            post {
                refreshSavedItemsNotificationIndicator()
                refreshAgentToolsItem()
                refreshUserPhoto()
            }
        }

        override fun onUserLogout(user: Unit) {
            // The saved dot is not refreshed here, since that method does nothing while logged
            // out.
            post {
                refreshAgentToolsItem()
                refreshUserPhoto()
            }
        }

        override fun onV4Error(error: SEApi.Error?, callType: SEApi.ApiCallType) {
            // A v4 API error also ends the pending load, so another saved items tap can retry it.
            isLoadingUser = false
        }

        override fun onError(errors: List<GraphqlError>, type: ErrorType) {
            // Delegates to the interface's default handling; the loading flag stays set.
            super.onError(errors, type)
        }

        // A folder refresh can change the unread count, so only the saved items dot is recomputed.
        override fun onFoldersRefresh() {
            post {
                refreshSavedItemsNotificationIndicator()
            }
        }
    }
}
