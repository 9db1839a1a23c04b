/*
 * Handles the heatmap route by reading two optional query parameters, year and type. An absent
 * year defaults to 0 and an absent type to "all", and year is converted to Integer. Both values go
 * to getHeatmap on the host cast to StatisticsController, and its String result is wrapped in an
 * ObjectView flagged true. A year that fails to parse ends the request with
 * ParamValidateException, so the host only receives a non-null Integer and a non-null String.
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

/**
 * @Desc : 热力图统计
 */
public final class StatisticsControllerGetHeatmapHandler extends MappingHandler {

    /**
     * Held as Object and cast to StatisticsController in onHandle, where a host of another type
     * throws ClassCastException.
     */
    private Object mHost;

    /**
     * Passes every argument to MappingHandler and keeps its own reference to the host for the cast
     * in onHandle.
     */
    public StatisticsControllerGetHeatmapHandler(Object host, Mapping adapter, Addition context, CrossOrigin info) {
        super(host, adapter, context, info);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof MessageConverter) {
            MessageConverter converter3 = (MessageConverter) converter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest body = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        this.getPathVariable(path);
        String year = request.getParameter("year");
        // A missing or empty year becomes "0"; text like "20x4" or beyond int range is rethrown as
        // ParamValidateException.
        if (TextUtils.isEmpty(year)) {
            year = "0";
        }
        Integer year2 = null;
        try {
            year2 = Integer.valueOf(year);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // An absent or empty type becomes "all", and any other text, such as type=book, is passed
        // as given, since nothing here checks it against a fixed set of values.
        String type = request.getParameter("type");
        if (TextUtils.isEmpty(type)) {
            type = "all";
        }
        try {
            type = String.valueOf(type);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String retVal = ((StatisticsController) mHost).getHeatmap(year2, type);
        return new ObjectView(true, retVal);

    }
}
