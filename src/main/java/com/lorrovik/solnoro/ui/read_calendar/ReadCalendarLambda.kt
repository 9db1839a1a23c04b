/*
 * Runs one of five callback bodies, chosen by caseIndex, and casts the two captured values and the
 * argument to the types that body needs. The bodies report a layout node's bounds in root
 * coordinates, store a picked start date or interval in a read plan and then redisplay it, or pass
 * a checkbox state on with its settings item. Any other index does nothing and returns Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.solnoro.ui.compose.temporal.DateResult
import com.lorrovik.solnoro.ui.compose.temporal.TemporalResult
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import java.time.ZoneId

/**
 * Shared single-argument callback; [caseIndex] selects which callback body runs
 * with the two captured values.
 */
class ReadCalendarLambda(
    val caseIndex: Int,
    val capturedArg: Any?,
    val capturedTarget: Any?
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            6 -> {
                val onPositioned = capturedArg as ((String, Rect) -> Any?)?
                val key = capturedTarget as String
                val coordinates = p0 as LayoutCoordinates
                // The box is relative to the root and clipped by ancestors because clipBounds is
                // true; a null callback skips the call.
                onPositioned?.invoke(key, coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                return Unit
            }
            9 -> {
                val activity = capturedArg as ReadPlanEditActivity
                val zoneId = capturedTarget as ZoneId
                val result = p0 as TemporalResult
                // This cast throws ClassCastException if the picker returns any TemporalResult
                // other than DateResult.
                val date = (result as DateResult).date
                // Stores midnight of the picked day in zoneId as epoch milliseconds, so the stored
                // instant depends on the zone; it is written before showStartDate reads it back.
                activity.viewModel.plan.readStartDate = date.atStartOfDay(zoneId).toInstant().toEpochMilli()
                activity.showStartDate(activity.viewModel.plan.readStartDate)
                return Unit
            }
            10 -> {
                val activity = capturedArg as ReadPlanEditActivity
                val option = capturedTarget as Pair<*, *>
                // The pair's second element is the interval; toInt truncates, so 2.7 becomes 2.
                activity.viewModel.plan.readInterval = (option.second as Number).toInt()
                activity.showReadInterval(activity.viewModel.plan.readInterval)
                return Unit
            }
            11 -> {
                val onCheckedChange = capturedArg as (BookActionMenuSettingItem, Boolean) -> Any?
                val item = capturedTarget as BookActionMenuSettingItem
                // A non-Boolean argument throws here before the callback runs.
                val checked = p0 as Boolean
                onCheckedChange(item, checked)
                return Unit
            }
            15 -> {
                val onCheckedChange = capturedArg as (TextEditToolbarSettingItem, Boolean) -> Any?
                val item = capturedTarget as TextEditToolbarSettingItem
                val checked = p0 as Boolean
                onCheckedChange(item, checked)
                return Unit
            }
        }
        // The other indices' bodies stand in ReadCalendarLambdaUnused: no caller builds them.
        return Unit
    }
}
