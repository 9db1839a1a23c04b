/*
 * Handles toolbar and list-item clicks for BatchScanActivity, reading and writing its view model.
 * The switch menu item toggles selectMode and reconfigures the ZXingView and the item icon to
 * match. The select button records the tapped position and pushes that book's read status to the
 * selected-book sheet, while any other child click removes the row and diffs the adapter.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.bottomsheet.ShowStatus
import app.search.diff.ItemDiffCallback

class BatchScanItemListener(val activity: BatchScanActivity) : BaseQuickAdapter.OnItemChildClickListener, Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // 选择扫描方式
        if (item.itemId == R.id.action_switch_type) {
            // The flag is flipped first, so the branch below acts on the new mode.
            activity.viewModel.selectMode = !activity.viewModel.selectMode
            if (activity.viewModel.selectMode) {
                (activity.binding.scanView.zxingView as ZXingView).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                item.setIcon(R.drawable.ic_barcode_scan)
            } else {
                (activity.binding.scanView.zxingView as ZXingView).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                item.setIcon(R.drawable.ic_qr_scan)
            }
        }
        // Returns true for every menu item, including ones that are not the switch action.
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_select_book -> {
                // In selectionState 4 the tap is ignored and the stored position is left
                // unchanged.
                if (activity.viewModel.selectionState == 4) {
                    return
                }
                activity.viewModel.position = position
                val selectedBook = HelperUtils.getAdapterItem(adapter, position, "null cannot be cast to non-null type com.lorrovik.common.model.vo.Book") as Book
                // ShowStatus receives the book's read status id and change date, with null as its
                // third argument.
                activity.getSelectedBook().showStatus.value = ShowStatus(selectedBook.readStatusId, selectedBook.readStatusChangedDate, null)
            }

            else -> {
                // The row leaves the adapter data first; the diff of pendingBooks against
                // bookList, with move detection on, then tells the adapter which rows to update.
                adapter.data.removeAt(position)
                val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(activity.pendingBooks, activity.viewModel.bookList, 9), true)
                diffResult.dispatchUpdatesTo(adapter)
            }
        }
    }


}
