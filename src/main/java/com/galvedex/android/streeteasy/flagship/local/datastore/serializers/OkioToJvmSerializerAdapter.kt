package com.galvedex.android.streeteasy.flagship.local.datastore.serializers

import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import java.io.InputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

/**
 * Adapter to allow a [OkioSerializer] to be used in a Jetpack DataStore as
 * DataStore only accepts a [Serializer] present in the androidx.datastore library.
 */
internal class OkioToJvmSerializerAdapter<T>(
    private val delegate: OkioSerializer<T>
) : Serializer<T> {

    override val defaultValue: T
        get() = delegate.defaultValue

    /**
     * Closing the buffered source also closes the InputStream passed in by DataStore.
     */
    override suspend fun readFrom(input: InputStream): T {
        input.source().buffer().use { bufferedSource ->
            return delegate.readFrom(bufferedSource)
        }
    }

    /**
     * use() closes the buffered sink, which flushes any buffered bytes into output; without it
     * they could be lost.
     */
    override suspend fun writeTo(t: T, output: OutputStream) {
        output.sink().buffer().use { bufferedSink ->
            delegate.writeTo(t, bufferedSink)
        }
    }
}
