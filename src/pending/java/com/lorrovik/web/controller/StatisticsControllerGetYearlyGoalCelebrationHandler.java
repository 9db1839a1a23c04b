package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import app.config2.ParseNode;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

import exception.RequestParseException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import shared.FormRequestBody;

/**
 * Adapts a request to StatisticsController.getYearlyGoalCelebration, keyed by the year query
 * parameter.
 */
public final class StatisticsControllerGetYearlyGoalCelebrationHandler extends BaseRequestHandler {
    private Object mHost;
    public StatisticsControllerGetYearlyGoalCelebrationHandler(Object host, RequestMapping requestMapping, HandlerResponse responseDispatcher, ParseNode config) {
        super(host, requestMapping, responseDispatcher, config);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterObject = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (converterObject != null && converterObject instanceof GsonMessageConverter) {
            converter = (GsonMessageConverter) converterObject;
        }
        FormRequestBody body = null;
        if (request instanceof FormRequestBody) {
            body = (FormRequestBody) request;
        }
        TaggedHolder2 bodyHolder = null;
        if (method.allowBody()) {
            bodyHolder = request.readBody();
        }
        getPathVariable(path);
        Integer year;
        String yearString = request.getParameter("year");
        // If year is absent or empty, the controller is asked for year 0. Non-integer text,
        // including values outside int range such as "99999999999", raises RequestParseException.
        if (TextUtils.isEmpty(yearString)) {
            yearString = "0";
        }
        try {
            year = Integer.valueOf(yearString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }

        // The cast assumes this handler was built with a StatisticsController as its host, or it
        // throws ClassCastException.
        String result = ((StatisticsController)(this.mHost)).getYearlyGoalCelebration(year);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
