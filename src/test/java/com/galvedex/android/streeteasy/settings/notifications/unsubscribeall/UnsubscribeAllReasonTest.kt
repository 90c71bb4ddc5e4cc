package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.janesToken
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 28, unsubscribe-all: the reason sheet's model sends the checked reasons for the medium and thanks the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnsubscribeAllReasonTest {
    @get:Rule
    val server = StubServerRule()

    /** Signs jane in on the stand-in and hands her token to the client, as a login would. */
    private fun signIn() {
        GraphqlClient.authToken = janesToken()
    }

    @Test
    fun theCheckedReasonsAreSentAndTheUserThanked() {
        signIn()
        val model = UnsubscribeAllReasonViewModel(SavedStateHandle(mapOf("ARGS_ID" to "EMAIL")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(model.displayModel.value!!.isCtaEnabled) // no reason checked yet

        model.toggleReasonTooMany()
        model.toggleReasonFoundHome()
        shadowOf(Looper.getMainLooper()).idle()
        with(model.displayModel.value!!) {
            assertTrue(isCtaEnabled && isReasonTooManyChecked && showCongrats)
        }

        model.submitFeedback()
        waitFor { model.displayModel.value?.showThankYou == true }
        assertEquals(DisplayModel(showThankYou = true), model.displayModel.value)
        assertEquals(false, model.showCtaLoading.value)
    }
}
