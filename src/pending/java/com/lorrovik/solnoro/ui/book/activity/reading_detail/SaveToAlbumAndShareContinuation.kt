/*
 * Suspending action that saves a bitmap to the album and, if saving returned a URI, shows a long
 * snackbar over the activity's content view whose action shares that URI.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.graphics.Bitmap

import androidx.fragment.app.Wwwwwwwwwwwwwwwwwww_2

import com.google.android.material.snackbar.Snackbar
import com.lorrovik.common.utils.extensions.saveToAlbum
import com.lorrovik.solnoro.R

import sharing.shareImage

class SaveToAlbumAndShareContinuation(
    private val bitmap: Bitmap,
    private val context: Wwwwwwwwwwwwwwwwwww_2,
    private val activity: ShareBookReadingDetailActivity,
) {

    suspend operator fun invoke() {
        val imageUri = bitmap.saveToAlbum(context)
        // A null URI means no snackbar is shown.
        imageUri?.let {
            val msg = activity.getString(R.string.save_to_album_success)
            val actionText = activity.getString(R.string.share)
            Snackbar.make(
                activity.findViewById(android.R.id.content),
                msg,
                Snackbar.LENGTH_LONG
            ).apply {
                setAction(actionText) {
                    // The lambda captures imageUri, so sharing uses the same saved image.
                    activity.shareImage(imageUri)
                }
                show()
            }
        }
    }
}
