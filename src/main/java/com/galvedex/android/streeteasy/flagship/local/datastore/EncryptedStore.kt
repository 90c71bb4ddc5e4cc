/*
 * Builds a DataStore whose serializer turns each value into text with the given encode and decode
 * functions and passes that text through an optional Tink Aead. init must run before dataStore is
 * read, because reading the lateinit property first throws. Later init calls return at once, so
 * the first context and alias win.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.galvedex.android.streeteasy.flagship.local.datastore.serializers.EncryptedSerializer
import com.galvedex.android.streeteasy.flagship.local.datastore.serializers.OkioToJvmSerializerAdapter
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.File

/**
 * One DataStore file, encrypted with a keyset that the master key in the Android keystore
 * protects. Opened once by [init]; without a master key alias the file is stored unencrypted.
 */
internal class EncryptedStore<T>(
    private val fileName: String,
    private val defaultValue: T,
    private val encode: (T) -> String,
    private val decode: (String) -> T,
) {
    lateinit var dataStore: DataStore<T>
        private set

    fun init(context: Context, masterKeyAlias: String?) {
        if (::dataStore.isInitialized) return
        val aead = masterKeyAlias?.let { alias ->
            AeadConfig.register()
            // The keyset is kept in shared preferences under a name taken from the file name (the
            // preferences file uses preferences_keyset) and is wrapped by the keystore key. Tink
            // creates it from the AES256_GCM template when none is stored yet.
            AndroidKeysetManager.Builder()
                .withSharedPref(context, "${fileName}_keyset", KEYSET_PREFERENCES)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri("android-keystore://$alias")
                .build()
                .keysetHandle
                .getPrimitive(Aead::class.java)
        }
        // The file is stored at filesDir/datastore/fileName. DataStore allows only one active
        // instance per file, and the early return above keeps this to one.
        dataStore = DataStoreFactory.create(
            serializer = OkioToJvmSerializerAdapter(EncryptedSerializer(defaultValue, aead, encode, decode)),
            produceFile = { File(context.filesDir, "datastore/$fileName") },
        )
    }

    private companion object {
        const val KEYSET_PREFERENCES = "datastore_keysets"
    }
}
