package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import multipart.MultipartRequestBody;

import app.async.Completable;

import app.path.TaggedHolder2;

/**
 * BookController.addToBookshelf 的通用Handler
 */
public final class BookControllerAddToBookshelfHandler extends BaseRequestHandler {

    /**
     * The host is stored as Object and cast to BookController on each request, so a host of
     * another type fails only when a request arrives.
     */
    private Object mHost = null;

    public BookControllerAddToBookshelfHandler(Object host, RequestMapping config, HandlerResponse handlerResponse, ParseNode parseNode) {
        super(host, config, handlerResponse, parseNode);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName headerName) {
        Context context = (Context) request.getAttribute("android.context");
        String mPath = request.getPath();
        HttpMethod mMethod = request.getMethod();
        Object mObj0 = request.getAttribute("http.message.converter");

        GsonMessageConverter mGsonMessageConverter0 = null;
        if (mObj0 != null && mObj0 instanceof GsonMessageConverter) {
            mGsonMessageConverter0 = (GsonMessageConverter) mObj0;
        }

        MultipartRequestBody mMultipartRequestBody0 = null;
        if (request instanceof MultipartRequestBody) {
            mMultipartRequestBody0 = (MultipartRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (mMethod.allowBody()) {
            body = request.getBody();
        }
        // The id comes from the path variables, not the body; a value there that is not a String
        // fails the cast.
        Map mPathVariables = getPathVariable(mPath);
        String valObject = (String) mPathVariables.get("id");
        // A null or empty id is reported as a missing parameter, not as a parse error.
        if (TextUtils.isEmpty(valObject)) {
            throw new MissingParameterException("id");
        }
        Long id = null;
        // Long.valueOf accepts a sign, so "-3" passes as -3; "12a" or "9223372036854775808" (past
        // Long.MAX_VALUE) become RequestParseException.
        try {
            id = Long.valueOf(valObject);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String mResponse0 = ((BookController) mHost).addToBookshelf(
                id
        );

        Completable webResponse0 = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mResponse0);
        return webResponse0;
    }
}
