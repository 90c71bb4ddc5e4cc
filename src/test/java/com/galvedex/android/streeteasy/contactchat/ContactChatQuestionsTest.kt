/*
 * Tests ContactChatQuestionsAdapter on its own. A bare FragmentActivity with the app theme hosts a
 * RecyclerView using the adapter, whose callback appends each reported id to a list. After two
 * questions are submitted, the main looper is idled so any posted list update runs. The list is
 * then measured and laid out at 1080 by 1920 so both view holders exist. The test reads each row's
 * question text and clicks the second row.
 */
package com.galvedex.android.streeteasy.contactchat

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contactchat.adapter.prompt.ContactChatQuestionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Contact chat: the suggested questions are listed and a tap reports the chosen question's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactChatQuestionsTest {

    @Test
    fun theSuggestedQuestionsAreShownAndATapAsksTheChosenOne() {
        // The theme is set before setup, so views inflated with the app's style attributes can
        // resolve them.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val asked = mutableListOf<String>()
        val adapter = ContactChatQuestionsAdapter { asked += it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.submitList(listOf(ChatQuestionItem("q1", "Is it still available?"), ChatQuestionItem("q2", "Are pets allowed?")))
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Both rows come from the laid-out list by adapter position; without the layout above, the
        // view holders would be null.
        val rows = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Is it still available?", "Are pets allowed?"), rows.map { it.findViewById<TextView>(R.id.question).text.toString() })
        rows[1].performClick()
        // Clicking the second row reports only its id, q2.
        assertEquals(listOf("q2"), asked)
    }
}
