/*
 * Builds a horizontal container row that holds a text action and a space, binds it through
 * ComponentsAdapter, and checks two things: each child becomes a view carrying the child's id, and
 * tapping the text reaches the listener. The listener is a dynamic proxy that records every call
 * as its method name plus its argument list, so no hand-written ComponentsListener is needed.
 */
package com.galvedex.android.streeteasy.koios

import android.app.Application
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentsAdapterTest {

    @Test
    fun horizontalContainerShowsItsChildrenUnderTheirIdsAndReportsTheirTaps() {
        val calls = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ComponentsListener::class.java)) { _, method, args ->
            calls += "${method.name}${args.orEmpty().toList()}"
            // Returning null fits only listener methods that return nothing or a nullable value.
            null
        } as ComponentsListener
        val action = KoiosItem.TextActionItem(7, "See all", R.style.TextBody, android.R.color.black, Gravity.START, null)
        val row = KoiosItem.HorizontalContainerItem(1, null, 8, listOf(action, KoiosItem.SpaceItem(8, 4)), null)
        val adapter = ComponentsAdapter(listener).apply { setItems(listOf(row)) }

        // A bare FrameLayout serves as the parent. The view type comes from the adapter, so the
        // container's holder is created as it would be inside a list.
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        val container = holder.itemView as ConstraintLayout
        // the Flow helper first, then one view per child, in order, with the child's id
        assertEquals(listOf(7, 8), (1 until container.childCount).map { container.getChildAt(it).id })
        val text = container.findViewById<TextView>(7)
        assertEquals("See all", text.text.toString())
        text.performClick()
        // The tap reports the action's id, 7, as the only argument.
        assertEquals(listOf("onTextActionClicked[7]"), calls)
    }
}
