package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.RequestParseException;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.config2.ParseNode;

import app.async.Completable;

import app.web.GsonMessageConverter;

import http.HandlerResponse;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

/**
 * Maps a request to StatisticsController.getReadingRhythm, turning query parameters into its year,
 * month and weekStart arguments.
 */
@SuppressWarnings("all")
public final class StatisticsControllerGetReadingRhythmHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The service is stored untyped and cast only per request, so a wrong service type fails each
     * request with ClassCastException rather than here.
     */
    public StatisticsControllerGetReadingRhythmHandler(Object service,
                                                       ControllerAdapter adapter,
                                                       HandlerContext context,
                                                       ParseNode node) {
        super(service, adapter, context, node);
        mHost = service;
    }

    @Override
    public Completable onHandle(HttpRequest request, HandlerResponse response) {
        Context __lampda_context = (Context) request.getAttribute("android.context");
        String __lampda_path = request.getPath();
        HttpMethod __lampda_method = request.getMethod();
        Object __conv = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (__conv != null) {
            if (__conv instanceof GsonMessageConverter) {
                converter = (GsonMessageConverter) __conv;
            }
        }
        FormRequestBody __lampda_requestBody = null;
        if (request instanceof FormRequestBody) {
            __lampda_requestBody = (FormRequestBody) request;
        }
        // Body is parsed only for methods that allow one, before any parameter is read.
        if (__lampda_method.allowBody()) {
            request.parseBody();
        }
        getPathVariable(__lampda_path);
        Integer __lampda_year;
        Integer __lampda_month;
        String __lampda_weekStart;
        {
            String value = request.getParameter("year");
            // Missing or empty year becomes 0; "x12" or "3000000000" raise RequestParseException,
            // and "-1" is accepted.
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            try {
                __lampda_year = Integer.valueOf(value);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        {
            String value = request.getParameter("month");
            // Same rule as year: absent month becomes 0 and is not range-checked, so 0 or 13 reach
            // the controller.
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            try {
                __lampda_month = Integer.valueOf(value);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        {
            String value = request.getParameter("weekStart");
            // Missing weekStart becomes "", never null, and is passed on unchanged.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            try {
                __lampda_weekStart = String.valueOf(value);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        String result = ((StatisticsController) mHost).getReadingRhythm(__lampda_year, __lampda_month, __lampda_weekStart);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
