/*
 * A clearable email slot observed as a flow of nullable values, plus a separate stream of login
 * events that are sent and observed.
 */
package com.galvedex.android.streeteasy.flagship.datasource.user

import kotlinx.coroutines.flow.Flow

/**
 * Holds an email address for a moment, and passes login events on to whoever observes them.
 */
interface UserLocalDataSource {
    fun saveTempEmail(email: String)
    fun clearTempEmail()
    fun observeTempEmail(): Flow<String?>
    fun sendUserLoginEvent(event: UserLoginEvent)
    fun observeUserLoginEvent(): Flow<UserLoginEvent>
}
