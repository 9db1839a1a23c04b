package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.EmptyParamException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import app.config2.ParseNode;
import app.async.Completable;
import shared.FormRequestBody;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.Map;

/**
 * Handles the calendar month request by passing the numeric "month" parameter to CalendarController.
 */
public final class CalendarControllerGetCalendarMonthHandler extends BaseRequestHandler {

    private Object mHost;

    public CalendarControllerGetCalendarMonthHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode config) {
        super(host, mapping, response, config);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName allowedHeaderName) {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attr = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (attr != null && attr instanceof GsonMessageConverter) {
            converter = (GsonMessageConverter) attr;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        String monthParam = request.getParameter("month");
        // TextUtils.isEmpty is true for null and "", so an absent or empty "month" fails here
        // before any parsing.
        if (TextUtils.isEmpty(monthParam)) {
            throw new EmptyParamException("month");
        }
        Long month;
        try {
            // Only a signed decimal whole number in long range parses; "202401" gives 202401L,
            // while " 5", "1.5" or a value past Long.MAX_VALUE throw and are rethrown as
            // RequestParseException.
            month = Long.valueOf(monthParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The cast needs the host to be a CalendarController, which the adapter always passes.
        String invoked = ((CalendarController) mHost).getCalendarMonth(month);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, invoked);
    }
}
