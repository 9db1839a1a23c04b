/*
 * Routes one View click to one of many screen-specific actions, chosen by the integer actionId
 * given at construction. Each branch casts target to the single type that action expects, then
 * works through that object's view model, presenter or context. Several branches also signal other
 * parts of the app: they post to LiveData fields, to LiveEventBus channels keyed by string, or
 * they start and finish activities. Because the cast only happens on click, an id paired with a
 * target of another type fails with ClassCastException when the view is clicked, not when the
 * listener is built.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.ChapterSubItem
import com.lorrovik.common.utils.ActivityUtils
import com.lorrovik.solnoro.helper.CancelAction
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.mvp.presenter.data.export.BookExportPresenter
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
/**
 * Shared click listener; [actionId] selects which screen's handler runs on [target].
 */
class ActionClickListener2(
    val actionId: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any id not matched below, such as 16 or a negative number, falls to the else branch,
        // which requires a ReadTimeRecordActivity target.
        when (actionId) {
            9 -> {
                val fragment = target as ReadingFragment
                val context = fragment.requireContext()

                // The dialog text and layout come from resource ids; only confirming calls back
                // into the fragment, while the negative button uses the shared CancelAction.
                MaterialDialog(context).show {
                    title(2131886842)
                    customView(2131492994, horizontalPadding = true)
                    positiveButton(2131887562) {
                        fragment.onDialogConfirmed()
                    }
                    negativeButton(text = context.getString(2131887034), click = CancelAction)
                }
            }

            10 -> {
                val fragment = target as PickCollectionSheetFragment
                val context = fragment.requireContext()
                // The analytics event is logged with the application instance and the common event
                // map before the collection editor is opened.
                MobclickAgent.onEventObject(App.instance, "edit_book_collection", ToastUtils.getCommonEventMap())
                context.startActivity(Intent(context, EditCollectionActivity::class.java))
            }

            8 -> {
                val fragment = target as BookContainerFragment
                // When the fragment has no viewModel, the click does nothing; postValue lets the
                // refresh be delivered to observers on the main thread.
                fragment.viewModel?.let {
                    it.refreshEvent.postValue(Unit)
                }
            }

            7 -> {
                val activity = target as NoteExportActivity
                val presenter = activity.presenter as NoteExportPresenter
                presenter.run {
                    // The export runs in the lifecycleOwner's coroutine scope, so it is cancelled
                    // if that owner is destroyed; this@run passes the presenter itself, not the
                    // coroutine scope.
                    lifecycleOwner.lifecycleScope.launch {
                        exportNotes(this@run)
                    }
                }
            }

            6 -> {
                val activity = target as BookBatchExportActivity
                val presenter = activity.presenter as BookExportPresenter
                presenter.run {
                    lifecycleOwner.lifecycleScope.launch {
                        exportBooks(this@run)
                    }
                }

            }

            // A bare cast with no assignment still smart-casts target, so the rest of this branch
            // reads BookAddContainerActivity members directly.
            2 -> {

                target as BookAddContainerActivity
                // Types 1 and 2 both open the add screen as type 1 with editingBookTitle; any
                // other type is passed through, and type 3 alone uses sourceTitle. For example,
                // bookType 2 gives (bookId, 1, editingBookTitle), while bookType 3 gives (bookId,
                // 3, sourceTitle).
                when (val bookType = target.viewModel.bookType) {
                    1, 2 -> {
                        EditOrAddBookActivity.startAddActivity(
                            target.context, target.viewModel.bookId,
                            1, target.viewModel.editingBookTitle
                        )
                    }

                    else -> {
                        EditOrAddBookActivity.startAddActivity(
                            target.context,
                            target.viewModel.bookId,
                            bookType,
                            if (bookType == 3) target.viewModel.sourceTitle else target.viewModel.bookTitle
                        )
                    }
                }

            }


            14 -> {
                (target as AboutActivity).let {
                    // The clipboard receives a fixed plain-text value, then a short toast on the
                    // application context confirms the copy.
                    val cm = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", "Example Studio"))
                    Toast.makeText(it.applicationContext, "Example Studio 已复制", Toast.LENGTH_SHORT).show()
                }
            }

            // Setting the search key to an empty string lets observers of searchKey react to the
            // cleared filter.
            13 -> {
                (target as NoteManagerActivity).viewModel.searchKey.value = ""
            }

            12 -> {
                (target as NoteListOfChapterActivity).viewModel.searchKey.value = ""

            }

            11 -> {
                target as NoteEditActivity
                val note = target.viewModel.note
                // A new, empty ChapterSubItem replaces the note's chapter; it is applied to the
                // screen first, and then the label is taken from the presenter's chapterName.
                val chapter = ChapterSubItem()
                target.applyChapter(chapter)
                note.chapter = chapter
                target.viewModel.chapterResult.value = (target.presenter as NoteEditPresenter).chapterName
            }

            0 -> {
                (target as NoteWidgetSettingActivity).apply {
                    // Both the widget's book ids and the selected items are cleared before
                    // updateSelection runs, so the UI is rebuilt from empty data.
                    viewModel.widgetConfig.bookIds.clear()

                    viewModel.selectedItems.clear()
                    updateSelection(mutableListOf())
                }

            }

            4 -> {
                val dialog = target as ChapterSelectorDialog
                // The callback receives the dialog itself; if onChapterSelected is null, the click
                // has no effect.
                dialog.onChapterSelected?.invoke(dialog)
            }

            3 -> {
                val activity = target as CameraFragment
                // The click finishes the host activity, not only the fragment.
                activity.requireActivity().finish()
            }

            1 -> {
                ActivityUtils.finishActivity(target as BackupActivity)

            }

            5 -> {
                val fragment = target as DatePickerSheetFragment
                val pickerState = fragment.viewModel.pickerState
                // The pair carries requestType first and then dateMillis; it is posted before the
                // sheet closes, so subscribers get the date even though the sheet is going away.
                LiveEventBus.get<Pair<Int, Long>>("action_date_picked")
                    .post(Pair(pickerState.requestType, pickerState.dateMillis))
                fragment.closeSheet()
            }

            15 -> {
                val activity = target as HeatChartSettingActivity
                // The popup is anchored to the clicked view at its end edge, so this action
                // depends on onClick receiving a non-null view.
                val popup = CascadePopupMenu(
                    activity.context,
                    v!!,
                    Gravity.END,
                    createCascadeDecoration(activity.context)
                )
                // Each menu entry calls the matching activity method when it is chosen.
                popup.menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("黑色") { activity.onBlackSelected() }
                popup.menu.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("白色") { activity.onWhiteSelected() }
                popup.show()
            }


            else -> {
                val activity = target as ReadTimeRecordActivity
                // An empty-string event on "action_resume_timing" is posted before the activity
                // finishes, so listeners elsewhere can resume timing.
                LiveEventBus.get<String>("action_resume_timing").post("")
                activity.finish()
            }
        }
    }

}
