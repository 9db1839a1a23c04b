package dispatch

/** The actions a reading detail card hands out: [onSummaryClick] opens the reading summary. */
class ActionCallbacks(val onSummaryClick: () -> Unit) {
    companion object {
        /** Called after related contents changed (a category of them was deleted), when a screen registered for it. */
        @JvmField
        var onRelevantChanged: (() -> Unit)? = null
    }
}
