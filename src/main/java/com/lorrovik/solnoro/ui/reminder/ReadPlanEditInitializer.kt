/*
 * Supplies no-argument callbacks for the plan edit screen, picked by index: 0 saves the view
 * model's plan through the presenter, 1 inflates the screen's view binding, and any other index
 * builds a list of three labeled options.
 */
package com.lorrovik.solnoro.ui.reminder

import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanEditPresenter
import databinding.ActivityReadPlanEditBinding

class ReadPlanEditInitializer(@JvmField val activity: ReadPlanEditActivity, @JvmField val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                // A plan that already has an id is updated, otherwise a new one is created
                if (activity.viewModel.plan.id != 0L) {
                    (activity.lifecycleObserver as ReadPlanEditPresenter).updateReadPlan(activity.viewModel.plan)
                } else {
                    (activity.lifecycleObserver as ReadPlanEditPresenter).createReadPlan(activity.viewModel.plan)
                }
                return Unit
            }
            1 -> {
                // Inflated from the activity's layout inflater without a parent view.
                return ActivityReadPlanEditBinding.inflate(activity.layoutInflater)
            }
            else -> {
                // Each pair joins a string resource label with the option value 1, 2 or 3, in that
                // order.
                return arrayListOf(
                    Pair(activity.getString(2131887708), 1),
                    Pair(activity.getString(2131888260), 2),
                    Pair(activity.getString(2131888259), 3)
                )
            }
        }
    }
}
