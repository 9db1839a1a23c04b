/*
 * Packs many small callbacks into one Function1, where the constructor index chooses which body
 * each invoke runs. The bodies fall into five kinds: type checks that return Unit, integer
 * halving, string keys read from items, AnimatedContent transition specs, and a default that marks
 * a semantics node as a button. One instance always runs the same body, and an argument of the
 * wrong type for that body throws ClassCastException at its cast.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import app.calendar2.ReadCalendarDayData
import app.calendar2.ReadCalendarDurationRankingItem
import app.model5.ReadingItem
import app.model5.ReadingMarker
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarColor
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareBookFilterItem

class ReadCalendarLambda(private val index: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            // The cast is the only effect here. A wrong argument type fails at once, and otherwise
            // Unit comes back.
            p1 as ReadCalendarDayData
            Unit
        }


        2 -> {
            p1 as ReadCalendarDayData
            Unit
        }


        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
        4 -> (p1 as Int) / 2

        5 -> (p1 as Int) / 2

        6 -> (p1 as Int) / 2

        7 -> (p1 as Int) / 2

        8 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // Returns the enum constant's name, which is the same for every use of that constant.
        9 -> (p1 as CalendarColor).name

        10 -> (p1 as ReadCalendarShareBookFilterItem).title

        11 -> {
            p1 as AnimatedContentTransitionScope<*>
            // Enter and exit run at the same time. The 110 ms fade-out ends 40 ms before the 150
            // ms fade-in, so the old content is gone before the new is fully opaque.
            fadeIn(
                animationSpec = tween(durationMillis = 150),
            ) togetherWith fadeOut(
                animationSpec = tween(durationMillis = 110),
            )
        }


        13 -> {
            val item = p1 as ReadCalendarDurationRankingItem
            // Joins the book id and the seconds, so id 42 with 900 seconds gives "42:900". Two
            // items for one book get distinct keys only if their seconds differ.
            item.book.id.toString() + ":" + item.readSeconds.toString()
        }




        17 -> (p1 as SummaryInlinePart).text

        18 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        19 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }


        21 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn(
                animationSpec = tween(durationMillis = 180),
            ) togetherWith fadeOut(
                animationSpec = tween(durationMillis = 120),
            )
        }

        22 -> (p1 as ReadingItem).kind.name

        23 -> {
            // Using + merges fade and vertical expansion from the top into one 180 ms enter. The
            // exit likewise fades and shrinks toward the top over 120 ms.
            p1 as AnimatedContentTransitionScope<*>
            (fadeIn(
                animationSpec = tween(durationMillis = 180),
            ) + expandVertically(
                animationSpec = tween(durationMillis = 180),
                expandFrom = Alignment.Top,
            )) togetherWith (fadeOut(
                animationSpec = tween(durationMillis = 120),
            ) + shrinkVertically(
                animationSpec = tween(durationMillis = 120),
                shrinkTowards = Alignment.Top,
            ))
        }

        24 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }


        26 -> {
            p1 as AnimatedContentTransitionScope<*>
            fadeIn(
                animationSpec = tween(durationMillis = 180),
            ) togetherWith fadeOut(
                animationSpec = tween(durationMillis = 120),
            )
        }


        28 -> {
            p1 as AnimatedContentTransitionScope<*>
            (fadeIn(
                animationSpec = tween(durationMillis = 180),
            ) + expandVertically(
                animationSpec = tween(durationMillis = 180),
                expandFrom = Alignment.Top,
            )) togetherWith (fadeOut(
                animationSpec = tween(durationMillis = 120),
            ) + shrinkVertically(
                animationSpec = tween(durationMillis = 120),
                shrinkTowards = Alignment.Top,
            ))
        }

        else -> {
            // Every index without its own branch comes here, including gaps such as 1, 3, 12 and
            // 25. It requires a semantics receiver and gives it the Button role.
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.role = Role.Button
            Unit
        }
    }
}
