/*
 * Flips one read calendar exclude flag, chosen by the behavior type, on a copy of the activity's
 * calendar config. If read time, note, relevant and review would then all be excluded, it shows a
 * toast and stops with nothing changed. Otherwise only the toggled flag is posted to its LiveData
 * and saved to preferences. A change event is then broadcast and calendar state is refreshed.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarBehaviorType

class ReadBehaviorToggler(
    private val activity: ReadCalendarSettingActivity
) : (ReadCalendarBehaviorType) -> Unit {
    override fun invoke(eventType: ReadCalendarBehaviorType) {
        val calendarState = activity.calendarState
        // Each branch inverts only its own flag in the copy; for example, excludeNote false on
        // NOTE gives nextConfig.excludeNote true, with the other flags unchanged.
        val nextConfig = when (eventType) {
            ReadCalendarBehaviorType.READ_TIME -> activity.getCalendarConfig().copy(excludeReadTime = !activity.getCalendarConfig().excludeReadTime)
            ReadCalendarBehaviorType.NOTE -> activity.getCalendarConfig().copy(excludeNote = !activity.getCalendarConfig().excludeNote)
            ReadCalendarBehaviorType.RELEVANT -> activity.getCalendarConfig().copy(excludeRelevant = !activity.getCalendarConfig().excludeRelevant)
            ReadCalendarBehaviorType.REVIEW -> activity.getCalendarConfig().copy(excludeReview = !activity.getCalendarConfig().excludeReview)
            ReadCalendarBehaviorType.READ_DONE -> activity.getCalendarConfig().copy(excludeReadDone = !activity.getCalendarConfig().excludeReadDone)
            ReadCalendarBehaviorType.CHECK_IN -> activity.getCalendarConfig().copy(excludeCheckIn = !activity.getCalendarConfig().excludeCheckIn)
        }
        // These are read from nextConfig so the check sees the state after the toggle: with read
        // time, relevant and review already excluded, turning on note exclusion makes all four
        // true and is rejected.
        val lastReadTimeState = nextConfig.excludeReadTime
        val lastNoteState = nextConfig.excludeNote
        val lastRelevantState = nextConfig.excludeRelevant
        val lastReviewState = nextConfig.excludeReview
        // 时长、笔记、相关、书评不能全部排除
        if (lastReadTimeState && lastNoteState && lastRelevantState && lastReviewState) {
            activity.showToast(activity.getString(R.string.tip_read_calendar_events_empty))
            // READ_DONE and CHECK_IN are outside this check, yet their toggles also return here
            // whenever the four flags are all excluded.
            return
        }
        // Each branch posts the new value, which LiveData delivers later on the main thread, then
        // writes it asynchronously with apply under its own key.
        when (eventType) {
            ReadCalendarBehaviorType.READ_TIME -> {
                val editor = calendarState.preferences.edit()
                calendarState.readCalendarIsExcludeReadTimingLiveData.postValue(lastReadTimeState)
                editor.putBoolean("isExcludeReadTime", lastReadTimeState).apply()
            }

            ReadCalendarBehaviorType.NOTE -> {
                val editor = calendarState.preferences.edit()
                calendarState.readCalendarIsExcludeNoteLiveData.postValue(lastNoteState)
                editor.putBoolean("isExcludeNote", lastNoteState).apply()
            }

            ReadCalendarBehaviorType.RELEVANT -> {
                val editor = calendarState.preferences.edit()
                calendarState.readCalendarIsExcludeRelevantLiveData.postValue(lastRelevantState)
                editor.putBoolean("isExcludeRelevant", lastRelevantState).apply()
            }

            ReadCalendarBehaviorType.REVIEW -> {
                val editor = calendarState.preferences.edit()
                calendarState.readCalendarIsExcludeReviewLiveData.postValue(lastReviewState)
                editor.putBoolean("isExcludeReview", lastReviewState).apply()
            }

            ReadCalendarBehaviorType.READ_DONE -> {
                val lastReadDoneState = nextConfig.excludeReadDone
                val editor = calendarState.preferences.edit()
                calendarState.readCalendarIsExcludeReadDoneStatusLiveData.postValue(lastReadDoneState)

                editor.putBoolean("isExcludeReadDoneStatus", lastReadDoneState).apply()
            }

            ReadCalendarBehaviorType.CHECK_IN -> {
                val lastCheckInState = nextConfig.excludeCheckIn
                val editor = calendarState.preferences.edit()
                calendarState.readCalendarIsExcludeCheckInLiveData.postValue(lastCheckInState)
                editor.putBoolean("isExcludeCheckIn", lastCheckInState).apply()
            }
        }
        // Broadcast after saving; the empty payload carries no data, so listeners only learn that
        // a setting changed.
        LiveEventBus.get<String>("READ_BEHAVIOR_SETTING_CHANGED").post("")
        activity.updateCalendarState()
    }
}
