/*
 * Lists the callbacks a contact form uses to report user actions to its host. Send and call
 * actions pass the entered form data, while checkbox and detail actions pass only an id or
 * nothing.
 */
package com.galvedex.android.streeteasy.details.homedetailspage

import com.galvedex.android.streeteasy.contactform.saleform.InputFormData
import com.galvedex.android.streeteasy.contactform.saleform.MessageType

interface ContactFormViewHolderListener {
    fun onSendMessageClick(data: InputFormData, messageType: MessageType)
    fun onCallAgentClick(data: InputFormData, phone: String)
    fun onAgentCheckClick(id: Int)
    fun onAgentDetailsClick(id: Int)
    fun onAllowEmailsCheckClick()
    fun onSelfCcCheckClick()
    fun onMyAgentCancelClick()
    /**
     * The url is nullable, so implementers must handle a missing link.
     */
    fun onLinkClick(url: String?)
    fun onSendOpaqueMessageClick(data: InputFormData, messageType: MessageType)
    fun onLeaveSellersAgentModeClick()
    fun onShowSellersAgentModeClick()
}
