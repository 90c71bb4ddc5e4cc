/*
 * Provides helpers for the details screen. One binds a transit row with one icon per line, one
 * picks a building thumbnail URL, and one turns a New York disclaimer into text with two tappable
 * links. The transit binder creates its icon views only on the first bind and reuses them later.
 * One footer link opens in the activity's web redirect, the other in the PDF viewer.
 */
package com.galvedex.android.streeteasy.details

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.DetailsPageTransportationItemBinding
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.presentPdfViewer

fun DetailsPageTransportationItemBinding.bindTransitItem(model: TransportationItemDisplayModel) {
    // Icons are created only while the helper has no referenced ids, so a rebind reuses the
    // existing views. If a later model has more lines than the first, only as many lines as there
    // are views get an icon.
    if (stationIcons.referencedIds.isEmpty()) {
        // Creating the ImageViews for each Line item
        val size = model.iconHeight?.let {
            root.context.resources.getDimensionPixelSize(it.toInt())
        }
        // Each new ImageView is added to the root, and its generated id is registered with
        // stationIcons, which lays the icons out.
        stationIcons.referencedIds = model.lines.map {
            ImageView(root.context).apply {
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, size ?: WRAP_CONTENT)
                setPadding(0, 0, resources.getDimensionPixelSize(model.lineItemPadding), resources.getDimensionPixelSize(model.lineItemPadding))
                root.addView(this)
            }.id
        }.toIntArray()
    }

    // Icon and description are set on every bind, matching lines to views by position.
    model.lines.forEachIndexed { index, line ->
        if (index < stationIcons.referencedIds.size) {
            val imageView = root.findViewById<ImageView>(stationIcons.referencedIds[index])
            imageView.setImageResource(line.icon)
            imageView.contentDescription = root.context.getString(line.contentDescription)
        }
    }

    stationName.text = model.station
    stationDistance.text = model.distance.resolve(root)
}

private const val REAL_ESTATE_LICENSES_URL = "https://www.company.example/info/real-estate-licenses/"
private const val SOP_NYS_URL = "https://static.company.example/pfs/static/SOP_NYS.pdf"

/** This extension returns the URL for rendering Building hero images
 *
 * For buildings with a premium page, a non-empty federatedPhotoURL generated from the hero image key takes precedence.
 */
fun PartialBuilding.getThumbnail(photoTreatment: PhotoTreatment = PhotoTreatment.MEDIUM, defaultThumbnail: String? = null): String? {

    // The fallback order is the passed default, then the medium image if it is a valid URL, then
    // the small image.
    var photoUrl = defaultThumbnail ?: mediumImageUri.takeIf { URLUtil.isValidUrl(it) } ?: smallImageUri

    // For premium buildings, a non-empty hero key overrides even a passed default. An empty key
    // keeps the fallback URL.
    if (showBuildingPremiumPage) {
        val federatedPhotoUrl = heroImageKey.takeIf { it.isNotEmpty() }?.let { federatedPhotoUrl(it, photoTreatment) }
        photoUrl = federatedPhotoUrl ?: photoUrl
    }

    return photoUrl
}

/** This extension shows the license and SOP disclaimer in the details page, for listings located in New York state */
fun TextView.setNySopFooter(activity: SETrackingActivity) {
    val disclaimerFullString = context.getString(R.string.details_ny_sop_footer)

    val spannableString = SpannableString(disclaimerFullString)

    val licenceLink = context.getString(R.string.details_ny_sop_footer_link_1)
    // The link is located by the first occurrence of its text in the full string, and the span
    // covers exactly that substring.
    val licenceLinkIndex = disclaimerFullString.indexOf(licenceLink)

    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            activity.redirectToWeb(REAL_ESTATE_LICENSES_URL)
        }

        // Keeps the default link styling, such as the underline, but replaces its color with the
        // brand color.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.text_brand)
        }
    }, licenceLinkIndex, licenceLinkIndex + licenceLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


    // The second link uses the same lookup and styling, but it opens the PDF viewer instead of the
    // web redirect.
    val sopLink = context.getString(R.string.details_ny_sop_footer_link_2)
    val sopLinkIndex = disclaimerFullString.indexOf(sopLink)

    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            activity.presentPdfViewer(SOP_NYS_URL)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.text_brand)
        }
    }, sopLinkIndex, sopLinkIndex + sopLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spannableString
    // LinkMovementMethod is needed so that taps reach the ClickableSpan onClick handlers. The
    // transparent highlight hides the tap background.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
}
