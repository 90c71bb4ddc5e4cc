package com.galvedex.android.streeteasy

import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.repository.UserProfileApi

/**
 * The UserManager as the sign-in and account screens build it (with a SavedItemsManager). The
 * UserManager refreshes the saved folders itself after each login, so the SavedItemsManager is
 * not needed by it.
 */
@Suppress("UNUSED_PARAMETER")
fun UserManager(savedItemManager: SavedItemsManager, userRepository: UserApi, userProfileRepository: UserProfileApi): UserManager =
    UserManager(userRepository, userProfileRepository)
