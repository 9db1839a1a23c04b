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
 * @Desc : 热力图统计
 */
public final class StatisticsControllerGetHeatmapHandler extends BaseRequestHandler {

    /**
     * Kept as Object and cast to StatisticsController per request; any other host type fails with
     * ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerGetHeatmapHandler(Object host, ControllerAdapter adapter, HandlerContext context, ParseNode info) {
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
        // The body is parsed only for methods that allow one, and before year and type are read.
        if (method.allowBody()) {
            request.parseBody();
        }
        this.getPathVariable(path);
        String year = request.getParameter("year");
        // A missing or empty year becomes "0"; text like "20x4" or beyond int range is rethrown as
        // RequestParseException.
        if (TextUtils.isEmpty(year)) {
            year = "0";
        }
        Integer year2 = null;
        try {
            year2 = Integer.valueOf(year);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String type = request.getParameter("type");
        // type defaults to "all" when absent or empty; any other text is passed through unchecked.
        if (TextUtils.isEmpty(type)) {
            type = "all";
        }
        try {
            type = String.valueOf(type);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String retVal = ((StatisticsController) mHost).getHeatmap(year2, type);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, retVal);

    }
}
