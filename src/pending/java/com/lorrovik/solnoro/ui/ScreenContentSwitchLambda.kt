/*
 * Runs one of five bodies chosen by switchId, casting capturedValue to the type that body needs.
 * Four branches take a Composer from arg1 and call a composable with flags built from
 * changedFlags, ignoring arg2. Branch 2 instead reads arg1 and arg2 as width and height floats and
 * uses changedFlags as an index into the view model's stickers list, not as flags.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.Illlllllllllll_2
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorState
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen.BookSelectorScreen
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.main.fragment.book.ReadingStatusBookListFragment
import com.lorrovik.solnoro.ui.vip.ShowMessageDialog
import recompose.updateChangedFlags

/**
 * Function2 shared by several captured lambdas; [switchId] selects which body runs.
 */
class ScreenContentSwitchLambda(
    private val changedFlags: Int,
    private val switchId: Int,
    private val capturedValue: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        return when (switchId) {
            0 -> {
                val activity = capturedValue as ContourActivity
                val composer = arg1 as androidx.compose.runtime.Composer
                // Setting the lowest bit with "or 1" before updateChangedFlags is the same step in
                // branches 0, 1, 3 and the fallback branch.
                activity.Content(composer, updateChangedFlags(changedFlags or 1))
            }

            1 -> {
                val state = capturedValue as BookSelectorState
                val composer = arg1 as androidx.compose.runtime.Composer
                BookSelectorScreen(state, composer, updateChangedFlags(changedFlags or 1))
            }

            2 -> {
                val viewModel = capturedValue as MosaicViewModel
                val width = arg1 as Float
                val height = arg2 as Float
                viewModel.apply {
                    // Here changedFlags is a list index, so an index outside stickers throws. For
                    // example, sticker 100x50 with new size 100x60 is replaced by a copy with
                    // height 60, while an unchanged 100x50 leaves the list untouched.
                    val sticker: Sticker = stickers[changedFlags]
                    if (sticker.width != width || stickers[changedFlags].height != height) {
                        // 同步新的宽度和高度到配置
                        stickers[changedFlags] = stickers[changedFlags].copy(
                            width = width,
                            height = height,
                        )
                    }
                }
                // The branch returns Unit explicitly, because the last expression of the apply
                // block is not Unit.
                Unit
            }

            3 -> {
                val fragment = capturedValue as ReadingStatusBookListFragment
                val composer = arg1 as androidx.compose.runtime.Composer
                fragment.Content(composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                // Every switchId other than 0 to 3, including negative values, ends up in this
                // branch.
                val showDialogState = capturedValue as Illlllllllllll_2
                val composer = arg1 as androidx.compose.runtime.Composer
                ShowMessageDialog(showDialogState, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
