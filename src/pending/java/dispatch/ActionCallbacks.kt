package dispatch

/** The actions a reading detail card hands out: [onSummaryClick] opens the reading summary. */
class ActionCallbacks(val onSummaryClick: () -> Unit)
