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
 * @Description: 获取最近记笔记的书籍
 */
public final class BookControllerGetLastNoteBookHandler extends BaseRequestHandler {

    /**
     * Kept as Object. onHandle casts it to BookController, so any other host type throws
     * ClassCastException on each request.
     */
    private Object mHost;

    public BookControllerGetLastNoteBookHandler(
            Object host,
            ControllerAdapter controllerAdapter,
            HandlerContext context,
            ParseNode node
    ) {
        super(host, controllerAdapter, context, node);
        this.mHost = host;
    }

    /**
     * Takes no parameters. The body is parsed only when the method allows one, and
     * getLastNoteBook's string is returned as the response.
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

        String result = ((BookController) this.mHost).getLastNoteBook();

        // Wrapped with the same constant 28 as the other BookController handlers.
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                28,
                result);
    }

}
