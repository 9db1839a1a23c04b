package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.RequestParseException;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import http.HandlerResponse;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.config2.ParseNode;
import app.async.Completable;
import shared.FormRequestBody;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * @Desc:月度阅读统计
 */
public final class StatisticsControllerGetMonthlyReadingHandler extends BaseRequestHandler {

    /**
     * Kept as Object and cast to StatisticsController per request; any other host type fails with
     * ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerGetMonthlyReadingHandler(Object host, ControllerAdapter adapter, HandlerContext context, ParseNode info) {
        super(host, adapter, context, info);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HandlerResponse response){
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof GsonMessageConverter) {
            GsonMessageConverter converter3 = (GsonMessageConverter) converter;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody body = (FormRequestBody) request;
        }
        // The body is parsed only for methods that allow one, and before year and month are read.
        if (method.allowBody()) {
            request.parseBody();
        }
        this.getPathVariable(path);
        String year = request.getParameter("year");
        // A missing or empty year or month each becomes "0" before parsing.
        if (TextUtils.isEmpty(year)) {
            year = "0";
        }
        Integer year2 = null;
        // Text that is not a base-10 int, e.g. "3.5" or "9999999999", is rethrown as
        // RequestParseException.
        try {
            year2 = Integer.valueOf(year);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String month = request.getParameter("month");
        if (TextUtils.isEmpty(month)) {
            month = "0";
        }
        Integer month2 = null;
        try {
            month2 = Integer.valueOf(month);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        // Both values are non-null here, since each either parsed or the request already failed.
        String retVal = ((StatisticsController) mHost).getMonthlyReading(year2, month2);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, retVal);

    }
}
