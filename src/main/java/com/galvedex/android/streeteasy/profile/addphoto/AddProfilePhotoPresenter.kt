/*
 * Keeps the interactor's latest presentation model alongside its own album, image and
 * camera-preview state, and merges them into a display model every time the view is updated.
 * Picking an album either loads its images through the interactor or opens the system gallery. The
 * camera flow runs prepareCamera, then the interactor, then showCamera, which stores the preview
 * path for showPreview. Saving ends either by dismissing with the saved path as the result or by a
 * plain dismiss.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.app.Activity
import android.content.Intent
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AddPhotoDisplayModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AddPhotoPresentationModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AlbumModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AlbumType
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.InteractorToPresenter
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.PresenterToInteractor
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.PresenterToView
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.ViewToPresenter
import java.io.ByteArrayOutputStream

class AddProfilePhotoPresenter(
        val view: PresenterToView,
        val interactor: PresenterToInteractor
) : ViewToPresenter, InteractorToPresenter {

    /**
     * Starts empty so getDisplayModel works before the interactor's first update.
     */
    private var presentationModel: AddPhotoPresentationModel = AddPhotoPresentationModel(images = listOf(), albums = listOf(), savedProfilePhoto = null)
    private var selectedAlbum: AlbumModel? = null
    private var selectedImagePath: String? = null
    private var previewPath: String? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * With no selection and a saved photo at path p, the view gets p and imageChanged is false;
     * after selectImage with path q, it gets q and true.
     */
    private fun getDisplayModel(): AddPhotoDisplayModel = AddPhotoDisplayModel(
            presentationModel.images,
            presentationModel.albums,
            selectedAlbum,
            selectedImagePath ?: presentationModel.savedProfilePhoto,
            selectedImagePath != null
    )

    override fun destroy() {
        interactor.destroy()
    }

    override fun loadAlbums() {
        interactor.loadAlbums()
    }

    override fun loadImages(album: AlbumModel) {
        // Only All and Album change selectedAlbum, so choosing Other leaves the earlier album in
        // place for reloadImages.
        when (album.type) {
            AlbumType.Album,
            AlbumType.All -> {
                selectedAlbum = album
                interactor.loadImages(album.id?.toString())
            }
            AlbumType.Other -> SERouter.presentAndroidImagesGallery(448, allowMultiple = false)
        }

    }

    override fun photoSaved(path: String) {
        val i = Intent()
        // The caller reads the saved photo path under this key from the result intent.
        i.putExtra("EXTRA_PROFILE_PHOTO_PATH", path)
        SERouter.dismissWithResult(Activity.RESULT_OK, i)
    }

    override fun prepareCamera() {
        interactor.loadPreviewFileForCamera()
    }

    /**
     * Does nothing until an album of type All or Album has been chosen.
     */
    override fun reloadImages() {
        selectedAlbum?.let {
            interactor.loadImages(it.id?.toString())
        }
    }

    override fun saveProfilePhotoIfNecessary(stream: ByteArrayOutputStream?) {
        if (stream != null) {
            // Save the cropped photo; once saved, photoSaved returns its path to the caller.
            interactor.saveProfilePhoto(stream)
        } else {
            SERouter.dismiss()
        }
    }

    /**
     * Does not touch the presentation model, so the view keeps the same lists and only the
     * selection changes.
     */
    override fun selectImage(path: String) {
        selectedImagePath = path
        view.update(getDisplayModel())
    }

    override fun showAppSettings() {
        SERouter.presentAppSettings()
    }

    override fun showCamera(path: String) {
        // Stored for showPreview, which does nothing until a camera file has been prepared.
        previewPath = path
        SERouter.presentAndroidCamera(445, path)
    }

    override fun showPreview() {
        previewPath?.let {
            SERouter.presentPhotoPreview(it)
        }
    }

    override fun update(model: AddPhotoPresentationModel) {
        // The whole model is replaced, while the selected album and image are kept.
        presentationModel = model
        view.update(getDisplayModel())
    }
}
