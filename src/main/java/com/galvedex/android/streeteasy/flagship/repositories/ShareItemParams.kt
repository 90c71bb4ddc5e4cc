/*
 * Holds the sender, recipient, item, message and copy-to-self choice for sharing one item.
 */
package com.galvedex.android.streeteasy.flagship.repositories

data class ShareItemParams(
    val emailFrom: String,
    val emailTo: String,
    val itemId: String,
    val itemType: String,
    val message: String,
    val copyToMySelf: Boolean
)
