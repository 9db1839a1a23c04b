/*
 * Lays out images as a left-to-right stack: each later image is one step shorter, bottom-aligned,
 * and its right edge lies 1.5 steps past the previous one. setImages adds an ImageView per URL,
 * with a gradient shadow view between neighbours. Measurement derives the step from an exact
 * height. Layout places the children in reverse order and loads each URL as it goes.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import imageloader.ViewFinder
import kotlin.math.max
import kotlin.math.min

class StackImageView : ViewGroup {
    private val imageUrls = mutableListOf<String>()
    private var stackHeight = 0
    private var offsetStep = (Resources.getSystem().displayMetrics.density * 12).toInt()
    private val shadowEndColor = Color.BLACK
    /**
     * (255 * 0.3f).toInt() is 76, which is clamped to 0..255 and shifted into the alpha byte,
     * giving black at about 30% opacity.
     */
    private val shadowAlphaColor = (min(255, max(0, (255 * 0.3f).toInt())) shl 24)
    private val overlapRatio = 0.72F

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var allLeftOffset = 0
        var lastWidth = 0
        // Children run image, shadow, image, …, last image, so i walks them from the end: even i
        // is image i/2, drawn with URL i/2, and odd i is the shadow placed exactly over image
        // (i+1)/2. Because later children draw on top, URL 0 ends up frontmost, and each shadow
        // darkens an image just below its nearer neighbour.
        for (i in 0 until childCount) {
            if (i % 2 == 0) {
                var imageIndex = i / 2
                val width = (stackHeight - imageIndex * offsetStep) * overlapRatio
                val view = getChildAt(childCount - i - 1) as ImageView
                if (imageIndex != 0) {
                    // Keeps the right edge 1.5 steps past the previous one: with stackHeight 200
                    // and step 18, image 1 is 131.04 wide and its left becomes (144 − 131.04 +
                    // 27).toInt() = 39.
                    allLeftOffset += (lastWidth - width + offsetStep * 3 / 2F).toInt()
                }
                view.layout(allLeftOffset, imageIndex * offsetStep, (allLeftOffset + width).toInt(), stackHeight)
                ViewFinder.loadImage(
                    imageUrls[imageIndex],
                    view,
                    ResourceKind.BOOK,
                    ScaleType.CENTER_CROP,
                    offsetStep
                )
                lastWidth = width.toInt()
            } else {
                var imageIndex = (i + 1) / 2
                val view = getChildAt(childCount - i - 1)
                val value = view.background as GradientDrawable
                value.cornerRadius = offsetStep.toFloat()
                val width = (stackHeight - imageIndex * offsetStep) * overlapRatio
                val left = (lastWidth - width + offsetStep * 3 / 2F).toInt() + allLeftOffset
                view.layout(left, offsetStep * imageIndex, (left + width).toInt(), stackHeight)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                // Only an exact height sets the sizes: height 200 gives image width 144, step 18
                // and, for 3 URLs, a width of 2 × 27 + 144 = 198. Other modes keep the size from
                // super.onMeasure and the previous step and height.
                val imageWidth = (height * overlapRatio).toInt()
                offsetStep = imageWidth / 8
                stackHeight = height
                val allWidth = ((imageUrls.size - 1) * offsetStep * 3 / 2F + imageWidth).toInt()
                setMeasuredDimension(allWidth, height)
            }
            else -> {}
        }
    }


    fun setImages(images: List<String>) {
        removeAllViews()
        imageUrls.clear()
        imageUrls.addAll(images)

        images.forEachIndexed { index, url ->
            val imageView = ImageView(context).apply { this.scaleType = ImageView.ScaleType.CENTER_CROP }
            addView(imageView)
            if (index == images.size - 1) {
                return@forEachIndexed
            }
            val childShadow = View(context)
            val shadowDrawable = GradientDrawable().apply {
                this.colors = intArrayOf(shadowEndColor, shadowAlphaColor)
                this.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            childShadow.background = shadowDrawable
            addView(childShadow)
        }
        // Measurement reads imageUrls.size and layout loads the URLs, so both have to run again.
        requestLayout()
    }
}
