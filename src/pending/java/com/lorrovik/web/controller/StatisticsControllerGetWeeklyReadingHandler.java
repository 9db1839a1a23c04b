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
 * Maps a request to StatisticsController.getWeeklyReading, with weekStart as its only argument.
 */
@SuppressWarnings("all")
public final class StatisticsControllerGetWeeklyReadingHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The service is cast to StatisticsController only when a request is handled, so a wrong
     * service type fails every request with ClassCastException.
     */
    public StatisticsControllerGetWeeklyReadingHandler(Object service,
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
        // Body is parsed only for methods that allow one, before weekStart is read.
        if (__lampda_method.allowBody()) {
            request.parseBody();
        }
        getPathVariable(__lampda_path);
        String __lampda_weekStart;
        {
            String value = request.getParameter("weekStart");
            // Missing or empty weekStart becomes "", never null; any other text reaches the
            // controller unchanged and unchecked.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            try {
                __lampda_weekStart = String.valueOf(value);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        String result = ((StatisticsController) mHost).getWeeklyReading(__lampda_weekStart);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
