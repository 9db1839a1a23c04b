/*
 * Each time it is invoked, hands the stored message and suspend block to launchDebounced on the
 * view model's book list state.
 */
package com.lorrovik.solnoro.viewmodel.book

import kotlinx.coroutines.CoroutineScope
import loading.launchDebounced

/**
 * 以给定消息在书籍列表状态上启动加载，并在其中执行 block。
 */
class LoadBookListLambda(
    private val viewModel: DefaultBookListViewModel,
    private val message: String,
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.bookListState.launchDebounced(
            message
        ) {
            block()
        }
    }
}
