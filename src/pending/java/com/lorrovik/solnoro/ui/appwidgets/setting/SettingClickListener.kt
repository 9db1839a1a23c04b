/*
 * Turns a single click into one of sixteen screen-specific actions, picked by the integer actionId
 * given at construction. The same class is attached to views on many screens, and target carries
 * the screen's activity, fragment or dialog. onClick casts target to the type that matches
 * actionId, then calls that object's view model, presenter, preferences or fragment manager.
 * Nothing is kept between clicks except the two constructor values, so the caller must pair each
 * actionId with a target of the right type.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.WebUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.BraroVexPresenter
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment
import com.lorrovik.solnoro.ui.common.sheet.DateTimePickerSheetFragment
import com.lorrovik.solnoro.ui.common.sheet.TimePickerSheetFragment
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.browser.DoubanBookPageActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import java.text.SimpleDateFormat
import java.util.Date
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkkkkkk_2

/**
 * @desc ：根据 actionId 分发各页面的点击事件
 */
class SettingClickListener(val actionId: Int, val target: Any) : View.OnClickListener {

    /**
     * Each branch casts target to a fixed type, so a wrong actionId/target pair throws
     * ClassCastException only when the view is clicked. Any actionId outside 0–15 falls to the
     * else branch and is treated as ReadTimeRecordActivity.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // 清空已选书籍
                with(target as UnProtectedNoteWidgetSettingActivity) {
                    // Clears the stored bookIds and the in-memory selection together, then redraws
                    // with an empty list so the screen matches the cleared state.
                    viewModel.widgetSetting.bookIds.clear()
                    viewModel.selectedBooks.clear()
                    showSelectedBooks(ArrayList())
                }
            }
            1 -> {
                with(target as EditCollectionBookActivity) {
                    val book = viewModel.getBookDetail().book
                    // With no book in the detail, the click does nothing.
                    if (book != null) {
                        var initialDate: Date
                        try {
                            // parse reads only the leading "yyyy-MM" part, so "2015-03-20" gives 1
                            // March 2015 at midnight local time. Any failure, including a null
                            // pubDate, falls back to the current time.
                            initialDate = SimpleDateFormat("yyyy-MM").parse(book.pubDate)
                        } catch (e: Exception) {
                            initialDate = Date(System.currentTimeMillis())
                        }
                        // The picker opens at the parsed month and shows only year and month.
                        DatePickerSheetFragment.Builder()
                                .setInitialTime(initialDate.time)
                                .setTitle(getString(R.string.title_publication_time))
                                .setFormat(DatePickerSheetFragment.Format.YYYY_MM)
                                .show(supportFragmentManager)
                    }
                }
            }
            2 -> {
                with(target as EditOrAddBookActivity) {
                    // The popup is anchored to the clicked view at the END edge.
                    val popupMenu = CascadePopupMenu(context, v, Gravity.END, createCascadeDecoration(context))
                    tagItemsLiveData.value.forEach {
                        // Each pair in tagItemsLiveData supplies its first element as the menu
                        // text, and the whole pair goes to a TagMenuListener bound to this
                        // activity.
                        Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                popupMenu.menu,
                                it.first,
                                EditOrAddBookActivity.TagMenuListener(this, it)
                        )
                    }
                    popupMenu.show()
                }
            }
            3 -> {
                // 按搜索来源打开添加书籍页面
                with(target as BookSearchSheetFragment) {
                    // The params kind picks the bookType and the extra key for params.id: kind 3
                    // sends bookType 3 with bookId, kind 4 sends bookType 4 with collectionId, and
                    // any other kind sends bookType 1 with groupId. behavior is passed through
                    // unchanged in every case.
                    when (viewModel.params.kind) {
                        3 -> {
                            val intent = Intent(context, BookAddContainerActivity::class.java)
                            intent.putExtra("behavior", viewModel.params.behavior)
                            intent.putExtra("bookType", 3)
                            intent.putExtra("bookId", viewModel.params.id)
                            context.startActivity(intent)
                        }
                        4 -> {
                            val intent = Intent(context, BookAddContainerActivity::class.java)
                            intent.putExtra("behavior", viewModel.params.behavior)
                            intent.putExtra("bookType", 4)
                            intent.putExtra("collectionId", viewModel.params.id)
                            context.startActivity(intent)
                        }
                        else -> {
                            val intent = Intent(context, BookAddContainerActivity::class.java)
                            intent.putExtra("behavior", viewModel.params.behavior)
                            intent.putExtra("bookType", 1)
                            intent.putExtra("groupId", viewModel.params.id)
                            context.startActivity(intent)
                        }
                    }
                    // The sheet is dismissed after the activity starts, whichever branch ran.
                    dismiss()
                }
            }

            4 -> {
                with(target as ChapterManagerActivity) {
                    refreshChapters()
                }
            }
            5 -> {
                with(target as BookSelectorDialog) {
                    // If onConfirm is null, the click does nothing. Otherwise the dialog passes
                    // itself to the callback.
                    onConfirm?.invoke(this)
                }
            }
            6 -> {
                with(target as DoubanBookPageActivity) {
                    finish()
                }
            }
            7 -> {
                with(target as NoteExportSettingActivity) {
                    // Flips the stored flag on each click, so two clicks restore the original
                    // value.
                    appPreferences.isExportNoteTag = !appPreferences.isExportNoteTag
                }
            }

            8 -> {
                // Sends 7 and the trimmed input text to the presenter. The presenter must be a
                // BraroVexPresenter, or the cast throws.
                with(target as BraroVexActivity) {
                    (presenter as BraroVexPresenter).updateField(
                        7,
                        binding.inputView.text.toString().trim()
                    )
                }
            }
            9 -> {
                with(target as NoteViewActivity) {
                    // Posts the noteId under the "note_view_edit_note" key, so the edit happens in
                    // whatever observes that key.
                    LiveEventBus.get("note_view_edit_note").post(viewModel.noteId)
                }
            }
            10 -> {
                // 合并笔记
                with(target as NotesMergeActivity) {
                    mergeNotes()
                }
            }
            11 -> {
                // 打开分享设置
                with(target as ShareCardActivity) {
                    // The class simple name is used as the fragment tag.
                    ShareSettingSheetFragment().show(
                        supportFragmentManager,
                        ShareSettingSheetFragment::class.java.simpleName
                    )
                }
            }
            12 -> {
                // 提醒时间点击监听
                with(target as ReadPlanEditActivity) {
                    // The pair's first and second values are passed to setTime in that order,
                    // along with the read plan.
                    val reminderHourAndMinute = viewModel.reminder.getReminderTimeForPicker()
                    TimePickerSheetFragment.Builder()
                        .setReadPlan(viewModel.readPlan)
                        .setTime(reminderHourAndMinute.first, reminderHourAndMinute.second)
                        .setTitle(getString(R.string.title_remind_time))
                        .show(supportFragmentManager)
                }
            }
            13 -> {
                with(target as AboutActivity) {
                    // Opens a fixed page through WebUtils with this activity's context.
                    WebUtils.openUrl(context, "https://docs.notes.example/privacy/useragreement.html")
                }
            }
            14 -> {
                with(target as HeatChartSettingActivity) {
                    // The dialog's positive button takes a raw resource id and has no click
                    // callback attached.
                    MaterialDialog(context).show {
                        title(R.string.alert_title_read_time)
                        message(R.string.summary_alert_read_time)
                        positiveButton(2131886757)
                    }
                }
            }
            15 -> {
                // 可选 4 到 10 本
                with(target as ReadCalendarSettingActivity) {
                    CascadePopupMenu(context,v,Gravity.END,createCascadeDecoration(context)).apply {
                        // 4 until 11 yields 4 through 10, seven entries labelled "4 本" to "10 本".
                        // this@with passes the activity, because inside apply this is the popup.
                        for (index in 4 until 11){
                            Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(menu,"$index 本",ReadCalendarSettingActivity.MonthItemListener(this@with,index))
                        }
                        show()
                    }
                }
            }
            else -> {
                with(target as ReadTimeRecordActivity) {
                    // The flag is set on the view model before the picker sheet is built.
                    viewModel.pickerShown = true
                    // The current record's endTime becomes the picker's starting value.
                    val defaultTime = viewModel.getRecord().endTime
                    val title = getString(R.string.label_end_time)
                    val fragment = DateTimePickerSheetFragment()
                    // The title, default time and precise-to-second flag go in through bundle
                    // keys, so the fragment reads them from its arguments.
                    val bundle = Bundle()
                    bundle.putString("KEY_TITLE", title)
                    bundle.putLong("KEY_DEFAULT_TIME", defaultTime)
                    bundle.putBoolean("KEY_IS_PRECISE_TO_SECOND", true)
                    fragment.arguments = bundle
                    // The canonical class name is used as the fragment tag.
                    fragment.show(
                        supportFragmentManager,
                        DateTimePickerSheetFragment::class.java.canonicalName
                    )
                }
            }
        }
    }

}
