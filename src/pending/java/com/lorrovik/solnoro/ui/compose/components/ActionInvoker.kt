/*
 * Runs one of several captured actions chosen by label, casting the two captured values to the
 * types that branch expects; a mismatch throws ClassCastException. Most branches pass a value to a
 * captured callback. Others toggle a month's books in a BookSelector, move a mosaic sticker to the
 * back of the stack, set a paper sort rule, or start a launch. Only the launch branch returns its
 * result; every other branch returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableState
import calendar.YearMonth
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.common.model.vo.Cover
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteItem
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelector
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.main.activity.note.LaunchArg
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingActivity
import launcher.LaunchKind
import launcher.Launcher
import target.LaunchTarget

class ActionInvoker(
    @JvmField val capturedFirst: Any,
    @JvmField val label: Int,
    @JvmField val capturedSecond: Any
) : () -> Any {
    override fun invoke(): Any {
        when (label) {
            0 -> (capturedFirst as (Any?) -> Unit).invoke(
                (capturedSecond as ContentHolder.Item).value
            )

            1 -> {
                val bookSelector = capturedFirst as BookSelector
                val key = capturedSecond as YearMonth
                // If the month is missing from selectedBooks, the selection is left as it is.
                // Otherwise all of the month's book ids are removed when the month already counts
                // as selected, and added when it does not.
                val booksInMonth = bookSelector.selectedBooks()[key] ?: return Unit
                val selectedIds = booksInMonth.mapTo(mutableSetOf()) { it.id }
                bookSelector.selectionState.value = if (bookSelector.isSelected(key)) {
                    bookSelector.currentSelection() - selectedIds
                } else {
                    bookSelector.currentSelection() + selectedIds
                }
            }

            2 -> {
                val viewModel = capturedFirst as MosaicViewModel
                val returnTarget = capturedSecond as MutableState<Any?>
                val index = viewModel.selectedIndex()
                // An index of -1 means nothing is selected, but returnTarget is still cleared
                // below either way.
                if (index != -1) {
                    viewModel.clearSelection()
                    val stickers = viewModel.stickers
                    val sticker = stickers[index]
                    val minZ = stickers.minOfOrNull { it.zIndex } ?: 1f
                    // Only a sticker above the lowest z-index moves. It goes one below that
                    // minimum, so with z-indices 1, 2 and 3 the selected top sticker gets 0.
                    if (sticker.zIndex > minZ) {
                        val nextZ = minZ - 1f
                        stickers[index] = sticker.copy(zIndex = nextZ)
                        // Reaching zero or below renumbers the whole stack. For example, stickers
                        // at 1, 2, 3 whose last one was just set to 0 end up at 2, 3, 1, keeping
                        // their order while z-indices stay positive.
                        if (nextZ <= 0f) {
                            // Renumber all z-indices from 1 upwards in their current stacking order.
                            stickers.withIndex()
                                .sortedBy { it.value.zIndex }
                                .forEachIndexed { order, indexed ->
                                    stickers[indexed.index] = indexed.value.copy(zIndex = (order + 1).toFloat())
                                }
                        }
                    }
                }
                returnTarget.value = null
            }

            3 -> (capturedFirst as (String) -> Unit).invoke(
                (capturedSecond as Cover).url
            )

            4 -> (capturedFirst as (Note) -> Unit).invoke(capturedSecond as Note)
            5 -> (capturedFirst as (BookGroup) -> Unit).invoke(capturedSecond as BookGroup)
            6 -> (capturedFirst as (NoteItem) -> Unit).invoke(capturedSecond as NoteItem)
            7 -> {
                val activity = capturedFirst as PaperSettingActivity
                val callback = capturedSecond as () -> Unit
                val viewModel = activity.viewModel
                // The sort rule is written to both the observable state and the paper setting
                // before the callback runs.
                viewModel.sortRule.intValue = 1
                viewModel.paperSetting.paperSortRule = 1
                callback.invoke()
            }

            else -> {
                val uri = capturedFirst as String
                val args = capturedSecond as LaunchTarget
                return Launcher.launch(uri, kind = LaunchKind.Ready, builder = LaunchArg(16, args))
            }
        }
        return Unit
    }
}
