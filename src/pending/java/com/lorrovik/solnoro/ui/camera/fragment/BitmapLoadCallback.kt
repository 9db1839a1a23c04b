/*
 * Takes a decoded bitmap, stores it on the fragment and shows it in the preview image through
 * Glide. When the fragment uses a mask, it then copies the view model's saved crop rectangle onto
 * the mask view. Both tasks posted to the preview container run later, in the order they were
 * posted, after invoke has returned and the progress indicator is hidden. The mask step reads
 * fragment state when it runs, not when it was posted.
 */
package com.lorrovik.solnoro.ui.camera.fragment

import actions.ActionRunnable
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import app.image.ImageLoader
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as PlaceHolder

class BitmapLoadCallback(private val fragment: ImageParseFragment) : (Bitmap) -> Unit {

    companion object {
        private fun ImageParseFragment.runOnFragment() {
            // 是否显示裁剪框
            if (hasMask) {
                // A null rectangle leaves the mask bounds as they were.
                viewModel.rect?.let { rect ->
                    binding.maskView.run {
                        maskLeft = rect.left
                        maskRight = rect.right
                        maskTop = rect.top
                        maskBottom = rect.bottom
                        // 强制重绘View(View#onDraw)
                        postInvalidate()
                    }
                }
            }
        }
    }

    override fun invoke(bitmap: Bitmap) {
        fragment.bitmap = bitmap
        fragment.binding.flPreview.post(ActionRunnable(3, fragment))

        // 展示加载出来的Bitmap
        val imageView = fragment.binding.ivTextImg
        val placeHolder = PlaceHolder.NONE
        val scaleType = ImageScaleType.NONE
        // If the loader rejects the application context, the bitmap is still stored but is never
        // displayed.
        if (ImageLoader.isContextValid(imageView.context.applicationContext)) {
            val options = ImageLoader.buildRequestOptions(scaleType, 0)
            ImageLoader.applyPlaceHolder(imageView.context.applicationContext, placeHolder, options)
            val requestManager = Glide.with(imageView.context.applicationContext)
            requestManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options)
            requestManager.load(bitmap).into(imageView)
        }

        // 处理遮罩
        fragment.binding.flPreview.post { fragment.runOnFragment() }
        fragment.hideProgress()
    }
}
