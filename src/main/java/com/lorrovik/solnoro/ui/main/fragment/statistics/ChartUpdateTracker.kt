package com.lorrovik.solnoro.ui.main.fragment.statistics

/**
 * What the reading page's charts must do after a heat chart setting change (index 4, the one kind
 * the page builds, with nothing pending at first): a visual change that reaches a ready page is
 * applied at once; one that arrives while the page is not ready waits and is applied when the page
 * resumes ([nextDirective]).
 */
class ChartUpdateTracker(
    private val index: Int,
    private var visualsPending: Boolean,
) {
    /** The update for a visual setting change: none when [isCancel], now when [contentReady], else later. */
    fun loadContent(isCancel: Boolean, contentReady: Boolean): ChartUpdateType {
        if (isCancel) return ChartUpdateType.NONE
        if (contentReady) {
            visualsPending = false
            return ChartUpdateType.APPLY_VISUALS
        }
        visualsPending = true
        return ChartUpdateType.NONE
    }

    /** The update the page owes on resuming: the visuals of a change it missed, once; else none. */
    fun nextDirective(): ChartUpdateType {
        if (!visualsPending) return ChartUpdateType.NONE
        visualsPending = false
        return ChartUpdateType.APPLY_VISUALS
    }
}
