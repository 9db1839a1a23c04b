/*
 * A one-argument function object whose integer kind selects the work and whose three captured
 * values are cast to the types each branch needs. Kind 0 turns a tapped letter index into a list
 * position and scrolls the publisher list there. Kind 1 adds the WeRead book rows to a lazy list.
 * Any other kind passes everything to CollectionSheetListAdapter.applyCoverPalette with nullable
 * casts, so null values pass through.
 */
package com.lorrovik.solnoro.ui.book.press

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBook
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBookItem
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionSheetListAdapter
import com.lorrovik.solnoro.viewmodel.press.PressManagementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import palette.CoverPalette

/**
 * @description 按 [kind] 分派的单参数回调：
 *   0 - 按首字母把 [PressManagementActivity] 的出版社列表滚动到对应分组；
 *   1 - 在 [LazyListScope] 中构建 [WeReadBatchImportActivity] 的书籍列表；
 *   其他 - 交给 [CollectionSheetListAdapter] 处理。
 */
class PressManagementSectionsLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = primary as PressManagementActivity
                val scope = secondary as CoroutineScope
                val listState = tertiary as LazyListState
                val letterIndex = p1 as Int
                // This cast throws unless the publisher list is in the Success state, and the
                // letter lookup below throws if the index is outside firstLetters.
                val success = activity.viewModel.uiState.pressListState.value
                    as PressManagementViewModel.PressListState.Success
                val firstLetter = activity.viewModel.uiState.firstLetters[letterIndex]
                // 累加目标分组之前各分组的组头与条目数，得到目标分组在列表中的位置
                var position = 0
                // Each section before the target adds one header row plus its items. Example:
                // sections A with 3 items and B with 2 put the header of C at (1+3)+(1+2)=7. If no
                // section matches, position ends at the total row count.
                for (section in success.sections) {
                    if (section.firstLetter == firstLetter) {
                        break
                    }
                    position++
                    position += section.items.size
                }
                val target = position
                // scrollToItem suspends, so it runs in a coroutine launched in the given scope.
                scope.launch { listState.scrollToItem(target) }
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val books = primary as List<WeReadBook>
                val activity = secondary as WeReadBatchImportActivity
                @Suppress("UNCHECKED_CAST")
                val onBookCheckedChange = tertiary as (Any?) -> Any?
                val lazyListScope = p1 as LazyListScope
                // bookId is the stable key for each row, so book ids must be unique within the
                // list.
                lazyListScope.items(books, key = { it.bookId }) { book ->
                    WeReadBookItem(book, activity, onBookCheckedChange)
                }
                Unit
            }

            else -> CollectionSheetListAdapter.applyCoverPalette(
                primary as CollectionSheetListAdapter?,
                secondary as GradientDrawable?,
                tertiary as View?,
                p1 as CoverPalette?
            )
        }
    }
}
