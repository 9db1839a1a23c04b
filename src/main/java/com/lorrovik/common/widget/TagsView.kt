/*
 * Shows a row of rounded text tags that scrolls sideways and takes no clicks. The constructor
 * builds one horizontal LinearLayout as the only child and reads default sizes and colors from
 * resources, then lets XML attributes override them. setTags rebuilds that container from a string
 * list using the current style values, so the setters only change tags created by a later setTags
 * call. onTouchEvent passes touches on when the tags already fit in the view's width.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.lorrovik.common.R

/**
 * 水平滚动的标签 View
 */
class TagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {


    /**
     * The only child of this scroll view; setTags fills it and onTouchEvent measures it through
     * getChildAt(0).
     */
    private var tagsContainer: LinearLayout

    /**
     * Default 12sp rounded to whole pixels: with scaledDensity 2.625, 12 × 2.625 + 0.5 = 32.0, so
     * 32 px; setTags later applies it as a pixel size.
     */
    private var tagTextSize = (12F * context.resources.displayMetrics.scaledDensity + 0.5F).toInt().toFloat()
    private var tagTextColor = context.getColor(R.color.cover_white)
    private var tagCornerRadius = context.resources.getDimension(R.dimen.cm_corner_radius_48)
    private var tagBgColor = context.getColor(R.color.cover_tag_bg)
    private var tagPaddingVertical = resources.getDimension(R.dimen.cm_vertical_padding_2)
    private var tagPaddingHorizontal =
        resources.getDimension(R.dimen.cm_horizontal_padding_8)
    private var tagMarginHorizontal = resources.getDimension(R.dimen.cm_horizontal_margin_4)

    init {
        isHorizontalScrollBarEnabled = false
        tagsContainer = LinearLayout(context).apply {
            // 设置可以横向滚动
            orientation = LinearLayout.HORIZONTAL
            isClickable = false
        }
        // Clears any children so the container is the single child that a HorizontalScrollView
        // allows and that getChildAt(0) relies on.
        removeAllViews()
        addView(
            tagsContainer, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Runs only when attributes are given, as from XML; each attribute falls back to the
        // resource default already held in the field.
        attrs?.apply {
            val ta = context.obtainStyledAttributes(this, R.styleable.TagsView)
            tagTextSize = ta.getDimension(R.styleable.TagsView_tv_text_size, tagTextSize)
            tagCornerRadius = ta.getDimension(
                R.styleable.TagsView_tag_corner_radius, tagCornerRadius
            )
            tagBgColor =
                ta.getColor(R.styleable.TagsView_tag_bg_color, tagBgColor)
            tagTextColor =
                ta.getColor(R.styleable.TagsView_tv_text_color, tagTextColor)
            tagPaddingVertical =
                ta.getDimension(R.styleable.TagsView_tag_padding_vertical, tagPaddingVertical)
            tagPaddingHorizontal = ta.getDimension(
                R.styleable.TagsView_tag_padding_horizontal, tagPaddingHorizontal.toFloat()
            )
            tagMarginHorizontal = ta.getDimension(
                R.styleable.TagsView_tag_margin_horizontal, tagMarginHorizontal
            )
            // Recycling returns the TypedArray for reuse, so no attribute may be read after this.
            ta.recycle()
        }
        // TagsView 不响应事件
        isClickable = false
        isEnabled = false
    }

    /**
     * Replaces all tags; an empty list leaves the container empty. Style fields are read now, so
     * any setter must be called before this to take effect.
     */
    fun setTags(tags: List<String>) {
        tagsContainer.removeAllViews()
        tags.forEachIndexed { index, tagName ->
            val tag = TextView(context).apply {
                setPadding(
                    tagPaddingHorizontal.toInt(),
                    tagPaddingVertical.toInt(),
                    tagPaddingHorizontal.toInt(),
                    tagPaddingVertical.toInt()
                )
                setTextColor(tagTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize)
                setBackgroundResource(R.drawable.shape_common_tag_bg)
                gravity = Gravity.CENTER
                // 消除这个 Padding 只需要设置 includeFontPadding 属性即可。
                includeFontPadding = false
                // 标签本身不响应点击事件
                isClickable = false
            }
            // mutate() gives this tag its own drawable state, so the color and radius set here do
            // not spread to other views using shape_common_tag_bg; the cast throws if that
            // resource is not a GradientDrawable.
            val bg: GradientDrawable = tag.background.mutate() as GradientDrawable
            bg.setColor(tagBgColor)
            bg.cornerRadius = tagCornerRadius
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins go only between tags, so the row starts and ends flush: with three tags
                // and margin m the start/end margins are (0,m), (m,m), (m,0), making each gap 2m.
                if (tags.size == 1) {
                    marginStart = 0
                    marginEnd = 0
                } else {
                    when (index) {
                        0 -> {
                            marginStart = 0
                            marginEnd = tagMarginHorizontal.toInt()
                        }

                        tags.size - 1 -> {
                            marginStart = tagMarginHorizontal.toInt()
                            marginEnd = 0
                        }

                        else -> {
                            marginStart = tagMarginHorizontal.toInt()
                            marginEnd = tagMarginHorizontal.toInt()
                        }
                    }
                }
            }
            tag.text = tagName
            tagsContainer.addView(tag, lp)
        }
    }

    /**
     * When the child is no wider than this view, scrollX is 0 and the check holds, so false is
     * returned and the touch is left unconsumed for the views behind; otherwise normal scroll
     * handling applies.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = getChildAt(0)
        if (child.width <= width && scrollX <= 0 && scrollX >= child.width - width) {
            return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * Takes a color resource id, not a color value; only tags made by the next setTags call get
     * it.
     */
    fun setTabBgColor(@ColorRes color: Int) {
        this.tagBgColor = context.getColor(color)
    }

    /**
     * size is in sp and is rounded to pixels as the default is: 14 at scaledDensity 3 gives 42.5,
     * stored as 42.
     */
    fun setTagTextSize(size: Int) {
        tagTextSize = (size * context.resources.displayMetrics.scaledDensity + 0.5F).toInt().toFloat()
    }

    fun setTagTextColor(@ColorRes color: Int) {
        this.tagTextColor = context.getColor(color)
    }

    fun setTagPaddingHorizontal(@DimenRes id: Int) {
        tagPaddingHorizontal = context.resources.getDimension(id)
    }

    fun setTagPaddingVertical(@DimenRes id: Int) {
        tagPaddingVertical = context.resources.getDimension(id)
    }

    fun setTagCornerRadius(@DimenRes id: Int) {
        tagCornerRadius = context.resources.getDimension(id)
    }
}
