/*
 * Keeps a Compose-observable snapshot of the reading-calendar settings in step with a preference
 * store, and shows it under a top bar. During view setup the snapshot is first filled from the
 * store's current values. Then one LiveData observer per setting rewrites only its own field
 * whenever that setting changes. Each update copies the current snapshot, so fields that a change
 * does not name keep their last value.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.settings.PreferenceStore
import app.ui3.BaseActivity
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.common.model.vo.config.HeatChartBgConfig as HeatChartBgUserConfig
import app.settings.EditMode as ReadCalendarDoneMarkerStyle
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState

/**
 * 阅读日历设置
 */
class ReadCalendarSettingActivity : BaseActivity() {
    /**
     * The preference store is obtained with the application context, not with this activity.
     */
    val calendarState = PreferenceStore.getInstance(App.appContext)
    /**
     * Holds the whole settings snapshot in Compose state, and assigning a new copy to value is
     * what lets the composables that read it redraw. It holds ReadCalendarUiState defaults until
     * updateCalendarState runs.
     */
    val uiState = mutableStateOf(ReadCalendarUiState())


    override fun initView() {

        // Receives this activity's lifecycleScope, so any coroutine started in that scope is
        // cancelled when the activity is destroyed.
        KeywordHighlighter.validateLockState(lifecycleScope)

        // Fills every setting before the observers are added, so the screen does not show
        // data-class defaults while it waits for the first LiveData delivery.
        updateCalendarState()

        // Each observer uses this activity as its lifecycle owner, so it gets values only while
        // the activity is at least started, and it is removed on destroy. When it becomes active
        // it also receives the current value, if one is set, which repeats what the seeding step
        // wrote.
        calendarState.streakHintEnabledHolder
            .observe(this, Observer(this::onStreakHintEnabledChanged))

        calendarState.readCalendarDaySummaryLiveData
            .observe(this, Observer(this::onReadCalendarDaySummaryEnabledChanged))

        calendarState.readCalendarDoneMarkerStyleLiveData
            .observe(this, Observer(this::onReadCalendarDoneMarkerStyleChanged))

        calendarState.readCalendarIsExcludeReadTimingLiveData
            .observe(this, Observer(this::onReadCalendarDayStatsExcludeReadTimeChanged))

        calendarState.readCalendarIsExcludeNoteLiveData
            .observe(this, Observer(this::onReadCalendarDayStatsExcludeNoteChanged))

        calendarState.readCalendarIsExcludeRelevantLiveData
            .observe(this, Observer(this::onReadCalendarDayStatsExcludeRelatedChanged))

        calendarState.readCalendarIsExcludeReviewLiveData
            .observe(this, Observer(this::onReadCalendarDayStatsExcludeReviewChanged))

        calendarState.readCalendarIsExcludeReadDoneStatusLiveData
            .observe(this, Observer(this::onReadCalendarDayStatsExcludeFinishedChanged))

        calendarState.readCalendarIsExcludeCheckInLiveData
            .observe(this, Observer(this::onReadCalendarDayStatsExcludeCheckInChanged))

        calendarState.heatChartBgConfigLiveData
            .observe(this, Observer(this::onHeatChartBgConfigChanged))

    }

    /**
     * Every handler builds its update from this value, and that read-copy-write step is what keeps
     * the untouched fields.
     */
    fun getCalendarConfig(): ReadCalendarUiState = uiState.value

    fun updateCalendarState() {
        // Overwrites the ten setting fields in one copy and keeps any other fields the snapshot
        // holds.
        uiState.value = getCalendarConfig().copy(
            readCalendarDaySummaryEnable = calendarState.isReadCalendarDaySummaryEnabled,
            isStreakHintEnabled = calendarState.isStreakHintEnabled,
            excludeReadTime = calendarState.isDayStatsExcludeReadTime,
            excludeNote = calendarState.isDayStatsExcludeNote,
            excludeRelevant = calendarState.isDayStatsExcludeRelated,
            excludeReview = calendarState.isDayStatsExcludeReview,
            excludeReadDone = calendarState.isDayStatsExcludeFinished,
            excludeCheckIn = calendarState.isDayStatsExcludeCheckIn,
            heatChartBgConfig = calendarState.heatChartBgConfig,
            doneMarkerStyle = calendarState.readCalendarDoneMarkerStyle,
        )
    }

    /**
     * For example, if excludeNote is true and the streak hint turns off, the new copy has
     * isStreakHintEnabled false and excludeNote still true.
     */
    private fun onStreakHintEnabledChanged(streakHintEnabled: Boolean) {
        uiState.value = getCalendarConfig().copy(
            isStreakHintEnabled = streakHintEnabled
        )
    }

    private fun onReadCalendarDaySummaryEnabledChanged(readCalendarDaySummaryEnable: Boolean) {
        uiState.value = getCalendarConfig().copy(
            readCalendarDaySummaryEnable = readCalendarDaySummaryEnable
        )
    }

    /**
     * A null style falls back to EMOJI, so this path never puts a null marker style into the
     * snapshot.
     */
    private fun onReadCalendarDoneMarkerStyleChanged(style: ReadCalendarDoneMarkerStyle?) {
        uiState.value = getCalendarConfig().copy(
            doneMarkerStyle = style ?: ReadCalendarDoneMarkerStyle.EMOJI,
        )
    }

    private fun onReadCalendarDayStatsExcludeReadTimeChanged(excludeReadTime: Boolean) {
        uiState.value = getCalendarConfig().copy(
            excludeReadTime = excludeReadTime,
        )
    }

    private fun onReadCalendarDayStatsExcludeNoteChanged(excludeNote: Boolean) {
        uiState.value = getCalendarConfig().copy(
            excludeNote = excludeNote,
        )
    }

    /**
     * The store's "related" setting goes into the snapshot's excludeRelevant field.
     */
    private fun onReadCalendarDayStatsExcludeRelatedChanged(excludeRelated: Boolean) {
        uiState.value = getCalendarConfig().copy(
            excludeRelevant = excludeRelated,
        )
    }

    private fun onReadCalendarDayStatsExcludeReviewChanged(excludeReview: Boolean) {
        uiState.value = getCalendarConfig().copy(
            excludeReview = excludeReview,
        )
    }

    /**
     * The store's "finished" setting goes into the snapshot's excludeReadDone field.
     */
    private fun onReadCalendarDayStatsExcludeFinishedChanged(excludeFinished: Boolean) {
        uiState.value = getCalendarConfig().copy(
            excludeReadDone = excludeFinished,
        )
    }

    private fun onReadCalendarDayStatsExcludeCheckInChanged(excludeCheckIn: Boolean) {
        uiState.value = getCalendarConfig().copy(
            excludeCheckIn = excludeCheckIn,
        )
    }

    /**
     * Unlike the marker style, a null config is stored as null, with no default.
     */
    private fun onHeatChartBgConfigChanged(config: HeatChartBgUserConfig?) {
        uiState.value = getCalendarConfig().copy(
            heatChartBgConfig = config,
        )
    }

    @Composable
    override fun Content() {
        val title = getString(R.string.calendar_setting)
        // The back action finishes the activity. The body is given the activity itself, so it can
        // read uiState from it.
        TopBar(
            title = title,
            onBack = { finish() }
        ) {
            (ReadCalendarSettingContent(this@ReadCalendarSettingActivity) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    companion object {
        /** The settings actions' state id (they all refresh from the stored settings). */
        const val DEFAULT_STATE = 0
    }
}
