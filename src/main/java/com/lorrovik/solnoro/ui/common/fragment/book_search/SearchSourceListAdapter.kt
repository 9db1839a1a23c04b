/*
 * Binds rows for the search source list: text rows are styled by their checked flag, and every
 * other row gets a transparent rounded background. Each bind sets text color, typeface and a
 * freshly built GradientDrawable, so a recycled row does not keep the look of the item it showed
 * before.
 */
package com.lorrovik.solnoro.ui.common.fragment.book_search

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.SelectableTextItem
import com.lorrovik.solnoro.R
import kotlin.math.roundToInt

class SearchSourceListAdapter(data: MutableList<MultiItemEntity>) :
    MyBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {

        // Rows of type 1 get the text styling; any other view type falls through to the else
        // branch.
        when (helper.itemViewType) {
            ITEM_TYPE_TEXT -> {
                // Assumes every row of type 1 holds a SelectableTextItem; any other entity here
                // throws ClassCastException.
                val textItem = item as SelectableTextItem
                val tv = helper.getView<TextView>(R.id.tv_search_source_name)
                tv.text = textItem.text
                if (textItem.checked) {
                    tv.setTextColor(
                        mContext.getColor(R.color.b_color_global_theme)
                    )
                    // Checked rows use the medium-weight family and unchecked rows the regular
                    // one, both with normal style.
                    tv.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                } else {
                    tv.setTextColor(
                        mContext.getColor(R.color.b_primary_text_color_ctrl)
                    )
                    tv.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                }

                // Cleared on every bind because the TextView, and with it its paint, is reused
                // along with the recycled holder.
                tv.paint.isFakeBoldText = false

                val isChecked = textItem.checked
                val bgColor = if (isChecked) {
                    mContext.getColor(R.color.b_color_global_theme_bg_soft)
                } else {
                    mContext.getColor(R.color.b_color_bg_select_default)
                }
                val radius = mContext.resources.getDimension(R.dimen.book_search_source_item_radius)

                // Built anew per bind rather than shared, so changing one row's color or stroke
                // cannot affect another row.
                val bg: Drawable = GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(bgColor)
                    if (isChecked) {
                        // Half a density-independent pixel rounded to whole pixels: density 3.0
                        // gives 1.5, rounded to 2; density 0.75 gives 0.375, rounded to 0, which
                        // the takeIf below raises to the 1 px minimum.
                        val stroke = (
                            mContext.resources.displayMetrics.density * 0.5f
                        ).roundToInt()
                        setStroke(
                            stroke.takeIf { it >= 1 } ?: 1,
                            mContext.getColor(R.color.b_color_global_theme_border_soft)
                        )
                    }
                }
                tv.background = bg
            }

            else -> {
                val h = helper.getView<View>(R.id.view_source_layout)
                val color = mContext.getColor(R.color.transparent)
                val radius = mContext.resources.getDimension(R.dimen.book_search_source_title_radius)
                val bg: Drawable = GradientDrawable().apply {
                    cornerRadius = radius
                    setColor(color)
                }
                h.background = bg
            }
        }
    }

    /** Registers a row type's layout; the source list's builder (BookSearchSourceFactory) sets both row types. */
    public override fun addItemType(type: Int, layoutResId: Int) {
        // Declared public here; it only forwards to the parent's registration without changing it.
        super.addItemType(type, layoutResId)
    }

    companion object {
        // 可选中的文字数据源条目
        private const val ITEM_TYPE_TEXT = 1
    }
}
