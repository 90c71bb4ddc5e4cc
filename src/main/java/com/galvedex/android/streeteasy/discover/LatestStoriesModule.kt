/*
 * Drives the latest-stories section. It sets the header and see-all button inside the given view,
 * shows a snapping horizontal list holding three loading cells, and starts the stories request.
 * When the request completes, the result is applied on the main thread, either replacing the cells
 * or hiding the whole section. Taps from the button and, through LatestStoriesAdapter, from each
 * card all go to the one LatestStoriesListener.
 */
package com.galvedex.android.streeteasy.discover

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.core.view.ViewCompat

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.GravityPagerSnapHelper
import com.galvedex.android.streeteasy.util.api.LatestStory
import com.galvedex.android.streeteasy.util.api.SEApi

class LatestStoriesModule(
    val context: Context,
    val view: View,
    private val latestStoriesListener: LatestStoriesListener
) {
    /**
     * These ids must exist inside the given view: the properties are non-null, so a missing view
     * throws during construction.
     */
    private val storiesRecyclerView: RecyclerView = view.findViewById(R.id.home_horizontal_feed_recycler_view)
    private val titleTextView: TextView = view.findViewById(R.id.home_horizontal_feed_title_text_view)
    private val seeAllButton: Button = view.findViewById(R.id.home_horizontal_feed_see_all_button)

    init {
        titleTextView.text = context.getString(R.string.latest_stories)
        seeAllButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                latestStoriesListener.onSeeAllStoriesClicked()
            }
        })
        // Nested scrolling is turned off before the snap helper and adapter are
        // attached.
        ViewCompat.setNestedScrollingEnabled(storiesRecyclerView, false)
        // Snapping aligns to the start edge, so a fling settles with a card at the start.
        val snapHelper = GravityPagerSnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(storiesRecyclerView)
        val latestStoriesAdapter = LatestStoriesAdapter(latestStoriesListener)
        storiesRecyclerView.adapter = latestStoriesAdapter
        // Three null entries are shown until the request returns, and bind leaves them unfilled.
        val loadingCells = listOf(null, null, null)
        latestStoriesAdapter.submitList(loadingCells)
        SEApi.getLatestStories(
            object : SEApi.SEApiCallbackListener {
                override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) {
                    // Posting to the main looper keeps the adapter and view updates on the UI
                    // thread, whichever thread delivers the callback.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            // A null result or one that is not a list leaves the loading cells in
                            // place, but the visibility line below then hides the section.
                            val stories = result as? List<LatestStory>
                            if (stories != null) {
                                latestStoriesAdapter.submitList(stories)
                            }
                            // The section is visible only for a non-empty list. A null result or
                            // an empty list both give GONE, so zero stories hides the title,
                            // button and cells together.
                            view.visibility = if(stories?.isEmpty() == false) View.VISIBLE else View.GONE
                        }
                    })
                }

                override fun apiRequestEnded() {
                }

                override fun apiRequestStarted() {
                }
            }
        )
    }

    /**
     * Implemented by DiscoverView's latestStoryListener and called both by the see-all button here
     * and by card taps in LatestStoriesAdapter.
     */
    interface LatestStoriesListener {
        fun onLatestStorySelected(latestStory: LatestStory)
        fun onSeeAllStoriesClicked()
    }
}
