package config

import android.content.Context
import android.content.SharedPreferences
import com.lorrovik.App

/**
 * The reading timer's active session, kept across restarts of the timing service: when it started
 * and which record was last resumed.
 */
class Settings(context: Context = App.appContext) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("read_timing_session", Context.MODE_PRIVATE)

    /** The start time of the active session, or 0 when none is active. */
    fun activeSessionStartTime(): Long = preferences.getLong(KEY_START_TIME, 0L)

    /** The record [recordId], started at [startTime], is now the active session. */
    fun startActiveSession(recordId: Long, startTime: Long) {
        preferences.edit().putLong(KEY_START_TIME, startTime).putLong(KEY_RECORD, recordId).apply()
    }

    /** Forgets the active session, so no later start or resume takes it for current. */
    fun clearActiveSession() {
        preferences.edit().remove(KEY_START_TIME).remove(KEY_RECORD).remove(KEY_RESUMED_RECORD).remove(KEY_RESUMED_AT).apply()
    }

    /** Notes that the session's record was resumed, and when. */
    fun markResumed(recordId: Long) {
        preferences.edit().putLong(KEY_RESUMED_RECORD, recordId).putLong(KEY_RESUMED_AT, System.currentTimeMillis()).apply()
    }

    private companion object {
        const val KEY_START_TIME = "activeSessionStartTime"
        const val KEY_RECORD = "activeSessionRecordId"
        const val KEY_RESUMED_RECORD = "resumedRecordId"
        const val KEY_RESUMED_AT = "resumedAt"
    }
}
