/*
 * The states the sale form reports to its page: Loading while recipients are looked up, Success to
 * show the form, HideExpertsForm when nobody can be written to, and Contacted after a send.
 */
package com.galvedex.android.streeteasy.contactform.saleform

/** The state of the sale contact form, as the page hosting it sees it. */
sealed class ViewState {
    object Loading : ViewState()

    /** The form is shown for [formDisplay]'s recipients. */
    data class Success(val formDisplay: ContactFormDisplay) : ViewState()

    /** The message was sent; [expertsName] is empty unless it went to a building's experts. */
    data class Contacted(
        val expertsName: String,
        val expertsUuid: String,
        val originLabel: String,
        val contactId: String,
        val isFreepassCreated: Boolean = false,
    ) : ViewState()

    /** Nobody to write to: the form stays hidden; [expertsUuid] is the building's experts id, if any. */
    data class HideExpertsForm(val expertsUuid: String) : ViewState()
}
