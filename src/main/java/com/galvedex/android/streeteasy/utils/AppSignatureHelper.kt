/*
 * Computes one SMS Retriever hash for each signing certificate of the app, reading the
 * certificates through the package manager on every access to appSignatures.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

/**
 * Makes the 11-character app hash that the SMS Retriever API expects at the end of a verification
 * text: SHA-256 of "<package name> <signing certificate>", first 9 bytes, Base64.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * Gives an empty list when the package reports no signatures.
     */
    @Suppress("DEPRECATION")
    val appSignatures: List<String>
        get() = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty()
            .map { hash(packageName, it.toCharsString()) }

    private fun hash(packageName: String, signature: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$packageName $signature".toByteArray(Charsets.UTF_8))
        // Nine bytes are 72 bits, which Base64 without padding turns into exactly 12 characters;
        // substring keeps the first 11.
        return Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
    }
}
