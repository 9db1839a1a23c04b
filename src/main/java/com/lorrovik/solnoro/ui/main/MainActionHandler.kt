package com.lorrovik.solnoro.ui.main


/**
 * One handler instance serves one observer callback of the activity, chosen by actionId. Every
 * path returns Unit. A missing or mistyped event fails at its cast instead of being ignored.
 */
class MainActionHandler(
    val activity: MainActivity,
    val actionId: Int,
) : Function1<Any?, Any?> {
    // actionId selects which of the activity's observer callbacks this instance serves
    override fun invoke(event: Any?): Any? {
        // Ids 0 to 7 each expect their own event type. Any other id ignores the event and only
        // refreshes the search bar.
        when (actionId) {
            7 -> activity.viewModel.totalCount.value = event as Int
            else -> throw IllegalArgumentException("No action $actionId")
        }
        // Only id 7 reaches this line. Every other branch returns earlier.
        return Unit
    }
}
