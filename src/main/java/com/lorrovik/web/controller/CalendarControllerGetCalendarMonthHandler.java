/*
 * Answers the month request by reading the query parameter "month", checking that it is present,
 * parsing it as a Long and calling getCalendarMonth on the host controller, whose String result
 * becomes the response view. A missing or empty value raises ParamMissingException and an
 * unparsable one raises ParamValidateException, so the controller is reached only with a parsed
 * number.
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
 * Handles the calendar month request by passing the numeric "month" parameter to CalendarController.
 */
public final class CalendarControllerGetCalendarMonthHandler extends MappingHandler {

    /**
     * Holds the host given to the constructor so onHandle can cast it to CalendarController; that
     * cast throws ClassCastException if a host of another type was passed in.
     */
    private Object mHost;

    public CalendarControllerGetCalendarMonthHandler(Object host, Mapping mapping, Addition response, CrossOrigin config) {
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
        // The body is fetched only for methods that allow one, and the fetched value is not kept.
        if (method.allowBody()) {
            request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        String monthParam = request.getParameter("month");
        // TextUtils.isEmpty is true for both null and "", so an absent "month" parameter and
        // "month=" both end up here.
        if (TextUtils.isEmpty(monthParam)) {
            throw new ParamMissingException("month");
        }
        Long month;
        try {
            // Only a signed decimal whole number in long range parses; "202401" gives 202401L,
            // while " 5", "1.5" or a value past Long.MAX_VALUE throw and are rethrown as
            // ParamValidateException.
            month = Long.valueOf(monthParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The value reaches the controller as parsed, so "month=-3" arrives as -3 with no range
        // check in this handler.
        String invoked = ((CalendarController) mHost).getCalendarMonth(month);
        return new ObjectView(true, invoked);
    }
}
