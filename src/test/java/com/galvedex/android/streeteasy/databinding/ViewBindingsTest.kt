/*
 * Inflates every generated view-binding class in the databinding package and checks that each view
 * it binds exists. The test lists the package's *Binding.class files on the classpath, loads each
 * class and calls its static inflate under a themed context. It then reads every public field of
 * the result. Failures are collected as one line per class, so a single run reports every broken
 * layout instead of stopping at the first.
 */
package com.galvedex.android.streeteasy.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.galvedex.android.streeteasy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every binding class of the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingsTest {
    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Reads the package as directories on disk, so the classes must sit in unpacked folders
        // rather than in a jar; distinct drops names found under more than one classpath root.
        val bindings = javaClass.classLoader!!.getResources("com/galvedex/android/streeteasy/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct()
            .map { Class.forName("com.galvedex.android.streeteasy.databinding." + it.removeSuffix(".class")) }
        // Guards against a scan that finds few or no classes, which would let the empty-failures
        // check below pass.
        assertTrue(bindings.size > 100)
        // Exceptions from a reflective invoke arrive wrapped, so each message prints the cause
        // when there is one.
        val failures = bindings.mapNotNull { cls ->
            runCatching {
                // Prefers the three-argument inflate (inflater, parent, attachToParent); classes
                // that only offer the two-argument inflate, as generated for a merge root, get a
                // ConstraintLayout parent instead.
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, FrameLayout(context), false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, ConstraintLayout(context))
                (binding as ViewBinding).root
                // Any public field, that is a bound view, that is still null after inflation fails
                // with that field's name.
                cls.fields.forEach { requireNotNull(it.get(binding)) { it.name } }
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it)}" }
        }
        // Comparing against an empty string puts every failing binding into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
