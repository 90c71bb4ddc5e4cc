/*
 * Checks BathsView on its own under a plain Application, with the app theme supplied through a
 * ContextThemeWrapper. Setting items builds one ToggleButton per label and sets weightSum to their
 * count. selectBath checks only the given index, and a tap on a toggle reaches checkedCallback
 * with that toggle's index and new checked state.
 */
package com.galvedex.android.streeteasy.filter.views

import android.app.Application
import android.widget.ToggleButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filters' baths row: one toggle per option, exactly one checked, a tap reports its index. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BathsViewTest {
    @Test
    fun theRowChecksOneOptionAndReportsTaps() {
        // The test runs the plain platform Application, so the app theme is applied through the
        // wrapper instead.
        val view = BathsView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val taps = mutableListOf<Pair<Int, Boolean>>()
        view.checkedCallback = object : BathsView.Callback {
            override fun onClick(index: Int, isChecked: Boolean) { taps += index to isChecked }
        }
        view.items = listOf("Any", "1+", "2+", "3+")
        val toggles = view.children.map { it as ToggleButton }.toList()
        assertEquals(listOf("Any", "1+", "2+", "3+"), toggles.map { it.text.toString() })
        // weightSum equals the number of items: four labels give 4f.
        assertEquals(4f, view.weightSum)

        view.selectBath(2)
        assertEquals(listOf(false, false, true, false), toggles.map { it.isChecked })
        toggles[1].performClick()
        // Tapping the unchecked toggle at index 1 reports exactly one event, (1, true), and
        // selectBath on its own reported nothing.
        assertEquals(listOf(1 to true), taps)

        // An index out of range leaves none checked; new items drop the old toggles.
        view.selectBath(9)
        assertEquals(listOf(false, false, false, false), toggles.map { it.isChecked })
        view.items = listOf("1", "2")
        // Two new labels leave exactly two children, so the four earlier toggles were removed
        // rather than kept.
        assertEquals(2, view.childCount)
    }
}
