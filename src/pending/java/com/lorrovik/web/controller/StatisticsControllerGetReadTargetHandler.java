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
 * Maps a request to StatisticsController.getReadTarget, with year as its only argument.
 */
@SuppressWarnings("all")
public final class StatisticsControllerGetReadTargetHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The service is cast to StatisticsController only when a request is handled, so a wrong
     * service type shows up as ClassCastException per request.
     */
    public StatisticsControllerGetReadTargetHandler(Object service,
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
        // Body is parsed only for methods that allow one, before year is read.
        if (__lampda_method.allowBody()) {
            request.parseBody();
        }
        getPathVariable(__lampda_path);
        Integer __lampda_year;
        {
            String value = request.getParameter("year");
            // Missing or empty year becomes 0, never null; "abc" or "3000000000" raise
            // RequestParseException.
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            try {
                __lampda_year = Integer.valueOf(value);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        String result = ((StatisticsController) mHost).getReadTarget(__lampda_year);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
