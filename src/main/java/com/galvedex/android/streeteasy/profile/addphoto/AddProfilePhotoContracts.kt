/*
 * Declares the add-photo screen's contract: four interfaces for the calls between view, presenter
 * and interactor, plus the models passed between them. The interactor sends
 * AddPhotoPresentationModel up to the presenter. The presenter turns it into AddPhotoDisplayModel
 * for the view by adding its own selection state.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.net.Uri
import java.io.ByteArrayOutputStream

class AddProfilePhotoContracts {
    interface ViewToPresenter {
        fun destroy()
        fun loadAlbums()
        fun loadImages(album: AlbumModel)
        fun prepareCamera()
        fun reloadImages()
        /**
         * The stream is nullable because a null stream means leaving the screen without saving.
         */
        fun saveProfilePhotoIfNecessary(stream: ByteArrayOutputStream?)
        fun selectImage(path: String)
        fun showAppSettings()
        fun showPreview()
    }

    interface PresenterToView {
        fun update(model: AddPhotoDisplayModel)
    }

    interface PresenterToInteractor {
        fun destroy()
        fun loadAlbums()
        fun loadImages(albumId: String?)
        fun loadPreviewFileForCamera()
        fun saveProfilePhoto(stream: ByteArrayOutputStream)
        fun setPresenter(presenter: InteractorToPresenter)
    }

    interface InteractorToPresenter {
        fun photoSaved(path: String)
        fun showCamera(path: String)
        fun update(model: AddPhotoPresentationModel)
    }

    /**
     * The presenter derives the last three fields; the images and albums are copied from the
     * latest presentation model.
     */
    data class AddPhotoDisplayModel(
            val images: List<ImageModel>,
            val albums: List<AlbumModel>,
            val selectedAlbum: AlbumModel?,
            val selectedImagePath: String?,
            val imageChanged: Boolean
    )

    data class AddPhotoPresentationModel(
            val images: List<ImageModel>,
            val albums: List<AlbumModel>,
            val savedProfilePhoto: String?
    )

    /**
     * The id may be null; the presenter passes it to loadImages as a string, or as null.
     */
    data class AlbumModel(
            val type: AlbumType,
            val id: Long?,
            val name: String)

    /**
     * Other opens the system gallery rather than loading images; All and Album both load through
     * the interactor.
     */
    enum class AlbumType { All, Other, Album }

    data class ImageModel(
            val uri: Uri)

    companion object {
        const val MAX_SCALE: Float = 8.0f
        const val MIN_SCALE: Float = 0.6f
    }
}
