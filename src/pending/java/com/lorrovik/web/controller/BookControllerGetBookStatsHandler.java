package com.lorrovik.web.controller;

import android.content.Context;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.config2.ParseNode;

import app.async.Completable;

import com.yanzhenjie.andserver.framework.MessageConverter;

import shared.FormRequestBody;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

/**
 * @Description: 书籍统计获取
 */
public final class BookControllerGetBookStatsHandler extends BaseRequestHandler {

    /**
     * Kept as Object. onHandle casts it to BookController, so any other host type throws
     * ClassCastException on each request.
     */
    private Object mHost;

    public BookControllerGetBookStatsHandler(
            Object host,
            ControllerAdapter controllerAdapter,
            HandlerContext context,
            ParseNode node
    ) {
        super(host, controllerAdapter, context, node);
        this.mHost = host;
    }

    /**
     * Reads no query parameters. The body is parsed only for methods that allow one, then
     * getBookStats is called with no arguments.
     */
    @Override
    public Completable onHandle(HttpRequest request,
                                HttpHeaderName response) {
        Context mAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object attribute = request.getAttribute("http.message.converter");
        MessageConverter msgConverter =
                attribute instanceof MessageConverter
                        ? (MessageConverter) attribute
                        : null;
        FormRequestBody body;
        if (request instanceof FormRequestBody) {
            body = (FormRequestBody) request;
        }
        if (method.allowBody()) {
            request.parseBody();
        }
        getPathVariable(path);

        String result = ((BookController) this.mHost).getBookStats();

        // Wrapped with the same constant 28 as the other BookController handlers.
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                28,
                result);
    }
}
