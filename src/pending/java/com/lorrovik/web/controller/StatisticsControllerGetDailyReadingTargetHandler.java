package com.lorrovik.web.controller;

import android.content.Context;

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
 * @Desc : 每日阅读目标
 */
public final class StatisticsControllerGetDailyReadingTargetHandler extends BaseRequestHandler {

    /**
     * Kept as Object; onHandle casts it to StatisticsController, so any other host type fails with
     * ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerGetDailyReadingTargetHandler(Object host, ControllerAdapter adapter, HandlerContext context, ParseNode info) {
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
        // Only methods that allow a body have it parsed; the controller call below takes no
        // request input.
        if (method.allowBody()) {
            request.parseBody();
        }
        this.getPathVariable(path);
        String retVal = ((StatisticsController) mHost).getDailyReadingTarget();
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, retVal);

    }
}
