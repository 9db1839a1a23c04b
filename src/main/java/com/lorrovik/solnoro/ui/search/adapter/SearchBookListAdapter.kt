/*
 * Binds each book in the search results to a list row and highlights the current search keyword in
 * every text field. The base quick adapter inflates item_search_book_list for each row and calls
 * convert whenever a row is bound or recycled. convert reads the keyword from the listener on
 * every bind, so rows that are rebound after the keyword changes pick up the new highlighting.
 * Clicks and long clicks on the row container go through the base adapter's child-click callbacks.
 */
package com.lorrovik.solnoro.ui.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.util2.DateFormatter as DateFormatUtils
import utils.LabelFormatUtils
import imageloader.ViewFinder as ImageLoader2
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as ImageType
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.buildTitleWithHighlight
import com.lorrovik.solnoro.R
import search.OnBookItemClickListener

class SearchBookListAdapter(data: ArrayList<Book>, val listener: OnBookItemClickListener) :
    MyBaseQuickAdapter<Book, BaseViewHolder>(R.layout.item_search_book_list, data) {
    override fun convert(helper: BaseViewHolder, item: Book) {
        // Registering the container as a child view lets the adapter's item-child click and
        // long-click handlers receive this row's position.
        helper.addOnClickListener(R.id.cl_container)
        helper.addOnLongClickListener(R.id.cl_container)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val tvBookName = helper.getView<TextView>(R.id.tv_book_name)
        val tvAuthor = helper.getView<TextView>(R.id.tv_author)
        val tvTranslator = helper.getView<TextView>(R.id.tv_translator)
        val tvPress = helper.getView<TextView>(R.id.tv_press)
        val tvIsbn = helper.getView<TextView>(R.id.tv_isbn)

        val bookCreateDate = helper.getView<TextView>(R.id.tv_create_time)
        val keyword = listener.keyword
        // The empty prefix makes the title show only the book name. The author, press and ISBN
        // rows prefix their value with the localized label, formatted with a full-width colon.
        tvBookName.text = buildTitleWithHighlight(mContext, "", item.name, keyword)
        tvAuthor.text = buildTitleWithHighlight(
            mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.author), "："),
            item.author, keyword
        )
        tvPress.text = buildTitleWithHighlight(
            mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.press), "："),
            item.press, keyword
        )
        tvIsbn.text = buildTitleWithHighlight(
            mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.isbn), "："),
            item.isbn, keyword
        )
        // A translator that is only whitespace counts as absent, so the row is hidden instead of
        // showing a bare label.
        if (item.translator.isNotBlank()) {
            tvTranslator.visibility = View.VISIBLE
            tvTranslator.text = buildTitleWithHighlight(
                mContext, LabelFormatUtils.formatLabel(mContext.getString(R.string.translator), "："),
                item.translator, keyword
            )
        } else {
            // Recycled rows can still be visible from an earlier book that had a translator, so
            // hiding must be explicit. GONE also collapses the row's space.
            tvTranslator.visibility = View.GONE
        }
        // 加载图片
        val coverUri = item.cover
        // The cover is cropped to fill the image view, and BOOK is passed to the loader as the
        // resource kind.
        ImageLoader2.loadImage(coverUri, ivCover!!, ImageType.BOOK, ImageScaleType.CENTER_CROP)
        // The creation time is shown as text produced by the app's date formatter.
        bookCreateDate.text = DateFormatUtils.formatDate(item.createdDateTime)
    }

}
