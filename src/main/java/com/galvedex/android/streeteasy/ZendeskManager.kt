/*
 * Sends support tickets to Zendesk from the app. initialize sets up the Zendesk core and Support
 * SDKs, and setNewEmailAddress swaps in an identity carrying the user's email. Each public report
 * method builds a subject and body, then hands them to createZendeskTicket, which submits them to
 * one of two ticket forms. formattedUserMessage assembles each body from optional info blocks, a
 * device and user summary and the user's own text.
 */
package com.galvedex.android.streeteasy

import android.content.Context
import android.os.Build
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.SEApi
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

object ZendeskManager {
    /**
     * This ticket form receives both error reports and general feedback.
     */
    private const val BUGS_AND_FEEDBACK_FORM_ID: Long = 135186

    /**
     * Only reportDataProblem uses this ticket form.
     */
    private const val DATA_PROBLEM_FORM_ID: Long = 360000019886

    private const val ROLE_CONSUMER = "Consumer"

    /**
     * Builds the request on the Support SDK's request provider and tags every ticket "mobile". If
     * either provider is null, the method returns without sending anything and without any error.
     */
    private fun createZendeskTicket(formId: Long, subject: String, body: String) {
        val zendeskProvider = Support.INSTANCE.provider()
        if (zendeskProvider != null) {
            val requestProvider = zendeskProvider.requestProvider()
            if (requestProvider != null) {
                val createRequest = CreateRequest()
                createRequest.setTicketFormId(formId)
                createRequest.setSubject(subject)
                createRequest.setDescription(body)
                createRequest.setTags(listOf("mobile"))
                // Both callback methods are empty, so callers learn nothing of whether the ticket
                // was created.
                requestProvider.createRequest(createRequest, object : ZendeskCallback<Request>() {
                    override fun onSuccess(request: Request?) {}
                    override fun onError(error: ErrorResponse?) {}
                })
            }
        }
    }

    /**
     * Builds a multi-line summary of the device, app and user to put ahead of the user's message.
     */
    private fun deviceAndUserInfo(email: String): String {
        val userLink: String
        // The admin link is built only for logged-in users who are not zero-reg. For example, user
        // id 42 makes 42 the final path segment under the API base URI. Everyone else gets "N/A".
        if (UserManager.isLoggedIn() && !UserManager.getCurrentUser().isZeroReg) {
            userLink = SEApi.getUriBase()
                .toString() + "/nyc/admin/users/view/" + UserManager.getCurrentUser().id.toString() + "/"
        } else {
            userLink = "N/A"
        }
        // Logged-out users are reported as Consumer, and logged-in users take their role from
        // UserManager.
        var role = ROLE_CONSUMER
        val version = Build.VERSION.RELEASE
        if (UserManager.isLoggedIn()) {
            role = UserManager.userRole()
        }
        val instance: StreetEasyApplication = StreetEasyApplication.instance
        val appName: String = instance.getString(R.string.app_name)
        // Month/day/year with Locale.US, so the layout does not depend on the device locale.
        val date: String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date())
        // Each field sits on its own labelled line, and the email appears as passed, even when it
        // is empty.
        return "Application Name: " + appName + "\nDate: " + date + "\nAndroid Version: " + version + "\nManufacturer, Model, Device, Brand: " + Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.DEVICE + ", " + Build.BRAND + "}\nApplication Version: 3.3.0\nPush Token: " + StreetEasyApplication.pushRegistrationId + "\nUser: " + userLink + "\nUser Email: " + email + "\nRole: " + role
    }

    /**
     * Joins the non-empty extraInfo blocks with blank lines, then adds the user's message after
     * one more blank line. For example, extraInfo of "" and "info" with message "hi" gives
     * "info\n\nhi". If every block is empty, the result starts with two newlines. The default
     * argument is evaluated on each call, using the email given.
     */
    private fun formattedUserMessage(
        userMessage: String,
        email: String,
        extraInfo: Array<String> = arrayOf(deviceAndUserInfo(email))
    ): String {
        return java.lang.String.join(
            "\n\n",
            extraInfo.filter { input: String ->
                input.isNotEmpty()
            }) + "\n\n" + userMessage
    }

    /**
     * The Zendesk core is initialised and given an anonymous identity before Support is
     * initialised against it. createZendeskTicket depends on the provider that Support exposes
     * afterwards.
     */
    @JvmStatic
    fun initialize(context: Context) {
        Zendesk.INSTANCE.init(
            context,
            context.getString(
                R.string.zendesk_url
            ),
            context.getString(
                R.string.zendesk_app_id
            ),
            context.getString(
                R.string.zendesk_client_id
            )
        )
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    /**
     * Replaces the whole identity instead of amending it, so later tickets go out under an
     * anonymous identity carrying this email.
     */
    @JvmStatic
    fun setNewEmailAddress(email: String?) {
        Zendesk.INSTANCE
            .setIdentity(
                AnonymousIdentity.Builder().withEmailIdentifier(email).build()
            )
    }

    /**
     * The subject joins the capitalised item type with the summary. For example, if
     * typeStringForApi returns "sale" and the summary is "Wrong price", the subject is "Sale
     * Problem: Wrong price".
     */
    fun reportDataProblem(item: Dwelling, problemSummary: String, userMessage: String, email: String) {
        val itemType = item.typeStringForApi().capitalize()
        val subject = itemType + " Problem: " + problemSummary
        val sb = StringBuilder()
        sb.append(
            "============= " + item.typeStringForApi().capitalize() + " Info ==============\nURL: "
        )
        // Falls back to "Unknown" when the item has no URL.
        var url: String? = "Unknown"
        if (item.url != null) {
            url = item.url
        }
        sb.append(url)
        // The item block is never empty, so it always comes first, followed by the device info and
        // then the user's message.
        createZendeskTicket(DATA_PROBLEM_FORM_ID, subject, formattedUserMessage(userMessage, email, arrayOf(sb.toString(), deviceAndUserInfo(email))))
    }

    /**
     * Sends a ticket to the bugs and feedback form, with the app name in the subject.
     */
    fun sendErrorReport(error: SEApi.Error?, userMessage: String, email: String) {
        val errorInfo: String?
        val sb: StringBuilder
        val instance: StreetEasyApplication = StreetEasyApplication.instance
        val subject = instance.getString(R.string.app_name) + " 3.3.0 Error Description"
        // With an error, the HTTP response code, code and message go on a single line under an
        // Error Info header.
        if (error != null) {
            sb = StringBuilder()
            sb.append("============== Error Info ===============\nError Http Response:")
            sb.append(error.httpResponseCode)
            sb.append(" Code:")
            sb.append(error.code)
            sb.append(" Message:")
            sb.append(error.message)
            errorInfo = sb.toString()
        } else {
            errorInfo = null
        }
        // A null error becomes an empty block, which formattedUserMessage filters out, leaving
        // only the device info ahead of the message.
        createZendeskTicket(BUGS_AND_FEEDBACK_FORM_ID, subject, formattedUserMessage(userMessage, email, arrayOf(errorInfo ?: "", deviceAndUserInfo(email))))
    }

    fun sendGeneralFeedback(userMessage: String, email: String) {
        // Relies on the default extraInfo, so the body is just the device info followed by the
        // message.
        createZendeskTicket(BUGS_AND_FEEDBACK_FORM_ID, StreetEasyApplication.instance.getString(R.string.app_name)
                    + " 3.3.0 Feedback", formattedUserMessage(userMessage, email))
    }
}
