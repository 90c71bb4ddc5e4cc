/*
 * A connection ID, the sender's contact details and an email's subject and content, all required.
 */
package com.galvedex.android.streeteasy.agenttools.models

data class MessageDetails(
    val connectionId: String,
    val senderEmail: String,
    val senderPhone: String,
    val senderName: String,
    val emailContent: String,
    val emailSubject: String
)
