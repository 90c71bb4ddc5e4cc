/*
 * Handles the result of an SEO deeplink request and then resumes the waiting coroutine. An error
 * is sent either to the error event or to a web redirect of the inlined link, and the full display
 * is marked failed. A JSON reply whose item_type is sale or rental becomes a Listing passed to the
 * view model.
 */
package com.galvedex.android.streeteasy.details

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.util.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject

internal class SeoDeeplinkCallback(
        private val cont: Continuation<Unit>,
        private val model: ListingDetailsViewModel,
        private val uriInlined: Uri
) : SEApi.SEApiCallbackListener {
    override fun apiCompleted(
            callType: SEApi.ApiCallType,
            result: Any?
    ) {
        // Results of other call types are ignored, but the continuation is still resumed below.
        if (callType == SEApi.ApiCallType.Deeplink) {
            when (result) {
                is SEApi.Error -> {
                    // A 405 always redirects to the web. Other codes redirect only when the link
                    // has a '#' fragment. For example, a 404 on a link without '#' posts the error
                    // event.
                    if (result.httpResponseCode != 405) {
                        val uriString: String = uriInlined.toString()
                        if (!uriString.contains("#")) {
                            (model.errorEvent as MutableLiveData<SEApi.Error>).postValue(result)
                        } else {
                            model.redirectToWebEvent.postValue(uriInlined)
                        }
                    } else {
                        model.redirectToWebEvent.postValue(uriInlined)
                    }
                    // Every error branch ends by posting the failure state with the error message.
                    model.listingFullDisplayModel.postValue(ViewState.Failure(result.message))
                }
                is JSONObject -> {
                    val json = result
                    // Set for any JSON reply, even one that yields no listing.
                    model.listType = SearchListingViewType.SearchListView
                    if (json.has("item_type")) {
                        val item_type = json.optString("item_type", "")
                        // Matching ignores case, so "SALE" maps to Sales and "Rental" maps to
                        // Rentals, while other types set nothing.
                        if (item_type.equals("sale", ignoreCase = true) || item_type.equals(
                                "rental",
                                ignoreCase = true
                        )
                        ) {
                            Logger.log("Processing Listing")
                            val context = if (item_type.equals(
                                    "sale",
                                    ignoreCase = true
                            )
                            ) {
                                SEApi.ListingContext.Sales
                            } else {
                                SEApi.ListingContext.Rentals
                            }
                            // A JSONException, such as from a missing item_content, is only
                            // logged, and no listing is set.
                            try {
                                val listingObject = Listing(
                                    json.getJSONObject("item_content"),
                                    context
                                )
                                model.setListing(listingObject)
                            } catch (e: JSONException) {
                                Logger.logException(e)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Resumed on every completion, whatever the call type or outcome.
        cont.resume(Unit)
    }

    override fun apiRequestStarted() {
        model.listingFullDisplayModel.postValue(ViewState.Loading())
    }

    override fun apiRequestEnded() {
    }

}
