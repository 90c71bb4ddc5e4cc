/*
 * Reads images from the device's external media store through the application's content resolver
 * and maps the rows into AddProfilePhotoContracts models. loadGalleryImageAlbums builds album
 * entries from image buckets, and a bucket id, passed as a string, filters loadGalleryImages to
 * that bucket. Both loaders close their cursors through use, treat a null cursor as no rows, and
 * return read-only copies of the lists they build.
 */
package com.galvedex.android.streeteasy.repositories

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AlbumModel
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.AlbumType
import com.galvedex.android.streeteasy.profile.addphoto.AddProfilePhotoContracts.ImageModel

object ContentProviderRepository {
    /**
     * These are fixed display names for the first and last entries, and for buckets whose display
     * name is null.
     */
    private const val FOLDER_NAME_ALL: String = "All"
    private const val FOLDER_NAME_DEFAULT: String = "Album"
    private const val FOLDER_NAME_OTHER: String = "Other..."

    /**
     * Uses the application singleton's resolver; null arguments mean no filter and the provider's
     * default order.
     */
    private fun query(
        contentUri: Uri, projection: Array<String>, selection: String? = null,
        selectionArgs: Array<String>? = null, sort: String? = null
    ): Cursor? {
        return StreetEasyApplication.getInstance().contentResolver.query(
            contentUri, projection, selection, selectionArgs, sort
        )
    }

    /**
     * The list starts with an All entry, then has one Album entry per distinct bucket, and ends with an
     * Other entry.
     */
    fun loadGalleryImageAlbums(): List<AlbumModel> {
        val mutableList: MutableList<AlbumModel> = ArrayList()

        val collection =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID
        )

        // If the resolver returns null, this block is skipped and the result is an empty list,
        // without even the All and Other entries.
        query(collection, projection)?.use { cursor ->
            // Cache column indices.
            val bucketNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            mutableList.add(AlbumModel(type = AlbumType.All, id = null, name = FOLDER_NAME_ALL))
            // Deduplicates by bucket id because HashSet.add returns false for an id already seen,
            // so rows in buckets 7, 7 and 9 yield All, Album 7, Album 9, Other.
            val seenBucketIds = HashSet<Long>()
            while (cursor.moveToNext()) {
                // Here we'll use the column indices that we found above.
                val bucketNameId = cursor.getLong(bucketIdColumn)
                if (!seenBucketIds.add(bucketNameId)) continue
                // A null bucket name falls back to the default folder name, and the bucket id is
                // still kept.
                val bucketName =
                    cursor.getString(bucketNameColumn)
                mutableList.add(
                    AlbumModel(
                        type = AlbumType.Album,
                        name = bucketName ?: FOLDER_NAME_DEFAULT,
                        id = bucketNameId
                    )
                )
            }

            mutableList.add(AlbumModel(type = AlbumType.Other, id = null, name = FOLDER_NAME_OTHER))
        }

        return mutableList.toList()
    }

    fun loadGalleryImages(albumId: String? = null): List<ImageModel> {
        val mutableImageList: MutableList<ImageModel> = ArrayList()
        // With no albumId every image is listed, newest DATE_TAKEN first; otherwise only rows
        // whose BUCKET_ID equals albumId are listed, in the same order.
        val cursor = if (null == albumId) {
            val collection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Images.Media._ID
            )

            val sortOrder = "${(MediaStore.Images.Media.DATE_TAKEN)} DESC"

            query(collection, projection, sort = sortOrder)

        } else {
            val collection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Images.Media._ID
            )

            // Only images in the selected album.
            val selection = "${MediaStore.Images.Media.BUCKET_ID}=?"

            val selectionArgs = arrayOf(
                albumId
            )

            val sortOrder = "${(MediaStore.Images.Media.DATE_TAKEN)} DESC"

            // Falls back to all images when the album query yields no cursor.
            query(collection, projection, selection, selectionArgs, sortOrder)
                ?: query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media._ID
                    ),
                    sort = sortOrder
                )
        }
        // If both queries return null, an empty list results; an empty but non-null album cursor
        // also gives an empty list rather than the fallback.
        cursor?.use { cursor ->
            // Cache column indices.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)

            // Each row's _ID is appended to the external images URI, so id 42 becomes that URI
            // ending in /42, giving one ImageModel per row.
            while (cursor.moveToNext()) {
                // Here we'll use the column indices that we found above.
                val contentUri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(idColumn).toString()
                )
                mutableImageList.add(
                    ImageModel(
                        uri = contentUri
                    )
                )
            }
        }

        return mutableImageList.toList()
    }
}
