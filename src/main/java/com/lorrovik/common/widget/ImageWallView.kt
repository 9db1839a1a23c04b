/*
 * Shows image paths as a wall of square cells in a configurable number of columns, with its height
 * grown to fit the rows needed. setShowImages rebuilds the child ImageViews, starts their loads
 * and requests layout. onMeasure sizes the cells from the width, and onLayout places the children
 * and then makes them visible. A click reports the child's index and path through the listener set
 * last.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import java.io.File

import app.image.transform.ResourceKind
import app.image.transform.ScaleType


import res.ImageWallStyleable

import imageloader.ViewFinder

/**
 * @desc 图片墙控件
 */
class ImageWallView : ViewGroup {
    /**
     * 记录图片地址的集合
     */
    private val images: ArrayList<String> = ArrayList()

    /**
     * 图片宽度
     */
    private var cellWidth = 0

    /**
     * 图片高度
     */
    private var cellHeight = 0

    /**
     * 行数
     */
    private var rowCount = 0

    /**
     * 列数
     */
    private var columnCount = 0

    /**
     * 图片间隔
     */
    private var margin = 0

    /**
     * 图片圆角角度
     */
    private var cornerRadius = 0
    /**
     * Shared by both setOnImageClickListener forms, so setting one replaces the other.
     */
    private var imageClickListener: Function2<Int, String, Unit>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val array = getContext().obtainStyledAttributes(attrs, ImageWallStyleable.ImageWallView)
        // Defaults to 4 columns. The margin and radius fall back to the same dimension resource.
        columnCount = array.getInt(0, 4)
        margin = array.getDimension(
            2,
            resources.getDimension(2131165694)
        ).toInt()
        cornerRadius = array.getDimensionPixelOffset(
            1,
            resources.getDimension(2131165694).toInt()
        )
        array.recycle()
    }

    fun setShowImages(images: List<String>) {
        this.images.clear()
        this.images.addAll(images)
        rowCount = calculateRowCount(images.size)
        // rowCount is rounded up, so every image gets a view: 10 images in 4 columns give 3 rows
        // and 12 slots.
        val visibleNum = if (images.size < columnCount * rowCount) images.size else columnCount * rowCount
        removeAllViews()
        for (index in 0 until visibleNum) {
            val imageView = ImageView(context)
            imageView.tag = index
            imageView.setOnClickListener { view ->
                val position = view.tag as Int
                // images here is the list passed to setShowImages, which the lambda captures.
                imageClickListener?.invoke(position, images[position])
            }
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Stays invisible until onLayout gives it its cell bounds.
            imageView.visibility = View.INVISIBLE
            val url = images[index]
            // File paths load without a corner radius, while http values pass cornerRadius to the
            // loader.
            if (!url.startsWith("http")) {
                val mImageFile = File(url)
                ViewFinder.load(
                    mImageFile,
                    imageView,
                    ResourceKind.IMAGE,
                    ScaleType.CENTER_CROP
                )
            } else {
                ViewFinder.load(
                    url, imageView,
                    ResourceKind.IMAGE,
                    ScaleType.CENTER_CROP,
                    cornerRadius
                )
            }
            addView(imageView)
        }
        requestLayout()
    }

    fun calculateRowCount(imageSize: Int): Int {
        // Rounds up: with 4 columns, 9 images give 9 / 4 + 1 = 3.25, truncated to 3. Eight images
        // give 2, and an empty list gives 0.
        val unAverageRowCount = imageSize % columnCount != 0
        return if (unAverageRowCount) {
            (images.size * 1.0f / columnCount + 1.0).toInt()
        } else {
            images.size / columnCount
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 为每个子 ImageView 设置大小和位置
        for (rowCursor in 0 until rowCount) {
            for (columnCursor in 0 until columnCount) {
                val index = columnCursor + rowCursor * columnCount
                if (getChildAt(index) != null) {
                    val childView = getChildAt(index)
                    val imageView = childView as ImageView
                    val params = imageView.layoutParams
                    params.width = cellWidth
                    params.height = cellHeight
                    imageView.layoutParams = params
                    // With a 100 px cell and 8 px margin, column 1 spans 116 to 216.
                    imageView.layout(
                        columnCursor * (cellWidth + margin) + margin,
                        rowCursor * (cellHeight + margin) + margin, cellWidth + columnCursor * (margin + cellWidth) + margin, cellHeight + margin + rowCursor * (margin + cellHeight)
                    )
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算出所有的childView的宽和高
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // 长度设置为高度，
        cellWidth =
            ((measuredWidth - (columnCount + 1) * margin) / columnCount.toFloat()).toInt()
        // Cells are square: 440 px across 4 columns with an 8 px margin gives (440 - 40) / 4 = 100
        // px.
        cellHeight = cellWidth
        // Height is rows × cell plus rows+1 margins, so 3 rows measure 324 px. No images gives
        // zero height.
        rowCount = calculateRowCount(images.size)
        if (rowCount == 0) {
            setMeasuredDimension(measuredWidth, 0)
            return
        }
        // 计算控件的高度
        setMeasuredDimension(
            measuredWidth,
            cellHeight * rowCount +
                (rowCount + 1) * margin
        )
    }

    /**
     * Only stores the value, which takes effect on the next measure or setShowImages.
     */
    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
    }

    fun setMargin(margin: Int) {
        this.margin = margin
        requestLayout()
    }

    fun setOnImageClickListener(listener: Function2<Int, String, Unit>) {
        imageClickListener = listener
    }

    /** The images the wall shows, as a copy. */
    val showImages: List<String>
        get() = ArrayList(images)

    /** The same click, handed the clicked image view, its path and every image's path. */
    fun setOnImageClickListener(listener: (View, String, List<String>) -> Unit) {
        // Adapts the three-argument form by passing the child at the clicked index, its path and a
        // fresh copy of all paths.
        imageClickListener = object : Function2<Int, String, Unit> {
            override fun invoke(index: Int, path: String) = listener(getChildAt(index), path, ArrayList(images))
        }
    }
}
