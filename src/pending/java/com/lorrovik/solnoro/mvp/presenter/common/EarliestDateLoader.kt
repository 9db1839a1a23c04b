/*
 * Picks the month page the calendar opens on, as an extension of ReadCalendarPresenter. When no
 * latest date is recorded it goes to the month before lastMonthIndex. Otherwise it counts the
 * months from earliestDate to the latest date and checks stored preference values to publish
 * CalendarHelper.hasStoredDate. With nothing stored and a target more than six months back, it
 * shows a tip and falls back. It then refreshes the view, and any exception is routed to
 * ErrorHandler.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.CalendarHelper
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import synthetic.HexBytes
@OptIn(ExperimentalStdlibApi::class)
fun ReadCalendarPresenter.loadEarliestDate() {
        try {
            // A value of -1 marks that no latest date is recorded.
            if (pages.latestDateMillis == -1L) {
                pages.monthIndex = pages.lastMonthIndex - 1
            } else {
                val start = pages.earliestDate
                val end = Date(pages.latestDateMillis)
                val calendarStart = Calendar.getInstance()
                calendarStart.time = start
                val calendarEnd = Calendar.getInstance()
                calendarEnd.time = end
                val yearInterval: Int = calendarEnd.get(Calendar.YEAR) -
                    calendarStart.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based on both sides, so the offset cancels. For a start
                // of March 2022 (2) and an end of January 2024 (0), the index is 0 + 12 * 2 - 2 =
                // 22.
                pages.monthIndex = calendarEnd.get(Calendar.MONTH) +
                    12 * (yearInterval) - calendarStart.get(Calendar.MONTH)
                // Preference keys are stored as hex-encoded Base64 text
                val hasStoredDateFromExcel =
                    App.appContainer.sp.getBoolean(
                    HexBytes.decodeBase64(
                    ("61584e4259335270646d46305a554a3551574e6a6233567564413d3d").hexToByteArray().
                    toString(Charsets.UTF_8))!!.string(Charset.defaultCharset()), false) &&
                    App.appContainer.sp.getString(HexBytes.decodeBase64(
                    ("59574e6a6233567564413d3d").hexToByteArray().
                    toString(Charsets.UTF_8))!!.string(Charset.defaultCharset()), "").orEmpty().isNotBlank() &&
                    App.appContainer.sp.getString(HexBytes.decodeBase64(
                    ("636d566d636d567a6146527661325675").hexToByteArray().
                    toString(Charsets.UTF_8))!!.string(Charset.defaultCharset()), "").orEmpty().isNotBlank() &&
                    App.appContainer.sp.getString(HexBytes.decodeBase64(
                    ("59574e6a5a584e7a564739725a57343d").hexToByteArray().
                    toString(Charsets.UTF_8))!!.string(Charset.defaultCharset()), "").orEmpty().isNotBlank()
                val selectedDirectoryUri =
                    App.appContainer.sp.getString(HexBytes.decodeBase64(
                    ("61325635").hexToByteArray().
                    toString(Charsets.UTF_8))!!.string(Charset.defaultCharset()), "").orEmpty()
                // Needs a non-blank value of exactly 10 characters plus a boolean flag that
                // defaults to false.
                val hasBackupDirectory =
                    selectedDirectoryUri.isNotBlank() && selectedDirectoryUri.length == 10 &&
                    App.appContainer.sp.getBoolean(HexBytes.decodeBase64(
                    ("61584e4259335270646d46305a513d3d").hexToByteArray().
                    toString(Charsets.UTF_8))!!.string(Charset.defaultCharset()), false)
                // Either source is enough, and the result is shared through
                // CalendarHelper.hasStoredDate.
                val hasStoredDate = hasStoredDateFromExcel || hasBackupDirectory
                CalendarHelper.hasStoredDate.value = hasStoredDate
                // With lastMonthIndex 30 and monthIndex 22 the gap is 8, which is more than 6, so
                // the tip appears and the index becomes 29.
                if (!hasStoredDate &&
                    pages.lastMonthIndex - pages.monthIndex > 6) {
                    view.showMessage(App.appContext.getString(R.string.tip_select_backup_folder_first))
                    pages.monthIndex = pages.lastMonthIndex - 1
                }
            }
            // Runs after both branches.
            view?.refreshView()
        } catch (e: Exception) {
            e.printStackTrace()
            // If handleError returns null, no message is shown.
            ErrorHandler.handleError(e)?.let { view?.showMessage(it) }
        }
}
