/*
 * Sits between DataStore and the encode and decode functions: writeTo encodes and then encrypts,
 * and readFrom decrypts and then decodes, both with no associated data.
 */
package com.galvedex.android.streeteasy.flagship.local.datastore.serializers

import androidx.datastore.core.okio.OkioSerializer
import com.google.crypto.tink.Aead
import okio.BufferedSink
import okio.BufferedSource

/**
 * Stores each value as text, sealed with [aead]; without one (no master key) the text is stored as
 * it is. An empty file reads as [defaultValue].
 */
internal class EncryptedSerializer<T>(
    override val defaultValue: T,
    private val aead: Aead?,
    private val encode: (T) -> String,
    private val decode: (String) -> T,
) : OkioSerializer<T> {
    override suspend fun readFrom(source: BufferedSource): T {
        val bytes = source.readByteArray()
        // Both directions use Kotlin's default UTF-8. A failed decrypt throws out of readFrom
        // instead of returning the default.
        return if (bytes.isEmpty()) defaultValue else decode(String(aead?.decrypt(bytes, null) ?: bytes))
    }

    override suspend fun writeTo(t: T, sink: BufferedSink) {
        val bytes = encode(t).toByteArray()
        sink.write(aead?.encrypt(bytes, null) ?: bytes)
    }
}
