package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import com.google.android.material.snackbar.Snackbar
import com.lorrovik.common.utils.extensions.saveBitmap
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import kotlinx.coroutines.CoroutineScope
import reading2.ImageCategory

/** The export screen's drawing of the poster ([exportBitmap]) as the screen launches it. */
class ExportMosaicCoroutine(
    private val context: Context,
    private val activity: MosaicExportActivity,
    private val isExporting: MutableState<Boolean>,
    private val selectedQuality: MutableState<ExportQuality>,
    private val addWatermark: MutableState<Boolean>,
    private val exportedBitmap: MutableState<Bitmap?>,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.exportBitmap(context, activity, isExporting, selectedQuality, addWatermark, exportedBitmap)

    companion object {
        /** Keeps the poster in the pictures folder as a cover mosaic image and offers to share it. */
        suspend fun saveImage(activity: MosaicExportActivity, bitmap: Bitmap) {
            val uri = bitmap.saveBitmap(activity, ImageCategory.COVER_MOSAIC) ?: return
            val view = activity.findViewById<View>(android.R.id.content)
            Snackbar.make(view, activity.getString(R.string.tip_save_image_complete), Snackbar.LENGTH_LONG)
                .setAction(activity.getString(R.string.title_share)) { shareImage(activity, uri, it) }.show()
        }

        /** Shares the saved poster through the system chooser. */
        fun shareImage(activity: MosaicExportActivity, uri: Uri, view: View) {
            val shareIntent = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.title_share)))
        }
    }
}
