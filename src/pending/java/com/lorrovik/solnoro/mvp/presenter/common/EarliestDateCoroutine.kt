/*
 * Picks which month of the calendar in viewModel to open and publishes whether earlier months may
 * be browsed. The extension on ReadCalendarPresenter turns the earliest record time into a month
 * offset from viewModel.start. It then checks two groups of preference entries, whose keys are
 * read through decodeKey. If neither group passes, an offset more than six months back from the
 * end is replaced by the last month. Any exception is printed and, unless it is a cancellation,
 * shown through the view.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.CalendarHelper
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Sets the month the calendar opens on from the earliest record time and updates
 * [CalendarHelper.hasEarliestDate] from the stored preferences.
 */
suspend fun ReadCalendarPresenter.getEarliestDate() {
    try {
        // A value of -1 means there is no earliest time, so the last month (monthCount() - 1) is
        // opened instead.
        if (viewModel.earliestTime != -1L) {
            val start = viewModel.start
            val end = Date(viewModel.earliestTime)
            val startCalendar = Calendar.getInstance()
            startCalendar.time = start
            val endCalendar = Calendar.getInstance()
            endCalendar.time = end
            // The offset counts whole months between start and the earliest time: a start at month
            // index 10 and an earliest time at month index 1 two years later give 24 + 1 - 10 =
            // 15.
            val yearMonths = (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12
            viewModel.currentMonth = endCalendar.get(Calendar.MONTH) + yearMonths - startCalendar.get(Calendar.MONTH)

            // A flag followed by three non-blank values.
            val flagWithValues = if (
                App.appComponent().prefsStore.getBoolean(
                    "61584e4259335270646d46305a554a3551574e6a6233567564413d3d".decodeKey(),
                    false,
                )
            ) {
                (App.appComponent().prefsStore.getString("59574e6a6233567564413d3d".decodeKey(), "") ?: "")
                    .isNotBlank() &&
                    (App.appComponent().prefsStore.getString("636d566d636d567a6146527661325675".decodeKey(), "") ?: "")
                        .isNotBlank() &&
                    (App.appComponent().prefsStore.getString("59574e6a5a584e7a564739725a57343d".decodeKey(), "") ?: "")
                        .isNotBlank()
            } else {
                false
            }

            // A ten character value together with a flag.
            val storedCode = App.appComponent().prefsStore.getString("61325635".decodeKey(), "") ?: ""
            // The value must be non-blank and exactly ten characters long before the second flag
            // is read at all.
            val codeConfirmed = if (storedCode.isNotBlank() && storedCode.length == 10) {
                App.appComponent().prefsStore.getBoolean("61584e4259335270646d46305a513d3d".decodeKey(), false)
            } else {
                false
            }

            val hasEarliestDate = flagWithValues || codeConfirmed
            // The result is published even when the offset is reset below.
            CalendarHelper.hasEarliestDate.value = hasEarliestDate

            // Without either check only the latest six months can be opened.
            if (!hasEarliestDate) {
                // With monthCount() 20, an offset of 12 leaves 8 > 6 and is reset to 19, while an
                // offset of 14 leaves 6 and is kept.
                if (viewModel.monthCount() - viewModel.currentMonth > 6) {
                    view.showMessage(App.appContext.getString(R.string.no_more_book_info_review))
                    viewModel.currentMonth = viewModel.monthCount() - 1
                }
            }

        } else {
            viewModel.currentMonth = viewModel.monthCount() - 1
        }
        view?.hideLoading()
    } catch (throwable: Exception) {
        val errorView = view
        throwable.printStackTrace()
        // A cancellation is printed but not shown to the user.
        if (throwable !is CancellationException) {
            throwable.message?.let { msg ->
                errorView?.showMessage("出错了：$msg")
            }
        }
    }
}

/** Reads a hex-encoded Base64 text and returns the string it encodes. */
private fun String.decodeKey(): String {
    // Each pair of hex digits becomes one byte, so the input must have an even length; "a3" gives
    // 10*16+3 = 163, stored as the byte -93.
    val bytes = ByteArray(length / 2)
    for (index in 0 until length step 2) {
        bytes[index / 2] = ((this[index].toString().toInt(16) shl 4) + this[index + 1].toString().toInt(16)).toByte()
    }
    // The bytes are read as Base64 text, and a null decode result throws because of the !!.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
