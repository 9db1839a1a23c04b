/*
 * Handles the weekly-reading request, which takes only the weekStart query parameter and passes it
 * as text to StatisticsController.getWeeklyReading. The string the controller returns is wrapped
 * in an ObjectView. No numeric parsing happens here, so unlike year-based requests, no value of
 * weekStart is rejected. The stored host is cast to StatisticsController for each request.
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

@SuppressWarnings("all")
public final class StatisticsControllerGetWeeklyReadingHandler extends MappingHandler {

    /**
     * Controller object this handler dispatches to, also passed to the superclass constructor.
     */
    private Object mHost;

    public StatisticsControllerGetWeeklyReadingHandler(Object service,
                                                       Mapping adapter,
                                                       Addition context,
                                                       CrossOrigin node) {
        super(service, adapter, context, node);
        mHost = service;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context __lampda_context = (Context) request.getAttribute("android.context");
        String __lampda_path = request.getPath();
        HttpMethod __lampda_method = request.getMethod();
        Object __conv = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (__conv != null) {
            if (__conv instanceof MessageConverter) {
                converter = (MessageConverter) __conv;
            }
        }
        MultipartRequest __lampda_requestBody = null;
        if (request instanceof MultipartRequest) {
            __lampda_requestBody = (MultipartRequest) request;
        }
        if (__lampda_method.allowBody()) {
            request.getBody();
        }
        getPathVariable(__lampda_path);
        String __lampda_weekStart;
        {
            // A missing or empty weekStart becomes "". A present value, whatever its format, is
            // kept as the client sent it.
            String value = request.getParameter("weekStart");
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            try {
                __lampda_weekStart = String.valueOf(value);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        // Example: "?weekStart=abc" calls getWeeklyReading("abc"), and a request without weekStart
        // calls getWeeklyReading(""), so the controller must handle the empty string itself.
        String result = ((StatisticsController) mHost).getWeeklyReading(__lampda_weekStart);
        return new ObjectView(true, result);
    }
}
