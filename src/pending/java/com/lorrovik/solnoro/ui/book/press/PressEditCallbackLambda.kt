/*
 * A two-argument function object that picks one of five behaviours from the integer kind and casts
 * target and both arguments to the types that branch expects, so a mismatched type fails with
 * ClassCastException. Branches 0 to 3 return Unit and ignore any result of the work they trigger;
 * the fallback branch returns whatever SearchNoteListAdapter.updateItem gives back.
 */
package com.lorrovik.solnoro.ui.book.press

import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.search.adapter.SearchNoteListAdapter
import java.util.Calendar

/**
 * @description 按 [kind] 分派的双参数回调，[target] 为各分支捕获的对象。
 */
class PressEditCallbackLambda(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                callback(p1 as Int)
                // The captured callback's own result is discarded so this branch always yields
                // Unit.
                Unit
            }

            1 -> {
                val viewModel = target as MosaicViewModel
                val x = p1 as Float
                val y = p2 as Float
                viewModel.updateOffsetX(x)
                viewModel.updateOffsetY(y)
                Unit
            }

            2 -> {
                val fragment = target as RelatedNoteCategoriesFragment
                fragment.viewModel.setEditMode(false)
                Unit
            }

            3 -> {
                val activity = target as ReadPlanEditActivity
                val reminderIndex = p1 as Int
                val seconds = p2 as Long
                // A callback for any other reminder index is ignored, so only the reminder being
                // edited changes.
                if (activity.viewModel.reminderIndex == reminderIndex) {
                    // 把一天内的秒数换算成今天对应的时、分
                    val hour = seconds / 3600
                    // Example: 30600 seconds gives hour 8 and minute 30, and the leftover seconds
                    // are dropped because SECOND is set to 0 below; the date stays today's.
                    val minute = seconds % 3600 / 60
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, hour.toInt())
                    calendar.set(Calendar.MINUTE, minute.toInt())
                    calendar.set(Calendar.SECOND, 0)
                    val timeInMillis = calendar.timeInMillis
                    activity.viewModel.readPlan.reminderTime = timeInMillis
                    // The time shown is the value read back from the plan after it was stored.
                    activity.showReminderTime(activity.viewModel.readPlan.reminderTime)
                }
                Unit
            }

            else -> SearchNoteListAdapter.updateItem(
                target as SearchNoteListAdapter?,
                p1 as Int?,
                p2 as List<*>?
            )
        }
    }
}
