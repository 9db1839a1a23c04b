/*
 * Loads one month from calendarRepository and merges it into uiState only when the load key still
 * matches one rebuilt from current state. A loading flag is raised first when nothing is visible;
 * failures become a refresh error, a load error or a quiet flag reset, depending on the flags.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.calendar2.ReadCalendarStyle
import app.calendar2.WeekMode
import com.lorrovik.solnoro.R

/**
 * 加载指定月份的数据。
 *
 * @param monthStart 目标月份起始时间。
 * @param forceRefresh 是否强制刷新。
 */
internal suspend fun CalendarViewModel2.loadMonthLambda(
    hasVisibleData: Boolean,
    showLoadingIfMissing: Boolean,
    activity: FragmentActivity,
    monthStart: Long,
    profile: ReadCalendarStyle,
    renderMode: WeekMode,
    lockedBeforeMonthStart: Long?,
    forceRefresh: Boolean,
    loadKey: MonthLoadKey,
) {
    // The loading flag is raised only for a month with no visible data, so refreshing shown data
    // keeps it on screen.
    if (!hasVisibleData) {
        if (showLoadingIfMissing) {
            updateUiState(
                uiState.copy(
                    isLoading = true,
                    loadErrorMessage = null
                )
            )
        }
    }
    try {
        try {
            val monthData = calendarRepository.loadMonthData(
                activity,
                monthStart,
                profile,
                renderMode,
                profile == ReadCalendarStyle.ACTIVITY_EVENT,
                lockedBeforeMonthStart,
                forceRefresh
            )

            // 只有签名仍与当前界面状态一致时才写入结果
            if (loadKey != MonthLoadKey(
                    monthStart,
                    createPageState(
                        uiState.renderMode,
                        profile
                    )
                )
            ) {
                // A stale result is dropped without touching uiState; the finally block still
                // frees the key.
                return
            }

            // Records the signature this month was loaded with, next to storing its data.
            pageCache[monthStart] = loadKey.signature
            updateUiState(
                uiState.copy(
                    isLoading = false,
                    isRefreshing = if (showLoadingIfMissing) false else uiState.isRefreshing,
                    monthDataMap = uiState.monthDataMap + (monthStart to monthData),
                    loadErrorMessage = null
                )
            )
        } catch (throwable: Exception) {
            updateUiState(
                when {
                    // A forced refresh over data already shown keeps that data and reports the
                    // problem through refreshErrorMessage.
                    forceRefresh && hasVisibleData && showLoadingIfMissing -> {
                        uiState.copy(
                            isLoading = false,
                            isRefreshing = false,
                            refreshErrorMessage = getApplication<Application>().getString(
                                R.string.read_calendar_auth_or_network_error
                            )
                        )
                    }

                    // A first load with nothing shown sets loadErrorMessage instead.
                    !hasVisibleData && showLoadingIfMissing -> {
                        uiState.copy(
                            isLoading = false,
                            loadErrorMessage = getApplication<Application>().getString(
                                R.string.read_calendar_month_load_failed
                            )
                        )
                    }

                    else -> {
                        // Any other failure is not reported; only the loading flags are reset.
                        uiState.copy(
                            isLoading = false,
                            isRefreshing = if (showLoadingIfMissing) false else uiState.isRefreshing
                        )
                    }
                }
            )
        }
    } finally {
        // Runs after success, a stale return or a failure, so the same key can start a later load.
        loadingKeys.remove(loadKey)
    }
}
