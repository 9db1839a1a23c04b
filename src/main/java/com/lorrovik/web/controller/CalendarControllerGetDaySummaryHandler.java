/*
 * Answers the day summary request the same way as the month handler, but with the query parameter
 * "date". It requires a non-empty value, parses it as a Long, passes it to getDaySummary on the
 * host controller and returns the String result as the view. Missing input raises
 * ParamMissingException and bad digits raise ParamValidateException, each before the controller is
 * called.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamMissingException;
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

import java.util.Map;

/**
 * Handles the day summary request by passing the numeric "date" parameter to CalendarController.
 */
public final class CalendarControllerGetDaySummaryHandler extends MappingHandler {

    /**
     * Holds the constructor's host so onHandle can cast it to CalendarController.
     */
    private Object mHost;

    public CalendarControllerGetDaySummaryHandler(Object host, Mapping mapping, Addition response, CrossOrigin config) {
        super(host, mapping, response, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse allowedHeaderName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attr = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (attr != null && attr instanceof MessageConverter) {
            converter = (MessageConverter) attr;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        String timeParam = request.getParameter("date");
        // Null and empty both count as missing, so "?date=" fails here rather than during parsing.
        if (TextUtils.isEmpty(timeParam)) {
            throw new ParamMissingException("date");
        }
        Long time;
        try {
            // Long.valueOf rejects fractions, spaces and out-of-range digits, and any such failure
            // is wrapped as ParamValidateException.
            time = Long.valueOf(timeParam);
        } catch (Throwable e) {
            // The original parse exception is kept as the cause.
            throw new ParamValidateException(e);
        }
        // For "date=12345" the controller receives 12345L. "date=+12345" is accepted too, because
        // Long.valueOf takes a leading plus sign.
        String invoked = ((CalendarController) mHost).getDaySummary(time);
        // The controller's String is returned unchanged as the view output.
        return new ObjectView(true, invoked);
    }
}
