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
 * Adapts a request to StatisticsController.getWordCountChart by turning the year, month and
 * weekStart query parameters into arguments.
 */
public final class StatisticsControllerGetWordCountChartHandler extends BaseRequestHandler {
    private Object mHost;
    public StatisticsControllerGetWordCountChartHandler(Object host, RequestMapping requestMapping, HandlerResponse responseDispatcher, ParseNode config) {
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
        // A missing or empty year becomes "0", so the controller receives 0 rather than null. Text
        // such as "abc" or "12.5" fails Integer.valueOf and is rethrown as RequestParseException.
        if (TextUtils.isEmpty(yearString)) {
            yearString = "0";
        }
        try {
            year = Integer.valueOf(yearString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        Integer month;
        String monthString = request.getParameter("month");
        // Month follows the same rule as year: if it is absent or empty, the controller receives
        // 0.
        if (TextUtils.isEmpty(monthString)) {
            monthString = "0";
        }
        try {
            month = Integer.valueOf(monthString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String weekStart;
        String weekStartString = request.getParameter("weekStart");
        // TextUtils.isEmpty also treats null as empty, so weekStart is never null. It is passed on
        // as text without any date check.
        if (TextUtils.isEmpty(weekStartString)) {
            weekStartString = "";
        }
        try {
            weekStart = String.valueOf(weekStartString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }

        // mHost must be a StatisticsController, or this cast throws ClassCastException.
        String result = ((StatisticsController)(this.mHost)).getWordCountChart(year, month, weekStart);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
