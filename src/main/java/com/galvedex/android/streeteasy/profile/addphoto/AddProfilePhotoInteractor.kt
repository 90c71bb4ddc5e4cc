/*
 * Keeps the gallery albums and images loaded through ContentProviderRepository and the user
 * profile read at construction. Whenever either list changes, or a presenter is attached, it sends
 * all of them together to the presenter. Preparing the camera file and saving the photo are handed
 * to ProfilePhotoSaver, and a listener passes the results back to the presenter. The presenter
 * reference is cleared on destroy, so results that arrive later are dropped.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.content.Context
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AddPhotoPresentationModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AlbumModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.ImageModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.InteractorToPresenter
import com.galvedex.android.streeteasy.profile.addphoto.ProfilePhotoSaver.ProfilePhotoSaverListener
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repositories.ContentProviderRepository
import java.io.ByteArrayOutputStream

class AddProfilePhotoInteractor(
        private val applicationContext: Context
) : AddProfilePhotoContracts.PresenterToInteractor {

    /**
     * Null until setPresenter and again after destroy; every call through it uses a safe call, so
     * nothing is delivered while it is null.
     */
    private var presenter: AddProfilePhotoContracts.InteractorToPresenter? = null

    private var images: List<ImageModel> = listOf()
    private var albums: List<AlbumModel> = listOf()
    /**
     * Read once, so savedProfilePhoto reflects the profile as it was at construction, not photos
     * saved later by this screen.
     */
    private var profile: UserProfile = UserProfile.readProfile()

    /**
     * A single listener is shared by both ProfilePhotoSaver calls, and each callback goes to its
     * own presenter method.
     */
    private val profilePhotoSaverListener = object : ProfilePhotoSaverListener {
        override fun cameraFilePrepared(path: String) {
            presenter?.showCamera(path)
        }

        override fun imageSaved(path: String) {
            presenter?.photoSaved(path)
        }
    }

    override fun destroy() {
        presenter = null
    }

    override fun loadAlbums() {
        albums = ContentProviderRepository.loadGalleryImageAlbums()
        updatePresenter()
    }

    override fun loadImages(albumId: String?) {
        // Replaces the whole image list; the albums stay as they were.
        images = ContentProviderRepository.loadGalleryImages(albumId)
        updatePresenter()
    }

    override fun loadPreviewFileForCamera() {
        ProfilePhotoSaver.preparePreviewFileForCameraPhoto(applicationContext, profilePhotoSaverListener)
    }

    override fun saveProfilePhoto(stream: ByteArrayOutputStream) {
        ProfilePhotoSaver.saveProfilePhoto(applicationContext, stream, profilePhotoSaverListener)
    }

    private fun updatePresenter() {
        // Both lists are always sent, so loading one keeps the other's last value in the model.
        presenter?.update(AddPhotoPresentationModel(images, albums, savedProfilePhoto = profile.photo))
    }

    override fun setPresenter(presenter: InteractorToPresenter) {
        this.presenter = presenter
        // Pushes an initial model right away, with empty lists unless a load has already run.
        updatePresenter()
    }
}
