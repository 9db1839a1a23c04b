/*
 * Adjusts the parse screen's views according to the action code given at construction. Code 0
 * makes the image view a square a third as wide as the container. Code 1 insets the container by
 * the status bar height and the footer height. Code 2 copies the view model's bounds into the mask
 * view. Any other code fits the photo layout to the bitmap's aspect ratio inside the container and
 * then posts an ImageParseTask. Container sizes read as zero until layout has run.
 */
package app.camera.action

import android.widget.RelativeLayout
import app.display.statusBarHeight
import app.camera.task.ImageParseTask
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment

class ImageParseLayoutTask(val fragment: ImageParseFragment, val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val width = fragment.views().container.width
                // Integer division drops the remainder: a width of 1000 gives 333.
                val size = width / 3
                val layoutParams = fragment.views().imageView.layoutParams
                layoutParams.width = size
                layoutParams.height = size
                fragment.views().imageView.layoutParams = layoutParams
            }
            1 -> {
                val statusBarHeight = fragment.mContext.statusBarHeight
                val containerParams =
                    fragment.views().container.layoutParams as RelativeLayout.LayoutParams
                containerParams.setMargins(0, statusBarHeight, 0, fragment.views().footer.height)
                fragment.views().container.layoutParams = containerParams
            }
            // Nothing changes when there is no mask or when the bounds are null.
            2 -> if (fragment.hasMask) {
                val rect = fragment.viewModel.bounds
                if (rect != null) {
                    val maskView = fragment.views().maskView
                    maskView.maskLeft = rect.left
                    maskView.maskRight = rect.right
                    maskView.maskTop = rect.top
                    maskView.maskBottom = rect.bottom
                    // postInvalidate asks for a redraw and may be called off the UI thread.
                    maskView.postInvalidate()
                }
            }
            else -> {
                // Subtracting 160 leaves room for the 80-pixel margins set below on each side.
                val maxW = fragment.views().container.width - 160
                val maxH = fragment.views().container.height - 160
                // Throws if the bitmap is null.
                val width = fragment.bitmap!!.width
                val height = fragment.bitmap!!.height
                var presetW = maxW
                // For a 920 by 1760 space, a 4000×3000 bitmap gives 920×690. A 1000×4000 bitmap
                // would need a height of 3680, so it is capped to 1760 with a width of 440.
                var presetH = height * 1f / width * presetW
                if (presetH > maxH) {
                    presetH = maxH.toFloat()
                    presetW = (maxH * 1.0 * width / height).toInt()
                }
                val layoutParams =
                    fragment.views().photoLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = presetW
                layoutParams.height = presetH.toInt()
                layoutParams.leftMargin = 80
                layoutParams.rightMargin = 80
                layoutParams.topMargin = 80
                layoutParams.bottomMargin = 80
                fragment.views().photoLayout.layoutParams = layoutParams
                // Posting runs the task after the new layout params have been applied.
                fragment.views().photoLayout.post(
                    ImageParseTask(
                        width,
                        height,
                        7,
                        fragment
                    )
                )
            }
        }
    }

}
