package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.RequestParseException;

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
 * @Description: 置顶书籍获取
 */
public final class BookControllerGetPinnedBooksHandler extends BaseRequestHandler {

    /**
     * Kept as Object. onHandle casts it to BookController, so any other host type throws
     * ClassCastException on each request.
     */
    private Object mHost;

    public BookControllerGetPinnedBooksHandler(
            Object host,
            ControllerAdapter controllerAdapter,
            HandlerContext context,
            ParseNode node
    ) {
        super(host, controllerAdapter, context, node);
        this.mHost = host;
    }

    /**
     * Reads only page and pageSize, each falling back to a default when null or "", and passes
     * them to getPinnedBooks in that order.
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

        String page = request.getParameter("page");
        // defaultValue = "1"
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
        Integer page1;
        try {
            // No trimming or range check. "0" and "-1" pass, but " 1", "x" or "2147483648" throw
            // and are rethrown as RequestParseException.
            page1 = Integer.valueOf(page);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String pageSize = request.getParameter("pageSize");
        // defaultValue = "20"
        if (TextUtils.isEmpty(pageSize)) {
            pageSize = "20";
        }
        Integer pageSize1;
        try {
            pageSize1 = Integer.valueOf(pageSize);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }

        String result = ((BookController) this.mHost).getPinnedBooks(
                page1, pageSize1
        );

        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                28,
                result);
    }
}
