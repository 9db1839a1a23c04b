/*
 * Serves the reading calendar. Each method blocks the calling thread while a coroutine on
 * IoDispatcher loads the data for one month or one day. The result is wrapped in a success
 * ApiResponse and returned as a JSON string.
 */
package com.lorrovik.web.controller;

import com.lorrovik.web.dto.WebCalendarMonthDto;
import com.lorrovik.web.dto.WebDailyReadingSummaryDto;
import com.lorrovik.web.model.ApiResponse;
import com.lorrovik.web.service.DailyReadingSummaryLoader;
import com.lorrovik.web.service.LoadCalendarMonthKt;

import dispatch.IoDispatcher;
import kotlinx.coroutines.BuildersKt;

/**
 * 阅读日历相关接口。
 */
public final class CalendarController {

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted before the load
     * finishes.
     */
    public final String getCalendarMonth(long month) throws InterruptedException {
        WebCalendarMonthDto result = BuildersKt.runBlocking(
                IoDispatcher.INSTANCE,
                (scope, continuation) -> LoadCalendarMonthKt.loadCalendarMonth(month, continuation)
        );
        return ApiResponse.Companion.success(result).toJson();
    }

    /**
     * A new DailyReadingSummaryLoader is built on every call for the given day value.
     */
    public final String getDaySummary(long day) throws InterruptedException {
        WebDailyReadingSummaryDto result = BuildersKt.runBlocking(
                IoDispatcher.INSTANCE,
                (scope, continuation) -> new DailyReadingSummaryLoader(day).load(continuation)
        );
        return ApiResponse.Companion.success(result).toJson();
    }

}
