/*
 * Renders a mixed list of search results. Local Book items use item types 1 and 18, and DoubanBook
 * items use type 19. Every bind reads the shared SelectionViewModel: its keyword is highlighted in
 * the row texts, and its sourceType decides whether a source badge appears. Its edit mode and
 * selected id decide between a check box and a selection mark. Changing that state shows up only
 * after rows are rebound.
 */
package com.lorrovik.solnoro.ui.book.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.douban.DoubanBook
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import app.network2.StringResources
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.SortableItem
import com.lorrovik.common.utils.extensions.highlightKeyword
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.solnoro.R
import reading2.BookSource
import imageloader.ViewFinder
import ui.search.SelectionViewModel

class SearchBookListAdapter(data: ArrayList<SortableItem>, val viewModel: SelectionViewModel) :
    MyBaseMultiItemQuickAdapter<SortableItem, BaseViewHolder>(data) {

    /**
     * Only types 18 and 19 are registered here. Type 1 is added by the secondary constructor, and
     * it binds through the same branch as 18.
     */
    init {
        addItemType(18, R.layout.adapter_search_book)
        addItemType(19, R.layout.adapter_search_douban_book)
    }

    /**
     * The older book picker's form (SelectBookBottomSheetFragment): stored books (item type 1) in rows of
     * [layoutResId], keeping [data] as the list it refills.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(layoutResId: Int, data: MutableList<Book>) : this(data as ArrayList<SortableItem>, SelectionViewModel()) {
        // The selection state lives in a fresh SelectionViewModel used only by this adapter, so
        // the host changes the keyword through setQueryWord.
        addItemType(1, layoutResId)
    }

    /** The keyword that the rows highlight. */
    fun setQueryWord(queryWord: String) {
        // Setting the keyword does not refresh rows; visible rows update only when they are
        // rebound.
        viewModel.keyword = queryWord
    }

    override fun convert(helper: BaseViewHolder, item: SortableItem) {
        val title = helper.getView<TextView>(R.id.title)
        val cover = helper.getView<ImageView>(R.id.book_cover)
        val selectMark = helper.getView<ImageView>(R.id.mark)
        // The mark, check box and badge are hidden first so a recycled row starts clean, and the
        // branches below turn on only what applies.
        selectMark.visibility = View.GONE
        val checkBox = helper.getView<CheckBox>(R.id.check_box)
        checkBox.visibility = View.GONE
        val labelBadge = helper.getView<BadgeView>(R.id.label_badge)
        labelBadge.visibility = View.GONE

        when (helper.itemViewType) {
            1, 18 -> {
                // The cast relies on rows of type 1 or 18 holding a Book; any other item there
                // throws ClassCastException.
                item as Book
                val author = helper.getView<TextView>(R.id.author)
                val translator = helper.getView<TextView>(R.id.translator)
                val press = helper.getView<TextView>(R.id.press)
                val publishYear = helper.getView<TextView>(R.id.publish_year)
                ViewFinder.loadImageWithSize(
                    item.cover,
                    cover,
                    ResourceKind.BOOK,
                    ScaleType.CENTER_CROP,
                    mContext.resources.getDimension(R.dimen.default_book_cover_size).toInt()
                )
                // With an empty prefix the whole title can be highlighted; for author, translator
                // and press only the value after the label is searched.
                title.text = buildHighlightText("", item.name)
                author.text = buildHighlightText(
                    StringResources.getString(R.string.author),
                    item.author
                )
                // For a Book, id 0 yields the Douban label and any other id yields the local
                // label; the badge shows only when results come from both sources.
                val labelText = getItemLabel(item)
                if (viewModel.sourceType == BookSource.BOTH) {
                    if (labelText == null) {
                        labelBadge.visibility = View.GONE
                    } else {
                        labelBadge.text = labelText
                        labelBadge.visibility = View.VISIBLE
                    }
                } else {
                    labelBadge.visibility = View.GONE
                }
                // isBlank also treats whitespace-only values as missing, so those rows are hidden.
                if (item.translator.isBlank()) {
                    translator.visibility = View.GONE
                } else {
                    translator.text = buildHighlightText(
                        StringResources.getString(R.string.translator), item.translator
                    )
                    translator.visibility = View.VISIBLE
                }
                if (item.press.isBlank()) {
                    press.visibility = View.GONE
                } else {
                    press.text = buildHighlightText(
                        StringResources.getString(R.string.press), item.press
                    )
                    press.visibility = View.VISIBLE
                }
                // The epoch date stands for an unknown publication date
                if (item.pubDate != "1970-01-01" && !item.pubDate.isBlank()) {
                    val pubDateFormat = mContext.getString(R.string.pub_date_s)
                    // The raw pubDate string fills the format's placeholder unchanged, whatever
                    // precision it has.
                    publishYear.text = String.format(pubDateFormat, item.pubDate)
                    publishYear.visibility = View.VISIBLE
                } else {
                    publishYear.visibility = View.GONE
                }

                when {
                    // In edit mode the check box mirrors item.isChecked. Otherwise the mark shows
                    // only when selectedId equals item.id, so a selectedId of 0 would match every
                    // Douban-sourced Book with id 0.
                    viewModel.inEditMode -> {
                        selectMark.visibility = View.GONE
                        checkBox.visibility = View.VISIBLE
                        checkBox.isChecked = item.isChecked
                    }
                    else -> {
                        checkBox.visibility = View.GONE
                        if (viewModel.selectedId == item.id) {
                            selectMark.visibility = View.VISIBLE
                        } else {
                            selectMark.visibility = View.GONE
                        }
                    }
                }

            }
            19 -> {
                item as DoubanBook
                // Douban rows put their single info line into this view, keeping the local name
                // translator.
                val translator = helper.getView<TextView>(R.id.info)
                ViewFinder.loadImageWithSize(
                    item.cover,
                    cover,
                    ResourceKind.BOOK,
                    ScaleType.CENTER_CROP,
                    mContext.resources.getDimension(R.dimen.default_book_cover_size).toInt()
                )
                title.text = buildHighlightText("", item.title)
                // A null info is shown as empty text; the view itself stays visible.
                translator.text = buildHighlightText("", item.info ?: "")
                val labelText = getItemLabel(item)
                if (viewModel.sourceType == BookSource.BOTH) {
                    if (labelText == null) {
                        labelBadge.visibility = View.GONE
                    } else {
                        labelBadge.text = labelText
                        labelBadge.visibility = View.VISIBLE
                    }
                } else {
                    labelBadge.visibility = View.GONE
                }
                // Outside edit mode Douban rows show neither check box nor mark, because both were
                // hidden at the top of convert.
                if (viewModel.inEditMode) {
                    selectMark.visibility = View.GONE
                    checkBox.visibility = View.VISIBLE
                    checkBox.isChecked = item.selected
                }
            }
        }
    }

    /**
     * The prefix is appended plain, and only text gets keyword spans in md_blue_400. For example,
     * with prefix "Author: " and a keyword matching part of the name, just that part of the name
     * is coloured.
     */
    fun buildHighlightText(prefix: String, text: String): SpannableStringBuilder {
        val highlightColor = mContext.getColor(R.color.md_blue_400)
        return SpannableStringBuilder().apply {
            append(prefix)
            append(
                SpannableStringBuilder(text).highlightKeyword(
                    viewModel.keyword,
                    highlightColor
                )
            )
        }
    }

    companion object {

        @JvmStatic
        fun getItemLabel(item: SortableItem): String? {
            return when {
                item is DoubanBook -> StringResources.getString(R.string.book_why_source_douban)
                item is Book -> {
                    return when (item.id) {
                        0L -> {
                            StringResources.getString(R.string.book_why_source_douban)
                        }
                        else -> {
                            StringResources.getString(R.string.book_why_source_local)
                        }
                    }
                }
                else -> null
            }
        }

    }
}
