package com.galvedex.android.streeteasy.home

/** Which home page the user is on: the rentals one or the sales one. */
enum class HomeContext { RENTAL, SALE }
