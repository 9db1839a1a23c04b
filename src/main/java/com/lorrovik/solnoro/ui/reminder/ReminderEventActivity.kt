/*
 * Lists the events of one reminder under sticky section headers and sends actions on them to a
 * ReminderEventPresenter. initView creates the presenter, keeps it as lifecycleObserver and adopts
 * its view model. bindViews then observes dataLiveData and starts the first load. When the
 * activity is restored, both reading the reminder id and that first load are skipped, so whatever
 * the view model already holds is what reaches the observer.
 */
package com.lorrovik.solnoro.ui.reminder

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.reminder.ReminderEventPresenter
import com.lorrovik.solnoro.ui.reminder.adapter.ReadEventListAdapter
import kf.BaseView
import app.paging.ReminderEventViewModel
import app.sticky.StickyHeaderDecoration
import ui.binding.RefreshViewBinding
import app.base.BaseBookLinkActivity

/**
 * @desc 展示提醒发生的事件
 */
class ReminderEventActivity : BaseBookLinkActivity(), BaseView {

    lateinit var viewModel: ReminderEventViewModel

    val binding by lazy { RefreshViewBinding.inflate(layoutInflater) }
    private val items = ArrayList<Any>()

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val adapter by lazy { ReadEventListAdapter() }

    override fun initView() {
        ReminderEventPresenter(this).apply {
            lifecycleObserver = this
            this@ReminderEventActivity.viewModel = viewModel
        }
        // The extra is read only on a fresh start; if it is missing, the id is 0L.
        if (!restored) {
            viewModel.reminderId = intent.getLongExtra("reminderId", 0L)
        }
    }

    override fun initListeners() {
        setupSimpleToolbar(toolbar, getString(R.string.title_reminder_event))
        setupRefreshLayout(binding.refreshLayout)
        with(binding.recyclerView) {
            layoutManager = MyLinearLayoutManager(this@ReminderEventActivity.context)
            addItemDecoration(StickyHeaderDecoration().apply {
                firstVisiblePosition = -1
                paddingLeft = 1
            })
            adapter = this@ReminderEventActivity.adapter
        }
    }

    override fun bindViews() {
        viewModel.dataLiveData.observe(
            this
        ) {
            // Unlike the plan list, this passes the emitted list without copying it.
            adapter.setList(it)
        }


        // An event's mark and its long press (mark done, or its menu: revert a missed one, or create a plan).
        ReminderEventItemChildListener(this).let {
            // One listener instance handles both the long press and the plain tap on child views.
            adapter.setOnItemChildLongClickListener(it)
            adapter.setOnItemChildClickListener(it)
        }

        // Skipped on restore, so the list comes only from what dataLiveData already holds.
        // LiveData delivers that current value to the observer once the activity is started.
        if (!restored) {
            (lifecycleObserver as ReminderEventPresenter).loadReminderEventList()
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun launchPeriodicTask() {
        // Starts the helper's task in lifecycleScope, at most once per interval
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }


    companion object {
        const val DEFAULT_TYPE = 0

        /** The older Java listeners' accessors (app/reminder/readplan): the same handlers bindViews sets. */
        @JvmStatic
        fun handleEventItemChildLongClick(activity: ReminderEventActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            (activity.lifecycleObserver as ReminderEventPresenter).showLongClickPopupMenu(adapter, view, position)
        }

        @JvmStatic
        fun m1(activity: ReminderEventActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            (activity.lifecycleObserver as ReminderEventPresenter).browseFileReminder(adapter, view, position)

        @JvmStatic
        fun handleEventsChanged(activity: ReminderEventActivity, list: List<*>) {
            // The cast only fits the list to the adapter's element type; the elements themselves
            // are not checked here.
            @Suppress("UNCHECKED_CAST")
            activity.adapter.setList(list as List<Nothing>)
        }
    }

}
