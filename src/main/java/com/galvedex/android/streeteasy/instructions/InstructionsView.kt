package com.galvedex.android.streeteasy.instructions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.galvedex.android.streeteasy.R

/**
 * Stands in place of a result list while it loads, when it is empty or when its request failed:
 * a message for the case, and a button where the case offers one. Written from its callers (search
 * results, saved and hidden items, recent history, inquired listings, contact).
 */
class InstructionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class Type(@StringRes val title: Int, @StringRes val subtitle: Int, @StringRes val button: Int) {
        Loading(0, 0, 0),
        NoInternet(R.string.instructions_no_internet_title, R.string.instructions_no_internet_subtitle, R.string.instructions_no_internet_button),
        SearchNoResults(R.string.instructions_search_no_results_title, R.string.instructions_search_no_results_subtitle, 0),
        KeywordSearchNoResults(R.string.instructions_keyword_no_results_title, R.string.instructions_keyword_no_results_subtitle, 0),
        HiddenItemsNoResults(R.string.instructions_hidden_no_results_title, R.string.instructions_hidden_no_results_subtitle, R.string.instructions_new_search_button),
        SavedListingsNoResults(R.string.instructions_saved_listings_no_results_title, R.string.instructions_saved_no_results_subtitle, R.string.instructions_new_search_button),
        SavedBuildingsNoResults(R.string.instructions_saved_buildings_no_results_title, R.string.instructions_saved_no_results_subtitle, R.string.instructions_new_search_button),
        SavedSearchesNoResults(R.string.instructions_saved_searches_no_results_title, R.string.instructions_saved_searches_no_results_subtitle, R.string.instructions_new_search_button),
        RecentActivityNoResults(R.string.instructions_recent_no_results_title, R.string.instructions_recent_no_results_subtitle, R.string.instructions_new_search_button),
    }

    private val progress = ProgressBar(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val button = Button(context)
    private val feedback = TextView(context).apply { setText(R.string.instructions_send_feedback) }
    private var buttonListener: OnClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        listOf(progress, title, subtitle, button, feedback).forEach { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        button.setOnClickListener { buttonListener?.onClick(it) }
        visibility = GONE
    }

    /** Hides the instructions and shows the results. */
    fun showResultView(resultView: View?) {
        visibility = GONE
        resultView?.visibility = VISIBLE
    }

    fun showLoading(resultView: View?) = showInstructions(Type.Loading, resultView)

    /** Shows the message of [type] in place of the results; its button answers [setButtonClickListener]. */
    fun showInstructions(type: Type, resultView: View?) {
        show(resultView, type == Type.Loading, type.title.text(), type.subtitle.text(), type.button.text(), null)
    }

    fun showError(resultView: View?, title: String?, subtitle: String?, feedbackListener: OnClickListener?, retryListener: OnClickListener?) {
        buttonListener = retryListener
        show(resultView, false, title, subtitle, if (retryListener != null) context.getString(R.string.instructions_try_again_button) else null, feedbackListener)
    }

    fun showNoInternetError(resultView: View?, networkSettingsChecked: OnClickListener?) {
        buttonListener = networkSettingsChecked
        showInstructions(Type.NoInternet, resultView)
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        buttonListener = listener
    }

    private fun Int.text() = if (this == 0) null else context.getString(this)

    private fun show(resultView: View?, loading: Boolean, titleText: String?, subtitleText: String?, buttonText: String?, feedbackListener: OnClickListener?) {
        resultView?.visibility = GONE
        visibility = VISIBLE
        progress.visibility = if (loading) VISIBLE else GONE
        title.text = titleText
        title.visibility = if (titleText.isNullOrEmpty()) GONE else VISIBLE
        subtitle.text = subtitleText
        subtitle.visibility = if (subtitleText.isNullOrEmpty()) GONE else VISIBLE
        button.text = buttonText
        button.visibility = if (buttonText.isNullOrEmpty()) GONE else VISIBLE
        feedback.setOnClickListener(feedbackListener)
        feedback.visibility = if (feedbackListener != null) VISIBLE else GONE
    }
}
