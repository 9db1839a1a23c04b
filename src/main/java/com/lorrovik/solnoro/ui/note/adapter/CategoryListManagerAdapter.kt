/*
 * Binds category rows in a draggable list, showing each category's title, a scope label and an
 * icon whose meaning depends on the category. Default-provided categories not bound to a book get
 * a blue visibility toggle, and all others get a muted reorder icon. The companion function gives
 * a TextView a pill-shaped background sized from its current height.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.Category
import com.lorrovik.solnoro.R
import dev.jeziellago.compose.markdowntext.FutureResultCallback

class CategoryListManagerAdapter(
    layoutResId: Int,
    datas: MutableList<Any>?,
) : MyBaseItemDraggableAdapter<Any, BaseViewHolder>(
    layoutResId, datas
) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as Category
        // The icon click listener is registered on every row, including rows that show the reorder
        // icon.
        helper.addOnClickListener(R.id.iv_category_visibility)
        val imageView = helper.getView<ImageView>(R.id.iv_category_visibility)
        val tvScope = helper.getView<TextView>(R.id.tv_scope)
        helper.setText(R.id.tv_category, data.title)
        // 如果分类为默认的提供的分类且没有绑定任何书籍则支持隐藏显示标识
        if (data.bookId == 0L && data.isDefaultProvide()) {
            imageView.setImageResource(
                if (data.unHide()) {
                    R.drawable.ic_visibility_white_24dp
                } else {
                    R.drawable.ic_visibility_off_white_24dp
                }
            )
            imageView.imageTintList = ColorStateList.valueOf(mContext.getColor(R.color.blue_600))
        } else {
            imageView.setImageResource(R.drawable.ic_swap_vert_white_24dp)
            imageView.imageTintList =
                ColorStateList.valueOf(mContext.getColor(R.color.inconspicuous_color))
        }
        // A bookId of 0 marks a global category, both in the icon check above and in this scope
        // label.
        tvScope.text = if (data.bookId == 0L) "全局" else "本书"
        tvScope.post(FutureResultCallback(6, tvScope, this))
    }

    companion object {

        @JvmStatic
        fun setRoundBackground(view: TextView?, adapter: CategoryListManagerAdapter) {
            val backGroundColor = adapter.mContext.getColor(R.color.btn_level_7)
            // Half the height rounds the ends fully, so a 48 px tall view gets a 24 px radius. A
            // view not yet laid out has height 0 and gets square corners.
            val radius =
                view!!.height.toFloat() / 2
            val drawable = GradientDrawable()
            drawable.cornerRadius = radius
            drawable.setColor(backGroundColor)
            view.background = drawable
        }


    }
}
