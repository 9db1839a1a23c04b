package com.lorrovik.solnoro.ui.main.fragment.book

import adapter.ItemLayouts
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.solnoro.ui.note.compose.ChapterExpandArrow
import com.lorrovik.solnoro.ui.note.compose.ChapterExpandArrowContent
import com.lorrovik.solnoro.ui.read_calendar.compose.EasingCurves
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.search.compose.SearchContent
import dimens.Dimensions
import modifiers.ModifierExtensions

// Branches of PressBookListFunction that no caller constructs; they need names no file declares and stay out of the build.
internal object PressBookListFunctionUnused {
    fun case0(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        0 -> PressBookListFragment.buildPressRowKey(p1 as Int, p2 as List<*>)
        // The arguments are passed in the reverse of invoke's order: the item first, then the
        // index. Branch 2 builds the same key.
        }
        return Unit
    }

    fun case1(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        1 -> PressBookListFragment.buildPressKey(p2 as BookCollection, p1 as Int)
        }
        return Unit
    }

    fun case2(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        2 -> PressBookListFragment.buildPressKey(p2 as BookCollection, p1 as Int)
        // Branches 3 to 6 key a Group by its id alone, so two groups with the same id get the same
        // key.
        }
        return Unit
    }

    fun case13(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        13 -> invokeComposable(p1, p2) {
            androidx.compose.material3.Icon(
                imageVector = VectorIcons.vectorResource(2131231035),
                contentDescription = null,
                modifier = ModifierExtensions.withDimension(Modifier, Dimensions.dimensionResource(R.dimen.x16)),
                tint = ThemeHolder.getColorScheme().primary
            )
        }
        }
        return Unit
    }

    fun case14(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        14 -> invokeComposable(p1, p2) { ChapterExpandArrow() }
        }
        return Unit
    }

    fun case15(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        15 -> invokeComposable(p1, p2) { ChapterExpandArrowContent() }
        }
        return Unit
    }

    fun case22(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        22 -> invokeComposable(p1, p2) { ReadCalendarComposables.CalendarContent() }
        }
        return Unit
    }

    fun case23(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        23 -> ItemLayouts.layoutOf(p2 as MultiItemEntity)
        // Returns Unit without reading p1 or p2.
        }
        return Unit
    }

    fun case25(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        25 -> invokeComposable(p1, p2) { ReadCalendarComposables.CalendarOverview() }

        // Both indices share one 260 ms tween, so changing it alters both animations.
        26, 27 -> tween<Any?>(
            durationMillis = 260,
            easing = EasingCurves.defaultEasing
        )
        }
        return Unit
    }

    fun case28(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        28 -> invokeComposable(p1, p2) { ReadCalendarComposables.CalendarSummary() }
        }
        return Unit
    }

    fun caseElse(label: Int, arg1: Any?, arg2: Any?, p1: Any?): Any? {
        when (label) {
        else -> invokeComposable(p1, p2) { SearchContent() }
        }
        return Unit
    }

}
