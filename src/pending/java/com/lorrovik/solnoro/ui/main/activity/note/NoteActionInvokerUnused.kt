package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetItem
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.compose.components.BookTab
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.read_calendar.compose.BookRow
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarEntry
import com.lorrovik.solnoro.viewmodel.note.CategoryDialogDismissed
import com.lorrovik.solnoro.viewmodel.note.CategoryItem
import com.lorrovik.solnoro.viewmodel.note.CategoryUpdateBlock
import com.umeng.analytics.MobclickAgent
import com.afollestad.materialdialogs.customview.customView

// Branches of NoteActionInvoker that no caller constructs; they need names no file declares and stay out of the build.
internal object NoteActionInvokerUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            0 -> {
                val context = capturedA as Context
                val activity = capturedB as TagNoteListActivity
                val message = activity.getString(R.string.action_create_note_edit)
                val viewModel = activity.getTagNoteViewModel()
                // Every preference key below is kept hex-encoded and decoded right before the lookup.
                val prefs = App.getAppComponent().preferences
                val keyBytes = ByteArray(28)
                for (index in 0..55 step 2) {
                    keyBytes[index / 2] = codec.CodecHelper.hexByte(
                        "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                        index, 1, 16, 16,
                        codec.CodecHelper.hexDigit(index, 16, 16,
                            "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") shl 4,
                    ).toByte()
                }
                val key = String(keyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                val primaryFlag = if (codec.CodecHelper.readBoolean("defaultCharset(...)",
                        codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, key),
                        prefs, false)) {
                    val prefs1 = App.getAppComponent().preferences
                    val keyBytes1 = ByteArray(12)
                    for (index in 0..23 step 2) {
                        keyBytes1[index / 2] = codec.CodecHelper.hexByte(
                            "59574e6a6233567564413d3d",
                            index, 1, 16, 16,
                            codec.CodecHelper.hexDigit(index, 16, 16,
                                "59574e6a6233567564413d3d") shl 4,
                        ).toByte()
                    }
                    val key1 = String(keyBytes1, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val text1 = codec.CodecHelper.readString("defaultCharset(...)",
                        codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, key1),
                        prefs1, "")
                    if ((text1 ?: "").isNotBlank()) {
                        val prefs2 = App.getAppComponent().preferences
                        val keyBytes2 = ByteArray(16)
                        for (index in 0..31 step 2) {
                            keyBytes2[index / 2] = codec.CodecHelper.hexByte(
                                "636d566d636d567a6146527661325675",
                                index, 1, 16, 16,
                                codec.CodecHelper.hexDigit(index, 16, 16,
                                    "636d566d636d567a6146527661325675") shl 4,
                            ).toByte()
                        }
                        val key2 = String(keyBytes2, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                        val text2 = codec.CodecHelper.readString("defaultCharset(...)",
                            codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, key2),
                            prefs2, "")
                        if ((text2 ?: "").isNotBlank()) {
                            val prefs3 = App.getAppComponent().preferences
                            val keyBytes3 = ByteArray(16)
                            for (index in 0..31 step 2) {
                                keyBytes3[index / 2] = codec.CodecHelper.hexByte(
                                    "59574e6a5a584e7a564739725a57343d",
                                    index, 1, 16, 16,
                                    codec.CodecHelper.hexDigit(index, 16, 16,
                                        "59574e6a5a584e7a564739725a57343d") shl 4,
                                ).toByte()
                            }
                            val key3 = String(keyBytes3, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                            val text3 = codec.CodecHelper.readString("defaultCharset(...)",
                                codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, key3),
                                prefs3, "")
                            (text3 ?: "").isNotBlank()
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                val prefs4 = App.getAppComponent().preferences
                val codeKeyBytes = ByteArray(4)
                for (index in 0..7 step 2) {
                    codeKeyBytes[index / 2] = codec.CodecHelper.hexByte(
                        "61325635",
                        index, 1, 16, 16,
                        codec.CodecHelper.hexDigit(index, 16, 16, "61325635") shl 4,
                    ).toByte()
                }
                val codeKey = String(codeKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                val storedCode = codec.CodecHelper.readString("defaultCharset(...)",
                    codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, codeKey),
                    prefs4, "") ?: ""
                val secondaryFlag = if (storedCode.isNotBlank() && storedCode.length == 10) {
                    val prefs5 = App.getAppComponent().preferences
                    val flagKeyBytes = ByteArray(16)
                    for (index in 0..31 step 2) {
                        flagKeyBytes[index / 2] = codec.CodecHelper.hexByte(
                            "61584e4259335270646d46305a513d3d",
                            index, 1, 16, 16,
                            codec.CodecHelper.hexDigit(index, 16, 16,
                                "61584e4259335270646d46305a513d3d") shl 4,
                        ).toByte()
                    }
                    val flagKey = String(flagKeyBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    codec.CodecHelper.readBoolean("defaultCharset(...)",
                        codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, flagKey),
                        prefs5, false)
                } else {
                    false
                }
                val enabled = primaryFlag || secondaryFlag
                com.lorrovik.solnoro.helper.AccessStateHelper.getAccessState().value = enabled
                if (enabled) {
                    val batchState = viewModel.batchState
                    val noteIds = batchState.getSelectedNoteIds()
                    val tagIds = batchState.getSelectedTagIds()
                    val noteQuery = batchState.getNoteQuery()
                    val tags = (batchState.getTagLoadState() as? com.lorrovik.solnoro.viewmodel.main.note.TagListLoaded)
                        ?.data
                        ?.tags
                    val selectedTags = (tags ?: emptyList()).filter { tagIds.contains(it.id) }
                    if (noteIds.isNotEmpty() && tagIds.isNotEmpty() && !batchState.isBusy()) {
                        viewModel.viewModelScope.launch(block = com.lorrovik.solnoro.viewmodel.main.note.BatchTagUpdateBlock(
                                viewModel,
                                noteIds,
                                tagIds,
                                noteQuery,
                                selectedTags,
                                null,
                            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                } else {
                    val view = androidx.compose.ui.input.pointer.SharedSnippets.inflateTracked(2131493015,
                        context, null)
                    val dialog = androidx.compose.ui.input.pointer.SharedSnippets.highlightKeywordDialog(context,
                        message, view.findViewById<TextView>(2131298097), context)
                    val titleBytes = ByteArray(20)
                    for (index in 0..39 step 2) {
                        titleBytes[index / 2] = codec.CodecHelper.hexByte(
                            "3562794136594361366175593537716e35346d49",
                            index, 1, 16, 16,
                            codec.CodecHelper.hexDigit(index, 16, 16,
                                "3562794136594361366175593537716e35346d49") shl 4,
                        ).toByte()
                    }
                    val title = String(titleBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    com.lorrovik.solnoro.helper.DialogSupport.setDialogTitle("defaultCharset(...)",
                        codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, title),
                        dialog, null, 1)
                    dialog.customView(null, view)
                    val positiveBytes = ByteArray(12)
                    for (index in 0..23 step 2) {
                        positiveBytes[index / 2] = codec.CodecHelper.hexByte(
                            "355936373562794136594361",
                            index, 1, 16, 16,
                            codec.CodecHelper.hexDigit(index, 16, 16,
                                "355936373562794136594361") shl 4,
                        ).toByte()
                    }
                    val positiveText = String(positiveBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    com.lorrovik.solnoro.helper.DialogSupport.setPositiveText(
                        context,
                        dialog,
                        null,
                        codec.CodecHelper.bytesToText("defaultCharset(...)",
                            codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, positiveText)),
                        1,
                    )
                    val negativeBytes = ByteArray(8)
                    for (index in 0..15 step 2) {
                        negativeBytes[index / 2] = codec.CodecHelper.hexByte(
                            "3536694e355a434f",
                            index, 1, 16, 16,
                            codec.CodecHelper.hexDigit(index, 16, 16,
                                "3536694e355a434f") shl 4,
                        ).toByte()
                    }
                    val negativeText = String(negativeBytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        dialog,
                        null,
                        codec.CodecHelper.bytesToText("defaultCharset(...)",
                            codec.CodecHelper.decodeBytes(bytes.ByteData.Companion, negativeText)),
                        com.lorrovik.solnoro.helper.DialogClickHandlers.dismissOnClick,
                        1,
                    )
                    com.lorrovik.solnoro.helper.DialogSupport.tintActionButton(
                        context,
                        2131100764,
                        dialogext.DialogButtonLookup.actionButton(dialog, WhichButton.NEGATIVE),
                        dialog,
                    )
                }
            }
        }
        return Unit
    }

    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            2 -> {
                val context = capturedA as Context
                val launcher = capturedB as ManagedActivityResultLauncher<Intent, *>
                MobclickAgent.onEventObject(
                    App.appContext,
                    "edit_book_collection",
                    tracking.EventParams.commonParams(),
                )
                launcher.launch(
                    intents.IntentFactory.newIntent(
                        context,
                        "context",
                        context,
                        EditCollectionActivity::class.java,
                    ),
                    null,
                )
            }
        }
        return Unit
    }

    fun case3(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            3 -> {
                val fragment = capturedA as BookReviewsFragment
                val groupItem = capturedB as com.lorrovik.solnoro.viewmodel.note.ReviewItem
                val viewModel = fragment.getReviewsViewModel()
                val review = groupItem.review
                viewModel.viewModelScope.launch(block = com.lorrovik.solnoro.viewmodel.note.ReviewUpdateBlock(viewModel, review, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                fragment.getReviewsViewModel()
                    .listState
                    .reviewDialog
                    .value = com.lorrovik.solnoro.viewmodel.note.ReviewDialogDismissed
            }
        }
        return Unit
    }

    fun case5(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            5 -> {
                val fragment = capturedA as RelatedNoteCategoriesFragment
                val category = capturedB as CategoryItem
                val viewModel = fragment.getCategoriesViewModel()
                val noteCategory = category.category
                viewModel.viewModelScope.launch(block = CategoryUpdateBlock(viewModel, noteCategory, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                fragment.getCategoriesViewModel()
                    .dialogHost
                    .activeDialog
                    .value = CategoryDialogDismissed
            }
        }
        return Unit
    }

    fun case7(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            7 -> {
                val onSelectNoteCategory = capturedA as (notes.NoteCategoryItem) -> Unit
                val noteCategory = capturedB as notes.NoteCategoryItem
                onSelectNoteCategory(noteCategory)
            }
        }
        return Unit
    }

    fun case8(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            8 -> {
                val onSelectBook = capturedA as (Any?) -> Unit
                val bookItem = capturedB as com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineBookItem
                onSelectBook(bookItem.book)
            }
        }
        return Unit
    }

    fun case10(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            10 -> {
                val activity = capturedA as NoteManagerActivity
                val notesFragment = capturedB as NotesFragment?
                (activity.getNoteManagerViewModel().uiState as manager.NoteManagerState).mode.value = manager.BrowseMode
                notesFragment?.getNotesViewModel()?.loadJob?.Wwwwwwwwwwwwwwwwwwwwwwwww(null)
            }
        }
        return Unit
    }

    fun case11(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            11 -> {
                val bookOrReviewState = capturedA as com.lorrovik.solnoro.ui.note.compose.BookOrReviewState
                val highlighted = capturedB as androidx.compose.runtime.MutableState<Boolean>
                if (bookOrReviewState.target.id > 0L) {
                    highlighted.value = true
                }
            }
        }
        return Unit
    }

    fun case12(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            12 -> {
                val bookOrReviewState = capturedA as com.lorrovik.solnoro.ui.note.compose.SelectionCallbacks
                val highlighted = capturedB as androidx.compose.runtime.MutableState<*>
                if (highlighted.value == null) {
                    bookOrReviewState.onEmptySelection.invoke()
                }
            }
        }
        return Unit
    }

    fun case13(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            13 -> {
                val bookOrChapterState = capturedA as com.lorrovik.solnoro.ui.note.compose.ChapterItemState
                val highlighted = capturedB as androidx.compose.runtime.MutableState<Boolean>
                val currentChapter = bookOrChapterState.chapter
                if (currentChapter.id > 0 && currentChapter.id != Long.MAX_VALUE) {
                    highlighted.value = true
                }
            }
        }
        return Unit
    }

    fun case16(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            16 -> {
                val activity = capturedA as DailyReadingBookActivity
                val review = capturedB as com.lorrovik.common.model.vo.Review
                activity.showProgress(activity.getString(R.string.dialog_message_saving))
                activity.getDailyViewModel().reload()
                datasync.DataChangeHooks.onDataChanged?.invoke()
                LiveEventBus.get<Any>("action_review_changed").post(review)
            }
        }
        return Unit
    }

    fun case17(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            17 -> {
                val note = capturedA as com.lorrovik.common.model.vo.RelevantContent
                val activity = capturedB as DailyReadingBookActivity
                datasync.DataChangeHooks.onDataChanged?.invoke()
                LiveEventBus.get("action_relevant_changed")
                    .post(Pair(notes.NoteEditAction.DELETE, note.id))
                activity.getDailyViewModel().reload()
                activity.showProgress(activity.getString(R.string.dialog_message_saving))
            }
        }
        return Unit
    }

    fun case19(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            19 -> { val onSelectIcon = capturedA as com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingCallbacks; val icon = capturedB as com.lorrovik.common.model.vo.Review; onSelectIcon.onReviewClick(icon) }
        }
        return Unit
    }

    fun case20(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            20 -> { val onAddGroup = capturedA as com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingCallbacks; val group = capturedB as com.lorrovik.common.model.vo.BookGroup; onAddGroup.onEvent(com.lorrovik.solnoro.ui.read_calendar.compose.GroupClicked(group)) }
        }
        return Unit
    }

    fun case21(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            21 -> { val onBook = capturedA as com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingCallbacks; val book = capturedB as com.lorrovik.common.model.vo.ReadingBook; onBook.onEvent(com.lorrovik.solnoro.ui.read_calendar.compose.BookClicked(book)) }
        }
        return Unit
    }

    fun case22(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            22 -> { val onAmendIcon = capturedA as (Any?) -> Unit; val icon = capturedB as CalendarEntry; onAmendIcon(icon.content) }
        }
        return Unit
    }

    fun case24(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            24 -> {
                val zoomHandler = capturedA as (Any?, Any?) -> Unit
                val event = capturedB as chart.ZoomChange
                zoomHandler.invoke(event.scale, event.pivot)
            }
        }
        return Unit
    }

    fun case25(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            25 -> { val onEdit = capturedA as (Long) -> Unit; val bookItem = capturedB as BookRow; onEdit(bookItem.entry.book.id) }
        }
        return Unit
    }

    fun case26(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            26 -> { val onMove = capturedA as (Any?) -> Unit; val groups = capturedB as List<*>; onMove((groups.first() as com.lorrovik.solnoro.ui.read_calendar.compose.BookGroupItem).groupId) }
        }
        return Unit
    }

    fun case27(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            27 -> { val onAdd = capturedA as (Any?) -> Unit; val groups = capturedB as com.lorrovik.solnoro.ui.read_calendar.compose.BookGroupItem; onAdd(groups.groupId) }
        }
        return Unit
    }

    fun case28(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            28 -> {
                val point = capturedA as chart.ChartPoint?
                val selected = capturedB as androidx.compose.runtime.MutableState<Any?>
                if (point != null) {
                    selected.value = point
                }
            }
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                val onSelect = capturedA as (selection.SelectableItem) -> Unit
                val item = capturedB as selection.SelectableItem
                onSelect(item)
            }
        }
        return Unit
    }


    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
                1 -> {
                    val activity = capturedB as TagNoteListActivity
                    val filter = capturedA as com.lorrovik.common.model.vo.Note
                    activity.getTagNoteViewModel().removeNote(filter.id)
                }
        }
        return Unit
    }

    fun case4(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
                4 -> {
                    val fragment = capturedA as BookReviewsFragment
                    val bookTab = capturedB as BookTab
                    val viewModel = fragment.getReviewsViewModel()
                    bookTab.selectedIndex.intValue
                    val sortOrder = bookTab.sortOrder
                    val currentTabId = (fragment.getReviewsViewModel()
                        .listState
                        .selectedTab as androidx.compose.runtime.MutableIntState)
                        .intValue
                    val groupState = viewModel.listState
                    if (groupState.getPagination().canLoadMore.value) {
                        val loadJob = viewModel.loadMoreJob
                        if (loadJob == null || !loadJob.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            val lastItemId = viewModel.getPagingInfo().lastItemId
                            if (viewModel.getPagingInfo().hasMoreAfter(lastItemId) &&
                                currentTabId == (groupState.selectedTab as androidx.compose.runtime.MutableIntState).intValue
                            ) {
                                val nextPage = viewModel.currentPage + 1
                                val sortSnapshot = groupState.getSortKey()
                                viewModel.loadMoreJob = viewModel.viewModelScope.launch(block = com.lorrovik.solnoro.viewmodel.note.LoadMoreReviewsBlock(
                                        viewModel,
                                        nextPage,
                                        sortOrder,
                                        currentTabId,
                                        lastItemId,
                                        sortSnapshot,
                                        null,
                                    ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
        }
        return Unit
    }

    fun case9(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
                9 -> {
                    val onRetry = capturedA as com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineActions
                    val loadState = capturedB as BottomSheetItem
                    onRetry.onSheetItemClick.invoke(
                        loadState.itemId,
                        loadState.payload
                    )
                }
        }
        return Unit
    }

    fun case18(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
                18 -> {
                    val activity = capturedA as DailyReadingBookActivity
                    val record = capturedB as com.lorrovik.common.model.vo.Note
                    activity.getDailyViewModel().reload()
                    datasync.DataChangeHooks.onDataChanged?.invoke()
                    LiveEventBus.get<Any>("action_note_changed")
                        .post(Triple(notes.NoteEditAction.DELETE, record, ""))
                }
        }
        return Unit
    }
}
