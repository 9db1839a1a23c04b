/*
 * Handles a pick made in a bottom sheet: mode 0 takes a Bookshelf as the book's source, and mode 1
 * takes a BookGroupRef. Mode 0 stores the source id and name, shows or hides the group row, and
 * refreshes the change state before any sheet work. Both modes then launch a coroutine on scope
 * with the sheet state. They hand the follow-up work to a completion callback, which also receives
 * the group ref in mode 1.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import androidx.compose.material3.SheetState
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookSourceGroupHandler private constructor(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val activity: EditOrAddBookActivity,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * Parameter order alone picks the mode: activity first gives mode 0, and scope first gives
     * mode 1.
     */
    constructor(
        activity: EditOrAddBookActivity,
        scope: CoroutineScope,
        sheetState: SheetState
    ) : this(scope, sheetState, activity, 0)

    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        activity: EditOrAddBookActivity
    ) : this(scope, sheetState, activity, 1)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val bookshelf = value as Bookshelf
                activity.viewModel.bookVo.source = bookshelf.id
                activity.viewModel.bookVo.sourceName = bookshelf.name
                activity.binding.sourceText.text = activity.viewModel.bookVo.sourceName
                (activity.presenter as EditOrAddBookPresenter).let {
                    // the group row is shown only for sources 2 to 28
                    if (activity.viewModel.bookVo.source.toInt() in 2..28) {
                        activity.binding.sourceGroupRow.visibility = View.VISIBLE
                    } else {
                        activity.binding.sourceGroupRow.visibility = View.GONE
                    }
                }
                activity.refreshChangeState()
                // The callback is attached after launch, and invokeOnCompletion still runs it if
                // the job has already finished, been cancelled or failed.
                val hideJob = scope.launch(block = BookBottomSheetStateContinuation(sheetState, null))
                hideJob.invokeOnCompletion(EditBookCallback(sheetState, activity, 0))
            }
            else -> {
                val groupRef = value as BookGroupRef
                val hideJob = scope.launch(block = GroupPickerSheetCoroutine(sheetState, null))
                hideJob.invokeOnCompletion(CompletionHandlers.EditBookCallbacks(sheetState, activity, groupRef, 20))
            }
        }
    }
}
