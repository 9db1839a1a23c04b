package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.widget.EditText
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteTagAddCoroutine
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetAction
import com.lorrovik.solnoro.ui.note.activity.NotesMergeAction
import com.lorrovik.solnoro.ui.note.activity.NoteDialogAction
import com.lorrovik.solnoro.ui.note.activity.NotesMergeSearchAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditSearchAction
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragmentAction
import com.lorrovik.solnoro.ui.note.fragment.NotesChapterAddAction
import com.lorrovik.solnoro.ui.chapter.compose.ChapterSelectAction
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.view.NoteViewHelperAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingSearchAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingItemAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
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
     * The meaning of p1 and of each captured value depends on caseIndex. If a caller pairs an
     * index with values of other types, the casts throw ClassCastException. Only the fallback
     * branch returns a value; every numbered case returns Unit.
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
                val onDismiss = capturedFourth as () -> Any?
                val tagSelectorDialog = p1 as ItemSelectorDialog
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
                tagSelectorDialog.onItemClick = SelectorItemAction(10, activity, onDismiss)
                tagSelectorDialog.onItemLongClick = NoteEditAction(activity, 17)
            }

            5 -> {
                val keyword = capturedFirst as String
                val tagList = capturedSecond as List<Tag>
                val activity = capturedThird as NotesMergeActivity
                val onDismiss = capturedFourth as () -> Any?
                val tagSelectorDialog = p1 as ItemSelectorDialog
                tagSelectorDialog.setTipRes(2131887651)
                tagSelectorDialog.setSearchHintRes(2131888900)
                tagSelectorDialog.setSearchEmptyTipRes(2131889192)
                tagSelectorDialog.setEmptyTipRes(2131889187)
                tagSelectorDialog.setKeyword(keyword, NotesMergeAction(activity, 0))
                tagSelectorDialog.addItems(tagList)
                tagSelectorDialog.onSearch = NotesMergeSearchAction(activity, 3)
                val onAdd = NotesMergeAction(activity, 1)
                tagSelectorDialog.actionTextRes = 2131887406
                tagSelectorDialog.onAction = onAdd
                ItemSelectorDialog.applyMessageConfig(tagSelectorDialog, NoteDialogAction(1))
                ItemSelectorDialog.applyTitleConfig(tagSelectorDialog, NotesMergeAction(activity, 2))
                tagSelectorDialog.onItemClick = SelectorItemAction(16, activity, onDismiss)
                tagSelectorDialog.onItemLongClick = NotesMergeAction(activity, 3)
            }

            9 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val fragment = capturedThird as NoteViewFragment
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                val tagName = et.text.toString().trim()
                if (tagName.isBlank()) {
                    dialog.dismiss()
                } else if (tagName.length > til.counterMaxLength) {
                    til.error = fragment.getString(2131887983, til.counterMaxLength)
                } else {
                    val presenter = fragment.presenter as NoteViewPresenter
                    tag.type = 1
                    // The tag is added in the fragment's lifecycleScope, so the work is cancelled
                    // if that lifecycle is destroyed before it finishes.
                    presenter.fragment.lifecycleScope.launch(block = NoteTagAddCoroutine(presenter, tag, null))
                    dialog.dismiss()
                }
            }

            12 -> {
                val keyword = capturedFirst as String
                val chapterList = capturedSecond as List<Chapter>
                val fragment = capturedThird as NotesFragment
                val onDismiss = capturedFourth as () -> Any?
                val chapterSelectorDialog = p1 as ChapterSelectorDialog
                chapterSelectorDialog.emptyTitleResId = 2131888134
                chapterSelectorDialog.searchHintResId = 2131888881
                chapterSelectorDialog.emptyListTextResId = 2131887351
                chapterSelectorDialog.emptyKeywordTextResId = 2131887206
                val onKeywordChange = NotesFragmentAction(fragment, 19)
                chapterSelectorDialog.keyword = keyword
                chapterSelectorDialog.onKeywordChange = onKeywordChange
                // All chapters and displayed chapters start from the same list. Keyword filtering
                // can then narrow the displayed list while the full list stays intact. An empty
                // list leaves both empty.
                chapterSelectorDialog.allChapters.addAll(chapterList)
                chapterSelectorDialog.filteredChapters.addAll(chapterList)
                // The checked set is seeded only from chapters whose isChecked flag is already
                // true.
                chapterSelectorDialog.selectedChapters.addAll(chapterList.filter { it.isChecked })
                chapterSelectorDialog.onAddChapter = NotesChapterAddAction(fragment, 2)
                // The dialog is captured, so the confirm action can read the dialog's checked
                // chapters when it runs.
                val onConfirm = SelectorItemAction(22, fragment, chapterSelectorDialog)
                chapterSelectorDialog.footerTextResId = 2131887406
                chapterSelectorDialog.onSelectCallback = onConfirm
                val onCancel = NoteDialogAction(18)
                chapterSelectorDialog.subHeaderTextResId = 2131887181
                chapterSelectorDialog.onCancel = onCancel
                val onDelete = NotesFragmentAction(fragment, 20)
                chapterSelectorDialog.deleteTextRes = 2131886805
                chapterSelectorDialog.onDelete = onDelete
                chapterSelectorDialog.onChapterSelected = ChapterSelectAction(fragment, onDismiss, 0)
                chapterSelectorDialog.onChapterLongClick = NotesFragmentAction(fragment, 21)
            }

            13 -> {
                val keyword = capturedFirst as String
                val tagList = capturedSecond as List<Tag>
                val activity = capturedThird as DailyReadingBookActivity
                val onDismiss = capturedFourth as () -> Any?
                val tagSelectorDialog = p1 as ItemSelectorDialog
                tagSelectorDialog.setTipRes(2131887651)
                tagSelectorDialog.setSearchHintRes(2131888900)
                tagSelectorDialog.setSearchEmptyTipRes(2131889192)
                tagSelectorDialog.setEmptyTipRes(2131889187)
                tagSelectorDialog.setKeyword(keyword, DailyReadingAction(activity, 8))
                tagSelectorDialog.addItems(tagList)
                tagSelectorDialog.onSearch = DailyReadingSearchAction(activity, 1)
                val onAdd = DailyReadingAction(activity, 9)
                tagSelectorDialog.actionTextRes = 2131887406
                tagSelectorDialog.onAction = onAdd
                ItemSelectorDialog.applyMessageConfig(tagSelectorDialog, NoteViewHelperAction(27))
                ItemSelectorDialog.applyTitleConfig(tagSelectorDialog, DailyReadingAction(activity, 10))
                tagSelectorDialog.onItemClick = DailyReadingItemAction(3, activity, onDismiss)
                tagSelectorDialog.onItemLongClick = DailyReadingAction(activity, 11)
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
                // The group picked in the sheet is bound into the action passed to hideSheet, so
                // it is applied through that action rather than directly here.
                DataInputSettingActivity.hideGroupSheet(isShowDialog, scope, sheetState, activity, SearchComposeAction(8, activity, group))
            }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
        return Unit
    }
}
