package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import app.config2.ParseNode;
import app.async.Completable;
import shared.FormRequestBody;
import app.path.TaggedHolder2;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.Map;

/**
 * Handles batch chapter creation: passes the "bookId" path variable and the request body text to ChapterController.
 */
public final class ChapterControllerBatchCreateChaptersHandler extends BaseRequestHandler {

    private Object mHost;

    public ChapterControllerBatchCreateChaptersHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode config) {
        super(host, mapping, response, config);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName allowedHeaderName) {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attr = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (attr != null && attr instanceof GsonMessageConverter) {
            converter = (GsonMessageConverter) attr;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        // taggedHolder2 is set only when the method allows a body. The body read at the end needs
        // it to be non-null, so this handler expects a method whose allowBody() is true.
        TaggedHolder2 taggedHolder2 = null;
        if (method.allowBody()) {
            taggedHolder2 = request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        // bookId comes from the path variables, not the query, and a missing one raises
        // MissingParameterException rather than EmptyParamException.
        String bookIdParam = pathVariable.get("bookId");
        if (TextUtils.isEmpty(bookIdParam)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId;
        try {
            // A non-numeric or out-of-range id such as "abc" fails here as RequestParseException.
            bookId = Long.valueOf(bookIdParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The body is read only after bookId has been checked, so a bad id fails before the body
        // is touched.
        String bodyString = taggedHolder2.readString();
        String invoked = ((ChapterController) mHost).batchCreateChapters(bookId, bodyString);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, invoked);
    }
}
