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
 * @Desc : 书籍标签饼状图
 */
public final class StatisticsControllerGetBookTagPieChartHandler extends BaseRequestHandler {

    /**
     * Host is kept as Object and cast to StatisticsController only when handling, so any other
     * host type fails there with ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerGetBookTagPieChartHandler(Object host, ControllerAdapter adapter, HandlerContext context, ParseNode info) {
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
        // The body is parsed only for methods that allow one, and before any parameter is read.
        if (method.allowBody()) {
            request.parseBody();
        }
        this.getPathVariable(path);
        String year = request.getParameter("year");
        // A missing or empty year becomes "0", so only present, non-numeric text can reach the
        // parse failure.
        if (TextUtils.isEmpty(year)) {
            year = "0";
        }
        Integer year2 = null;
        // Text that is not a base-10 int, such as "20x4" or "9999999999", is rethrown as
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
        String weekStart = request.getParameter("weekStart");
        // weekStart is never parsed as a number; when missing it is passed on as the empty string.
        if (TextUtils.isEmpty(weekStart)) {
            weekStart = "";
        }
        try {
            weekStart = String.valueOf(weekStart);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String retVal = ((StatisticsController) mHost).getBookTagPieChart(year2, month2, weekStart);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, retVal);

    }
}
