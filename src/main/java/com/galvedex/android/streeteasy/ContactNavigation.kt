package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.contact.rentalform.RentalFormActivity
import com.galvedex.android.streeteasy.contactform.ContactOriginLabel
import com.galvedex.android.streeteasy.contactform.rentalform.FormType
import com.galvedex.android.streeteasy.models.ActionData
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.User

// The newer pages' routes to the contact forms, started as SERouter.presentContact and
// presentRequestTour/presentAskQuestion start them; dwellings go by their DwellingStore key.

data class ShowContactArgs(val key: String, val screenName: String, val originLabel: ContactOriginLabel) {
    constructor(key: String, originLabel: ContactOriginLabel) : this(key, "", originLabel)
}

fun Activity.presentContact(args: ShowContactArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(contactIntent(args.key, args.originLabel))
}

data class ShowRentalFormArgs(val key: String, val screenName: String, val formType: FormType, val originLabel: ContactOriginLabel)

fun Activity.presentRentalForm(args: ShowRentalFormArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(Intent(this, RentalFormActivity::class.java).apply {
        putExtra("origin_label", args.originLabel.label)
        putExtra("dwelling_store", args.key)
        putExtra(RentalFormActivity.EXTRA_KEY_RENTAL_FORM_TYPE, when (args.formType) {
            FormType.REQUEST_TOUR -> RentalFormActivity.FORM_TYPE_REQUEST_TOUR
            FormType.ASK_QUESTION -> RentalFormActivity.FORM_TYPE_ASK_QUESTION
        })
    })
}

// The tree has no Koios (server-driven form) host nor premium contact screen: both open the
// contact form of the building they are about.

/** [properties] is the DwellingStore key of the building the form is about. */
data class ShowKoiosArgs(
    val pageflowId: String,
    val actionData: ActionData? = null,
    val isSticky: Boolean = false,
    val properties: String? = null,
)

fun Activity.presentKoiosForm(args: ShowKoiosArgs) {
    startActivityForResult(contactIntent(args.properties, ContactOriginLabel.MANAGED_BUILDINGS), ContactActivity.REQUEST_CODE_SHOW_CONTACT)
}

data class ShowPremiumContactArgs(val key: String, val pageflowId: String = "")

fun Activity.presentPremiumContactForm(args: ShowPremiumContactArgs) {
    startActivityForResult(contactIntent(args.key, ContactOriginLabel.MANAGED_BUILDINGS), ContactActivity.REQUEST_CODE_SHOW_CONTACT)
}

private fun Activity.contactIntent(key: String?, originLabel: ContactOriginLabel) =
    Intent(this, ContactActivity::class.java).apply {
        key?.let { putExtra("dwelling_store", it) }
        putExtra("origin_label", originLabel.label)
    }

fun Activity.presentPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

// The tree has no post-submit experts screen: it opens the expert's profile.
fun Activity.presentPostSubmit(args: ShowPostSubmitExpertsArgs) {
    startActivity(agentIntent(args.contactId, args.expertsName, args.originLabel, null))
}

internal fun Activity.agentIntent(agentId: String, name: String?, originLabel: String, key: String?) =
    Intent(this, com.galvedex.android.streeteasy.agentdetails.AgentDetailsActivity::class.java).apply {
        putExtra("EXTRA_KEY_AGENT", User().apply {
            id = agentId.toIntOrNull() ?: -1
            // Blank until the agent page reads the agent's details from the server.
            this.name = name.orEmpty()
            smallImageUri = ""
            sourceGroup = ""
        })
        putExtra("origin_label", originLabel)
        key?.let { putExtra("dwelling_store", it) }
    }

// The tree has no insights request screen: it opens the listing's insights page, where it is asked for.
fun Activity.presentRequestInsights(listingId: String, resultLauncher: ActivityResultLauncher<Intent>) {
    val uri = getString(R.string.listing_insights_uri, SEApi.getUriBase(), listingId, UserManager.currentUser.id)
    resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}
