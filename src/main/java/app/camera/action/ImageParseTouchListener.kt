package app.camera.action

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Region
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.lorrovik.common.widget.OnFingerMoveListener
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment

/**
 * The image-parse screen's magnifier: shows the part of the screen under the finger while the
 * mark view is touched, and keeps the magnifier out from under the finger.
 */
class ImageParseTouchListener(val fragment: ImageParseFragment) : OnFingerMoveListener {

    override fun handleMagnifierTouch(event: MotionEvent, x: Float, y: Float) {
        // The touch point is clamped to the mark view so that the crop origin is never negative.
        val left = x.coerceIn(0F, fragment.binding.markView.width.toFloat()).toInt()
        val top = y.coerceIn(0F, fragment.binding.markView.height.toFloat()).toInt()

        fragment.viewModel.markRect = fragment.binding.markView.markRect

        // The snapshot is drawn once and then reused for later moves, so changes to the content
        // view are not reflected until cachedBitmap is cleared.
        if (fragment.cachedBitmap == null) {

            val root = fragment.binding.contentView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            fragment.cachedBitmap = bitmap
        }

        fragment.cachedBitmap?.let { bitmap ->
            if (left + 160 <= bitmap.width && top + 160 <= bitmap.height) {
                val cutBitmap = Bitmap.createBitmap(bitmap, left, top, 160, 160)
                fragment.binding.magnifierView.setImageBitmap(cutBitmap)
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.binding.magnifierView.visibility = View.VISIBLE
                }

                MotionEvent.ACTION_UP -> {
                    fragment.binding.magnifierView.visibility = View.INVISIBLE
                }
            }

            val itemView = fragment.binding.magnifierView

            val rectArray = IntArray(2)
            itemView.getLocationOnScreen(rectArray)
            val l = rectArray[0]
            val t = rectArray[1]
            val width = itemView.width + l
            val height = itemView.height + t
            val region = Region(l, t, width, height)
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()
            // Each gesture starts with the magnifier back at the left edge.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val layoutParams = itemView.layoutParams as RelativeLayout.LayoutParams
                if (layoutParams.leftMargin != 0) {
                    layoutParams.leftMargin = 0
                    itemView.layoutParams = layoutParams
                }
            }
            // Moves the magnifier to the other side when the touch point is under it.
            if (region.contains(rawX, rawY)) {
                val newMarginLeft = fragment.binding.rootLayout.width - itemView.width
                val layoutParams = itemView.layoutParams as RelativeLayout.LayoutParams
                if (layoutParams.leftMargin == newMarginLeft) {
                    layoutParams.leftMargin = 0
                } else {
                    layoutParams.leftMargin = newMarginLeft
                }
                itemView.layoutParams = layoutParams
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.binding.tipView.text = fragment.getString(2131887681)
                }

                MotionEvent.ACTION_UP -> {
                    if (fragment.binding.tipView.text != fragment.getString(2131887682)) {
                        fragment.binding.tipView.text = fragment.getString(2131887682)
                    }
                }
            }
        }
    }
}
