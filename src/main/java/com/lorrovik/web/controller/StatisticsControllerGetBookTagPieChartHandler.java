/*
 * Handles one AndServer route for the book tag pie chart. It reads the optional query parameters
 * year, month and weekStart, fills in defaults for any that are absent, and converts year and
 * month to Integer. The three values are then passed to getBookTagPieChart on the host, which is
 * cast to StatisticsController, and its String result is wrapped in an ObjectView flagged true. A
 * year or month that fails to parse ends the request with ParamValidateException before the host
 * is called.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

/**
 * @Desc : 书籍标签饼状图
 */
public final class StatisticsControllerGetBookTagPieChartHandler extends MappingHandler {

    /**
     * Kept as Object and cast to StatisticsController on every request, so a host of another type
     * makes onHandle throw ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerGetBookTagPieChartHandler(Object host, Mapping adapter, Addition context, CrossOrigin info) {
        super(host, adapter, context, info);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof MessageConverter) {
            MessageConverter converter3 = (MessageConverter) converter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest body = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        this.getPathVariable(path);
        // A missing or empty year becomes "0", so Integer.valueOf never receives null, while
        // year=2024 parses to 2024.
        String year = request.getParameter("year");
        if (TextUtils.isEmpty(year)) {
            year = "0";
        }
        Integer year2 = null;
        // Text that is not a base-10 int, such as "20x4" or "9999999999", is rethrown as
        // ParamValidateException.
        try {
            year2 = Integer.valueOf(year);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // Month follows the same default and parse rules as year with no range check here, so
        // month=13 reaches the controller as 13 and month=03 as 3.
        String month = request.getParameter("month");
        if (TextUtils.isEmpty(month)) {
            month = "0";
        }
        Integer month2 = null;
        try {
            month2 = Integer.valueOf(month);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // weekStart stays text, and when it is absent or empty it becomes the empty string, so the
        // controller never receives null for it.
        String weekStart = request.getParameter("weekStart");
        if (TextUtils.isEmpty(weekStart)) {
            weekStart = "";
        }
        try {
            weekStart = String.valueOf(weekStart);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String retVal = ((StatisticsController) mHost).getBookTagPieChart(year2, month2, weekStart);
        return new ObjectView(true, retVal);

    }
}
