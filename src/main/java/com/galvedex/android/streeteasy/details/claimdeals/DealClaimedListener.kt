/*
 * Callback interface notified when a deal has been claimed.
 */
package com.galvedex.android.streeteasy.details.claimdeals

interface DealClaimedListener {
    fun dealClaimed()
}
