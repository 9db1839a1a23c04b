/*
 * Handles the read plan screen's toolbar and list interactions, routing each one to a navigation,
 * a presenter call or a popup menu. Toolbar items either open ReadPlanEditActivity for the
 * activity's current book or ask the presenter to delete all plans. Tapping a list row launches
 * ConfirmReminderLambda with that plan's id in the activity's lifecycle scope. Tapping a child
 * view closes the plan through the presenter, and a long press shows a cascade menu of per-plan
 * handlers. The activity supplies the context, view model, presenter and coroutine scope, so the
 * listener keeps no state of its own.
 */
package com.lorrovik.solnoro.ui.reminder

import Wwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import app.reading.model.ReadPlan
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import popup.addMenuItem
import app.util5.CommonUtils
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanPresenter

class ReadPlanClickListener(val activity: ReadPlanActivity) : Toolbar.OnMenuItemClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    override fun onMenuItemClick(menuItem: Wwwwwwwwwwwwwwwwwww_2): Boolean {
        when (menuItem.Illlllllllll) {
            R.id.add_read_plan -> {
                val context = activity.context
                val intent = Intent(context, ReadPlanEditActivity::class.java)
                intent.putExtra("bookId", activity.viewModel.bookId)
                context.startActivity(intent)
            }

            R.id.delete_all -> {
                (activity.lifecycleObserver as ReadPlanPresenter).deleteAllReadPlan()
            }
        }
        // Returns true for every item id, including ones that match neither branch, so the click
        // always counts as handled.
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val readPlan = adapter.getItem(position) as ReadPlan
        (activity.lifecycleObserver as ReadPlanPresenter).closeReadPlan(readPlan)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val readPlanId = (adapter.getItem(position) as ReadPlan).id
        activity.lifecycleScope.launch {
            com.lorrovik.solnoro.ui.reminder.ConfirmReminderLambda(readPlanId)
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val readPlan = adapter.getItem(position) as ReadPlan
        // The menu anchors to the long-pressed row view, aligned to its end, and lists its items
        // in the order they are added.
        CascadePopupMenu(activity.context, view, Gravity.END, CommonUtils.createCascadeLayout(activity.context)).apply {
            addMenuItem(menu, activity.getString(R.string.title_delete), ReadPlanDeleteHandler(activity, readPlan))
            addMenuItem(menu, activity.getString(R.string.title_share), ReadPlanShareHandler(readPlan, activity))
            addMenuItem(menu, activity.getString(R.string.action_more), ReadPlanMoreHandler(readPlan, activity))
            addMenuItem(menu, activity.getString(R.string.title_edit), ReadPlanEditHandler(activity, readPlan))
            addMenuItem(menu, activity.getString(R.string.action_immediately_execute), ReadPlanExecuteHandler(activity, readPlan))
            show()
        }
        return true
    }
}
