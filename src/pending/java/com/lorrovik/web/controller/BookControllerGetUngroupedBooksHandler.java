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
 * Handles the ungrouped-books request and forwards page, pageSize, sortBy and sortOrder to
 * BookController.getUngroupedBooks.
 */
public final class BookControllerGetUngroupedBooksHandler extends BaseRequestHandler {

    private Object mHost;

    public BookControllerGetUngroupedBooksHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse,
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
        if (TextUtils.isEmpty(requestParamPage)) {
            // These defaults differ from the recent-read handler: an omitted page is 1 here, not
            // 0, and an omitted pageSize is 20.
            requestParamPage = "1";
        }
        Integer page;
        try {
            // Non-numeric or out-of-int-range page text, such as "2x" or "9999999999", raises
            // RequestParseException before any sort parameter is read.
            page = Integer.valueOf(requestParamPage);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }


        String requestParamPageSize = httpRequest.getParameter("pageSize");
        if (TextUtils.isEmpty(requestParamPageSize)) {
            requestParamPageSize = "20";
        }
        Integer pageSize;
        try {
            pageSize = Integer.valueOf(requestParamPageSize);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }

        String requestParamSortBy = httpRequest.getParameter("sortBy");
        if (TextUtils.isEmpty(requestParamSortBy)) {
            // Omitted sort settings become sortBy "custom" and sortOrder "desc". An empty string
            // counts as omitted because TextUtils.isEmpty is true for both null and "".
            requestParamSortBy = "custom";
        }
        String sortBy;
        try {
            // String.valueOf returns the text unchanged, so any sortBy value, recognised or not,
            // is passed through to the controller as given.
            sortBy = String.valueOf(requestParamSortBy);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }

        String requestParamSortOrder = httpRequest.getParameter("sortOrder");
        if (TextUtils.isEmpty(requestParamSortOrder)) {
            requestParamSortOrder = "desc";
        }
        String sortOrder;
        try {
            sortOrder = String.valueOf(requestParamSortOrder);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }

        String ungroupedBooks = ((BookController) mHost).getUngroupedBooks(page, pageSize, sortBy, sortOrder);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, ungroupedBooks);
    }
}
