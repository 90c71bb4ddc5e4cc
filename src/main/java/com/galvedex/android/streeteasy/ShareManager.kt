/*
 * Builds and launches share intents for listings, other dwellings and saved searches. A listing
 * first asks a repository for a generated share link and can fall back to the dwelling's own URL
 * with tracking query parameters added. Other dwellings go straight to that fallback. shareUrl
 * uses the platform chooser on Android 10 and later. Below that, it ranks every plain-text send
 * target with getPackagePriority and builds one explicit intent per target, with different text
 * for some mail apps. Every chooser started for a result uses REQUEST_CODE_SHARE_PROPERTY, so the
 * calling activity sees the result under that code.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.core.app.ShareCompat
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.repository.GenerateListingShareLinkRepository
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.Search

object ShareManager {
    /**
     * Sort ranks for share targets, where lower values sort earlier in the pre-Android 10 chooser:
     * MMS apps (0) come before mail (5), social (10) and everything else (50).
     */
    private const val PACKAGE_DEFAULT = 50
    private const val PACKAGE_SOCIAL = 10
    private const val PACKAGE_MAIL = 5
    private const val PACKAGE_MMS = 0
    private const val MIME_TYPE_PLAIN = "text/plain"
    private const val MIME_TYPE_HTML = "text/html"

    private const val PACKAGE_TWITTER = "com.twitter.android"
    private const val PACKAGE_FACEBOOK = "com.facebook.katana"
    private const val PACKAGE_GMAIL = "com.google.android.gm"
    private const val PACKAGE_INBOX = "com.google.android.inbox"
    private const val PACKAGE_SAMSUNG_EMAIL = "com.samsung.android.email.provider"

    /**
     * Exact-package ranks, checked before the substring rules in getPackagePriority.
     */
    private val packagePriorityMap = mapOf(
            PACKAGE_TWITTER to PACKAGE_SOCIAL,
            PACKAGE_FACEBOOK to PACKAGE_SOCIAL,
            PACKAGE_GMAIL to PACKAGE_MAIL,
            PACKAGE_INBOX to PACKAGE_MAIL,
            PACKAGE_SAMSUNG_EMAIL to PACKAGE_MAIL
    )

    /**
     * Request code passed to startActivityForResult by both shareUrl and shareSearch.
     */
    const val REQUEST_CODE_SHARE_PROPERTY = 1
    const val HIDE_KEYBOARD_DELAY: Long = 300

    /**
     * Builds the utm_campaign value, and a sale-exclusive share wins over the dwelling type.
     * Otherwise type "rental" gives "rental_listing", "community" gives "complex", and a null or
     * unknown type gives an empty value.
     */
    private fun getCampaignValue(dwelling: Dwelling, isSaleExclusive: Boolean): String {
        return if (isSaleExclusive) {
            "sale_listing_exclusive_share"
        } else {
            val type = dwelling.typeStringForApi() ?: ""
            when (type) {
                "building" -> type
                "rental", "sale" -> "${type}_listing"
                "community" -> "complex"
                else -> ""
            }
        }
    }

    /**
     * Exact map hits come first, and ".mms" is tested before "mail", so a package containing both
     * gets rank 0. For example, "com.android.mms" gives 0, "org.example.mailapp" gives 5, and an
     * unlisted package gives 50.
     */
    internal fun getPackagePriority(packageName: String): Int {
        return packagePriorityMap[packageName]
                ?: if (packageName.contains(".mms")) {
                    PACKAGE_MMS
                } else if (packageName.contains("mail")) {
                    PACKAGE_MAIL
                } else {
                    PACKAGE_DEFAULT
                }
    }

    /**
     * An empty url shows a generic error message and stops. When manualFallback is true,
     * utm_source, utm_medium and utm_campaign are appended to the URL before any text is built.
     */
    internal fun shareUrl(activity: Activity, dwelling: Dwelling, url: String, manualFallback: Boolean) {
        var shareUrl = url
        if (url.isEmpty()) {
            val error = activity.getString(R.string.error)
            StreetEasyApplication.displayMessage(activity, error, "")
            return
        }

        if (manualFallback) {
            val builder = Uri.parse(url).buildUpon()
            // The sale-exclusive campaign applies only to listings in the Sales context, and only
            // when UserManager.canSeeInAppNotifications() is true.
            val isSaleExclusiveShare = if (UserManager.canSeeInAppNotifications() && dwelling is Listing) {
                dwelling.listingContext == SEApi.ListingContext.Sales
            } else {
                false
            }
            shareUrl = builder
                    .appendQueryParameter("utm_source", "android")
                    .appendQueryParameter("utm_medium", "app_share")
                    .appendQueryParameter("utm_campaign", getCampaignValue(dwelling, isSaleExclusiveShare))
                    .build()
                    .toString()
        }

        // Listings use only the address in the subject, while other dwellings also include their
        // API type string.
        val shareText = if (dwelling is Listing) {
            activity.getString(R.string.listing_share_subject, dwelling.address)
        } else {
            activity.getString(R.string.dwelling_share_subject, dwelling.typeStringForApi(), dwelling.address)
        }

        // On Android 10 and later a single plain-text chooser is shown, with subject and URL on
        // separate lines, and no result is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ShareCompat.IntentBuilder.from(activity)
                    .setType(MIME_TYPE_PLAIN)
                    .setChooserTitle(R.string.dwelling_share_chooser_title)
                    .setText("$shareText\n$shareUrl")
                    .startChooser()
        } else {
            val emailIntents = mutableListOf<Intent>()
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = MIME_TYPE_PLAIN

            val pm = activity.packageManager
            // Finds every activity that accepts a plain-text ACTION_SEND; if none is found,
            // nothing is shown at all.
            val activities = pm.queryIntentActivities(emailIntent, 0)
            if (activities.isNotEmpty()) {
                // Sorts ascending by priority rank, then by application label ignoring case, so
                // equal-rank targets appear alphabetically.
                activities.sortWith(Comparator { lhs: ResolveInfo, rhs: ResolveInfo ->
                    val diff = getPackagePriority(lhs.activityInfo.packageName) - getPackagePriority(rhs.activityInfo.packageName)

                    if (diff == 0) {
                        pm.getApplicationLabel(lhs.activityInfo.applicationInfo).toString().compareTo(pm.getApplicationLabel(rhs.activityInfo.applicationInfo).toString(), true)
                    } else {
                        diff
                    }
                })
                for (activityInfo in activities) {
                    val intent = Intent(Intent.ACTION_SEND)

                    intent.putExtra(Intent.EXTRA_SUBJECT, shareText)
                    when (activityInfo.activityInfo.packageName) {
                        // These two mail packages get HTML text from the dwelling_share_html
                        // resource, parsed with Html.fromHtml into styled text.
                        PACKAGE_GMAIL, PACKAGE_INBOX -> {
                            intent.type = MIME_TYPE_HTML
                            val htmlText = activity.getString(R.string.dwelling_share_html, dwelling.typeStringForApi(), dwelling.address, shareUrl)
                            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY))
                        }
                        // This mail package gets the dwelling_share_text resource with address and
                        // URL instead of the subject line.
                        PACKAGE_SAMSUNG_EMAIL -> {
                            intent.type = MIME_TYPE_PLAIN
                            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.dwelling_share_text, dwelling.address, shareUrl))
                        }
                        else -> {
                            intent.type = MIME_TYPE_PLAIN
                            intent.putExtra(Intent.EXTRA_TEXT, "$shareText $shareUrl")
                        }
                    }

                    // An explicit component makes each intent open only the target it was built
                    // for.
                    intent.component = ComponentName(activityInfo.activityInfo.packageName, activityInfo.activityInfo.name)
                    emailIntents.add(intent)
                }
                // The first sorted intent is the chooser's base, and all intents, including that
                // first one, are also passed as initial intents.
                val chooserIntent = Intent.createChooser(emailIntents.first(), activity.getString(R.string.dwelling_share_chooser_title))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toTypedArray())
                activity.startActivityForResult(chooserIntent, REQUEST_CODE_SHARE_PROPERTY)
            }
        }
    }

    /**
     * For a listing, an error from the link repository falls back to dwelling.url with tracking
     * parameters. A null or empty generated link falls back to dwelling.url without them.
     * Non-listings share dwelling.url with tracking parameters directly. A null url becomes empty
     * and ends in the error message in shareUrl.
     */
    fun openSharePropertyActivity(activity: Activity, dwelling: Dwelling) {
        if (dwelling is Listing) {
            GenerateListingShareLinkRepository().generateLink(dwelling.id, dwelling.listingContext,
                    object : Listener<String> {
                        override fun onError(errors: List<GraphqlError>) {
                            shareUrl(activity, dwelling, dwelling.url ?: "", true)
                        }

                        override fun onUpdate(value: String?) {
                            val shareUrl = if (!value.isNullOrEmpty()) {
                                value
                            } else {
                                dwelling.url ?: ""
                            }
                            shareUrl(activity, dwelling, shareUrl, false)
                        }
                    })
        } else {
            shareUrl(activity, dwelling, dwelling.url ?: "", true)
        }
    }

    /**
     * Shares a saved search as a link built from the share_search_url resource, with the search
     * criteria appended as a path segment.
     */
    fun shareSearch(activity: Activity, search: Search) {
        var itemCriteria = search.itemCriteria
        // Drops any query string, for example "price:1000-2000?sort=se" becomes "price:1000-2000".
        val index = itemCriteria.indexOf("?")
        if (index >= 0) {
            itemCriteria = itemCriteria.substring(0, index)
        }
        // Only an itemListingClass of exactly "Rental" gives "for-rent"; any other value gives
        // "for-sale".
        val forType = if (search.itemListingClass == "Rental") "for-rent" else "for-sale"
        val shareUrl = activity.getString(R.string.share_search_url, forType)

        val uri = Uri.parse(shareUrl)
        val urlToShare: String = uri.buildUpon().appendPath(itemCriteria).build().toString()

        val shareTitle = activity.getString(R.string.saved_search_share_subject, search.description)
        // The URL is passed for two of the format arguments of search_share_text.
        val shareBody = activity.getString(R.string.search_share_text, search.description, urlToShare, urlToShare)

        // Converts the formatted HTML to plain text, so tags are stripped before the text is sent.
        val htmlBody = Html
                .fromHtml(shareBody, Html.FROM_HTML_MODE_LEGACY)
                .toString()

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.data = Uri.parse(htmlBody)
        // sms_body carries the same text for messaging apps that read that extra instead of
        // EXTRA_TEXT.
        sendIntent.putExtra("sms_body", htmlBody)
        sendIntent.putExtra(Intent.EXTRA_TEXT, htmlBody)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
        sendIntent.type = MIME_TYPE_PLAIN
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        activity.startActivityForResult(
                Intent.createChooser(sendIntent, activity.getString(R.string.saved_search_share_chooser_title)),
                REQUEST_CODE_SHARE_PROPERTY)
    }
}
