/*
 * Kinds of user feedback: general feedback, an error or a report.
 */
package com.galvedex.android.streeteasy.feedback

enum class FeedbackType {
    FEEDBACK,
    ERROR,
    REPORT
}
