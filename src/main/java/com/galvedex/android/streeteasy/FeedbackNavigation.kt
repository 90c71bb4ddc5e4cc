/*
 * Starts FeedbackActivity with the feedback type and, when present, its data.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import com.galvedex.android.streeteasy.feedback.FeedbackActivity
import com.galvedex.android.streeteasy.feedback.FeedbackData
import com.galvedex.android.streeteasy.feedback.FeedbackType

// The route of the newer pages to the feedback screen, as SERouter.presentFeedback starts it.

data class ShowFeedbackArgs(val type: FeedbackType, val data: FeedbackData? = null)

fun Activity.presentFeedback(args: ShowFeedbackArgs) {
    startActivity(Intent(this, FeedbackActivity::class.java).apply {
        // The two FeedbackType enums are matched by ordinal, so they must keep the same entries in
        // the same order. An extra trailing entry in the newer enum would index past the end and
        // throw.
        putExtra(FeedbackActivity.EXTRA_FEEDBACK_TYPE, FeedbackActivity.FeedbackType.entries[args.type.ordinal])
        args.data?.let { putExtra(FeedbackActivity.EXTRA_FEEDBACK_DATA, it) }
    })
}
