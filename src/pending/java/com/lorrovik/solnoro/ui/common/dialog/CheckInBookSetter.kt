/*
 * Fetches a single book through the repository's suspending loader, then stores it in the view
 * model and pushes it to the layout, in that order. Cancellation is rethrown, and any other
 * failure becomes a short toast.
 */
package com.lorrovik.solnoro.ui.common.dialog

import appcontext.ContextHolder
import kotlin.coroutines.cancellation.CancellationException
import com.lorrovik.common.utils.AppUtils
import android.widget.Toast as ToastHelper

/**
 * 直接根据书籍 ID 加载一本书并设置为签到目标。
 *
 * 与 [CheckInBookListLoader] 区别：本类不弹书籍选择对话框，直接用 [bookId] 查询单本。
 *
 * @param dialog 签到对话框本体。
 * @param bookId 待签到书籍的 ID。
 */
internal class CheckInBookSetter(
    private val dialog: CheckInDialog,
    private val bookId: Long
) {

    suspend fun load() {
        try {
            val book = dialog.lazyHelper.value.loadByIdSuspend(bookId)
            dialog.viewModel.checkInRecord = book
            dialog.layout.setBook(dialog.viewModel.checkInRecord!!)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Exception) {
            val message = AppUtils.getErrorMessage(throwable) ?: ""
            // The 0 is Toast.LENGTH_SHORT. A detached dialog falls back to the application
            // context, and a null message shows an empty toast.
            ToastHelper.makeText(dialog.context ?: ContextHolder.getAppContext(), message, 0).show()
        }
    }
}
