/*
 * Reads and writes the device calendar through the Calendar content provider. getCalendarId looks
 * up the app's own calendar by account name, account type, owner and display name, and inserts
 * that calendar only when the lookup finds nothing. The event methods then read and write rows
 * that carry that calendar's id. Events move in CacheEntry objects whose general-purpose fields
 * hold calendar columns, and getEvents and insertEvent use the same field-to-column mapping, so an
 * entry read back can be written again. Each provider call is wrapped so that a failure comes back
 * as an empty list, -1 or false instead of an exception.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import app.cache.CacheEntry
import app.cache.CalendarInfo
import com.lorrovik.data.R
import app.model2.ProgressStat
import java.util.TimeZone

class CalendarEventRepository(private val application: Application) : DatabaseHolder(application) {


    /**
     * Each call first resolves the app calendar through getCalendarId, which can insert a
     * calendar, so even a read may write to the provider. Only events whose CALENDAR_ID equals
     * that id are returned.
     */
    fun getEvents(): ArrayList<CacheEntry> {
        val calendarId = getCalendarId()
        val selection = "((${CalendarContract.Events.CALENDAR_ID} = ?))"
        val selectionArgs = arrayOf(calendarId.toString())
        val projection = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.HAS_ALARM,
            CalendarContract.Events.EVENT_TIMEZONE
        )
        try {
            // A null cursor and any thrown exception, such as a SecurityException when calendar
            // permission is missing, both produce an empty list.
            val cursor = application.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            ) ?: return arrayListOf()

            val list = arrayListOf<CacheEntry>()
            cursor.use {
                while (it.moveToNext()) {
                    val tmp = CacheEntry()
                    // Column indexes are taken from each name's position in projection, which the
                    // cursor's columns follow, so reordering projection stays consistent without
                    // further changes.
                    tmp.id = it.getLong(projection.indexOf(CalendarContract.Events._ID))
                    tmp.title = it.getString(projection.indexOf(CalendarContract.Events.TITLE)) ?: ""
                    tmp.subtitle = it.getString(projection.indexOf(CalendarContract.Events.DESCRIPTION)) ?: ""
                    // CacheEntry fields are reused here: size holds the calendar id, timestamp and
                    // expiry hold the start and end in epoch milliseconds, version holds the
                    // HAS_ALARM flag and url holds the event time zone. insertEvent reads the
                    // fields back with the same mapping.
                    tmp.size = it.getLong(projection.indexOf(CalendarContract.Events.CALENDAR_ID))
                    tmp.timestamp = it.getLong(projection.indexOf(CalendarContract.Events.DTSTART))
                    tmp.expiry = it.getLong(projection.indexOf(CalendarContract.Events.DTEND))
                    tmp.version = it.getInt(projection.indexOf(CalendarContract.Events.HAS_ALARM))
                    tmp.url = it.getString(projection.indexOf(CalendarContract.Events.EVENT_TIMEZONE)) ?: ""
                    list.add(tmp)
                }
            }
            return list
        } catch (exception: Exception) {
            return arrayListOf()
        }
    }

    // Finds the app's reminder calendar, creating it when it does not exist yet.
    fun getCalendarId(): Long {
        // These fixed strings are the identity that queryCalendars matches on, so changing any of
        // them makes the next call create a new calendar instead of finding the old one.
        // insertCalendar stores accountName as the owner, so ownerAccount must equal accountName
        // for the lookup to find the calendar it created.
        val calendar = CalendarInfo()
        calendar.name = "纸间书摘"
        calendar.accountName = "纸间书摘"
        calendar.displayName = "阅读提醒"
        calendar.ownerAccount = "纸间书摘"
        calendar.color = application.getColor(R.color.theme_color)
        return insertCalendar(calendar)
    }

    /**
     * The selection joins all four arguments with AND, so a row is returned only when its account
     * name, account type, owner and display name all match. A null cursor or any exception
     * produces an empty list.
     */
    fun queryCalendars(
        accountName: String?,
        accountType: String?,
        ownerAccount: String?,
        displayName: String?
    ): ArrayList<CalendarInfo> {
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.OWNER_ACCOUNT,
            CalendarContract.Calendars.ACCOUNT_TYPE
        )
        val selection =
            "((${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND (${CalendarContract.Calendars.ACCOUNT_TYPE} = ?) AND (${CalendarContract.Calendars.OWNER_ACCOUNT} = ?) AND (${CalendarContract.Calendars.CALENDAR_DISPLAY_NAME} = ?))"
        val selectionArgs = arrayOf(accountName, accountType, ownerAccount, displayName)
        try {
            val cursor = application.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
            ) ?: return arrayListOf()
            val list = arrayListOf<CalendarInfo>()
            cursor.use {
                while (it.moveToNext()) {
                    val tmp = CalendarInfo()
                    tmp.id = it.getLong(projection.indexOf(CalendarContract.Calendars._ID))
                    tmp.name = it.getString(projection.indexOf(CalendarContract.Calendars.NAME))
                    tmp.accountName = it.getString(projection.indexOf(CalendarContract.Calendars.ACCOUNT_NAME))
                    tmp.displayName = it.getString(projection.indexOf(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                    tmp.ownerAccount = it.getString(projection.indexOf(CalendarContract.Calendars.OWNER_ACCOUNT))
                    tmp.accountType = it.getString(projection.indexOf(CalendarContract.Calendars.ACCOUNT_TYPE))
                    list.add(tmp)
                }
            }
            return list
        } catch (exception: Exception) {
            return arrayListOf()
        }
    }

    /**
     * Repeated calls with the same identity insert nothing: when queryCalendars finds a match, the
     * first row's id is returned. Otherwise the calendar is inserted through a URI that marks the
     * caller as a sync adapter for the given account name and type, because the provider accepts
     * calendar inserts only from a sync adapter. The new id is parsed from the returned URI, and
     * -1 means no URI came back or an exception was thrown.
     */
    fun insertCalendar(calendar: CalendarInfo): Long {
        try {
            val calendarList = queryCalendars(
                calendar.accountName,
                calendar.accountType,
                calendar.ownerAccount,
                calendar.displayName
            )
            if (calendarList.isNotEmpty()) return calendarList[0].id

            val contentValues = android.content.ContentValues()
            contentValues.put(CalendarContract.Calendars.NAME, calendar.name);
            contentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, calendar.accountName)
            contentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, calendar.accountType)
            contentValues.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendar.displayName)
            contentValues.put(CalendarContract.Calendars.VISIBLE, 1)
            contentValues.put(CalendarContract.Calendars.CALENDAR_COLOR, calendar.color)
            contentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700)
            contentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            // The calendar's time zone is the device default at the moment of creation, and
            // nothing here changes it afterwards.
            contentValues.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            contentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, calendar.accountName)
            contentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

            val uri = CalendarContract.Calendars.CONTENT_URI
            val uriBuilder = uri.buildUpon()
            uriBuilder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            uriBuilder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calendar.accountName)
            uriBuilder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, calendar.accountType)
            val finalUri = uriBuilder.build()
            val insertedUri = application.contentResolver.insert(finalUri, contentValues)
            if (insertedUri != null) {
                return ContentUris.parseId(insertedUri)
            }
            return -1
        } catch (exception: Exception) {
        }
        return -1
    }

    /**
     * The entry must follow the mapping used by getEvents, with size set to a calendar id such as
     * the one from getCalendarId. Once the event row exists, a reminder row for it is added with
     * alert method and zero minutes of lead time. The event id is returned whether or not that
     * second insert stores a row. The result is -1 when the event insert gives no URI or throws.
     */
    fun insertEvent(entry: CacheEntry): Long {

        try {
            val contentValues = ContentValues()
            contentValues.put(CalendarContract.Events.TITLE, entry.title);
            contentValues.put(CalendarContract.Events.DESCRIPTION, entry.subtitle);
            contentValues.put(CalendarContract.Events.CALENDAR_ID, entry.size)
            contentValues.put(CalendarContract.Events.DTSTART, entry.timestamp);
            contentValues.put(CalendarContract.Events.DTEND, entry.expiry);
            contentValues.put(CalendarContract.Events.HAS_ALARM, entry.version)
            contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, entry.url);
            val uri = application.contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues)
            if (uri != null) {
                val eventId = ContentUris.parseId(uri)
                val alramValues = ContentValues();
                alramValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
                alramValues.put(CalendarContract.Reminders.MINUTES, 0); // 闹钟提前提醒的分钟数
                alramValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                application.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, alramValues)
                return eventId
            }
            return -1
        } catch (exception: Exception) {
            return -1
        }
    }

    /**
     * The event's reminder rows are removed before the event row itself. The result is true
     * whenever neither delete throws, even if no rows matched, because the counts of deleted rows
     * are not examined.
     */
    fun deleteEvent(id: Long): Boolean {
        try {
            application.contentResolver.delete(
                CalendarContract.Reminders.CONTENT_URI,
                "(${CalendarContract.Reminders.EVENT_ID} = ?)",
                arrayOf(id.toString())
            )
            application.contentResolver.delete(
                CalendarContract.Events.CONTENT_URI,
                "(${CalendarContract.Events._ID}) = ?",
                arrayOf(id.toString())
            )
            return true
        } catch (exception: Exception) {
            return false
        }
    }

}
