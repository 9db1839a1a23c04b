/*
 * Serves the read-done chart request by turning three query parameters into the argument types of
 * StatisticsController.getReadDoneChart and wrapping the returned string in an ObjectView. The
 * year and month parameters are parsed as Integers and weekStart is kept as text, each with its
 * own default when absent. onHandle casts the host back to StatisticsController on every call, so
 * a handler built around any other service type fails with a ClassCastException only when a
 * request arrives.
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
public final class StatisticsControllerGetReadDoneChartHandler extends MappingHandler {

    /**
     * The same service object handed to the superclass, kept here so onHandle can call the
     * controller method on it.
     */
    private Object mHost;

    public StatisticsControllerGetReadDoneChartHandler(Object service,
                                                       Mapping adapter,
                                                       Addition context,
                                                       CrossOrigin node) {
        super(service, adapter, context, node);
        mHost = service;
    }

    /**
     * Any ParamValidateException raised while parsing leaves onHandle before the controller is
     * called, so getReadDoneChart only ever sees fully parsed values.
     */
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
        Integer __lampda_year;
        Integer __lampda_month;
        String __lampda_weekStart;
        {
            String value = request.getParameter("year");
            // Missing or empty year becomes 0, never null; "abc", " 5" or "3000000000" raise
            // ParamValidateException, while "-1" passes unchecked.
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            try {
                __lampda_year = Integer.valueOf(value);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        {
            // Month follows the same rule as year: a missing or empty value becomes 0 and
            // non-numeric text raises ParamValidateException. No range check is made, so "13" or
            // "0" reach the controller as they are.
            String value = request.getParameter("month");
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            try {
                __lampda_month = Integer.valueOf(value);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        {
            // An absent weekStart becomes the empty string rather than null. For a non-null
            // String, String.valueOf returns the same text, so any value the client sends is
            // passed on without a format check.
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
        // Arguments go in the fixed order year, month, weekStart. For example,
        // "?year=5&weekStart=mon" gives getReadDoneChart(5, 0, "mon").
        String result = ((StatisticsController) mHost).getReadDoneChart(__lampda_year, __lampda_month, __lampda_weekStart);
        return new ObjectView(true, result);
    }
}
