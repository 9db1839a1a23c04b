/*
 * Loads the reading calendar's starting state in one pass. It reads several encrypted preference
 * entries, whose keys come from decodeKey, to compute one highlight flag. That flag goes to
 * KeywordHighlighter and, with the current month start, forms the key into SourceCache.smallCache,
 * which the view model refills on a miss. It then picks the start month, copies user settings into
 * the UI state and asks the view model to load that month's days, or records a load error if any
 * step throws.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.calendar2.ChartType
import app.calendar2.WeekMode
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.App
import com.lorrovik.data.repository.BootstrapEntry
import com.lorrovik.data.repository.CalendarBootstrapCacheKey
import com.lorrovik.data.repository.SourceCache
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset
import java.util.Calendar

/**
 * 阅读日历的初始加载：读取缓存或数据源，然后更新界面状态并加载起始月份。
 */
internal class ReadCalendarLoader2(
    private val viewModel: CalendarViewModel2,
    private val targetDateTime: Long,
    private val activity: FragmentActivity,
) {

    /**
     * Everything runs inside one try, so a failure at any step, including a key that cannot be
     * decoded, skips the rest and goes to the error branch.
     */
    suspend fun load() {
        try {
            val nowMonthStart = viewModel.toMonthStart(System.currentTimeMillis())
            val encryptedPreferences = App.instance.encryptedPreferences
            val isFirstLock = encryptedPreferences.getBoolean(
                decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"),
                false,
            )
            // True only when the boolean entry is true and all three string entries are non-blank;
            // a null string counts as blank through orEmpty, and each check runs only if the
            // previous one passed.
            val firstIsEnable = if (isFirstLock) {
                val text =
                    encryptedPreferences.getString(decodeKey("59574e6a6233567564413d3d"), "")
                if (text.orEmpty().isNotBlank()) {
                    val text =
                        encryptedPreferences.getString(decodeKey("636d566d636d567a6146527661325675"), "")
                    if (text.orEmpty().isNotBlank()) {
                        encryptedPreferences.getString(
                            decodeKey("59574e6a5a584e7a564739725a57343d"),
                            "",
                        ).orEmpty().isNotBlank()
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            val secondText = encryptedPreferences.getString(decodeKey("61325635"), "") ?: ""
            // Needs a non-blank string of exactly 10 characters before the boolean entry is read;
            // a 9- or 11-character value gives false.
            val secondIsEnable = if (secondText.isNotBlank() && secondText.length == 10) {
                encryptedPreferences.getBoolean(
                    decodeKey("61584e4259335270646d46305a513d3d"),
                    false,
                )
            } else {
                false
            }
            // Either condition turns highlighting on, and the same value goes into the cache key,
            // so results cached with and without highlighting are kept apart.
            KeywordHighlighter.liveData.value = firstIsEnable || secondIsEnable

            // ── Bootstrap 缓存：SmallCache ────────────────
            val cacheKey = CalendarBootstrapCacheKey(
                monthStartMillis = nowMonthStart,
                targetHighlighted = firstIsEnable || secondIsEnable,
            )
            // The lock covers only this map read and the write below, and is not held while
            // loadCalendarData runs; a stale entry is treated like a miss.
            val data = synchronized(SourceCache) {
                SourceCache.smallCache[cacheKey]
                    ?.takeUnless { it.isStale }
                    ?.result
            } ?: run {
                // The loading indicator is shown only on a cache miss.
                viewModel.setUiState(
                    viewModel.currentUiState().copy(
                        isLoading = true,
                        error = null,
                    )
                )
                viewModel.loadCalendarData(nowMonthStart).also { result ->
                    synchronized(SourceCache) {
                        // A later load for the same month and highlight flag reuses this result
                        // until the entry becomes stale.
                        SourceCache.smallCache[cacheKey] = BootstrapEntry(result, false)
                    }
                }
            }

            // ── 处理带参跳转：用传入时间戳替换默认起始月份 ────────────────
            val rawStartMonth = if (targetDateTime > 0) {
                // A positive targetDateTime opens at that date's month; zero or negative keeps the
                // current month.
                viewModel.toMonthStart(targetDateTime)
            } else {
                nowMonthStart
            }
            val lockedBeforeMonthStart = data.lockedBeforeMonthStart
            // If a locked boundary exists and the chosen month falls before it, the current month
            // is used instead; with the boundary at March and a chosen January, the start becomes
            // the current month.
            val startMonth = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(
                rawStartMonth,
                nowMonthStart,
                data.availableMonths,
            ).takeIf { lockedBeforeMonthStart == null || it >= lockedBeforeMonthStart }
                ?: nowMonthStart

            val startYear = Calendar.getInstance()
                .apply { timeInMillis = startMonth }
                .get(Calendar.YEAR)

            // ── 读取用户偏好并更新界面状态 ──────────
            val targetDateTimestamp = if (targetDateTime > 0) {
                // Truncates the target to local midnight, so 15:30 on a day becomes 00:00:00.000
                // of that day; this selects a day, separate from the selected month.
                Calendar.getInstance().apply {
                    timeInMillis = targetDateTime
                    set(
                        get(Calendar.YEAR),
                        get(Calendar.MONTH),
                        get(Calendar.DATE),
                        0,
                        0,
                        0,
                    )
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            } else {
                null
            }
            // Settings are read fresh on each load; display mode defaults to BOOK_COVER, the
            // streak hint defaults to on, and swipeMode is always CROSS_WEEK.
            viewModel.setUiState(
                viewModel.currentUiState().copy(
                    isLoading = false,
                    displayYear = startYear,
                    selectedDate = startMonth,
                    selectedDateTimestamp = targetDateTimestamp,
                    availableMonths = data.availableMonths,
                    lockedBeforeMonthStart = lockedBeforeMonthStart,
                    cardType = ChartType.fromValue(
                        viewModel.appSettings.preferences.getInt(
                            "readCalendarDisplayMode",
                            ChartType.BOOK_COVER.value,
                        ),
                    ),
                    swipeMode = WeekMode.CROSS_WEEK,
                    maxHeat = viewModel.appSettings.getReadCalendarDayEventCount(),
                    streakHintEnabled = viewModel.appSettings.preferences.getBoolean(
                        "readCalendarStreakHintEnabled",
                        true,
                    ),
                    excludeReadTime = viewModel.appSettings.isExcludeReadTime(),
                    excludeNote = viewModel.appSettings.isExcludeNote(),
                    excludeReview = viewModel.appSettings.isExcludeReview(),
                    excludeRelevant = viewModel.appSettings.isExcludeRelevant(),
                    excludeReadDoneStatus = viewModel.appSettings.isExcludeReadDoneStatus(),
                    excludeCheckIn = viewModel.appSettings.isExcludeCheckIn(),
                    heatChartBgConfig = viewModel.appSettings.heatChartBgConfig,
                    doneMarkerStyle = viewModel.appSettings.readCalendarDoneMarkerStyle,
                )
            )
            // Runs only after the state holds the new start month and available months.
            viewModel.loadDay(activity, startMonth, false)
        } catch (e: Exception) {
            // Clears isLoading too, so the indicator set on a miss does not stay on; nothing is
            // cached when loadCalendarData throws.
            viewModel.setUiState(
                viewModel.currentUiState().copy(
                    isLoading = false,
                    error = viewModel.getApplication<Application>().getString(
                        R.string.record_tip_message_failed_to_load,
                    ),
                )
            )
        }
    }

    // 十六进制 → UTF-8 文本 → Base64 解码 → 默认字符集字符串
    private fun decodeKey(hex: String): String {
        // Each pair of hex digits becomes one byte: "a3" gives (10 shl 4) + 3 = 163, stored as
        // byte -93. Odd-length input throws on the last hex[i + 1], and text that is not Base64
        // throws at the !!, both ending in load's error branch.
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            bytes[i / 2] =
                ((hex[i].toString().toInt(16) shl 4) + hex[i + 1].toString().toInt(16)).toByte()
        }
        // The bytes are read as UTF-8 text, Base64-decoded, and the result read with the platform
        // default charset.
        return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
    }
}
