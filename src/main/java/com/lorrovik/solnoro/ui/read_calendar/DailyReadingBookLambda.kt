/*
 * Dispatches two-argument callbacks for the book screen by a case index fixed at construction.
 * Case 0 treats the first argument as the Compose Composer and renders the activity's Content.
 * Cases 1 to 3 record an expand flag under a key in one of three maps of the view model's UI
 * state. Any other index refreshes the read amount and ignores both arguments.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The marker byte is never read; it only gives this constructor a signature apart from the
 * two-argument one, which always passes case 0.
 */
class DailyReadingBookLambda(
    val activity: DailyReadingBookActivity,
    val caseIndex: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte
) : kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit> {

    // The two-argument form always selects the content case
    constructor(
        activity: DailyReadingBookActivity,
        @Suppress("UNUSED_PARAMETER") caseIndex: Int
    ) : this(activity, 0, 0)

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = (p1 as Composer)
                // The second argument is not read here; the content runs with the caller's
                // composer and the flags that updateChangedFlags derives from 0b1.
                invokeComposable(
                    composer, updateChangedFlags(0b1)
                ) { activity.Content() }
            }

            1 -> (activity as com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity).apply {
                val key = (p1 as kotlin.String)
                val expanded = (p2 as kotlin.Boolean)
                // Adding a pair to a map yields a new map, so uiState is replaced by a copy rather
                // than mutated, and a repeated key is overwritten: key "a" with false replaces an
                // earlier "a" to true.
                viewModel.uiState = viewModel.uiState.copy(
                    reviewExpandStateMap = viewModel.uiState.reviewExpandStateMap + ((key to expanded) as kotlin.Pair<kotlin.String, kotlin.Boolean>)
                )
            }

            2 -> (activity as com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity).apply {
                // Idea entries are keyed by Long, unlike the String keys of cases 1 and 3, so a
                // key of any other type fails this cast.
                val key = (p1 as kotlin.Long)
                val expanded = (p2 as kotlin.Boolean)
                viewModel.uiState = viewModel.uiState.copy(
                    ideaExpandStateMap = viewModel.uiState.ideaExpandStateMap + ((key to expanded) as kotlin.Pair<kotlin.Long, kotlin.Boolean>)
                )
            }

            3 -> (activity as com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity).apply {
                val key = (p1 as kotlin.String)
                val expanded = (p2 as kotlin.Boolean)
                viewModel.uiState = viewModel.uiState.copy(
                    actionExpandStateMap = viewModel.uiState.actionExpandStateMap + ((key to expanded) as kotlin.Pair<kotlin.String, kotlin.Boolean>)
                )
            }

            else -> (activity as com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity).apply {
                viewModel.updateReadAmount()
            }
        }
    }

}

/** Runs a composable body from compiled-style code that holds the Composer and the change flags. */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
