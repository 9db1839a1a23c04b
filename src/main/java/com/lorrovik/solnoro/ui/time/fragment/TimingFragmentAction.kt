package com.lorrovik.solnoro.ui.time.fragment

/**
 * Completion handlers of the timing page's sheets; [index] picks the handler. 8: the usage tips sheet has
 * finished hiding (its "got it" action), so it leaves the page.
 */
class TimingFragmentAction(
    private val fragment: ReadTimingFragment,
    private val index: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (index) {
            8 -> fragment.getTimingSettings().usageTipsVisible.value = false
        }
    }
}
