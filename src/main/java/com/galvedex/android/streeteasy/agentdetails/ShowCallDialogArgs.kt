/*
 * Pairs a phone number with the contact form it belongs to.
 */
package com.galvedex.android.streeteasy.agentdetails

data class ShowCallDialogArgs (val number: String, val form: ContactForm)
