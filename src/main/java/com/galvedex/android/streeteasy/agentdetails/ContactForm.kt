/*
 * Holds the contact form's values plus flags for which optional controls to show.
 */
package com.galvedex.android.streeteasy.agentdetails

data class ContactForm(
        val name: String,
        val phone: String,
        val email: String,
        val message: String,

        val displayMessagingOptIn: Boolean,
        val messagingOptedIn: Boolean,

        val displayCopySelf: Boolean,
        val copySelf: Boolean,

        val displayTOS: Boolean
)
