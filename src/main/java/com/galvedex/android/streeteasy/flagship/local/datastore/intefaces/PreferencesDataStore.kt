package com.galvedex.android.streeteasy.flagship.local.datastore.intefaces

/**
 * Every stored preference.
 */
interface PreferencesDataStore : ZettingzPreferencesDataStore, ExperimentsPreferencesDataStore, OtherPreferencesDataStore
