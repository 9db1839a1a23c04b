package com.lorrovik.data.dao

import app.calendar2.ChartType
import app.model2.CollectionEntity
import app.model2.WidgetConfigEntity
import app.model2.ImageEntity
import app.model2.TagEntity
import app.model2.BookEntity
import androidx.sqlite.SQLiteConnection
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.read_calendar.compose.EasingCurves
import com.lorrovik.solnoro.ui.read_calendar.compose.OffsetSignFunction
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarState
import com.lorrovik.solnoro.ui.read_calendar.compose.SwipeDirection
import androidx.room.util.getColumnIndexOrThrow
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables

// Branches of DaoQueryFunction2 that nothing in the component builds (no caller passes case 18); they need names that
// no file declares and stay out of the build.
internal object DaoQueryFunction2Unused {
    fun case18(argument: Int, p1: Any?): Any? {
        when (18) {
            18 -> {
                // 阅读日历在热力图与其他视图间切换时的过渡动画
                val transform = p1 as AnimatedContentTransitionScope<*>
                // Both states are cast to ReadCalendarState, so any other state type in this
                // transition throws ClassCastException here.
                val currentState = transform.targetState as ReadCalendarState
                val previousState = transform.initialState as ReadCalendarState
                val targetIsHeatmap = currentState.displayMode == ChartType.HEATMAP
                val initialIsHeatmap = previousState.displayMode == ChartType.HEATMAP
                // Heatmap switches that involve a year drill-down month get a fixed direction:
                // going into the heatmap counts as NEXT and coming out of it counts as PREVIOUS.
                // Any other change, including heatmap to heatmap, takes its direction from
                // comparing the two periods.
                val direction = when {
                    targetIsHeatmap && !initialIsHeatmap && previousState.isYearDrilldownMonth -> SwipeDirection.NEXT
                    currentState.isYearDrilldownMonth && !targetIsHeatmap && initialIsHeatmap -> SwipeDirection.PREVIOUS
                    else -> ReadCalendarComposables.swipeDirection(
                        previousPeriod = previousState.period,
                        targetPeriod = currentState.period,
                    )
                }
                // These three duration branches repeat the conditions of the direction branches
                // above and must change with them. Entering the heatmap from a year drill-down
                // month takes 300 ms, leaving the heatmap for one takes 240 ms, and every other
                // change takes 260 ms. The outgoing side always runs 220 ms, so it finishes before
                // the incoming side in every case.
                val durationMillis = when {
                    targetIsHeatmap && !initialIsHeatmap && previousState.isYearDrilldownMonth ->
                        300
                    currentState.isYearDrilldownMonth && !targetIsHeatmap && initialIsHeatmap ->
                        240

                    else -> 260
                }
                // Both offsets come from the same direction and argument. The one built with 0
                // feeds the entering slide and the one built with 1 feeds the leaving slide.
                val forwardOffset = OffsetSignFunction(direction, argument, 0)
                val backwardOffset = OffsetSignFunction(direction, argument, 1)

                // The incoming fade and slide share durationMillis and the standard easing. The
                // outgoing fade and slide use a fixed 220 ms with the exit easing. SizeTransform
                // with clip = false lets content draw outside the container while its size
                // animates, and the size change runs for durationMillis.
                return fadeIn(
                    animationSpec = tween(
                        durationMillis = durationMillis,
                        easing = EasingCurves.standard,
                    ),
                ) + slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = durationMillis,
                        easing = EasingCurves.standard,
                    ),
                    initialOffsetX = forwardOffset,
                ) togetherWith fadeOut(
                    animationSpec = tween(
                        durationMillis = 220,
                        easing = EasingCurves.exitEasing,
                    ),
                ) + slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 220,
                        easing = EasingCurves.exitEasing,
                    ),
                    targetOffsetX = backwardOffset,
                ) using SizeTransform(
                    clip = false,
                    sizeAnimationSpec = { _, _ ->
                        tween(
                            durationMillis = durationMillis,
                            easing = EasingCurves.standard,
                        )
                    },
                )
            }
        }
        return Unit
    }
}
