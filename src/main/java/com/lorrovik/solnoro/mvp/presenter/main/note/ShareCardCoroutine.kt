/*
 * Renders a view into a fixed-width bitmap on a background dispatcher, then saves it through the
 * storage permission helper. If saving returns a URI, the review screen shows a message whose
 * action opens the image. Cancellation is rethrown; other exceptions become a toast when a message
 * and view are available.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.saveBitmap
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import reading2.ImageCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * 保存图片
 *
 * @param itemView 分享卡片view
 */
suspend fun NotePresenter.shareCard(itemView: View) {
    try {
        val bitmap = withContext(Dispatchers.Default) {
            val canvas = Canvas()
            val width = 1240
            // Height keeps the view's aspect ratio. For example, a 620x310 view gives a ratio of
            // 2.0, so the height is 620.
            val height = (width / (itemView.width.toFloat() / itemView.height.toFloat())).toInt()
            val shareCardBitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            canvas.setBitmap(shareCardBitmap)
            // Scales view coordinates onto the bitmap, for example 1240/620 = 2 on both axes, so
            // the whole view fills the bitmap.
            canvas.scale(
                width.toFloat() / itemView.width,
                height.toFloat() / itemView.height
            )
            itemView.draw(canvas)
            shareCardBitmap
        }
        val fragment = host
        // Saving and showing the message happen only inside the callback given to the permission
        // helper.
        StoragePermissionHelper.requestStoragePermission({
            val imageUri = bitmap.saveBitmap(host, ImageCategory.SHARE_CARD_IMAGE)
            // A null URI means saving produced nothing, so no message is shown.
            if (imageUri != null) {
                val reviewView = view
                if (reviewView != null) {
                    val reviewFragment = reviewView as NoteReviewFragment
                    reviewFragment.showMessage(
                        reviewFragment.getString(R.string.note_action_view_image),
                        reviewFragment.getString(R.string.tip_image_save_success),
                        View.OnClickListener {
                            // open the saved image
                            reviewFragment.startActivity(
                                Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(imageUri, "image/*")
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            )
                        })
                }
            }
        }, fragment, host.getString(R.string.common_permission_for_image))
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate instead of ending in the toast below.
        throw e
    } catch (e: Exception) {
        val currentView = view
        val message = AppUtils.getErrorMessage(e)
        if (message != null && currentView != null) {
            currentView.showToast(message)
        }
    }
}
