package com.lorrovik.solnoro.mvp.presenter.reminder

import com.lorrovik.common.helper.TimeoutPoller

/**
 * The reading plan presenter's pollers (its plan list, status and progress states, by [kind]): each state is a
 * [TimeoutPoller] its loads and saves run through.
 */
class ReadPlanStateInitializer(private val presenter: ReadPlanPresenter, private val kind: Int) : () -> Any {
    override fun invoke(): Any = TimeoutPoller()
}
