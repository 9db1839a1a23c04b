/*
 * Renders a two-level chapter list in which ChapterExpandableItem rows can hold sub-items and
 * plain Chapter rows cannot, binding each row's title, check box and arrow. Layouts are picked by
 * item type, while convert branches on the item's class. The view model's isSelectMode flag
 * switches rows between selecting, which shows check boxes and a count badge, and browsing, which
 * shows an arrow for expandable rows. Check and click handling is given to listener objects that
 * are created fresh on every bind.
 */
package com.lorrovik.solnoro.ui.chapter.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import listener.ChapterCheckListener
import app.ui.note.listener.ChapterItemClickListener
import listener.FilterClause
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ChapterExpandableItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerViewModel

class ChapterManagerAdapter(
    data: ArrayList<MultiItemEntity>,
    val viewModel: ChapterManagerViewModel
) :
    MyBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        data
    ) {

    val settingHelper = SpSettingHelper.getInstance(App.context())

    /**
     * Items whose type is 4 use the second-level row layout, and items whose type is 5 use the
     * primary row layout.
     */
    init {
        addItemType(4, R.layout.item_chapter_level_second)
        addItemType(5, R.layout.item_chapter_level_primary)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val checkBox = holder.getView<CheckBox>(R.id.item_check_box)
        val titleView = holder.getView<TextView>(R.id.tv_title)
        if (settingHelper.completeDisplayChapter) {
            titleView.isSingleLine = false
        } else {
            titleView.isSingleLine = true
            titleView.ellipsize = TextUtils.TruncateAt.END
        }
        // isSelectMode is read per bind, so the whole list must be rebound after the mode changes
        // for the boxes to appear or hide.
        checkBox.visibility = if (viewModel.isSelectMode) View.VISIBLE else View.GONE
        // Rows are recycled, and setting isChecked below would otherwise fire the listener left
        // over from the chapter this holder showed before.
        checkBox.setOnCheckedChangeListener(null)
        if (item is ChapterExpandableItem) {
            val tvChapterCount = holder.getView<TextView>(R.id.tv_chapter_count)
            // The badge is hidden by default so a recycled row never keeps it visible when the
            // conditions below fail.
            tvChapterCount.visibility = View.GONE
            val mIbtnArrowRight = holder.getView<ImageButton>(R.id.ibtn_arrow_right)
            if (viewModel.isSelectMode) {
                mIbtnArrowRight.visibility = View.GONE
                if (item.subItems.isNotEmpty()) {
                    tvChapterCount.visibility = View.VISIBLE
                    // The background is applied in a post, after layout, because the corner radius
                    // is derived from the view's measured height.
                    tvChapterCount.post {
                        applyRoundBackground(
                            tvChapterCount,
                            this
                        )
                    }
                }
            } else {
                // Outside select mode the arrow appears only for items with sub-items. It is
                // turned 90 degrees when the item is expanded and 0 when collapsed.
                if (item.subItems.isEmpty()) {
                    mIbtnArrowRight.visibility = View.GONE
                } else {
                    mIbtnArrowRight.visibility = View.VISIBLE
                    if (item.isExpanded) {
                        mIbtnArrowRight.rotation = 90F
                    } else {
                        mIbtnArrowRight.rotation = 0F
                    }
                }
            }

            val chapter = item.chapter
            checkBox.isChecked = chapter.isChecked
            checkBox.setOnCheckedChangeListener(
                ChapterCheckListener(
                    0,
                    chapter
                )
            )
            titleView.text = chapter.title
            holder.itemView.setOnClickListener(ChapterItemClickListener(item, mIbtnArrowRight, this, holder))
        }
        else {
            // Anything that is not a ChapterExpandableItem must be a Chapter, since any other
            // MultiItemEntity type fails this cast.
            val chapter = item as Chapter
            checkBox.isChecked = chapter.isChecked
            checkBox.setOnCheckedChangeListener(FilterClause(0, chapter))
            titleView.text = chapter.title
        }

    }

    companion object {
        // Pill-shaped background in the theme color, sized from the laid-out view height
        private fun applyRoundBackground(view: TextView, adapter: ChapterManagerAdapter) {
            val context = adapter.mContext
            val colorInt = context.getColor(R.color.theme)
            // Using half the height gives fully round ends: a badge 40 pixels high gets a radius
            // of 20f. Run before layout, the height would be 0, and the corners would stay square.
            val radius = view.height / 2f
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = radius
            gradientDrawable.setColor(colorInt)
            view.background = gradientDrawable
        }
    }

}
