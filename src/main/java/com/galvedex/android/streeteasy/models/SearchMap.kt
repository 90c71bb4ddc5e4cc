/*
 * Declares lowercase string tags, one per category such as banks, bars or parks, for matching
 * category types.
 */
package com.galvedex.android.streeteasy.models

const val TYPE_BANKS = "bank"
const val TYPE_BARS = "bar"
const val TYPE_COFFEE = "cafe"
const val TYPE_GAS = "gas_station"
const val TYPE_GROCERS = "supermarket"
const val TYPE_GYMS = "gym"
const val TYPE_HEALTHCARE = "doctor"
const val TYPE_LAUNDRY = "laundry"
const val TYPE_PARKS = "park"
const val TYPE_PHARMACIES = "pharmacy"
const val TYPE_RESTAURANTS = "restaurant"
const val TYPE_SHOPS = "store"
