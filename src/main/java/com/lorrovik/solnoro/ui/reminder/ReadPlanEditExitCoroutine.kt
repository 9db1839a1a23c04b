/*
 * Connects ReadPlanEditActivity's callbacks to its view model. The one-argument constructor's
 * suspend invoke asks for storage permission and hands over a SaveCoroutine, which calls
 * checkAndAddPlan. The Function1 form sends a result to a branch chosen by arity. Arity 0 fills a
 * book search sheet builder, 1 and 2 set or clear the dialog-confirmed flag, and any other value
 * stores a picked time of day as the reminder time and shows it.
 */
package com.lorrovik.solnoro.ui.reminder

import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder
import com.lorrovik.solnoro.ui.compose.temporal.TimeOfDay
import reading2.BookSource
import java.util.Calendar

/**
 * Requests storage permission, then checks and adds the plan.
 *
 * One callback type serves several results: arity picks the branch, and p1 must be of the type
 * that branch casts to, or a ClassCastException is thrown.
 */
class ReadPlanEditExitCoroutine(
    private val activity: ReadPlanEditActivity,
    private val arity: Int,
) : Function1<Any?, Unit> {
    /** The permission-request form, whose suspend invoke(scope) saves the plan. */
    constructor(activity: ReadPlanEditActivity) : this(activity, -1)

    /**
     * Saving is passed to the permission helper instead of being done here, so checkAndAddPlan
     * runs only if and when the helper calls SaveCoroutine's invoke. The scope argument is not
     * used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        StoragePermissionHelper.launchStoragePermissionRequest(activity,
            activity.getString(R.string.request_storage_permission_for_book_save_help),
            SaveCoroutine(activity)
        )
    }

    class SaveCoroutine(
        private val activity: ReadPlanEditActivity,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            activity.checkAndAddPlan()
        }
    }

    /**
     * These are the arity values that invoke(p1) matches. The secondary constructor's -1, and any
     * other value not listed here, falls through to the time-picker branch.
     */
    private companion object {
        const val READ_PLAN_BOOK = 0
        const val CONFIRM_FLAG_ON = 1
        const val CONFIRM_FLAG_OFF = 2
    }

    override fun invoke(
        p1: Any?,
    ) {
        when (arity) {
            READ_PLAN_BOOK -> {
                // The builder is set up for a LOCAL-source search with an empty keyword. The book
                // type and the preselected checked book id both come from the view model.
                val builder = p1 as BookSearchSheetArgsBuilder
                activity.run {
                    builder.bookSearchTypeValue = BookSource.LOCAL
                    builder.bookTypeValueInt = viewModel.bookType
                    builder.searchKeywordValue = ""
                    BookSearchSheetArgsBuilder.applyArgs(builder, 1, 1)
                    builder.checkedBookId = viewModel.bookId
                }
            }

            CONFIRM_FLAG_ON -> {
                // The dialog is only cast and never used. The cast still rejects an argument of
                // the wrong type.
                p1 as MaterialDialog
                activity.run {
                    viewModel.dialogConfirmed = true
                }
            }

            CONFIRM_FLAG_OFF -> {
                p1 as MaterialDialog
                activity.run {
                    viewModel.dialogConfirmed = false
                }
            }

            else -> {
                // Result of the clock-time picker
                val time = p1 as TimeOfDay
                activity.run {
                    // For example, picking 7:30 gives today's date at 07:30:00.000 in the default
                    // time zone, stored as epoch millis. Seconds and milliseconds are zeroed, so
                    // the stored value falls exactly on the minute.
                    viewModel.state.reminderTime =
                        Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, time.hour)
                            set(Calendar.MINUTE, time.minute)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis
                    // The stored value is read back, so the display shows exactly what was saved.
                    showReminderTime(viewModel.state.reminderTime)
                }
            }
        }
    }
}
