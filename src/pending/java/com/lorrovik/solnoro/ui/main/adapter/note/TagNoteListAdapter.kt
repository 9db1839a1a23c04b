/*
 * Binds each note row in a tag's note list. The content and idea texts go through the same steps.
 * A blank check is made on the trimmed plain text, then tapping a URL opens it with an ACTION_VIEW
 * intent. The line limit comes from settings, and the HTML is turned into a spannable. Below them
 * come an image wall, the name of the book the note belongs to, and the note's tags. Each part is
 * hidden when it has nothing to show. Clicks and long clicks on ll_content are registered, so the
 * adapter's child listeners receive them.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R

import io.github.armcha.autolink.AutoLinkTextView

import linkmode.UrlLinkMode

/**
 * 标签下笔记的列表
 */
class TagNoteListAdapter protected constructor() : MyBaseQuickAdapter<Any, BaseViewHolder>(0, null) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Smart-casts item to Note for the rest of the method, and throws if it is any other type.
        item as Note
        helper.addOnClickListener(R.id.ll_content)
        helper.addOnLongClickListener(R.id.ll_content)
        val ideaLayout = helper.getView<LinearLayout>(R.id.ll_idea)
        val tagsView = helper.getView<TagsView>(R.id.tags_view)
        val tvCreateTime = helper.getView<TextView>(R.id.tv_create_time)
        val tvSourceTitle = helper.getView<TextView>(R.id.tv_source_title)
        val tvContent = helper.getView<AutoLinkTextView>(R.id.tv_content)
        val tvIdea = helper.getView<AutoLinkTextView>(R.id.tv_idea)
        val wallLayout = helper.getView<ImageWallView>(R.id.wall_layout)
        val attachLayout = helper.getView<LinearLayout>(R.id.ll_attach)
        val tvBookName = helper.getView<TextView>(R.id.tv_book_name)
        tvBookName.visibility = View.VISIBLE
        //内容
        if (mContext.getTrimmedPlainText(item.content).isBlank()) {
            tvContent.visibility = View.GONE
        } else {
            // The view's context must be an Activity, because the cast throws otherwise. The
            // Activity is used to start the link intent.
            val activity = tvContent.context as Activity
            tvContent.addAutoLinkMode(UrlLinkMode)
            tvContent.urlModeColor = activity.getColor(R.color.link_color)
            tvContent.onAutoLinkClick {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText)))
            }
            // The identity processor leaves each detected URL unchanged.
            tvContent.attachUrlProcessor { it }
            // 0 表示不限制行数
            val maxLines = App.getSettings().getNoteMaxLines()
            // For example, a setting of 3 caps the content at three lines ending in an ellipsis,
            // and 0 lifts the cap with Int.MAX_VALUE.
            if (maxLines != 0) {
                tvContent.maxLines = maxLines
                tvContent.ellipsize = TextUtils.TruncateAt.END
            } else {
                tvContent.maxLines = Int.MAX_VALUE
            }
            // The text is set after the line limits, so the ellipsizing applies to this content.
            tvContent.text = mContext.htmlToSpannable(item.content)
            tvContent.visibility = View.VISIBLE
        }

        //想法
        if (mContext.getTrimmedPlainText(item.idea).isBlank()) {
            // The whole idea layout is hidden, not only the text view.
            ideaLayout.visibility = View.GONE
        } else {
            // This mirrors the content steps above, so a change to link handling or line limits
            // must be made in both places.
            val activity = tvIdea.context as Activity
            tvIdea.addAutoLinkMode(UrlLinkMode)
            tvIdea.urlModeColor = activity.getColor(R.color.link_color)
            tvIdea.onAutoLinkClick {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.originalText)))
            }
            tvIdea.attachUrlProcessor { it }
            // 0 表示不限制行数
            val maxLines = App.getSettings().getNoteMaxLines()
            if (maxLines != 0) {
                tvIdea.maxLines = maxLines
                tvIdea.ellipsize = TextUtils.TruncateAt.END
            } else {
                tvIdea.maxLines = Int.MAX_VALUE
            }
            tvIdea.text = mContext.htmlToSpannable(item.idea)
            ideaLayout.visibility = View.VISIBLE
        }

        if (item.attachImages.isNotEmpty()) {
            // 有图片,有文字时显示 5 列,否则 3 列
            val text = arrayOf(item.content, item.idea).firstOrNull {
                !wallLayout.context.getTrimmedPlainText(it).isBlank()
            }
            wallLayout.columnCount = if (text != null) {
                5
            } else {
                3
            }
            wallLayout.visibility = View.VISIBLE
            // The image URLs are passed in the note's attachment order.
            wallLayout.setShowImages(item.attachImages.map { it.imageUrl })
        } else {
            // 无图片
            wallLayout.visibility = View.GONE
        }
        wallLayout.setOnImageClickListener { }
        //笔记所属书籍名称
        tvBookName.text = "《${item.belongBook.name}》"

        //标签
        if (item.tags.isNotEmpty()) {
            tagsView.visibility = View.VISIBLE
            tagsView.setTags(item.tags.map { it.name })
        } else {
            // The tags view is hidden when the note has no tags, so no empty row is left.
            tagsView.visibility = View.GONE
        }
    }

}
