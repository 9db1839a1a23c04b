/*
 * Adapts a three-argument callback to the book screen's view model, choosing one of two actions by
 * the case index fixed at construction.
 */
package com.lorrovik.solnoro.ui.read_calendar

class BookSelectorLambda(
    val activity: DailyReadingBookActivity,
    val caseIndex: kotlin.Int
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, kotlin.Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Case 0 ignores every argument, while any other index reads only the second one and fails
        // with a cast error unless it is an IntArray.
        when (caseIndex) {
            0 -> (activity as com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity).apply {
                viewModel.updateReadAmount()
            }

            else -> (activity as com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity).apply {
                val indices = (p2 as kotlin.IntArray)
                viewModel.readAmounts = indices
            }
        }
    }

}
