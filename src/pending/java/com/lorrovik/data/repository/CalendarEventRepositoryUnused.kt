package com.lorrovik.data.repository

// Members of CalendarEventRepository that nothing calls; they read fields (calendarId, dtStart) that no file declares
// and stay out of the build.
internal class CalendarEventRepositoryUnused {

    companion object {
        @JvmStatic
        fun hasSameEvent(reminderEventEntity: ProgressStat, existEventList: ArrayList<CacheEntry>): Boolean {
            // Linear scan over the list. An empty list always gives false.
            existEventList.forEach {
                if (it.id == reminderEventEntity.calendarId &&
                    it.timestamp == reminderEventEntity.dtStart &&
                    it.expiry == reminderEventEntity.dtStart
                ) return true
            }
            return false
        }
    }
}
