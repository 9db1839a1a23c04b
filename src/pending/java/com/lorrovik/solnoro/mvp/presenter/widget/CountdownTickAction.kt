/*
 * Forwards each countdown tick to the presenter's view, ignoring the tick value, and does nothing
 * while no view is attached.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

class CountdownTickAction(private val presenter: CountdownPresenter) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        presenter.view?.onTick()
    }
}
