/*
 * Boots the app in Robolectric from its manifest launch intent and follows each screen that
 * finishes by starting another. It waits for background answers, lays out the final window at a
 * fixed phone size and prints its view tree. main starts the stub server first and runs this class
 * through JUnitCore, so the Robolectric runner sets up the Android environment. The process exits
 * with 0 on success and 1 on failure.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlin.system.exitProcess

/**
 * Starts the app's LAUNCHER activity (resolved from the manifest, as a phone's launcher would)
 * inside Robolectric, against the servers' stand-in (stubs/server), and prints its view tree. Not a test: named *Launcher so surefire skips it.
 * Run: mvn -q -Prun-app test-compile exec:exec   (see pom profile "run-app")
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        println("Launching ${intent.component?.className} (app ${ctx.javaClass.name})")
        var activity = start(intent)
        // A screen that hands on and finishes (the splash going home) is followed, as the system would.
        while (activity.isFinishing) {
            // The loop stops when a finishing screen started nothing; the last activity started is
            // the one dumped.
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("-> ${next.component?.className}")
            activity = start(next)
        }
        // The screen's requests to the servers' stand-in answer on other threads: give them a moment.
        repeat(30) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        val root = activity.window.decorView
        // Measuring and laying out at exactly 1080 by 1920 gives every view real bounds before the
        // dump reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        dump(activity.findViewById(android.R.id.content), 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { ShadowLooper.idleMainLooper() }

    private fun dump(v: View, depth: Int) {
        // An id with no resource entry makes getResourceEntryName throw, so such a view prints
        // without a name.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Each view prints on one line, indented two spaces per level of depth. For example, a
        // TextView with id title at depth 1 prints as: TextView #title "Hi" [0,0-1080,96], after
        // two spaces.
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text +
            " [${v.left},${v.top}-${v.right},${v.bottom}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            println("Server stand-in at " + stubs.server.StubServer.start())
            val r = JUnitCore.runClasses(AppLauncher::class.java)
            r.failures.forEach { println(it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
