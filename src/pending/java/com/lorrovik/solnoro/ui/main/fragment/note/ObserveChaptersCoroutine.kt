/*
 * Scrolls the chapter list back to the top when the shared view model's chaptersData emits 2 while
 * the fragment is visible. observe registers a LiveData observer bound to the fragment's view
 * lifecycle. Each value is filtered in the companion helper, and the nested class scrolls in the
 * given scope. Call observe only after the view exists, because viewLifecycleOwner throws before
 * then.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveChaptersCoroutine(
    private val fragment: StarredChaptersFragment,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) {
    /**
     * 观察共享 ViewModel 中的整数值，值为 2 且页面可见时把列表滚动回顶部。
     */
    fun observe() {
        fragment.sharedViewModel.value.chaptersData.observe(fragment.viewLifecycleOwner) { value ->
            scrollToTopIfVisible(fragment, scope, listState, value)
        }
    }

    companion object {
        private fun scrollToTopIfVisible(
            fragment: StarredChaptersFragment,
            scope: CoroutineScope,
            listState: LazyListState,
            value: Int?
        ) {
            // Null, any value other than 2, or a hidden fragment is ignored.
            if (value != null && value == 2 && fragment.isVisible) {
                scope.launch {
                    ScrollToTopCoroutine(listState).run()
                }
            }
        }
    }

    class ScrollToTopCoroutine(private val listState: LazyListState) {
        suspend fun run() {
            // Jumps straight to index 0 with no scroll animation.
            listState.scrollToItem(index = 0)
        }
    }
}
