/*
 * Binds each Book to a selectable row with a cover, a name, an author and a checkbox that mirrors
 * item.isChecked. The name and author both go through ZipUtils.highlight with the primary theme
 * color and searchKeyword. searchKeyword must therefore be set before binding to have any effect.
 */
package com.lorrovik.solnoro.ui.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.solnoro.R
import imageloader.ViewFinder
import app.image.transform.ResourceKind
import app.image.transform.ScaleType

class SelectorBookListAdapter(layoutRes: Int, data: MutableList<Book>?) :
    MyBaseQuickAdapter<Book, BaseViewHolder>(layoutRes, data) {

    /**
     * A null value becomes an empty string before it reaches ZipUtils.highlight.
     */
    @JvmField
    var searchKeyword: String? = null

    override fun convert(holder: BaseViewHolder, item: Book) {
        val cbSelectorBook = holder.getView<MaterialCheckBox>(R.id.cb_selector_book)
        val ivBookCover = holder.getView<ImageView>(R.id.iv_book_cover)
        val cover = item.cover
        // 加载图书封面
        ViewFinder.loadImage(
            cover,
            ivBookCover,
            ResourceKind.BOOK,
            ScaleType.CENTER_CROP
        )
        val bookName =
            ZipUtils.highlight(
                mContext.getColor(R.color.theme_color_primary),
                item.name,
                searchKeyword.orEmpty()
            )
        var author: CharSequence = ZipUtils.highlight(
            mContext.getColor(R.color.theme_color_primary),
            item.author,
            searchKeyword.orEmpty()
        )
        holder.setText(R.id.tv_book_name, bookName)
        // A blank author such as "  " replaces the highlighted text with the localized unknown
        // label. In that case the highlight computed above is discarded.
        if (item.author.isBlank()) {
            author = mContext.getString(R.string.string_unknown)
        }
        holder.setText(R.id.tv_first_equipment, author)
        cbSelectorBook.isChecked = item.isChecked
    }

}
