/*
 * getExperimentValue returns null when nothing was saved for the key; values are plain strings.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.intefaces

/**
 * Experiment values overridden on this device, by experiment key.
 */
interface ExperimentsPreferencesDataStore {
    suspend fun getExperimentValue(key: String): String?
    suspend fun saveExperimentValue(key: String, value: String)
}
