/*
 * Routes a click to one of fifteen actions, chosen by a numeric index, on a target object whose
 * type depends on that index. Indices 0 to 13 each cast the target to one specific screen, dialog
 * or fragment, and any other index treats it as a MatisseActivity. If the index and the target's
 * type do not match, the cast throws ClassCastException when the click happens, not when the
 * listener is built. The listener keeps only the index and the target, so every branch reads
 * preferences, view-model or presenter state at click time.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.helper.msgraph.FunctionConsumer
import com.lorrovik.common.utils.LinkUtils
import com.lorrovik.solnoro.R
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterCompleteHandler
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterDeleteErrorHandler
import com.lorrovik.solnoro.mvp.presenter.chapter.FragmentChapterPresenter
import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment
import com.lorrovik.solnoro.ui.common.activity.refreshActivity
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NoteMergeSelector
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.zhihu.matisse.ui.MatisseActivity
import helper.MessageDialogHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import prefs.putBoolean
import reading2.SourceNames
import tasks.ChapterDeleteTask

/**
 * The same class serves many views; the caller must pair each actionIndex with a target of exactly
 * the type its branch casts to.
 */
class MultiActionClickListener(
    val actionIndex: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionIndex) {
            // Toggles the flag by reading the current value and negating it; an unset key reads as
            // true, so the first click stores false.
            0 -> (target as RemoteBackupStrategyActivity).let { activity ->
                val isSwitchBackupWhenExit = !activity.appPreferences.preferences.getBoolean("backup_when_app_exit", true)
                val appPreferences = activity.appPreferences
                // The editor returned here is passed on with the new value and the backup
                // LiveData, so saveBackupFlag gets both the stored result and the observable to
                // update.
                val editor = appPreferences.preferences
                    .putBoolean("sp", "backup_when_app_exit", isSwitchBackupWhenExit)
                MessageDialogHelper.saveBackupFlag(
                    isSwitchBackupWhenExit,
                    appPreferences.backupLiveData,
                    editor,
                )
            }
            // sourceType is captured before launching, so the coroutine uses the value from the
            // moment of the click; lifecycleScope cancels it when the activity is destroyed.
            1 -> (target as EditOrAddBookActivity).let { activity ->
                val sourceType = activity.sourceType
                activity.lifecycleScope.launch {
                    refreshActivity(activity, sourceType)
                }
            }
            // requireActivity throws IllegalStateException if the sheet is no longer attached when
            // clicked.
            2 -> (target as BookSourceSheetFragment).let { fragment ->
                fragment.requireActivity().let { activity ->
                    activity.startActivity(
                        Intent(activity, BookSourceManagerActivity::class.java),
                    )
                }
            }
            3 -> (target as ChapterRemoteSyncFragment).let { fragment ->
                val presenter = fragment.presenter as FragmentChapterPresenter
                val chapterList = fragment.viewModel.chapters
                // With no chapter checked, the handler shows the message and returns early, so no
                // delete task or subscription is created.
                if (FragmentChapterPresenter.filterChecked(chapterList).isEmpty()) {
                    // 没有选中任何章节时只给出提示，不做任何操作
                    presenter.view?.showMessage(
                        App.instance.getString(R.string.chapter_error_tip_2),
                    )
                    return
                }
                // 在 IO 线程删除选中的章节，结果回到主线程处理
                val deleteCompletable = Completable
                    .fromAction(ChapterDeleteTask(presenter.repository, 1, FragmentChapterPresenter.filterChecked(chapterList)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscription is handed to the presenter, which can dispose it, so a delete
                // still running is not tied to a view that has gone away; success and error go to
                // separate handlers built around the presenter.
                presenter.addDisposable(
                    io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        deleteCompletable,
                        ChapterDeleteAction(ChapterCompleteHandler(presenter), 3),
                    ).subscribe(
                        androidx.compose.ui.graphics.colorspace.Wwwwwwwwwwwwwwwwwwwwww_2(3, presenter),
                        FunctionConsumer(ChapterDeleteErrorHandler(presenter), 4),
                    ),
                )
            }
            // With no listener set, the safe call makes the click do nothing.
            4 -> (target as CheckInDialog).let { dialog ->
                dialog.onCheckInListener?.onCheckIn(dialog)
            }
            // Opens a fixed external help page through LinkUtils.
            5 -> (target as NoteExportActivity).let { activity ->
                LinkUtils.openUrl(activity, "https://docs.notes.example/#/export/notion")
            }
            // sourceType is set before the picker launches, and the picker is limited to the EPUB
            // MIME type; no launch options are passed.
            6 -> (target as BraroVexActivity).let { activity ->
                activity.sourceType = SourceNames.SourceType.IREADER_EBOOK
                activity.filePicker.launch(arrayOf("application/epub+zip"), null)
            }
            7 -> (target as ImportNoteListFragment).let { fragment ->
                val navController = androidx.navigation.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment.requireActivity())
                navController.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            // v!! throws if the listener is called with a null view; the popup is anchored to the
            // clicked view and aligned to its end.
            8 -> (target as NoteReviewSettingActivity).let { activity ->
                CascadePopupMenu(
                    activity.context,
                    v!!,
                    Gravity.END,
                    activity.context.createCascadeDecoration(),
                ).apply {
                    // Two entries are added to the same menu, one titled with the review stage
                    // string and one with the sort order string, and each uses its own inner
                    // listener from the activity.
                    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        menu,
                        activity.getString(R.string.title_review_stage),
                        activity.ReviewStageListener(),
                    )
                    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        menu,
                        activity.getString(R.string.sort_order),
                        activity.ReviewOrderListener(),
                    )
                }.show()
            }
            // dirty is set before the reload starts, so the fragment treats the page-0 result as a
            // fresh list.
            9 -> (target as NoteReviewFragment).let { fragment ->
                fragment.dirty = true
                fragment.presenter.loadPage(0)
            }
            10 -> (target as ReadingFragment).let { fragment ->
                fragment.run {
                    val preference = appPreferences.preferences
                    // The stored value is read as seconds and defaults to 3600, which is 01:00;
                    // 5430 gives hour 5430/3600 = 1 and minute (5430%3600)/60 = 1830/60 = 30, so
                    // 01:30, and leftover seconds are dropped.
                    val time = preference.getLong("latest_reading_time_of_day", 3600)
                    val timePicker = TimePickerSheetFragment.Builder()
                    timePicker.setTime(
                        (time / 3600).toInt(),
                        (time % 3600 / 60).toInt(),
                    )
                    // The fragment's timeListener receives the chosen time, and showClear also
                    // lets the user clear it.
                    timePicker.callback = fragment.timeListener
                    timePicker.showClear = true
                    timePicker.title = getString(R.string.label_modify_last_read_time)
                    // childFragmentManager ties the sheet to this fragment rather than to the
                    // activity.
                    timePicker.show(childFragmentManager)
                }
            }
            // Clears the keyword held in the view model; anything observing it sees the empty
            // value.
            11 -> (target as NoteManagerActivity).let { activity ->
                activity.viewModel.keyword.value = ""
            }
            12 -> (target as NotesMergeActivity).let { activity ->
                ItemSelectorDialog().apply {
                    // The selector is invoked on the new dialog to set it up from the merge title,
                    // the selected notes and the activity before it is shown.
                    NoteMergeSelector(
                        activity.viewModel.title,
                        activity.viewModel.selectedNotes,
                        activity,
                        null,
                    ).invoke(this)
                }.show(activity.supportFragmentManager, "ItemSelectorDialog")
            }
            // Opens the app's store listing page through LinkUtils.
            13 -> (target as AboutActivity).let { activity ->
                LinkUtils.openUrl(activity.context, "https://www.coolapk.com/apk/com.example.notes")
            }
            else -> (target as MatisseActivity).let {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Builds a "package:<name>" URI so the system opens this app's details settings
                // page, where permissions can be changed.
                intent.data = Uri.fromParts("package", it.packageName, null)
                // If no activity can handle the intent, the exception is only printed and the user
                // gets no feedback.
                try {
                    it.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
