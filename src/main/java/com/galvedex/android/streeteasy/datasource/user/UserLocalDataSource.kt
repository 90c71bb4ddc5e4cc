/*
 * Declares storage for a temporary email that can be set, cleared or observed.
 */
package com.galvedex.android.streeteasy.datasource.user

import kotlinx.coroutines.flow.Flow

interface UserLocalDataSource {
    fun saveTempEmail(email: String)
    fun clearTempEmail()
    fun observeTempEmail(): Flow<String?>
}
