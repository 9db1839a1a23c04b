/*
 * Shows the message of the view model's current state as a short toast when that state is
 * non-null, using the app context if the fragment has none.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.widget.Toast
import app.label.SqlUtil
import app.network2.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 处理 ViewModel 中输出的 Toast 消息
 */
class ReadingStatusToastCoroutine(private val fragment: ReadingStatusBookListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val value = fragment.bookListViewModel.bookShelfState.getState()
        value?.run {
            android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), message, Toast.LENGTH_SHORT)
                .show()
        }
	}
}
