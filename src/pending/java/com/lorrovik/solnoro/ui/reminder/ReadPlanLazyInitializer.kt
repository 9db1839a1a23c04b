/*
 * Yields a lazily computed value for the read-plan activity, chosen by type: 0 inflates the layout
 * binding, 1 starts the presenter's read-plan events, 2 looks up the toolbar inside the bound
 * toolbar layout, and any other code builds the list adapter over the view model's read-plan list.
 */
package com.lorrovik.solnoro.ui.reminder

import androidx.appcompat.widget.Toolbar
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanPresenter
import com.lorrovik.solnoro.ui.reminder.adapter.ReadPlanListAdapter
import databinding.ActivityReadPlanBinding

/**
 * 阅读计划属性延迟初始化
 */
class ReadPlanLazyInitializer(private val activity: ReadPlanActivity, private val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                return ActivityReadPlanBinding.inflate(activity.layoutInflater)
            }

            1 -> {
                (activity.lifecycleObserver as ReadPlanPresenter).launchReadPlanEvents()
                // Unit stands in as the result because invoke must return Any.
                return Unit
            }

            2 -> {
                // Needs the binding already available from getBinding.
                return activity.getBinding().toolbarLayout.findViewById<Toolbar>(2131297913)
            }

            else -> {
                return ReadPlanListAdapter(activity.viewModel.readPlanList)
            }
        }
    }

}
