package app.cache

import android.provider.CalendarContract

/** A calendar of the system's calendar provider, as the reminders create and find it. */
class CalendarInfo {
    var id: Long = 0L
    var name: String? = null
    var displayName: String? = null
    var description: String? = null
    var accountName: String? = null

    /** Local, so the calendar lives on the device and syncs with no account. */
    var accountType: String? = CalendarContract.ACCOUNT_TYPE_LOCAL
    var ownerAccount: String? = null
    var color: Int = 0
}
