package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.SuspendActionLambda
import com.lorrovik.solnoro.mvp.presenter.main.note.RxCallbackAdapter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsCallback
import com.lorrovik.solnoro.mvp.presenter.note.NoteTagCallback
import com.lorrovik.solnoro.mvp.presenter.note.MergeNotesInvoker
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.mvp.presenter.note.NoteErrorHandler
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditTagInvoker
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditErrorHandler
import com.lorrovik.solnoro.mvp.presenter.note.NoteRxCallbackAdapter
import com.lorrovik.solnoro.ui.note.fragment.SelectChapterContinuation
import com.lorrovik.solnoro.ui.note.fragment.SaveChapterCoroutine
import com.lorrovik.solnoro.ui.note.fragment.NoteViewAction
import com.lorrovik.solnoro.ui.note.fragment.NoteViewSearchAction
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingUiState
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingSummaryTextUi
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingAddTagCoroutine
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.note.activity.NotesMergeAction
import com.lorrovik.solnoro.ui.note.activity.NoteDialogAction
import com.lorrovik.solnoro.ui.note.activity.NotesMergeSearchAction
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragmentAction
import com.lorrovik.solnoro.ui.note.fragment.NotesChapterAddAction
import com.lorrovik.solnoro.ui.chapter.compose.ChapterSelectAction
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.view.NoteViewHelperAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingSearchAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingItemAction
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity

// Branches of DialogActionHandler that no caller constructs; they need names no file declares and stay out of the build.
internal object DialogActionHandlerUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            0 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val fragment = capturedThird as TimelineFragment
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                val tagName = et.text.toString().trim()
                // Trimmed text that is empty or only whitespace closes the dialog without saving
                // and without an error. For example, "   " trims to "" and is treated as a cancel.
                if (tagName.isBlank()) {
                    dialog.dismiss()
                } else if (tagName.length > til.counterMaxLength) {
                    // Leaving the dialog open lets the user shorten the name. The limit is checked
                    // after trimming, so with a limit of 10, " abcdefghijk " is 11 characters and
                    // is rejected.
                    til.error = fragment.getString(2131887983, til.counterMaxLength)
                } else {
                    val presenter = fragment.presenter as TimelinePresenter
                    // The captured Tag is changed in place before it is saved, so the stored tag
                    // and the caller's object both carry type 1.
                    tag.type = 1
                    // Saves the tag, runs the follow-up steps and keeps the subscription in the presenter
                    val saveTag = presenter.getTagRepository().saveTag(tag)
                    val onSaved = RxCallbackAdapter(3, SuspendActionLambda(11, presenter, tag))
                    // Each step wraps the previous one, so the order is: save, then onSaved, then
                    // onUpdated, and finally the success or error callback at subscription.
                    val afterSave = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(saveTag, onSaved, 1)
                    val firstCallback = StatisticsCallback(presenter, 0)
                    val onUpdated = RxCallbackAdapter(4, firstCallback)
                    val afterUpdate = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(afterSave, onUpdated, 1)
                    val secondCallback = StatisticsCallback(presenter, 1)
                    val onSuccess = RxCallbackAdapter(5, secondCallback)
                    val errorCallback = StatisticsCallback(presenter, 2)
                    presenter.addDisposable(
                        afterUpdate.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(onSuccess, RxCallbackAdapter(6, errorCallback))
                    )
                    // The dialog closes as soon as the chain is subscribed. The save result
                    // arrives later through the callbacks, not through this dialog.
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case4(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            4 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val activity = capturedThird as NoteEditActivity
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                val tagName = et.text.toString().trim()
                if (tagName.isBlank()) {
                    dialog.dismiss()
                } else if (tagName.length > til.counterMaxLength) {
                    til.error = activity.getString(2131887983, til.counterMaxLength)
                } else {
                    val presenter = activity.presenter as NoteEditPresenter2
                    tag.type = 1
                    val saveTag = presenter.tagRepository.saveTag(tag)
                    val onSaved = NoteEditTagInvoker(presenter, tag, 0)
                    val onSavedAdapter = NoteRxCallbackAdapter(5, onSaved)
                    val afterSave = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(saveTag, onSavedAdapter, 1)
                    val onSuccess = NoteEditTagInvoker(presenter, tag, 1)
                    val onSuccessAdapter = RxCallbackAdapter(28, onSuccess)
                    val errorHandler = NoteEditErrorHandler(presenter, 0)
                    presenter.addDisposable(
                        afterSave.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(onSuccessAdapter, RxCallbackAdapter(29, errorHandler))
                    )
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case6(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            6 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val activity = capturedThird as NotesMergeActivity
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                val tagName = et.text.toString().trim()
                if (tagName.isBlank()) {
                    dialog.dismiss()
                } else if (tagName.length > til.counterMaxLength) {
                    til.error = activity.getString(2131887983, til.counterMaxLength)
                } else {
                    val presenter = activity.presenter as NoteTagCallback
                    tag.type = 1
                    val saveTag = presenter.tagRepository.saveTag(tag)
                    val onSaved = MergeNotesInvoker(presenter, tag, 0)
                    val onSavedAdapter = NoteRxCallbackAdapter(21, onSaved)
                    val afterSave = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(saveTag, onSavedAdapter, 1)
                    val onSuccess = MergeNotesInvoker(presenter, tag, 1)
                    val onSuccessAdapter = NoteRxCallbackAdapter(22, onSuccess)
                    val errorHandler = NoteErrorHandler(presenter, 4)
                    presenter.addDisposable(
                        afterSave.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(onSuccessAdapter, NoteRxCallbackAdapter(24, errorHandler))
                    )
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case7(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            7 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val activity = capturedThird as NotesMergeActivity
                val note = capturedFourth as Note
                val dialog = p1 as MaterialDialog
                val position = et.text.toString().trim()
                if (position.isBlank()) {
                    dialog.dismiss()
                } else if (position.length > til.counterMaxLength) {
                    til.error = activity.getString(2131887983, til.counterMaxLength)
                } else {
                    val viewModel = activity.viewModel
                    // The unit is copied from the view model state together with the position, so
                    // the note never keeps a position paired with an older unit.
                    note.positionUnit = viewModel.state.positionUnit
                    note.position = position
                    // Nothing is persisted in this branch. The note is only updated in memory and
                    // the auto-save time is shown.
                    activity.showAutoSaveTime(note)
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case8(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            8 -> {
                val keyword = capturedFirst as String
                val tagList = capturedSecond as List<Tag>
                val fragment = capturedThird as NoteViewFragment
                val onDismiss = capturedFourth as () -> Any?
                val tagSelectorDialog = p1 as ItemSelectorDialog
                tagSelectorDialog.setTipRes(2131887651)
                tagSelectorDialog.setSearchHintRes(2131888900)
                tagSelectorDialog.setSearchEmptyTipRes(2131889192)
                tagSelectorDialog.setEmptyTipRes(2131889187)
                tagSelectorDialog.setKeyword(keyword, NoteViewAction(fragment, 13))
                tagSelectorDialog.addItems(tagList)
                tagSelectorDialog.onSearch = NoteViewSearchAction(fragment, 1)
                val onAdd = NoteViewAction(fragment, 14)
                tagSelectorDialog.actionTextRes = 2131887406
                tagSelectorDialog.onAction = onAdd
                ItemSelectorDialog.applyMessageConfig(tagSelectorDialog, NoteDialogAction(11))
                ItemSelectorDialog.applyTitleConfig(tagSelectorDialog, NoteViewAction(fragment, 15))
                tagSelectorDialog.onItemClick = SelectorItemAction(19, fragment, onDismiss)
                tagSelectorDialog.onItemLongClick = NoteViewAction(fragment, 16)
            }
        }
        return Unit
    }

    fun case10(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            10 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val fragment = capturedThird as NotesFragment
                val chapter = capturedFourth as Chapter
                val dialog = p1 as MaterialDialog
                val name = et.text.toString().trim()
                if (name.isBlank()) {
                    dialog.dismiss()
                } else if (name.length > til.counterMaxLength) {
                    til.error = fragment.getString(2131887983, til.counterMaxLength)
                } else {
                    // The trimmed name is only used to decide whether to launch. The coroutine
                    // receives the captured chapter, not the text.
                    fragment.lifecycleScope.launch(block = SaveChapterCoroutine(fragment, chapter, null))
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case11(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            11 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val fragment = capturedThird as NotesFragment
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                val name = et.text.toString().trim()
                if (name.isBlank()) {
                    dialog.dismiss()
                } else if (name.length > til.counterMaxLength) {
                    til.error = fragment.getString(2131887983, til.counterMaxLength)
                } else {
                    // As above, the text only gates the launch. The coroutine receives the
                    // captured tag.
                    fragment.lifecycleScope.launch(block = SelectChapterContinuation(fragment, tag, null))
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case14(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            14 -> {
                val et = capturedFirst as EditText
                val til = capturedSecond as TextInputLayout
                val activity = capturedThird as DailyReadingBookActivity
                val tag = capturedFourth as Tag
                val dialog = p1 as MaterialDialog
                val tagName = et.text.toString().trim()
                if (tagName.isBlank()) {
                    dialog.dismiss()
                } else if (tagName.length > til.counterMaxLength) {
                    til.error = activity.getString(2131887983, til.counterMaxLength)
                } else {
                    val viewModel = activity.viewModel
                    val onTagAdded = DailyReadingAction(activity, 12)
                    tag.type = 1
                    // Running in viewModelScope means the save outlives activity recreation and is
                    // cancelled only when the view model is cleared. onTagAdded is passed in so
                    // the activity is notified when the coroutine finishes.
                    viewModel.viewModelScope.launch(
                        block = DailyReadingAddTagCoroutine(onTagAdded, viewModel, tag, null)
                    )
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }

    fun case15(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            15 -> {
                val summaryUi = capturedFirst as DailyReadingSummaryTextUi?
                val state = capturedSecond as DailyReadingUiState
                val onBookClick = capturedThird as (Any?) -> Any?
                val onBookAction = capturedFourth as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val lazyListScope = p1 as LazyListScope

                if (summaryUi != null) {
                    // The summary row is added only when summary data exists, and it always comes
                    // before the book rows. Its fixed key must not collide with the keys produced
                    // for the details.
                    lazyListScope.item(key = "summary") {
                        DailyReadingSummaryPanel(summary = summaryUi, state = state)
                    }
                }

                // Supplying keys lets the list keep each book row's state when details are
                // reordered or updated.
                lazyListScope.items(state.details, key = NoteViewHelperAction(28)) { book ->
                    DailyReadingBookItem(book = book, onClick = onBookClick, onAction = onBookAction)
                }
            }
        }
        return Unit
    }

    fun case5(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case12(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun case13(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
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
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                val onDispose = capturedFirst as () -> Any?
                val firstState = capturedSecond as MutableState<Boolean?>
                val secondState = capturedThird as MutableState<Boolean?>
                val scope = capturedFourth as kotlinx.coroutines.CoroutineScope
                p1 as DisposableEffectScope
                return sh.calvin.reorderable.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(onDispose, firstState, secondState, scope)
            }
        }
        return Unit
    }

}
