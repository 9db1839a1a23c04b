package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * The timeline page's presenter initializer (TimelinePresenter's init builds a lazy over case 2, which nothing
 * reads): case 2 hands back the presenter built for the page's fragment.
 */
class TimelinePresenterInitializer(
    private val presenter: TimelinePresenter,
    private val caseIndex: Int,
) : () -> TimelinePresenter {

    override fun invoke(): TimelinePresenter = when (caseIndex) {
        2 -> presenter
        else -> throw IllegalArgumentException("No initializer $caseIndex")
    }
}
