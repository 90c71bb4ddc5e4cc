/*
 * Holds a temporary email in a state flow that starts at null. Observers get the current value at
 * once, and clearing sets it back to null.
 */
package com.galvedex.android.streeteasy.datasource.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object UserLocalDataSourceCache: UserLocalDataSource {
    private val emailTemp = MutableStateFlow<String?>(null)

    override fun saveTempEmail(email: String) {
        emailTemp.value = email
    }

    override fun clearTempEmail() {
        emailTemp.value = null
    }

    override fun observeTempEmail(): Flow<String?> {
        return emailTemp
    }

}
