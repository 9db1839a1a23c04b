/*
 * Handles the daily reading target route: it reads no query parameters, calls
 * getDailyReadingTarget on the host cast to StatisticsController, and returns that String wrapped
 * in an ObjectView flagged true.
 */
package com.lorrovik.web.controller;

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

/**
 * @Desc : 每日阅读目标
 */
public final class StatisticsControllerGetDailyReadingTargetHandler extends MappingHandler {

    /**
     * Stored as Object and cast to StatisticsController on each request, so any other host type
     * makes onHandle throw ClassCastException.
     */
    private Object mHost;

    /**
     * Hands all four arguments to MappingHandler and also keeps the host so onHandle can call it
     * directly.
     */
    public StatisticsControllerGetDailyReadingTargetHandler(Object host, Mapping adapter, Addition context, CrossOrigin info) {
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
        // No request data is passed to the host, so every request to this route makes the same
        // argument-less call.
        String retVal = ((StatisticsController) mHost).getDailyReadingTarget();
        return new ObjectView(true, retVal);

    }
}
