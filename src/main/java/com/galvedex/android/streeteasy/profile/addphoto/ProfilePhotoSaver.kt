/*
 * Manages two fixed file names under the app's files directory. Callers first get a uri for the
 * camera to write its preview into, then hand over the encoded bytes, which replace the stored
 * photo. Both steps answer through ProfilePhotoSaverListener rather than a return value.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Keeps the profile photo and the camera's preview shot as files of the app; each step reports the
 * file's uri to its listener.
 */
object ProfilePhotoSaver {
    private const val PREVIEW_FILE_NAME = "profile_photo_preview.jpg"
    private const val PHOTO_FILE_NAME = "profile_photo.jpg"

    interface ProfilePhotoSaverListener {
        fun cameraFilePrepared(path: String)
        fun imageSaved(path: String)
    }

    fun preparePreviewFileForCameraPhoto(context: Context, listener: ProfilePhotoSaverListener) {
        // An earlier preview is deleted so the camera starts from a fresh file; the file itself is
        // not created here, only its uri is handed on.
        val file = File(context.filesDir, PREVIEW_FILE_NAME).apply { delete() }
        listener.cameraFilePrepared(Uri.fromFile(file).toString())
    }

    fun saveProfilePhoto(context: Context, stream: ByteArrayOutputStream, listener: ProfilePhotoSaverListener) {
        val file = File(context.filesDir, PHOTO_FILE_NAME)
        // use closes the stream even if writing throws; the whole buffer overwrites any earlier
        // photo.
        file.outputStream().use { stream.writeTo(it) }
        // The listener hears only after the write has finished; a failed write throws before this
        // point.
        listener.imageSaved(Uri.fromFile(file).toString())
    }
}
