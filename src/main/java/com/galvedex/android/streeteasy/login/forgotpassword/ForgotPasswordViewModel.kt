package com.galvedex.android.streeteasy.login.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.repository.UserApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.toStringError
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    email: String?,
    private val userApi: UserApi,
) : ViewModel() {

    val initialEmail = MutableLiveData<String>()
    val showSuccessEvent = LiveEvent<Unit?>()
    val showErrorsEvent = LiveEvent<String>()

    init {
        // A missing extra becomes an empty string, so the field is cleared rather than left unset.
        initialEmail.postValue(email.orEmpty())
    }

    /**
     * The returned Job is cancelled with viewModelScope when the ViewModel is cleared.
     */
    fun resetPassword(email: String): Job = viewModelScope.launch {
        // Tracked on every attempt before the request, including ones that fail.
        Tracker.trackEventAuthResetPasswordLink()
        when (val response = userApi.resetPassword(email)) {
            is ApiResult.Success -> showSuccessEvent.post()
            is ApiResult.Error -> showErrorsEvent.postValue(response.errors.toStringError())
        }
    }
}
