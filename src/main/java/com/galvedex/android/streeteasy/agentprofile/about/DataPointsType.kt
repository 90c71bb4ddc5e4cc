/*
 * Three-way classification of data points: seller, buyer or unknown.
 */
package com.galvedex.android.streeteasy.agentprofile.about

enum class DataPointsType {
    SELLER,
    BUYER,
    UNKNOWN
}
