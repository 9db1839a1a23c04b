/*
 * Binds one editable collection entry in a draggable list. It shows or hides the selection
 * indicator, fills the cover and book details when a book is present, and gives the recommendation
 * field a rounded background. It then rewires the field so edits go to this row's CollectionBook.
 * The watcher attached on each bind is kept in the EditText's tag, so the next bind of that
 * recycled view can find and remove it.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.export.FormTextWatcher
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import app.text3.NullSafeTextWatcher
import imageloader.ViewFinder

class EditCollectionBookListAdapter(date: MutableList<CollectionBook>, val checkable: Boolean) : MyBaseItemDraggableAdapter<CollectionBook, BaseViewHolder>(R.layout.item_rv_edit_collection_book, date) {
    override fun convert(helper: BaseViewHolder, item: CollectionBook) {
        val mIvBookCover = helper.getView<ImageView>(R.id.mIvBookCover)
        val mIvSelectState = helper.getView<ImageView>(R.id.mIvSelectState)
        val mEtRecommend = helper.getView<EditText>(R.id.mEtRecommend)

        // checkable is fixed for the adapter's lifetime, so every row shows or hides the indicator
        // alike.
        mIvSelectState.visibility = if (checkable) View.VISIBLE else View.GONE
        val book = item.book
        // When the entry has no book, the cover and text views are not set on this bind.
        if (book != null) {
            val cover = book.cover
            ViewFinder.loadImage(cover, mIvBookCover, ResourceKind.BOOK, ScaleType.CENTER_CROP)
            helper.setText(R.id.mTvTitle, book.name)
            helper.setText(R.id.mTvAuthor, book.author)
            helper.setText(R.id.mTvPress, book.press)
            helper.setText(R.id.mTvPublishDate, book.pubDate)
        }

        // A new rounded drawable in the recommendation input colour is built on every bind.
        val colorTheme = mContext.getColor(R.color.recommend_input_bg)
        val cornerRadius = mContext.resources.getDimension(R.dimen.collection_item_recommend_input_radius)
        val backgroundBuilder = GradientDrawable()
        backgroundBuilder.cornerRadius = cornerRadius
        backgroundBuilder.setColor(colorTheme)
        mEtRecommend.background = backgroundBuilder

        // A watcher left in the tag is removed, when it is a NullSafeTextWatcher, before the text
        // is replaced. This stops the new item's text from reaching a watcher tied to a previously
        // bound item.
        if (mEtRecommend.tag is NullSafeTextWatcher) {
            mEtRecommend.removeTextChangedListener(mEtRecommend.tag as NullSafeTextWatcher)
        }
        mEtRecommend.text = Editable.Factory.getInstance().newEditable(item.recommend)
        // The new watcher is added only after the text is set, so loading the stored
        // recommendation does not fire it. The 7 is passed through as is.
        val watcher = FormTextWatcher(7, item)
        mEtRecommend.addTextChangedListener(watcher)
        mEtRecommend.tag = watcher
    }


}
