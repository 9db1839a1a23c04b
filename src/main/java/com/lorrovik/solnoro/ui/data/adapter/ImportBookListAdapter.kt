/*
 * Binds each Book in an import list to one row: cover, reading-status badge, the name and author
 * passed through ConvertUtils.highlight with the current keyword, a compare block showing whether
 * a matching existing book was found, a summary of imported notes, remarks and read positions, and
 * the selection checkbox. Clicks on the checkbox, compare block and compare icon are registered as
 * child clicks for the adapter's listener to handle. Each bind sets every view's state explicitly,
 * because row views are reused between items.
 */
package com.lorrovik.solnoro.ui.data.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.ZipUtils as ConvertUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.widget.BookReadingStatusBadge
import com.lorrovik.solnoro.R
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import imageloader.ViewFinder
import java.util.ArrayList

class ImportBookListAdapter(val appContext: Context, data: ArrayList<Book>) :
    MyBaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_import_book_list, data) {


    /**
     * Search text passed to ConvertUtils.highlight for both name and author; it is empty by
     * default and is read on every bind, so a change shows only in rows bound afterwards.
     */
    var keyword = ""

    override fun convert(holder: BaseViewHolder, item: Book) {
        val cvCover = holder.getView<MaterialCardView>(R.id.mcv_cover)
        val ivBook = holder.getView<ImageView>(R.id.iv_book)
        val badge = holder.getView<BookReadingStatusBadge>(R.id.book_read_status)
        val cbAdd = holder.getView<CheckBox>(R.id.cb_select)
        val layoutCompareTargetBook = holder.getView<RelativeLayout>(R.id.layout_compare_block)
        val tvOriginBookName = holder.getView<TextView>(R.id.tv_origin_book_name)
        val ivCompareIcon = holder.getView<ImageView>(R.id.iv_compare_icon)
        val tvBookName = holder.getView<TextView>(R.id.tv_book_name)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        // 当子View被点击执行该监听事件
        holder.addOnClickListener(
            R.id.cb_select,
            R.id.layout_compare_block,
            R.id.iv_compare_icon
        )
        // Color passed to ConvertUtils.highlight for the name and the author below.
        val primaryColor = mContext.getColor(R.color.primary)
        // 设置对比书籍状态
        if (item.targetImportBook == null) {
            // 不存在相同的书籍
            ivCompareIcon.setImageResource(R.drawable.ic_all_add)
            // item背景色设为绿色，意味着新增
            layoutCompareTargetBook.background = PathUtils.createRippleDrawable(
                appContext,
                appContext.getColor(R.color.green_200),
                appContext.resources.getDimension(R.dimen.corner_main)
            )
            // No matching book was found, so the block shows the "no compare target" text on a
            // green ripple background.
            tvOriginBookName.text = appContext.getString(R.string.is_not_compare_target_book)
        } else {
            ivCompareIcon.setImageResource(R.drawable.ic_data_import_diff)
            // item背景色设为蓝色，意味着存在相同的书籍
            layoutCompareTargetBook.background = PathUtils.createRippleDrawable(
                appContext,
                appContext.getColor(R.color.light_blue_300),
                appContext.resources.getDimension(R.dimen.corner_main)
            )
            // Shows the trimmed name of the matched book; the null check in the branch condition
            // guards the !!.
            tvOriginBookName.text = item.targetImportBook!!.name.trim()
        }
        // A blank cover, whether empty or whitespace-only, hides the whole card, and a non-blank
        // one makes it visible again, since a reused row may still be hidden from an earlier item.
        if (item.cover.isBlank()) {
            // 封面数据不存在则不显示
            cvCover.visibility = View.GONE
        } else {
            cvCover.visibility = View.VISIBLE
            ViewFinder.loadImage(
                url = item.cover,
                target = ivBook,
                kind = ResourceKind.BOOK,
                scaleType = ScaleType.CENTER_CROP
            )
        }
        // 设置阅读状态
        badge.setReadStatus(item.readStatusId, 0)
        tvBookName.text = ConvertUtils.highlight(primaryColor, item.name.trim(), keyword)
        // A blank author falls back to the unknown-author string instead of highlighting empty
        // text.
        if (item.author.isBlank()) {
            tvAuthor.text = mContext.getString(R.string.author_unknown)
        } else {
            tvAuthor.text = ConvertUtils.highlight(primaryColor, item.author.trim(), keyword)
        }
        // The note count comes from the note list's size, while the remark and read-position
        // counts come from stored import counts.
        val noteCount = item.noteList.size
        val remarkCount = item.importReviewCount
        val readPositionCount = item.importChapterCount
        // Only counts above zero are added, so 3 notes, 0 remarks and 2 read positions join as the
        // note text, " · ", then the read-position text.
        val infoList = mutableListOf<String>()
        if (noteCount > 0) {
            infoList.add(appContext.getString(R.string.book_info_note_count, noteCount))
        }

        if (remarkCount > 0) {
            infoList.add(appContext.getString(R.string.book_info_remark_count, remarkCount))
        }
        if (readPositionCount > 0) {
            infoList.add(
                appContext.getString(
                    R.string.book_info_read_position_count,
                    readPositionCount
                )
            )
        }

        var bookInfo = infoList.joinToString(" · ")
        // With all three counts at zero the joined string is empty and the is_empty text is shown
        // instead.
        if (bookInfo.isBlank()) {
            bookInfo = appContext.getString(R.string.is_empty)
        }
        holder.setText(R.id.tv_book_info, bookInfo)
        // Selection lives in the model's isChecked field, not in the reused view, so it is
        // restored on each bind.
        cbAdd.isChecked = item.isChecked
    }

}
