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
 * Handles the day summary request by passing the numeric "date" parameter to CalendarController.
 */
public final class CalendarControllerGetDaySummaryHandler extends BaseRequestHandler {

    private Object mHost;

    public CalendarControllerGetDaySummaryHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode config) {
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
        String timeParam = request.getParameter("date");
        // A missing or empty "date" query parameter fails here; whitespace-only text is not empty
        // and fails at parsing instead.
        if (TextUtils.isEmpty(timeParam)) {
            throw new EmptyParamException("date");
        }
        Long time;
        try {
            // Long.valueOf rejects fractions, spaces and out-of-range digits, and any such failure
            // is wrapped as RequestParseException.
            time = Long.valueOf(timeParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The constructor accepts Object, so this cast holds only while the adapter supplies a
        // CalendarController.
        String invoked = ((CalendarController) mHost).getDaySummary(time);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, invoked);
    }
}
