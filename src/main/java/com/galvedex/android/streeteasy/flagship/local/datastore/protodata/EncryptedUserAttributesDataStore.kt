/*
 * Opens the user_attributes file as plain text that defaults to an empty string. The class exposes
 * only initDataStorage, so nothing here reads or writes the value.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.protodata

import android.content.Context
import com.galvedex.android.streeteasy.flagship.local.datastore.EncryptedStore

class EncryptedUserAttributesDataStore {
    companion object {
        private val store = EncryptedStore<String>(fileName = "user_attributes", defaultValue = "", encode = { it }, decode = { it })

        fun initDataStorage(context: Context, masterKeyAlias: String?) = store.init(context, masterKeyAlias)
    }
}
