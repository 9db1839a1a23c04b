/*
 * Handles the word-count chart request. It reads the year, month and weekStart query parameters,
 * converts them to typed arguments and passes them to the host controller's getWordCountChart.
 * year and month are parsed as integers, and 0 is used when either is absent. weekStart is passed
 * as text, and "" is used when it is absent. Any failed conversion becomes ParamValidateException,
 * so the controller runs only once every parameter has been converted.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class StatisticsControllerGetWordCountChartHandler extends MappingHandler {
    /**
     * The host given to the constructor. onHandle casts it to StatisticsController on each
     * request, so a host of any other type fails with ClassCastException when a request arrives.
     */
    private Object mHost;
    public StatisticsControllerGetWordCountChartHandler(Object host, Mapping requestMapping, Addition responseDispatcher, CrossOrigin config) {
        super(host, requestMapping, responseDispatcher, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterObject = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterObject != null && converterObject instanceof MessageConverter) {
            converter = (MessageConverter) converterObject;
        }
        MultipartRequest body = null;
        if (request instanceof MultipartRequest) {
            body = (MultipartRequest) request;
        }
        RequestBody bodyHolder = null;
        if (method.allowBody()) {
            bodyHolder = request.getBody();
        }
        getPathVariable(path);
        Integer year;
        String yearString = request.getParameter("year");
        // A missing or empty year becomes "0", so the controller receives 0 rather than null. Text
        // such as "abc" or "12.5" fails Integer.valueOf and is rethrown as ParamValidateException.
        if (TextUtils.isEmpty(yearString)) {
            yearString = "0";
        }
        try {
            year = Integer.valueOf(yearString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        Integer month;
        String monthString = request.getParameter("month");
        // month is defaulted the same way as year. No range check is made, so "13" or "-1" reaches
        // the controller unchanged.
        if (TextUtils.isEmpty(monthString)) {
            monthString = "0";
        }
        try {
            month = Integer.valueOf(monthString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String weekStart;
        String weekStartString = request.getParameter("weekStart");
        // An absent or empty weekStart reaches the controller as "". Any other text passes through
        // exactly as sent, with no date-format check.
        if (TextUtils.isEmpty(weekStartString)) {
            weekStartString = "";
        }
        try {
            weekStart = String.valueOf(weekStartString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        String result = ((StatisticsController)(this.mHost)).getWordCountChart(year, month, weekStart);
        // The controller's string becomes the response output. In AndServer, the true flag marks
        // it as a REST body rather than a view name.
        return new ObjectView(true, result);
    }
}
