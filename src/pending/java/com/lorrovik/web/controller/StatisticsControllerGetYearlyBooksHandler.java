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
 * Adapts a request to StatisticsController.getYearlyBooks, using only the year query parameter.
 */
public final class StatisticsControllerGetYearlyBooksHandler extends BaseRequestHandler {
    private Object mHost;
    public StatisticsControllerGetYearlyBooksHandler(Object host, RequestMapping requestMapping, HandlerResponse responseDispatcher, ParseNode config) {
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
        // The body is read only for methods that allow one, so bodyHolder stays null for all other
        // methods.
        if (method.allowBody()) {
            bodyHolder = request.readBody();
        }
        getPathVariable(path);
        Integer year;
        String yearString = request.getParameter("year");
        // An absent or empty year is passed on as 0. A value like "2024" becomes 2024, while any
        // non-integer ends in RequestParseException before the controller runs.
        if (TextUtils.isEmpty(yearString)) {
            yearString = "0";
        }
        try {
            year = Integer.valueOf(yearString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }

        // The cast assumes this handler was built with a StatisticsController as its host.
        String result = ((StatisticsController)(this.mHost)).getYearlyBooks(year);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
