package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.exception.RequestParseException;

import app.handler.BaseRequestHandler;

import app.mapping.RequestMapping;
import app.mapping.HandlerResponse;

import app.config2.ParseNode;

import app.async.Completable;

import shared.FormRequestBody;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpMethod;
import app.http.HttpRequest;

import app.path.TaggedHolder2;

/**
 * Handles the recent-read-books request. It reads page, pageSize and limit from the query string
 * and returns the controller's string result.
 */
public final class BookControllerGetRecentReadBooksHandler extends BaseRequestHandler {

    private Object mHost;

    public BookControllerGetRecentReadBooksHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse,
                                                   ParseNode datasource) {
        super(host, mapping, handlerResponse, datasource);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest httpRequest, HttpHeaderName headerName) {
        Context context = (Context) httpRequest.getAttribute("android.context");/* Gets the android context of the current request */
        GsonMessageConverter messageConverter = null;
        FormRequestBody formBodyConverter = null;
        TaggedHolder2 bodyConverter = null;
        String path = httpRequest.getPath(); /* Path of the request */
        HttpMethod httpMethod = httpRequest.getMethod();/* Method of the request */
        Object messageConverterAttribute = httpRequest.getAttribute("http.message.converter");
        if (messageConverterAttribute != null && messageConverterAttribute instanceof GsonMessageConverter) {
            messageConverter = (GsonMessageConverter) messageConverterAttribute;
        }
        if (httpRequest instanceof FormRequestBody) {
            formBodyConverter = (FormRequestBody) httpRequest;
        }
        if (httpMethod.allowBody()) {
            bodyConverter = httpRequest.getBody();
        }

        Map<String, String> pathVariable = getPathVariable(path);
        String requestParamPage = httpRequest.getParameter("page");
        // A missing or empty page falls back to "0". pageSize and limit below do the same, so
        // omitted values reach the controller as 0.
        if (TextUtils.isEmpty(requestParamPage)) {
            requestParamPage = "0";
        }
        Integer page;
        try {
            // Integer.valueOf rejects text such as "abc", "1.5" or "3000000000", which is beyond
            // int range. Each failure becomes a RequestParseException, and the controller is never
            // called.
            page = Integer.valueOf(requestParamPage);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }


        String requestParamPageSize = httpRequest.getParameter("pageSize");
        if (TextUtils.isEmpty(requestParamPageSize)) {
            requestParamPageSize = "0";
        }
        Integer pageSize;
        try {
            pageSize = Integer.valueOf(requestParamPageSize);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }

        String requestParamLimit = httpRequest.getParameter("limit");
        if (TextUtils.isEmpty(requestParamLimit)) {
            requestParamLimit = "0";
        }
        Integer limit;
        try {
            limit = Integer.valueOf(requestParamLimit);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }

        // All three parameters are parsed first, so one bad value stops the request before
        // getRecentReadBooks runs. The host must be a BookController, or this cast throws.
        String recentReadBooks = ((BookController) mHost).getRecentReadBooks(page, pageSize, limit);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, recentReadBooks);
    }
}
