/*
 * Receives untyped three-argument selection results and casts them according to mode. Mode 0
 * expects a request code, a book and a source; mode 1 expects a book list and two integers; other
 * modes expect a selector dialog, chosen indices and a list. Both book branches hand the book to
 * the presenter and then sync the draft. Arguments that do not match the mode fail their casts
 * with ClassCastException.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import reading2.BookSource

/**
 * 选择结果回调，按 [mode] 区分：
 * mode 0：书籍选择结果，请求码属于当前页面且来源为本地时切换到所选书籍。
 * mode 1：书籍列表选择结果，两个数值参数均为 1 时切换到列表中的第一本书。
 * 其他：ItemSelectorDialog 确认回调，保存选中的下标并更新选中状态。
 */
class NoteEditBookSelectCallback(
    private val activity: NoteEditActivity,
    private val mode: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (mode) {
            0 -> {
                val requestCode = first as Int
                val book = second as Book
                val source = third as BookSource
                // Comparing against activity.hashCode() drops results meant for other screens; for
                // example, a LOCAL result with a different code is ignored.
                if (requestCode == activity.hashCode() && source == BookSource.LOCAL) {
                    // Picking the book that is already bound does nothing, so no draft sync runs.
                    if (activity.viewModel.bookId != book.id) {
                        activity.presenter.onBookSelected(book)
                        activity.syncDraft()
                    }
                }
            }
            1 -> {
                val books = first as List<*>
                val changed = second as Int
                val newDenominator = third as Int
                if (changed == 1 && newDenominator == 1) {
                    activity.presenter.onBookSelected(books[0] as Book)
                    activity.syncDraft()
                }
            }
            else -> {
                val dialog = first as ItemSelectorDialog
                val indices = second as IntArray
                val selectedTagList = third as List<*>
                // The indices must be stored first, because checkSelectedTags reads them back from
                // the view model.
                activity.viewModel.selectedIndices = indices
                Tag.checkSelectedTags(activity.viewModel.allTags, activity.viewModel.boundTags, activity.viewModel.selectedIndices)
            }
        }
    }
}
