/*
 * A process-wide store for one nullable email, exposed as a state flow, and a hot stream of login
 * events that are never replayed.
 */
package com.galvedex.android.streeteasy.flagship.datasource.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object UserLocalDataSourceCache : UserLocalDataSource {
    /**
     * New collectors get the current email at once, and null means cleared.
     */
    private val emailTemp = MutableStateFlow<String?>(null)

    /**
     * Events go only to observers collecting when they are sent; none are replayed.
     */
    private val userLoginEvents = MutableSharedFlow<UserLoginEvent>(extraBufferCapacity = 1)

    override fun saveTempEmail(email: String) {
        emailTemp.value = email
    }

    override fun clearTempEmail() {
        emailTemp.value = null
    }

    override fun observeTempEmail(): Flow<String?> = emailTemp

    override fun sendUserLoginEvent(event: UserLoginEvent) {
        // tryEmit never suspends, so an event is dropped when nobody is collecting or when the
        // one-slot buffer is full.
        userLoginEvents.tryEmit(event)
    }

    override fun observeUserLoginEvent(): Flow<UserLoginEvent> = userLoginEvents
}
