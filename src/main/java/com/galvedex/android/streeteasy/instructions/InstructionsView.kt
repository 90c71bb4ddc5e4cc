/*
 * Builds its children in code, top to bottom: spinner, title, subtitle, feedback button and action
 * button, then starts hidden. Every show method funnels into show, which hides the result view,
 * sets each child's visibility from whether its text or listener is null, and makes this view
 * visible; showResultView does the reverse. The action button's listener is stored by
 * setButtonClickListener and reused by showInstructions, while showNoInternetError and showError
 * supply their own for that call.
 */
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
import androidx.core.view.isVisible
import com.galvedex.android.streeteasy.R

/**
 * Stands in place of a list while it has nothing to show: a spinner while loading, or a title, a
 * line of help and a button (a new search, a retry, the network settings) for the empty, offline
 * and error states. Once there are results the list is shown and this view hides.
 */
class InstructionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The states with their text and, when the state has one, the label of its button. */
    enum class Type(@StringRes val title: Int, @StringRes val subtitle: Int, @StringRes val button: Int?) {
        /**
         * Zero ids mean no text: showInstructions turns them into null, so only the spinner shows.
         */
        Loading(0, 0, null),
        SearchNoResults(R.string.instructions_search_no_results_title, R.string.instructions_search_no_results_subtitle, R.string.instructions_new_search),
        KeywordSearchNoResults(R.string.instructions_search_no_results_title, R.string.instructions_keyword_no_results_subtitle, R.string.instructions_new_search),
        NoInternet(R.string.connection_could_not_connect, R.string.no_network_message, R.string.try_again),
        /**
         * There is no button label, so the button stays hidden even when a listener is stored.
         */
        HiddenItemsNoResults(R.string.instructions_hidden_no_results_title, R.string.instructions_hidden_no_results_subtitle, null),
        SavedListingsNoResults(R.string.instructions_saved_listings_no_results_title, R.string.instructions_saved_no_results_subtitle, R.string.instructions_new_search),
        SavedBuildingsNoResults(R.string.instructions_saved_buildings_no_results_title, R.string.instructions_saved_no_results_subtitle, R.string.instructions_new_search),
        SavedSearchesNoResults(R.string.instructions_saved_searches_no_results_title, R.string.instructions_saved_no_results_subtitle, R.string.instructions_new_search),
        RecentActivityNoResults(R.string.instructions_recent_no_results_title, R.string.instructions_recent_no_results_subtitle, R.string.instructions_new_search),
    }

    private val progress = ProgressBar(context)
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val subtitle = TextView(context).apply { gravity = Gravity.CENTER }
    private val feedback = Button(context).apply { setText(R.string.instructions_send_feedback) }
    private val button = Button(context)
    /**
     * Kept for showInstructions. The no-internet and error paths set the button's listener for one
     * call without changing this field, so the next showInstructions restores it.
     */
    private var buttonClickListener: OnClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        listOf(progress, title, subtitle, feedback, button).forEach { addView(it) }
        // Stays hidden until some show method runs.
        isVisible = false
    }

    /** What the state's button does (a new search, say). */
    fun setButtonClickListener(listener: OnClickListener?) {
        buttonClickListener = listener
        // Also set on the button now, so a state already on screen uses the new listener.
        button.setOnClickListener(listener)
    }

    fun showResultView(resultView: View?) {
        resultView?.isVisible = true
        isVisible = false
    }

    fun showLoading(resultView: View?) = showInstructions(Type.Loading, resultView)

    fun showInstructions(type: Type, resultView: View?) {
        show(resultView, type == Type.Loading,
            type.title.takeIf { it != 0 }?.let(context::getString), type.subtitle.takeIf { it != 0 }?.let(context::getString),
            type.button?.let(context::getString), buttonClickListener, null)
    }

    fun showNoInternetError(resultView: View?, networkSettingsChecked: OnClickListener?) {
        val type = Type.NoInternet
        // NoInternet always has a button label, so the !! holds; its button runs the given
        // listener, not the stored one.
        show(resultView, false, context.getString(type.title), context.getString(type.subtitle), context.getString(type.button!!), networkSettingsChecked, null)
    }

    /** An error with its own text; the feedback button reports it, the other one tries again. */
    fun showError(resultView: View?, title: String?, subtitle: String?, feedbackListener: OnClickListener?, retryListener: OnClickListener?) {
        // With no retry listener there is no button text, so the retry button hides.
        show(resultView, false, title, subtitle, retryListener?.let { context.getString(R.string.try_again) }, retryListener, feedbackListener)
    }

    private fun show(resultView: View?, loading: Boolean, title: String?, subtitle: String?, buttonText: String?, buttonListener: OnClickListener?, feedbackListener: OnClickListener?) {
        resultView?.isVisible = false
        progress.isVisible = loading
        this.title.text = title
        this.title.isVisible = title != null
        this.subtitle.text = subtitle
        this.subtitle.isVisible = subtitle != null
        button.text = buttonText
        button.isVisible = buttonText != null
        // Each call replaces both listeners, so an action from an earlier state cannot fire in the
        // new one.
        button.setOnClickListener(buttonListener)
        feedback.isVisible = feedbackListener != null
        feedback.setOnClickListener(feedbackListener)
        isVisible = true
    }
}
