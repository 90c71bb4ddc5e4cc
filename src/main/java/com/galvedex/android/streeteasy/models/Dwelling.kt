/*
 * Shared string constants for a placeholder id and the dwelling type names.
 */
package com.galvedex.android.streeteasy.models

const val EMPTY_ID = "-1"
const val TYPE_BUILDING = "building"
const val TYPE_COMMUNITY = "community"
const val TYPE_RENTAL = "rental"
const val TYPE_SALE = "sale"
