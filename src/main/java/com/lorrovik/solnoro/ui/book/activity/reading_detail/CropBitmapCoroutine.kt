/*
 * Captures a composable's graphics layer as a bitmap, trims fixed pixel bands from its top and
 * bottom, and saves the result through the storage-permission helper. The shared expand-button
 * flag is set true before the capture and false at the end. The 500 ms pause between them gives
 * the UI time to redraw without the button before the frame is recorded. When the save returns a
 * URI, a snackbar offers a share action that passes that URI to ShareBitmapCoroutine.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.google.android.material.snackbar.Snackbar
import com.lorrovik.common.utils.extensions.saveBitmap
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import reading2.ImageCategory
import kotlinx.coroutines.delay

class CropBitmapCoroutine(
    private val graphicsLayer: GraphicsLayer,
    private val topCropPx: Int,
    private val bottomCropPx: Int,
    private val activity: ShareBookReadingDetailActivity,
    private val isHideExpandButton: MutableState<Boolean>,
) {

    /**
     * 隐藏按钮后截取 [graphicsLayer] 的内容，裁剪上下边框，
     * 在存储权限下保存图片并提示分享。
     */
    suspend operator fun invoke() {
        // 1. 隐藏相关按钮
        isHideExpandButton.value = true

        // 延迟 500 ms
        delay(500)

        // 1. 取得截屏的 Bitmap
        val originalBitmap = graphicsLayer.toImageBitmap()
            .asAndroidBitmap()   // 直接得到 android.graphics.Bitmap

        // 2. 裁剪上下边框
        val srcW = originalBitmap.width
        val srcH = originalBitmap.height
        // Example: a 1200 px tall capture with topCropPx 100 and bottomCropPx 80 keeps 1020 px,
        // starting at y 100.
        val newH = srcH - topCropPx - bottomCropPx
        // A crop that meets or exceeds the full height throws IllegalArgumentException here,
        // before any save, so the method exits without reaching the flag reset at the end.
        require(newH > 0) { "Crop height too large — resulting height <= 0" }

        // The full width is kept, and only rows topCropPx through topCropPx + newH - 1 are copied
        // into the new bitmap.
        val croppedAndroidBitmap = Bitmap.createBitmap(
            originalBitmap,
            0,               // x
            topCropPx,       // y
            srcW,            // width 保持不变
            newH             // 高度 = 原高 - 上 - 下
        )

        val storagePermissionRequestMessage =
            activity.getString(R.string.storage_permission_request_message)
        // The save and the snackbar run only if the helper invokes block, and the flag reset below
        // follows this call whatever the block does.
        StoragePermissionHelper.requestStoragePermission(
            block = {
                croppedAndroidBitmap
                    .saveBitmap(activity, ImageCategory.BOOK_INFO).let { uri ->
                        uri?.let {
                            // This runs only for a non-null URI, so a null result from saveBitmap
                            // shows nothing.
                            val tipSaveImageComplete =
                                activity.getString(R.string.tip_save_image_complete)
                            val titleShare = activity.getString(R.string.title_share)
                            val listener = View.OnClickListener { view ->
                                ShareBitmapCoroutine.shareImageOnClick(activity, it, view)
                            }
                            // The snackbar is anchored to the activity's root content view.
                            val view = activity.findViewById<View>(android.R.id.content)
                            Snackbar.make(view, tipSaveImageComplete, Snackbar.LENGTH_LONG)
                                .setAction(titleShare, listener).show()
                        }
                    }
            },
            activity = activity,
            tipMsg = storagePermissionRequestMessage
        )

        isHideExpandButton.value = false
    }
}
