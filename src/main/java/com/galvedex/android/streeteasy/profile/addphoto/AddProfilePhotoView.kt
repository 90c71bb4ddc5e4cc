/*
 * The presenter in AddProfilePhotoViewModel drives this screen. It loads albums once storage
 * permission is granted, loads an album's images, and records the selected image; each time it
 * publishes a display model, which this activity keeps and draws into the album spinner, the image
 * grid and the large preview. The camera and preview screens answer through onActivityResult by
 * request code, and each answer goes to a presenter call. Save compresses the preview as displayed
 * to JPEG, or passes null when the image did not change.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import java.io.ByteArrayOutputStream

/**
 * Picks the profile photo from the gallery albums, the system gallery or the camera and saves it;
 * the saved photo's path goes back to the caller.
 */
class AddProfilePhotoView : SETrackingActivity() {
    private val viewModel: AddProfilePhotoViewModel by viewModels()
    /**
     * These getters look the views up on every access, so they work only after setContentView.
     */
    private val selected get() = findViewById<ImageView>(R.id.addPhotoSelected)
    private val albums get() = findViewById<Spinner>(R.id.addPhotoAlbums)
    /**
     * The latest display model; it stays null until the first emission. The grid and the spinner
     * listener read it.
     */
    private var model: AddProfilePhotoContracts.AddPhotoDisplayModel? = null

    private val imagesAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The grid has no items until a model arrives.
        override fun getItemCount() = model?.images?.size ?: 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.add_photo_image_size))
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding does nothing when the model or the image URI is missing.
            val uri = model?.images?.get(position)?.uri ?: return
            Glide.with(holder.itemView).load(uri).into(holder.itemView as ImageView)
            // The presenter publishes a new model with this image, and the observer then loads it
            // into the preview.
            holder.itemView.setOnClickListener { viewModel.presenter.selectImage(uri.toString()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_profile_photo)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.add_photo_title)

        findViewById<RecyclerView>(R.id.addPhotoImages).apply {
            layoutManager = GridLayoutManager(this@AddProfilePhotoView, IMAGE_COLUMNS)
            adapter = imagesAdapter
        }
        albums.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions match indexes in albums. Choosing the album already selected
                // does nothing, which also keeps the observer's setSelection call from reloading
                // it.
                model?.albums?.getOrNull(position)?.takeIf { it != model?.selectedAlbum }?.let { viewModel.presenter.loadImages(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        findViewById<View>(R.id.addPhotoCamera).setOnClickListener { viewModel.presenter.prepareCamera() }
        findViewById<View>(R.id.addPhotoSave).setOnClickListener { viewModel.presenter.saveProfilePhotoIfNecessary(croppedPhoto()) }

        viewModel.displayModel.observe(this) { model ->
            this.model = model
            // The adapter is rebuilt for every model, so the next line restores the selected
            // album.
            albums.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, model.albums.map { it.name })
            model.selectedAlbum?.let { albums.setSelection(model.albums.indexOf(it)) }
            imagesAdapter.notifyDataSetChanged()
            // A null path leaves the previous preview in place.
            model.selectedImagePath?.let { Glide.with(selected).load(Uri.parse(it)).into(selected) }
        }

        // From API 33 on, image access needs READ_MEDIA_IMAGES instead of external storage access.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        // Albums load only when the permission is granted. If it is denied, the spinner and the
        // grid stay empty.
        checkPermissions(PermissionRequest(REQUEST_CODE_PERMISSION, permission, getString(R.string.add_photo_permission_title),
            getString(R.string.add_photo_permission_message), { granted -> if (granted) viewModel.presenter.loadAlbums() }, false))
    }

    /**
     * Returns null when the image did not change or the preview is not a BitmapDrawable. Otherwise
     * it compresses the bitmap at its displayed size.
     */
    private fun croppedPhoto(): ByteArrayOutputStream? {
        if (model?.imageChanged != true) return null
        val bitmap = (selected.drawable as? BitmapDrawable)?.bitmap ?: return null
        // The JPEG quality is 90 on a 0–100 scale.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The camera result's data is not read; the presenter moves on to the preview itself.
            REQUEST_CODE_CAMERA -> viewModel.presenter.showPreview()
            // The preview screen returns a file path under EXTRA_PHOTO_PATH, and the gallery
            // returns a URI in data.
            REQUEST_CODE_PREVIEW -> data?.getStringExtra("EXTRA_PHOTO_PATH")?.let { viewModel.presenter.selectImage(it) }
            REQUEST_CODE_GALLERY -> data?.data?.let { viewModel.presenter.selectImage(it.toString()) }
        }
    }

    /**
     * Images reload on every resume, including the return from the camera or the gallery.
     */
    override fun onResume() {
        super.onResume()
        viewModel.presenter.reloadImages()
    }

    /**
     * Up acts the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        private const val IMAGE_COLUMNS = 3
        private const val JPEG_QUALITY = 90
        /**
         * These codes tell onActivityResult which screen has returned.
         */
        private const val REQUEST_CODE_CAMERA = 445
        private const val REQUEST_CODE_PREVIEW = 446
        private const val REQUEST_CODE_GALLERY = 448
        private const val REQUEST_CODE_PERMISSION = 449
    }
}
