/*
 * Shows each candidate cover string as an image. A check box is visible only on the row whose
 * position equals the view model's selectedIndex. The view model holds the selection, and
 * getSelectedCover reads it back as the matching string.
 */
package com.lorrovik.solnoro.ui.book.adapter

import android.view.View
import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.book.BookListViewModel2
import imageloader.ViewFinder

class BookCoverListAdapter(data: ArrayList<String>, val viewModel: BookListViewModel2) :
    MyBaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_book_cover, data) {

    /**
     * Returns null when selectedIndex is negative, for example -1, or past the end. Past the end
     * can happen when the list shrank after a pick.
     */
    fun getSelectedCover(): String? {
        return if (viewModel.selectedIndex >= 0 && viewModel.selectedIndex < mData.size) {
            mData[viewModel.selectedIndex]
        } else {
            null
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val cover = helper.getView<ImageView>(R.id.cover_iv)
        val checkBox = helper.getView<View>(R.id.check_box)
        ViewFinder.loadImage(item, cover, ResourceKind.IMAGE, ScaleType.FIT_CENTER)
        if (viewModel.selectedIndex == helper.bindingAdapterPosition) {
            checkBox.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the check box's space, so rows keep the same layout
            // whether or not they are selected.
            checkBox.visibility = View.INVISIBLE
        }
    }
}
