/*
 * Lays out up to rowCount × columnCount image cells in a fixed grid within the measured size, with
 * imageMargin around and between cells. setImages stores the paths and creates one BorderImageView
 * per shown image. onMeasure derives the cell size and corner radius. onLayout positions each
 * child and starts its image load through ViewFinder, so loading happens on layout passes.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.view.ViewGroup

import java.io.File

import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import res.ImageWallStyleable
import imageloader.ViewFinder

class GridImageView : ViewGroup {

    /**
     * 索表布局列数
     */
    private val columnCount: Int

    /**
     * 索表布局行数
     */
    private val rowCount: Int

    /**
     * 记录图片地址的集合
     */
    private val imageUrls: ArrayList<String> = ArrayList()

    /**
     * 图片间隔
     */
    private var imageMargin = 0

    /**
     * 图片圆角角度
     */
    private var cornerRadius = 0

    /**
     * 图片宽度
     */
    private var cellWidth = 0

    /**
     * 图片高度
     */
    private var cellHeight = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val array = context.obtainStyledAttributes(attrs, ImageWallStyleable.GridImageView)
        // Column and row counts default to 3 and stay fixed after construction.
        columnCount = array.getInt(0, 3)
        rowCount = array.getInt(3, 3)
        imageMargin = array.getDimension(2, 0f).toInt()
        cornerRadius = array.getDimensionPixelOffset(1, 0)
        array.recycle()
    }

    /**
     * 设置要展示的Image列表
     */
    fun setImages(imageUrls: List<String>) {
        this.imageUrls.clear()
        this.imageUrls.addAll(imageUrls)
        // 先移除所有的子View
        removeAllViews()
        // 获取图片展示的数目
        var imageCount = columnCount * rowCount
        // Paths beyond the grid capacity stay in imageUrls but get no view. For example, 11 paths
        // in a 3 x 3 grid create 9 children.
        if (imageUrls.size < imageCount) {
            imageCount = imageUrls.size
        }
        for (i in 0 until imageCount) {
            val imageView = BorderImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val margin = imageMargin
        for (rowCursor in 0 until rowCount) {
            for (columnCursor in 0 until columnCount) {
                val childIndex = rowCursor * columnCount + columnCursor
                val childView = getChildAt(childIndex)
                // Cells without a created child are skipped, so imageUrls is read only at indexes
                // that have a view.
                if (childView != null) {
                    val imageView = childView as BorderImageView
                    val left = margin + columnCursor * (cellWidth + imageMargin)
                    val top = margin + rowCursor * (cellHeight + imageMargin)
                    val right = left + cellWidth
                    val bottom = top + cellHeight
                    childView.layout(left, top, right, bottom)
                    val url = imageUrls[childIndex]
                    val radius = cornerRadius
                    // Blank values and http-prefixed values load as strings. Anything else is
                    // opened as a local file path.
                    if (url.isBlank() || url.startsWith("http")) {
                        ViewFinder.load(
                            url,
                            imageView,
                            ResourceKind.BOOK,
                            ScaleType.CENTER_CROP,
                            radius
                        )
                    } else {
                        val mImageFile = File(url)
                        ViewFinder.load(
                            mImageFile,
                            imageView,
                            ResourceKind.BOOK,
                            ScaleType.CENTER_CROP,
                            radius
                        )
                    }
                    imageView.setRadius(cornerRadius)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cell width is the width minus columnCount+1 margins, split evenly: 300 px, 3 columns
        // and a 6 px margin give (300 - 24) / 3 = 92 px. Height is derived the same way from rows.
        val width = measuredWidth
        val height = measuredHeight

        // 计算单个图宽
        cellWidth =
            (1f * (width - (columnCount + 1) * imageMargin) / columnCount).toInt()
        // 计算单个图高
        cellHeight =
            (1f * (height - (rowCount + 1) * imageMargin) / rowCount).toInt()
        // Replaces any attribute radius on each measure, e.g. 92 / 14 = 6 px.
        cornerRadius = cellWidth / 14
    }

    fun setMarginBetweenImage(margin: Float) {
        // The margin is given in dp and converted with the system density: 4 at density 2.5
        // becomes 10 px.
        imageMargin =
            (margin * Resources.getSystem().displayMetrics.density).toInt()
        requestLayout()
    }
}
