/*
 * Opens the search_criteria file as plain text that defaults to an empty string. The class exposes
 * only initDataStorage, so nothing here reads or writes the value.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.protodata

import android.content.Context
import com.galvedex.android.streeteasy.flagship.local.datastore.EncryptedStore

class EncryptedSearchCriteriaDataStore {
    companion object {
        private val store = EncryptedStore<String>(fileName = "search_criteria", defaultValue = "", encode = { it }, decode = { it })

        fun initDataStorage(context: Context, masterKeyAlias: String?) = store.init(context, masterKeyAlias)
    }
}
