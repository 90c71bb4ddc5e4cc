package com.galvedex.android.streeteasy.settings.accounts

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.login.signIn
import com.galvedex.android.streeteasy.login.startServer
import com.galvedex.android.streeteasy.login.stopServer
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 26, accounts: the signed-in account is listed (with the add-account row) and stays current on leaving. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private lateinit var base: String

    @Before
    fun start() {
        base = startServer()
    }

    @After
    fun stop() = stopServer(base)

    @Test
    fun theSignedInAccountIsListed() {
        signIn()
        val accounts = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        val list = accounts.findViewById<RecyclerView>(R.id.accounts_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val texts = (0 until list.childCount).flatMap { i -> allTexts(list.getChildAt(i)) }
        assertTrue(texts.toString(), texts.contains("jane.doe@example.com"))

        accounts.onBackPressedDispatcher.onBackPressed()
        waitFor { accounts.isFinishing }
        assertTrue(accounts.isFinishing)
        assertEquals("jane.doe@example.com", UserManager.currentUser.email)
    }

    private fun allTexts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
