/*
 * Previews the photo at a uri string passed in by the caller and returns the same string when the
 * user accepts it. The path travels in and out under the one key EXTRA_PHOTO_PATH, so caller and
 * screen share that constant.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/**
 * Shows the camera's shot; using it hands its path back to the caller, retaking closes without a
 * result.
 */
class PhotoPreviewActivity : SETrackingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_preview)
        // orEmpty turns a missing extra into a non-null string, so Uri.parse never receives null.
        val path = intent.getStringExtra(EXTRA_PHOTO_PATH).orEmpty()
        val photo = findViewById<ImageView>(R.id.photoPreview)
        Glide.with(photo).load(Uri.parse(path)).into(photo)
        findViewById<View>(R.id.photoPreviewUse).setOnClickListener {
            // The path goes back under the same key it arrived with, so the caller reads the
            // result with EXTRA_PHOTO_PATH.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PHOTO_PATH, path))
            finish()
        }
        // Finishing without setResult leaves the default RESULT_CANCELED, which tells the caller
        // no photo was chosen.
        findViewById<View>(R.id.photoPreviewRetake).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH"
    }
}
