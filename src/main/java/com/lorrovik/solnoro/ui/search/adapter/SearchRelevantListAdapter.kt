/*
 * Binds search results in a two-layout list: items of type 9 become a related-book card, and any
 * other type becomes a note card. Each card highlights the current search keyword, using
 * buildSnippet for note text and buildTitleWithHighlight for book fields. Every item is treated as
 * Note3, and the book card reads its contentBook. For each row, convert registers click and
 * long-click on cl_root and tv_book_name, so the hosting screen handles taps through the adapter's
 * child listeners.
 */
package com.lorrovik.solnoro.ui.search.adapter

import app.ui.util2.DateFormatter as DateFormatUtils
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.PlainUrlProcessor
import androidx.fragment.app.FragmentActivity
import io.github.armcha.autolink.MODE_URL
import imageloader.ViewFinder as ImageLoader2
import app.image.transform.ResourceKind as ImageType
import app.image.transform.ScaleType as ScaleMode
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.CategoryContent2 as Note3
import com.lorrovik.common.utils.buildSnippet
import com.lorrovik.common.utils.buildTitleWithHighlight
import com.lorrovik.common.utils.extensions.formatDateTime
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import formatter.ContentFormatter as HtmlFormatter
import io.github.armcha.autolink.AutoLinkTextView
import utils.LabelFormatUtils
import link.LinkClickListener
import search.SearchConfig
import tag.TagUtils
import java.util.Date

/**
 * searchConfig is kept by reference and its keyword is read on every bind, so a changed keyword
 * shows up once rows are rebound.
 */
class SearchRelevantListAdapter(data: ArrayList<MultiItemEntity>, val searchConfig: SearchConfig) :
    MyBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Read once when the adapter is built, so later changes to the setting do not reach this
     * adapter.
     */
    val imageWallColumnCount = App.settings.imageWallColumnCount

    init {
        // Type 9 uses the book layout and type 8 uses the note layout, but convert branches only
        // on whether the type is 9.
        addItemType(9, R.layout.item_relevant_book)
        addItemType(8, R.layout.item_search_layout)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val keyword = searchConfig.keyword
        val markColor = mContext.getColor(R.color.transparent_primary)
        // tv_book_name exists in both layouts; the book card fills it with the owning book's name.
        helper.addOnLongClickListener(R.id.cl_root).addOnClickListener(R.id.cl_root, R.id.tv_book_name)

        // 类型 9 为相关书籍条目，其余类型按笔记显示
        when {
            item.itemType != 9 -> {
                // Every non-9 item must actually be a Note3, or the cast throws
                // ClassCastException.
                val note = item as Note3
                note.run {
                    val tvTitle = helper.getView<AutoLinkTextView>(R.id.tv_title)
                    if (title.isBlank()) {
                        tvTitle.visibility = View.GONE
                    } else {
                        // Visibility is set in both branches because recycled holders may still
                        // carry the state of a previous row.
                        tvTitle.visibility = View.VISIBLE
                        val titleCharSequence = buildSnippet(0, markColor, title, keyword)
                        tvTitle.run {
                            // The view must be inflated with an Activity context for this cast to
                            // succeed.
                            val activity = context as Activity
                            addAutoLinkMode(MODE_URL)
                            urlModeColor = activity.getColor(R.color.colorAccent)
                            onAutoLinkClick(LinkClickListener(7, activity))
                            attachUrlProcessor(PlainUrlProcessor(9))
                            setText(titleCharSequence)
                            // Only the title is drawn fake-bold; the quote view never sets this.
                            paint.isFakeBoldText = true
                        }
                    }

                    // 显示引用内容，如果笔记没有引用内容就不显示
                    val tvQuote: AutoLinkTextView = helper.getView(R.id.tv_quote)
                    // The blank check uses the formatted content rather than the raw content, so
                    // the shown or hidden decision matches the text that would be displayed.
                    if (HtmlFormatter.format(mContext, content).isBlank()) {
                        tvQuote.visibility = View.GONE
                    } else {
                        tvQuote.visibility = View.VISIBLE
                        val snippet = buildSnippet(100, markColor, HtmlFormatter.format(mContext, content), keyword)
                        tvQuote.run {
                            val activity = context as Activity
                            addAutoLinkMode(MODE_URL)
                            urlModeColor = activity.getColor(R.color.colorAccent)
                            onAutoLinkClick(LinkClickListener(7, activity))
                            attachUrlProcessor(PlainUrlProcessor(9))
                            setText(snippet)
                        }
                    }

                    // 显示笔记图片
                    val wallView = helper.getView<ImageWallView>(R.id.iwv)
                    // The image viewer gets this same list, so the index reported by the wall
                    // points into it.
                    val urlImages = images.map { it.image }
                    if (urlImages.isEmpty()) {
                        wallView.visibility = View.GONE
                    } else {
                        wallView.visibility = View.VISIBLE
                        // A single image fills one column. For example, with the setting at 3,
                        // four images are laid out in 3 columns.
                        wallView.setColumnCount(when (urlImages.size) {
                            1 -> 1
                            else -> imageWallColumnCount
                        })
                        wallView.setShowImages(urlImages)
                        // mContext must be a FragmentActivity for the viewer to start.
                        wallView.setOnImageClickListener { index, _ ->
                            ImageViewActivity.start(mContext as FragmentActivity, index, urlImages)
                        }
                    }

                    // 显示笔记标签
                    val tagsView: TagsView = helper.getView(R.id.tags_view)
                    // Each note gets exactly one tag, built from its categoryTitle.
                    tagsView.setTags(TagUtils.fromArray(arrayOf(categoryTitle)))

                    // 显示隶属书籍名称
                    val tvBookName = helper.getView<TextView>(R.id.tv_book_name)
                    if (book != null) {
                        tvBookName.visibility = View.VISIBLE
                        val showBook = book!!
                        // Wraps the name in 《》 book-title marks.
                        tvBookName.text = "《${showBook.name}》"
                    } else {
                        tvBookName.visibility = View.GONE
                    }

                    // 设置日期
                    helper.setText(R.id.tv_time, DateFormatUtils.formatDate(createdDateTime))
                }
            }

            else -> {
                // The card shows contentBook, while the row's owning book is shown separately
                // further down.
                val relevantBook = (item as Note3).contentBook
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val tvBookName = helper.getView<TextView>(R.id.tv_name)
                val tvAuthor: TextView = helper.getView(R.id.tv_author)
                val tvTranslator = helper.getView<TextView>(R.id.tv_translator)
                val tvPress: TextView = helper.getView(R.id.tv_press)
                val tvIsbn: TextView = helper.getView(R.id.tv_isbn)
                val tvTime: TextView = helper.getView(R.id.tv_time)
                val tvSharedPrefer = helper.getView<TextView>(R.id.tv_book_name)
                if (relevantBook != null) {
                    relevantBook.run {
                        // The name gets an empty label. Author, press and ISBN get their
                        // string-resource label joined with "：" before highlighting.
                        var title = buildTitleWithHighlight(mContext, "", name, keyword)
                        var author = buildTitleWithHighlight(mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.label_author), "："), this.author, keyword)
                        var press = buildTitleWithHighlight(mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.label_press), "："), this.press, keyword)
                        var isbn = buildTitleWithHighlight(mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.label_isbn), "："), this.isbn, keyword)

                        tvBookName.text = title
                        tvAuthor.text = author
                        tvPress.text = press
                        tvIsbn.text = isbn
                        tvTime.text = DateFormatUtils.formatDate(item.createdDateTime)
                        // The translator row appears only for a non-blank translator, and it is
                        // made visible again for recycled rows.
                        if (!translator.isBlank()) {
                            tvTranslator.visibility = View.VISIBLE
                            val translator = buildTitleWithHighlight(mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.label_translator), "："), this.translator, keyword)
                            tvTranslator.text = translator
                        } else {
                            tvTranslator.visibility = View.GONE
                        }
                    }
                } else {
                    // Without a book, every format string is filled with an empty argument, so the
                    // labels stay visible with nothing after them. Unlike the other path, the
                    // translator row is always shown here.
                    tvBookName.text = ""
                    tvAuthor.text = String.format(mContext.getString(R.string.format_author_name), "")
                    tvTranslator.visibility = View.VISIBLE
                    tvTranslator.text = String.format(mContext.getString(R.string.format_translator_name), "")
                    tvPress.text = String.format(mContext.getString(R.string.format_book_press), "")
                    tvIsbn.text = String.format(mContext.getString(R.string.format_isbn), "")
                    tvTime.text = ""
                }
                // A missing book or cover becomes an empty string. The loader runs on every bind,
                // so a recycled cover view is always reassigned.
                val bookCover = relevantBook?.cover ?: ""
                ImageLoader2.loadImage(bookCover, ivCover, ImageType.BOOK, ScaleMode.CENTER_CROP)


                // 显示隶属书籍名称
                if ((item as Note3).book != null) {
                    tvSharedPrefer.visibility = View.VISIBLE
                    val content = (item as Note3).book!!
                    tvSharedPrefer.text = "《${content.name}》"
                } else {
                    tvSharedPrefer.visibility = View.GONE
                }
                // Runs last on every book card, so it replaces the time set in either branch
                // above. createdDateTime is passed to Date(long), which treats it as milliseconds
                // since the epoch.
                tvTime.text = formatDateTime(Date(item.createdDateTime), false, 3)
            }
        }
    }

}
