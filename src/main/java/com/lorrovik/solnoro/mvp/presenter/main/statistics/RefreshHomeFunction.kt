/*
 * Wraps a TimelinePresenter as a no-argument function; each call refreshes the timeline.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

class RefreshHomeFunction(
  private val presenter: TimelinePresenter
) : () -> Unit {
  override fun invoke() {
    presenter.refreshTimeline()
  }
}
