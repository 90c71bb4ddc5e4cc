package com.galvedex.android.streeteasy

/**
 * The accounts manager the app builds is managers.StreetEasyAccountManager; the older copy in this
 * package stays out of the build, and the screens that import it by this name get that one.
 */
typealias StreetEasyAccountManager = com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
