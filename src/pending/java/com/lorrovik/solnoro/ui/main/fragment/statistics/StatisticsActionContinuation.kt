package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.AppHolder
import codec.Base64Bytes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.NoteDraft
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.solnoro.helper.DialogTitleHelper
import com.lorrovik.solnoro.helper.PremiumHelper as MembershipHelper
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick as NegativeClickCallback
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.LoadDraftChapterTask
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.compose.temporal.SelectedDateTime
import com.lorrovik.solnoro.ui.note.activity.NoteDraftRestoredTask
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.RelevantListActions
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewDraftRestoredTask
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.lorrovik.solnoro.viewmodel.note.MoveNotesToBookTask
import com.lorrovik.App as ContextProvider
import com.afollestad.materialdialogs.actions.getActionButton
import outline.Outlines
import premium.PremiumEvents
import android.widget.Toast as ToastCompat
import java.time.ZoneId
import com.afollestad.materialdialogs.customview.customView
import kotlinx.coroutines.launch

class StatisticsActionContinuation(
    @JvmField val label: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : (Any?) -> Any? {

    constructor(arg2: Any?, fragment: TimelineFragment, label: Int) : this(label, fragment, arg2)

    override fun invoke(p1: Any?): Any? {
        when (label) {
            8 -> return noteDraftStep(p1)
            9 -> return noteCreatedTimeStep(p1)

            13 -> {
                val activity = arg1 as NoteManagerActivity
                val dialog = arg2 as MaterialDialog
                activity.viewModel.isRemoveContent = true
                dialog.getActionButton(WhichButton.NEGATIVE)
                    .updateTextColor(activity.getColor(2131100764))
                return Unit
            }

            14 -> {
                val activity = arg1 as NoteManagerActivity
                val callback = arg2 as (Any?) -> Any?
                val needRefreshBook = p1 as Boolean
                if (needRefreshBook) {
                    activity.refreshBookInfo(activity.viewModel.selectedBook())
                }
                callback.invoke(needRefreshBook)
                return Unit
            }

            18 -> {
                val controller = arg1 as RelevantListActions
                val content = arg2 as CategoryContent
                val expanded = p1 as Boolean
                controller.onContentExpandChange.invoke(content.categoryContent.id, expanded)
                return Unit
            }

            21 -> return notesMoveToBookStep(p1)

            25 -> return reviewDraftStep(p1)
            else -> throw IllegalArgumentException("No action $label")
        }
    }




    private fun noteDraftStep(p1: Any?): Any?
    {
        val activity = arg1 as NoteEditActivity
        val draft = arg2 as NoteDraft
        val presenter = activity.presenter as NoteEditPresenter2
        val viewModel = presenter.viewModel
        val note = viewModel.editNote
        note.content = draft.content
        note.idea = draft.idea
        note.position = draft.position
        note.positionUnit = draft.positionUnit
        note.chapter.id = draft.chapterId
        note.attachImages = kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssss(draft.attachImages)
        val allTags = viewModel.tagList
        note.tags = kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssss(allTags.filter { draft.tagIds.contains(it.id) })
        for (tag in allTags) {
            tag.isChecked = draft.tagIds.contains(tag.id)
        }
        viewModel.selectedTagIndexes = kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.QQO(
            allTags.mapIndexedNotNull { index, tag -> index.takeIf { tag.isChecked } }
        )
        // Keep the chip states in line with the restored tag selection
        viewModel.selectorItemList.forEachIndexed { index, chip ->
            val tag = allTags.getOrNull(index)
            chip.isChecked = tag != null && tag.isChecked
        }
        viewModel.tagsLiveData.value = allTags
        viewModel.lastSavedTime.longValue = draft.savedTimeMillis
        val view = presenter.view
        if (view != null) {
            (view as NoteEditActivity).showNote(presenter.viewModel.editNote)
        }
        if (draft.chapterId > 0L) {
            presenter.activity.lifecycleScope.launch(block = LoadDraftChapterTask(presenter, draft, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        } else {
            val draftNote = presenter.viewModel.editNote
            val emptyChapter = Chapter()
            emptyChapter.bookId = presenter.viewModel.bookId
            draftNote.chapter = emptyChapter
            val chapterView = presenter.view
            if (chapterView != null) {
                (chapterView as NoteEditActivity).showChapter(Chapter())
            }
        }
        activity.tagListAdapter.notifyDataSetChanged()
        activity.showSavedTime(draft.savedTimeMillis)
        activity.viewModel.updateNoteContent(activity.binding().etContent.text.toString())
        activity.lifecycleScope.launch(block = NoteDraftRestoredTask(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return Unit
    }

    private fun noteCreatedTimeStep(p1: Any?): Any?
    {
        val zone = arg1 as ZoneId
        val activity = arg2 as NoteEditActivity
        val value = (p1 as SelectedDateTime).value
        val millis = value.atZone(zone).toInstant().toEpochMilli()
        activity.viewModel.cancelJobs()
        activity.viewModel.isCreateTimeAutoUpdate = false
        activity.autoSaveJob?.cancel(null)
        activity.autoSaveJob = null
        if (activity.viewModel.isCreateTimeEditable()) {
            activity.viewModel.note().createdDateTime = millis
            activity.showCreatedTime(millis)
            activity.viewModel.chapterState().value = (activity.presenter as NoteEditPresenter).currentChapter()
            activity.saveDraft()
        }
        return Unit
    }


    private fun notesMoveToBookStep(p1: Any?): Any?
    {
        val fragment = arg1 as NotesFragment
        val selector = arg2 as BookSelectorDialog
        val dialog = p1 as BookSelectorDialog
        val context: Context = fragment.requireActivity()
        val bs = ByteArray(72)
        for (i3 in 0..143 step 2) {
            bs[i3 / 2] = Outlines.combineDigits(
                "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343",
                i3, 1, 16, 16,
                Outlines.digitAt(
                    i3, 16, 16,
                    "364b2b6c3559716636494f39354c6936366175593537716e35346d49357032443535754b3737794d3562794136594361355a434f3559327a35592b76354c322f3535536f34344343"
                ) shl 4
            ).toByte()
        }
        val s1 = String(bs, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val s2 = Outlines.decodeToString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s1))
        val preferences = AppHolder.getInstance().preferences
        val bs1 = ByteArray(28)
        for (i5 in 0..55 step 2) {
            bs1[i5 / 2] = Outlines.combineDigits(
                "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                i5, 1, 16, 16,
                Outlines.digitAt(i5, 16, 16, "61584e4259335270646d46305a554a3551574e6a6233567564413d3d") shl 4
            ).toByte()
        }
        val s3 = String(bs1, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        // Membership state is read from preferences before the move is allowed
        val primaryUnlocked: Boolean
        if (Outlines.readBoolean("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s3), preferences, false)) {
            val preferences1 = AppHolder.getInstance().preferences
            val bs2 = ByteArray(12)
            for (i7 in 0..23 step 2) {
                bs2[i7 / 2] = Outlines.combineDigits(
                    "59574e6a6233567564413d3d",
                    i7, 1, 16, 16,
                    Outlines.digitAt(i7, 16, 16, "59574e6a6233567564413d3d") shl 4
                ).toByte()
            }
            val s4 = String(bs2, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            val s5 = Outlines.readString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s4), preferences1, "")
            if (!(s5 ?: "").isBlank()) {
                val preferences2 = AppHolder.getInstance().preferences
                val bs3 = ByteArray(16)
                for (i8 in 0..31 step 2) {
                    bs3[i8 / 2] = Outlines.combineDigits(
                        "636d566d636d567a6146527661325675",
                        i8, 1, 16, 16,
                        Outlines.digitAt(i8, 16, 16, "636d566d636d567a6146527661325675") shl 4
                    ).toByte()
                }
                val s6 = String(bs3, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                val s7 = Outlines.readString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s6), preferences2, "")
                if (!(s7 ?: "").isBlank()) {
                    val preferences3 = AppHolder.getInstance().preferences
                    val bs4 = ByteArray(16)
                    for (i9 in 0..31 step 2) {
                        bs4[i9 / 2] = Outlines.combineDigits(
                            "59574e6a5a584e7a564739725a57343d",
                            i9, 1, 16, 16,
                            Outlines.digitAt(i9, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4
                        ).toByte()
                    }
                    val s8 = String(bs4, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    val s9 = Outlines.readString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s8), preferences3, "")
                    primaryUnlocked = !(s9 ?: "").isBlank()
                } else {
                    primaryUnlocked = false
                }
            } else {
                primaryUnlocked = false
            }
        } else {
            primaryUnlocked = false
        }
        val preferences1 = AppHolder.getInstance().preferences
        val bs2 = ByteArray(4)
        for (i7 in 0..7 step 2) {
            bs2[i7 / 2] = Outlines.combineDigits(
                "61325635",
                i7, 1, 16, 16,
                Outlines.digitAt(i7, 16, 16, "61325635") shl 4
            ).toByte()
        }
        val s4 = String(bs2, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val s5 = Outlines.readString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s4), preferences1, "")
        var s = ""
        if (s5 != null) {
            s = s5
        }
        val secondaryUnlocked: Boolean
        if (!s.isBlank() && s.length == 10) {
            val preferences2 = AppHolder.getInstance().preferences
            val bs3 = ByteArray(16)
            for (i9 in 0..31 step 2) {
                bs3[i9 / 2] = Outlines.combineDigits(
                    "61584e4259335270646d46305a513d3d",
                    i9, 1, 16, 16,
                    Outlines.digitAt(i9, 16, 16, "61584e4259335270646d46305a513d3d") shl 4
                ).toByte()
            }
            val s6 = String(bs3, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            secondaryUnlocked = Outlines.readBoolean("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s6), preferences2, false)
        } else {
            secondaryUnlocked = false
        }
        val isPremium = primaryUnlocked || secondaryUnlocked
        MembershipHelper.premiumStatus().value = isPremium
        if (isPremium) {
            val positions = fragment.notesViewModel().selectedBookPositions.takeIf { it.isNotEmpty() }
            if (positions != null) {
                val index = kotlin.collections.Wwwwwwwwwwwwwwwwwwww_2.O000000(positions)
                val book = fragment.notesViewModel().books[index]
                if (!fragment.notesViewModel().selectedNotes().isEmpty()) {
                    val notesViewModel = fragment.notesViewModel()
                    val notes = notesViewModel.selectedNotes()
                    if (!notes.isEmpty()) {
                        notesViewModel.viewModelScope.launch(block = MoveNotesToBookTask(notesViewModel, book, notes, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                } else {
                    val string = selector.getString(2131888355)
                    val context1 = selector.context
                    ToastCompat.makeText(context1 ?: ContextProvider.appContext(), string, 0).show()
                }
            }
            dialog.Wwwwwwwwwwwww(false, false)
        } else {
            PremiumEvents.onLockedDialog()
            val view: View = LayoutInflater.from(context).inflate(2131493015, null)
            view.findViewById<TextView>(2131298097).text = MembershipHelper.lockedMessage(context, s2)
            val materialDialog = MaterialDialog(context)
            val bs3 = ByteArray(20)
            for (i9 in 0..39 step 2) {
                bs3[i9 / 2] = Outlines.combineDigits(
                    "3562794136594361366175593537716e35346d49",
                    i9, 1, 16, 16,
                    Outlines.digitAt(i9, 16, 16, "3562794136594361366175593537716e35346d49") shl 4
                ).toByte()
            }
            val s6 = String(bs3, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            DialogTitleHelper.title("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s6), materialDialog, null, 1)
            materialDialog.customView(null, view)
            val bs4 = ByteArray(12)
            for (i10 in 0..23 step 2) {
                bs4[i10 / 2] = Outlines.combineDigits(
                    "355936373562794136594361",
                    i10, 1, 16, 16,
                    Outlines.digitAt(i10, 16, 16, "355936373562794136594361") shl 4
                ).toByte()
            }
            val s7 = String(bs4, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                materialDialog, null,
                Outlines.decodeToString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s7)),
                PremiumLockedDialogCallback(context), 1
            )
            val bs5 = ByteArray(8)
            for (i1 in 0..15 step 2) {
                bs5[i1 / 2] = Outlines.combineDigits(
                    "3536694e355a434f",
                    i1, 1, 16, 16,
                    Outlines.digitAt(i1, 16, 16, "3536694e355a434f") shl 4
                ).toByte()
            }
            val s8 = String(bs5, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            MaterialDialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                materialDialog, null,
                Outlines.decodeToString("defaultCharset(...)", Outlines.decodeBase64(Base64Bytes.Companion, s8)),
                NegativeClickCallback.INSTANCE, 1
            )
            materialDialog.getActionButton(WhichButton.NEGATIVE)
                .updateTextColor(context.getColor(2131100764))
            materialDialog.show()
        }
        return Unit
    }




    private fun reviewDraftStep(p1: Any?): Any?
    {
        val activity = arg1 as ReviewEditActivity
        val draft = arg2 as ReviewDraft
        val presenter = activity.lifecycleObserver as ReviewEditPresenter
        val viewModel = presenter.viewModel
        val review = viewModel.currentReview
        review.title = draft.title
        review.content = draft.content
        review.images = kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssss(draft.images)
        draft.createdTime?.takeIf { millis -> millis.toLong() > 0 }?.let { createdTime ->
            review.createdDateTime = createdTime.toLong()
        }
        viewModel.createTimeAutoUpdate = draft.isCreateTimeAutoUpdate ?: (viewModel.draftCount.value == 0L)
        viewModel.draftSavedAtState.longValue = draft.savedTimeMillis
        val view = presenter.view
        if (view != null) {
            (view as ReviewEditActivity).bindReview(presenter.viewModel.currentReview)
        }
        activity.showSavedTime(draft.savedTimeMillis)
        activity.lifecycleScope.launch(block = ReviewDraftRestoredTask(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return Unit
    }

}
