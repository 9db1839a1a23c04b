package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.MissingParameterException;
import exception.RequestParseException;

import app.config2.ParseNode;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.async.Completable;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Adapts a request to BookController.getBook, taking the book id only from the "id" path variable.
 */
public final class BookControllerGetBookHandler extends BaseRequestHandler {
    private Object mHost;

    public BookControllerGetBookHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode parseNode) {
        super(host, mapping, response, parseNode);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attribute = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter = null;
        if (attribute != null && attribute instanceof GsonMessageConverter) {
            gsonMessageConverter = (GsonMessageConverter) attribute;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }
        String id = (String) getPathVariable(path).get("id");
        // A null or empty id is reported as a missing parameter, not as a parse failure.
        if (TextUtils.isEmpty(id)) {
            throw new MissingParameterException("id");
        }
        Long id2;
        // Any conversion failure becomes a RequestParseException, such as "12a" or
        // "9223372036854775808", which is one past Long.MAX_VALUE. "42" becomes 42L.
        try {
            id2 = Long.valueOf(id);
        } catch (Throwable ex) {
            throw new RequestParseException(ex);
        }
        // The controller receives a non-null id, because every failing path has already thrown.
        String result = ((BookController) this.mHost).getBook(id2);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
