package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.material3.SheetState
import com.lorrovik.common.model.vo.ReadingRecord
import com.lorrovik.common.model.vo.Relevant
import com.lorrovik.common.model.vo.RelevantDraft
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.TimingInsight
import com.lorrovik.data.repository.RelevantRepository
import com.lorrovik.data.repository.Repositories
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.solnoro.mvp.presenter.main.note.ConsumerAdapter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.DeleteReadingRecordTask
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenterAction
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenterConsumer
import com.lorrovik.solnoro.mvp.presenter.note.NotePresenterConsumer
import com.lorrovik.solnoro.mvp.presenter.note.RelevantEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.ReviewViewPresenter
import com.lorrovik.solnoro.mvp.presenter.note.ReviewViewPresenterAction
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItemCallbacks
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItemType
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.DeleteNotesTask
import com.lorrovik.solnoro.ui.note.fragment.DeleteRelevantTask
import com.lorrovik.solnoro.ui.note.fragment.DeleteReviewTask
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import com.lorrovik.solnoro.ui.note.fragment.RelevantDraftRestoredTask
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookCallback
import com.lorrovik.solnoro.viewmodel.note.MoveNotesToChapterTask
import com.lorrovik.solnoro.viewmodel.read_calendar.DeleteDailyRecordTask
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.AppHolder
import codec.Base64Bytes
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.NoteDraft
import com.lorrovik.solnoro.helper.DialogTitleHelper
import com.lorrovik.solnoro.helper.PremiumHelper as MembershipHelper
import com.lorrovik.solnoro.helper.PremiumLockedNegativeClick as NegativeClickCallback
import com.lorrovik.solnoro.helper.PremiumLockedDialogCallback
import com.lorrovik.solnoro.mvp.presenter.note.LoadDraftChapterTask
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.compose.temporal.SelectedDateTime
import com.lorrovik.solnoro.ui.note.activity.NoteDraftRestoredTask
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.viewmodel.note.MoveNotesToBookTask
import com.lorrovik.App as ContextProvider
import outline.Outlines
import premium.PremiumEvents
import android.widget.Toast as ToastCompat
import java.time.ZoneId
import com.afollestad.materialdialogs.customview.customView

// Branches of StatisticsActionContinuation that no caller constructs; they need names no file declares and stay out of the build.
internal object StatisticsActionContinuationUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            0 -> {
                val fragment = arg1 as TimelineFragment
                val next = arg2 as (() -> Any?)?
                fragment.itemSelectorDialog = p1 as ItemSelectorDialog
                fragment.viewModel.showItemSelectorDialogLoadingFlag = true
                next?.invoke()
                return Unit
            }
        }
        return Unit
    }

    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            1 -> return timelineSheetErrorStep(p1)
        }
        return Unit
    }

    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            2 -> return timelineDeleteReviewStep(p1)
        }
        return Unit
    }

    fun case3(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            3 -> return timelineDeleteRelevantStep(p1)
        }
        return Unit
    }

    fun case4(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            4 -> {
                val fragment = arg1 as TimelineFragment
                val record = arg2 as ReadingRecord
                val presenter = fragment.presenter as TimelinePresenter
                presenter.lifecycleOwner.lifecycleScope.launch(block = DeleteReadingRecordTask(presenter, record, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
        }
        return Unit
    }

    fun case5(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            5 -> {
                val fragment = arg1 as TimelineItemCallbacks
                val relevant = arg2 as Relevant
                val checked = p1 as Boolean
                fragment.onBookClick.invoke(TimelineItemType.RELEVANT_CONTENT, relevant.id, checked)
                return Unit
            }
        }
        return Unit
    }

    fun case6(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            6 -> {
                val fragment = arg1 as TimelineItemCallbacks
                val insight = arg2 as TimingInsight
                val checked = p1 as Boolean
                fragment.onBookClick.invoke(TimelineItemType.TIMING_INSIGHT, insight.id, checked)
                return Unit
            }
        }
        return Unit
    }

    fun case7(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            7 -> {
                val fragment = arg1 as TimelineItemCallbacks
                val review = arg2 as Review
                val checked = p1 as Boolean
                fragment.onBookClick.invoke(TimelineItemType.REVIEW_CONTENT, review.id, checked)
                return Unit
            }
        }
        return Unit
    }

    fun case10(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            10 -> {
                val activity = arg1 as NoteEditActivity
                val next = arg2 as (() -> Any?)?
                activity.itemSelectorDialog = p1 as ItemSelectorDialog
                activity.viewModel.showItemSelectorDialogLoadingFlag = true
                next?.invoke()
                return Unit
            }
        }
        return Unit
    }

    fun case11(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            11 -> {
                val task = arg1 as SheetState
                val activity = arg2 as NoteEditActivity
                if (!task.isVisible) activity.showLoading().setVisible(false)
                return Unit
            }
        }
        return Unit
    }

    fun case12(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            12 -> {
                val task = arg1 as SheetState
                val activity = arg2 as NoteEditSettingActivity
                if (!task.isVisible) activity.getNoteViewModel().state.isLoading.value = false
                return Unit
            }
        }
        return Unit
    }

    fun case15(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            15 -> {
                val task = arg1 as SheetState
                val activity = arg2 as NoteManagerActivity
                if (!task.isVisible) activity.getBinding().dismissLoading()
                return Unit
            }
        }
        return Unit
    }

    fun case16(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            16 -> {
                val activity = arg1 as NotesMergeActivity
                val next = arg2 as (() -> Any?)?
                activity.itemSelectorDialog = p1 as ItemSelectorDialog
                activity.viewModel.isRemoveContent = true
                next?.invoke()
                return Unit
            }
        }
        return Unit
    }

    fun case17(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            17 -> {
                val task = arg1 as SheetState
                val activity = arg2 as NotesMergeActivity
                if (!task.isVisible) activity.getStateModel().isLoading.value = false
                return Unit
            }
        }
        return Unit
    }

    fun case19(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            19 -> {
                val fragment = arg1 as NoteViewFragment
                val next = arg2 as (() -> Any?)?
                fragment.itemSelectorDialog = p1 as ItemSelectorDialog
                fragment.viewModel.isRemoveContent = true
                next?.invoke()
                return Unit
            }
        }
        return Unit
    }

    fun case20(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            20 -> return notesDeleteStep(p1)
        }
        return Unit
    }

    fun case22(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            22 -> return notesMoveToChapterStep(p1)
        }
        return Unit
    }

    fun case23(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            23 -> return relevantDraftStep(p1)
        }
        return Unit
    }

    fun case24(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            24 -> {
                val fragment = arg1 as RelevantListFragment
                val relevant = arg2 as Relevant
                fragment.lifecycleScope.launch(block = DeleteRelevantTask(fragment, relevant, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
        }
        return Unit
    }

    fun case26(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            26 -> return reviewCreatedTimeStep(p1)
        }
        return Unit
    }

    fun case27(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            27 -> {
                val fragment = arg1 as ReviewListFragment
                val review = arg2 as Review
                fragment.lifecycleScope.launch(block = DeleteReviewTask(fragment, review, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return Unit
            }
        }
        return Unit
    }

    fun case28(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            28 -> return reviewViewStep(p1)
        }
        return Unit
    }

    fun case8(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            8 -> return noteDraftStep(p1)
        }
        return Unit
    }

    fun case9(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            9 -> return noteCreatedTimeStep(p1)
        }
        return Unit
    }

    fun case21(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            21 -> return notesMoveToBookStep(p1)
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
            else -> {
                val activity = arg1 as DailyReadingBookActivity
                val record = arg2 as ReadingRecord
                val dialog = p1 as MaterialDialog
                val viewModel = activity.viewModel()
                val id = record.id
                val callback = DailyReadingBookCallback(activity, 6)
                viewModel.viewModelScope.launch(block = DeleteDailyRecordTask(viewModel, id, callback, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                dialog.dismiss()
                return Unit
            }
        }
        return Unit
    }

    private fun timelineSheetErrorStep(p1: Any?): Any?
    {
        val task = arg2 as SheetState
        val fragment = arg1 as TimelineFragment
        if (!task.isVisible) {
            fragment.sheetViewModel().sheetState.value = BottomSheetHidden.INSTANCE
        }
        return Unit
    }
    private fun timelineDeleteReviewStep(p1: Any?): Any?
    {
        val review = arg2 as Review
        val fragment = arg1 as TimelineFragment
        val presenter = fragment.presenter as TimelinePresenter
        val repositories = presenter.repositories.value as Repositories
        val completable = (repositories.reviewRepository.value as ReviewRepository).deleteReview(review.id)
        val onComplete = TimelinePresenterAction(presenter, 1)
        val onError = TimelinePresenterConsumer(presenter, 7)
        val errorConsumer = ConsumerAdapter(13, onError)
        val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(errorConsumer, onComplete)
        completable.subscribe(observer)
        presenter.addDisposable(observer)
        return Unit
    }
    private fun timelineDeleteRelevantStep(p1: Any?): Any?
    {
        val relevant = arg2 as Relevant
        val fragment = arg1 as TimelineFragment
        val presenter = fragment.presenter as TimelinePresenter
        val repositories = presenter.repositories.value as Repositories
        val single = (repositories.relevantRepository.value as RelevantRepository).deleteRelevant(relevant)
        val onSuccess = TimelinePresenterConsumer(presenter, 9)
        val successConsumer = ConsumerAdapter(15, onSuccess)
        val onError = TimelinePresenterConsumer(presenter, 10)
        presenter.addDisposable(single.subscribe(successConsumer, ConsumerAdapter(16, onError)))
        return Unit
    }
    private fun notesDeleteStep(p1: Any?): Any?
    {
        val fragment = arg1 as NotesFragment
        val notes = arg2 as List<*>
        val dialog = p1 as MaterialDialog
        fragment.lifecycleScope.launch(block = DeleteNotesTask(fragment, notes, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        dialog.dismiss()
        return Unit
    }
    private fun notesMoveToChapterStep(p1: Any?): Any?
    {
        val fragment = arg1 as NotesFragment
        val selector = arg2 as ChapterSelectorDialog
        val dialog = p1 as ChapterSelectorDialog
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
            val positions = fragment.notesViewModel().selectedChapterPositions.takeIf { it.isNotEmpty() }
            if (positions != null) {
                val index = kotlin.collections.Wwwwwwwwwwwwwwwwwwww_2.O000000(positions)
                val chapter = fragment.notesViewModel().chapters[index]
                if (!fragment.notesViewModel().selectedNotes().isEmpty()) {
                    val notesViewModel = fragment.notesViewModel()
                    val bookId = fragment.bookViewModel().bookId
                    val notes = notesViewModel.selectedNotes()
                    if (!notes.isEmpty()) {
                        notesViewModel.viewModelScope.launch(block = MoveNotesToChapterTask(notesViewModel, chapter, bookId, notes, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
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
    private fun relevantDraftStep(p1: Any?): Any?
    {
        val activity = arg1 as RelevantEditActivity
        val draft = arg2 as RelevantDraft
        val presenter = activity.presenter as RelevantEditPresenter
        val viewModel = presenter.viewModel()
        val relevant = viewModel.relevant()
        relevant.title = draft.title
        relevant.content = draft.content
        relevant.url = draft.url
        relevant.images = draft.images.toMutableList()
        viewModel.draftSavedTimeMillis.longValue = draft.savedTimeMillis
        val view = presenter.view
        if (view != null) {
            val book = presenter.viewModel().book
            val currentRelevant = presenter.viewModel().relevant()
            (view as RelevantEditActivity).showRelevant(book, currentRelevant)
        }
        activity.showSavedTime(draft.savedTimeMillis)
        activity.lifecycleScope.launch(block = RelevantDraftRestoredTask(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return Unit
    }
    private fun reviewCreatedTimeStep(p1: Any?): Any?
    {
        val zone = arg1 as ZoneId
        val activity = arg2 as ReviewEditActivity
        val value = (p1 as SelectedDateTime).value
        val millis = value.atZone(zone).toInstant().toEpochMilli()
        activity.viewModel.createTimeAutoUpdateFlag.value = false
        activity.refreshAutoUpdateIndicator()
        activity.viewModel.review.createdDateTime = millis
        activity.showCreatedDate(millis)
        activity.notifyReviewChanged()
        activity.saveDraft()
        return Unit
    }
    private fun reviewViewStep(p1: Any?): Any?
    {
        val activity = arg1 as ReviewViewActivity
        val review = arg2 as Review
        val presenter = activity.presenter as ReviewViewPresenter
        val completable = presenter.reviewRepository.deleteReview(review.id)
        val onComplete = NotePresenterConsumer(14, presenter)
        val errorAction = ReviewViewPresenterAction(presenter, 2)
        val onError = NotePresenterConsumer(15, errorAction)
        val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(onError, onComplete)
        completable.subscribe(observer)
        presenter.addDisposable(observer)
        return Unit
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
        note.attachImages = draft.attachImages.toMutableList()
        val allTags = viewModel.tagList
        note.tags = allTags.filter { draft.tagIds.contains(it.id) }.toMutableList()
        for (tag in allTags) {
            tag.isChecked = draft.tagIds.contains(tag.id)
        }
        viewModel.selectedTagIndexes =
            allTags.mapIndexedNotNull { index, tag -> index.takeIf { tag.isChecked } }.toIntArray()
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
}
