/*
 * Shows one day's reading, with DailyReadingViewModel holding the state. initView subscribes to
 * bus and change events that each ask the view model to refresh part of its state. initData passes
 * the day from the launch intent. Content starts loading and draws uiState with callbacks for
 * back, day navigation and reload. The check-in dialog callback saves a record and dismisses the
 * dialog once saving finishes.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialogListener
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingScreen
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingViewModel
import events.observeReadStatusChanged
import events.observeRelevantChanged
import events.observeReviewChanged

class DailyReadingActivity : BaseActivity(), CheckInDialogListener {
    val viewModel by viewModels<DailyReadingViewModel>()

    /** 当前打开的打卡对话框。 */
    private var dialog: CheckInDialog? = null

    override fun initView() {
        // lifecycleScope is cancelled when the activity is destroyed, so work started in it does
        // not outlive the screen.
        KeywordHighlighter.loadSensitiveWordsToTrie(lifecycleScope)
        // Observers bound to this activity receive events only while it is active and are removed
        // when it is destroyed.
        LiveEventBus.get<Any>("action_check_in").observe(this) {
            viewModel.updateCurrentActivityCheckIn()
        }
        LiveEventBus.get<Any>("action_read_time_record_changed").observe(this) {
            viewModel.updateCurrentActivityReadTimeRecord()
        }
        observeRelevantChanged(this) { viewModel.onRelevantChanged() }
        observeReviewChanged(this) { viewModel.onReviewChanged() }
        observeReadStatusChanged(this) { _, _ -> viewModel.onReadStatusChanged() }
    }

    override fun initData() {
        // Without a dayDate extra, the view model gets 0L.
        val dayDate = intent.getLongExtra("dayDate", 0L)
        viewModel.initData(dayDate)
    }

    @Composable
    override fun Content() {
        val uiState = viewModel.uiState
        // Keyed on Unit, so loadData runs once when Content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadData()
        }
        // 标题变化时同步到页面标题
        LaunchedEffect(uiState.title) {
            title = uiState.title
        }
        DailyReadingScreen(
            uiState,
            { finish() },
            { viewModel.showPreviousDay() },
            { viewModel.showNextDay() },
            { viewModel.loadDailyReading() },
            { _, _ -> viewModel.refresh() },
        )
    }

    override fun onRecordClick(
        dialog: CheckInDialog,
        bookId: Long,
        position: Book,
        typeId: Int,
    ) {
        this.dialog = dialog
        // The field is read when the save completes, so the dialog stored last is the one
        // dismissed.
        viewModel.saveCheckInRecord(position, typeId) { this.dialog?.dismiss() }
    }

    override fun onCancel(dialog: CheckInDialog) {
        dialog.dismiss()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Opens the day [dayDate] (epoch milliseconds) with the books [bookIds] read that day. */
        @JvmStatic
        fun start(context: android.content.Context, bookIds: LongArray?, dayDate: Long) {
            context.startActivity(android.content.Intent(context, DailyReadingActivity::class.java)
                .putExtra("bookIds", bookIds).putExtra("dayDate", dayDate))
        }
    }
}
