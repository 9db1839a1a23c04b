/*
 * Runs one of five dialog and bottom-sheet callbacks, chosen by the case number fixed at
 * construction. Each call casts the four captured values and the single argument to the types that
 * case expects. Cases 2 and 16 react after a sheet hides, case 3 sets up a tag selector, case 9
 * checks and adds a typed tag, and case 17 closes a group sheet with a follow-up action. A
 * captured value of the wrong class fails its cast only when invoke runs, not at construction.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.widget.EditText
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteTagAddCoroutine
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditSearchAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import com.lorrovik.solnoro.ui.search.compose.SearchComposeAction
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import kotlinx.coroutines.launch

/**
 * Shared callback for the tag, chapter and bottom sheet dialogs; [caseIndex] picks the action
 * and the captured values are read according to it.
 */
class DialogActionHandler(val capturedFirst: Any?,
                          val capturedSecond: Any?,
                          val capturedThird: Any?,
                          val capturedFourth: Any?,
                          val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The argument means something different in each case: a Throwable or null for 2 and 16, the
     * dialog for 3 and 9, and the picked group for 17.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val sheetState = capturedFirst as SheetState
                val onHidden = capturedSecond as () -> Any?
                val isShowDialog = capturedThird as MutableState<Boolean>
                val isShowFailureDialog = capturedFourth as MutableState<Boolean>
                val throwable = p1 as Throwable?
                if (!sheetState.isVisible) {
                    isShowDialog.value = false
                    onHidden()
                } else {
                    isShowFailureDialog.value = false
                }
            }

            3 -> {
                val keyword = capturedFirst as String
                val tagList = capturedSecond as List<Tag>
                val activity = capturedThird as NoteEditActivity
                val onDismiss = capturedFourth as (() -> Any?)?
                val tagSelectorDialog = p1 as ItemSelectorDialog
                // Case 3 sets up a fresh selector: resource texts, then keyword and items, then
                // callbacks. Each NoteEditAction and NoteEditSearchAction here carries the
                // activity and its own case number.
                tagSelectorDialog.setTipRes(2131887651)
                tagSelectorDialog.setSearchHintRes(2131888900)
                tagSelectorDialog.setSearchEmptyTipRes(2131889192)
                tagSelectorDialog.setEmptyTipRes(2131889187)
                tagSelectorDialog.setKeyword(keyword, NoteEditAction(activity, 14))
                tagSelectorDialog.addItems(tagList)
                tagSelectorDialog.onSearch = NoteEditSearchAction(activity, 2)
                val onAdd = NoteEditAction(activity, 15)
                tagSelectorDialog.actionTextRes = 2131887406
                tagSelectorDialog.onAction = onAdd
                ItemSelectorDialog.applyMessageConfig(tagSelectorDialog, BottomSheetAction(21))
                ItemSelectorDialog.applyTitleConfig(tagSelectorDialog, NoteEditAction(activity, 16))
                // onDismiss may be null and is passed through to SelectorItemAction as is.
                tagSelectorDialog.onItemClick = SelectorItemAction(10, activity, onDismiss)
                tagSelectorDialog.onItemLongClick = NoteEditAction(activity, 17)
            }

            9 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val fragment = capturedThird as NoteViewFragment
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                // The text is trimmed before both checks, so "  ab  " counts as 2 characters
                // against the limit.
                val tagName = et.text.toString().trim()
                // Blank input closes the dialog and adds nothing.
                if (tagName.isBlank()) {
                    dialog.dismiss()
                } else if (tagName.length > til.counterMaxLength) {
                    til.error = fragment.getString(2131887983, til.counterMaxLength)
                } else {
                    val presenter = fragment.presenter as NoteViewPresenter
                    // The type is set on the passed Tag before the coroutine gets it. The dialog
                    // is dismissed right after launch, not after the add finishes, and the job is
                    // tied to the fragment's lifecycleScope.
                    tag.type = 1
                    presenter.fragment.lifecycleScope.launch(block = NoteTagAddCoroutine(presenter, tag, null))
                    dialog.dismiss()
                }
            }

            16 -> {
                val sheetState = capturedFirst as SheetState
                val activity = capturedSecond as DataInputSettingActivity
                val onHidden = capturedThird as (() -> Any?)?
                val isShowDialog = capturedFourth as MutableState<Boolean>
                val throwable = p1 as Throwable?
                if (!sheetState.isVisible) {
                    activity.getViewModel().loading.value = false
                    onHidden?.invoke()
                }
                isShowDialog.value = false
            }

            17 -> {
                val activity = capturedFirst as DataInputSettingActivity
                val isShowDialog = capturedSecond as MutableState<Boolean>
                val scope = capturedThird as kotlinx.coroutines.CoroutineScope
                val sheetState = capturedFourth as SheetState
                val group = p1 as GroupPickerItem
                // The chosen group and the activity travel in the SearchComposeAction that
                // hideGroupSheet receives as its follow-up.
                DataInputSettingActivity.hideGroupSheet(isShowDialog, scope, sheetState, activity, SearchComposeAction(8, activity, group))
            }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
        // Every handled case returns Unit. Any other case number throws IllegalArgumentException
        // before reaching this line.
        return Unit
    }
}
