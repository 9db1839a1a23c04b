/*
 * Function value that, when called with no arguments, has the reading overview presenter
 * invalidate its prepared home snapshot.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingOverviewPresenter

class InvalidateHomeSnapshotFunction(private val presenter: ReadingOverviewPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.invalidateHomePreparedSnapshot()
    }
}
