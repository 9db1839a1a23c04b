package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import app.calendar2.ChartType
import com.lorrovik.data.dao.DaoQueryFunction2
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFunction
import com.lorrovik.solnoro.ui.search.compose.readStatusRow
import com.lorrovik.solnoro.ui.search.compose.searchTypes
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.model5.ReadingMarker

// Members of ReadCalendarLambda that nothing calls; they need library internals and stay out of the build.
internal object ReadCalendarLambdaUnused {
    fun case1(p1: Any?): Any? = run {
            p1 as Long
            emptyCoverShadowSpec
            Unit
    }

    fun case3(p1: Any?): Any? = run {
            val scope = p1 as AnimatedContentTransitionScope<ChartType>
            val currentLevel = scope.targetState
            val initialLevel = scope.initialState
            val currentOrder = when (currentLevel) {
                ChartType.LINE -> 0

                ChartType.BAR_VERTICAL -> 1

                ChartType.CALENDAR_HEATMAP -> 2
            }

            val initialOrder = when (initialLevel) {
                ChartType.LINE -> 0

                ChartType.BAR_VERTICAL -> 1

                ChartType.CALENDAR_HEATMAP -> 2
            }

            // Slide backwards when switching to a chart earlier in the order
            val direction = if (currentOrder < initialOrder) -1 else 1
            (fadeIn(
                animationSpec = tween(durationMillis = 180),
            ) + slideInVertically(
                animationSpec = tween(durationMillis = 220),
                initialOffsetY = DaoQueryFunction2(direction, 16),
            )) togetherWith (fadeOut(
                animationSpec = tween(durationMillis = 140),
            ) + slideOutVertically(
                animationSpec = tween(durationMillis = 180),
                targetOffsetY = DaoQueryFunction2(direction, 17),
            ))
    }

    fun case12(p1: Any?): Any? = run {
            // With clip = false, content may draw outside the bounds while the size animates. The
            // exit fade (120 ms) ends before the enter fade (140 ms).
            p1 as AnimatedContentTransitionScope<*>
            (fadeIn(
                animationSpec = tween(
                    durationMillis = 140,
                    easing = EasingCurves.rowEnterEasing,
                ),
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 120,
                    easing = EasingCurves.rowExitEasing,
                ),
            )) using SizeTransform(
                clip = false,
                sizeAnimationSpec = PressBookListFunction(27),
            )
    }

    fun case14(p1: Any?): Any? = run {
            p1 as AnimatedContentTransitionScope<*>
            (fadeIn(
                animationSpec = tween(
                    durationMillis = 260,
                    easing = EasingCurves.rowEnterEasing,
                ),
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 220,
                    easing = EasingCurves.rowExitEasing,
                ),
            )) using SizeTransform(
                clip = false,
                sizeAnimationSpec = PressBookListFunction(26),
            )
    }

    fun case15(p1: Any?): Any? = run {
            val receiver = p1 as SemanticsPropertyReceiver
            // Always writes 1.0f, whatever the receiver already held. Index 16 does the same.
            receiver[floatSemanticsKey] = 1.0f
            Unit
    }

    fun case16(p1: Any?): Any? = run {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver[floatSemanticsKey] = 1.0f
            Unit
    }

    fun case20(p1: Any?): Any? = (p1 as SummaryTrendPart).trend

    fun case25(p1: Any?): Any? = run {
            p1 as Boolean
            searchTypes
            Unit
    }

    fun case27(p1: Any?): Any? = (p1 as ReadingMarker).readStatusRow()
}
