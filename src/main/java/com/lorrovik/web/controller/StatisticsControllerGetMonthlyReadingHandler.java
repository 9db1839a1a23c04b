/*
 * Handles the monthly reading route by reading the optional query parameters year and month,
 * turning an absent or empty value into 0 and converting each to Integer. Both go to
 * getMonthlyReading on the host cast to StatisticsController, and its String result is wrapped in
 * an ObjectView flagged true. Year is parsed before month, so a request with both malformed fails
 * on year first, and each failure is raised as ParamValidateException before the host is called.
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
 * @Desc:月度阅读统计
 */
public final class StatisticsControllerGetMonthlyReadingHandler extends MappingHandler {

    /**
     * Held as Object and cast to StatisticsController on every request, so a host of another type
     * makes onHandle throw ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerGetMonthlyReadingHandler(Object host, Mapping adapter, Addition context, CrossOrigin info) {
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
        // With no year parameter the host receives 0, not null, while year=2023 arrives as 2023.
        String year = request.getParameter("year");
        if (TextUtils.isEmpty(year)) {
            year = "0";
        }
        Integer year2 = null;
        // Text that is not a base-10 int, e.g. "3.5" or "9999999999", is rethrown as
        // ParamValidateException.
        try {
            year2 = Integer.valueOf(year);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // Month is defaulted and parsed like year with no range check, so month=13 reaches the
        // controller as 13 and a missing month as 0.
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
        String retVal = ((StatisticsController) mHost).getMonthlyReading(year2, month2);
        return new ObjectView(true, retVal);

    }
}
