package com.lorrovik.solnoro.ui.time.activity

import android.content.SharedPreferences
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimeRecordPresenter
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import kotlinx.coroutines.launch
import reading2.BookSource

/**
 * ReadTimeRecordActivity 中对话框、菜单与书籍选择面板的回调，按 caseIndex 区分
 */
class TimeRecordClickHandler(
    private val activity: ReadTimeRecordActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * Each instance handles the one case fixed at construction. The value is cast to the type that
     * case expects: a dialog, a sheet builder, a menu item or an Int. Any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // Cases 0 and 1 set the read-done flag to true or false from a dialog callback. Cases
            // 3 and 4 do the same for the take-time tip flag.
            0 -> {
                val dialog = value as MaterialDialog
                activity.viewModel.isReadDoneChecked = true
            }

            1 -> {
                val dialog = value as MaterialDialog
                activity.viewModel.isReadDoneChecked = false
            }

            // Reloads the record through the presenter and then closes the dialog. Case 9 reloads
            // without dismissing. Both require the activity's lifecycle observer to be a
            // ReadTimeRecordPresenter.
            2 -> {
                val dialog = value as MaterialDialog
                val p = activity.lifecycleObserver as ReadTimeRecordPresenter
                p.loadRecord()
                dialog.dismiss()
            }

            3 -> {
                val dialog = value as MaterialDialog
                activity.viewModel.isShowTakeTimeTipDialog = true
            }

            4 -> {
                val dialog = value as MaterialDialog
                activity.viewModel.isShowTakeTimeTipDialog = false
            }

            // Configures the book search sheet to search local books only, tied to the current
            // record id, with the current book id preselected.
            5 -> {
                val builder = value as BookSearchSheetArgsBuilder
                BookSearchSheetArgsBuilder.applyArgs(builder, 1, 1)
                builder.bookSearchTypeValue(BookSource.LOCAL)
                builder.targetIdValue = activity.viewModel.readTimeRecord.id
                builder.checkedBookId = activity.viewModel.bookId
            }

            // Cases 6 and 7 switch the record type to 0 or 1. If the type already matches, nothing
            // is changed or stored, so LiveData observers are not notified again.
            6 -> {
                val item = value as MenuItem
                val viewModel = activity.viewModel
                if (viewModel.recordType != 0) {
                    viewModel.recordType = 0
                    viewModel.recordTypeLiveData.value = 0
                    val preferences: SharedPreferences = App.setting.sp
                    val editor = preferences.edit()
                    editor.putInt("lastUsageRecordTimeType", viewModel.recordType)
                    // commit writes synchronously, so the last used type is stored before the
                    // handler returns.
                    editor.commit()
                }
            }

            7 -> {
                val item = value as MenuItem
                val viewModel = activity.viewModel
                if (viewModel.recordType != 1) {
                    viewModel.recordType = 1
                    viewModel.recordTypeLiveData.value = 1
                    val preferences: SharedPreferences = App.setting.sp
                    val editor = preferences.edit()
                    editor.putInt("lastUsageRecordTimeType", viewModel.recordType)
                    editor.commit()
                }
            }

            // Starts a 200 ms bounds transition on the container before updateModeViews changes
            // the layout, so its size and position changes are animated.
            8 -> {
                val mode = value as Int
                TransitionManager.beginDelayedTransition(
                    activity.binding.containerFrame,
                    ChangeBounds().setDuration(200)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                )
                activity.updateModeViews(mode)
            }

            9 -> {
                val dialog = value as MaterialDialog
                val p = activity.lifecycleObserver as ReadTimeRecordPresenter
                p.loadRecord()
            }

            else -> {
                // Any caseIndex outside 0 to 9 falls here and saves the record.
                val dialog = value as MaterialDialog
                val p = activity.lifecycleObserver as ReadTimeRecordPresenter
                // isSaving must hold a non-null Boolean, or the cast throws. While a save is in
                // progress, repeated calls do not start another save.
                val saveState = p.readViewModel().isSaving.value as Boolean
                if (!saveState) {
                    // The save runs in a coroutine scoped to the activity's lifecycle, so it is
                    // cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch {
                        p.saveReadTimeRecord()
                    }
                }
            }
        }
    }
}
