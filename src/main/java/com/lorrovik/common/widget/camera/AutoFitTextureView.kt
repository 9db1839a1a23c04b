/*
 * A TextureView whose measured size is always the size carried in each measure spec, whatever the
 * spec mode or content size.
 */
package com.lorrovik.common.widget.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * desc: 预览用的TextureView，测量尺寸直接取测量规格中的大小
 */
internal class AutoFitTextureView : TextureView {

    /**
     * Passes a null attribute set and zero style; a null context throws here.
     */
    constructor(context: Context?) : super(context!!, null, 0)

    /** The layout inflater's constructor, for the camera screen's view finder. */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs, 0)


    /**
     * Under wrap_content the view still takes the whole space the parent offers, since the spec
     * mode is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

}
