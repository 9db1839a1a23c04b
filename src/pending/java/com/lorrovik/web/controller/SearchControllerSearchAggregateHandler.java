package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.EmptyParamException;
import il.RequestParseException;

import app.config2.ParseNode;

import nl.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import app.http.HandlerResponse;
import app.http.HttpRequest;
import app.http.HttpMethod;

import shared.FormRequestBody;

import app.async.Completable;

/**
 * Turns an HTTP request into a call to searchAggregate. Query parameters become typed arguments:
 * keyword is required, and the others fall back to defaults.
 */
public final class SearchControllerSearchAggregateHandler extends BaseRequestHandler {

    private Object mHost;

    public SearchControllerSearchAggregateHandler(
            Object host,
            ControllerAdapter adapter,
            HandlerContext context,
            ParseNode node
    ) {
        super(host, adapter, context, node);
        // Stored as Object, but onHandle casts it to SearchController, so a host of any other type
        // fails with ClassCastException on the first request.
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HandlerResponse response) {

        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter = null;
        if (messageConverter != null && messageConverter instanceof GsonMessageConverter) {
            gsonMessageConverter = (GsonMessageConverter) messageConverter;
        }

        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }

        if (method.allowBody()) {
            request.readBody();
        }
        String pathVariable = getPathVariable(path);
        String keyword = request.getParameter("keyword");

        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank keyword stops
        // the request here. A keyword of only spaces still passes.
        if (TextUtils.isEmpty(keyword)) {
            throw new EmptyParamException("keyword");
        }
        java.lang.String keywordNonNull = null;
        try {
            keywordNonNull = String.valueOf(keyword);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String page = request.getParameter("page");

        // A missing page means the first page. No range check follows, so "0" or "-3" parse and
        // are passed on unchanged.
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
        Integer pageNonNull = null;
        try {
            // Non-numeric or out-of-int-range text, such as "abc" or "3000000000", surfaces as
            // RequestParseException.
            pageNonNull = Integer.valueOf(page);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String pageSize = request.getParameter("pageSize");

        if (TextUtils.isEmpty(pageSize)) {
            pageSize = "20";
        }
        Integer pageSizeNonNull = null;
        try {
            pageSizeNonNull = Integer.valueOf(pageSize);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String bookId = request.getParameter("bookId");

        if (TextUtils.isEmpty(bookId)) {
            // An absent bookId is passed as 0, which the callee cannot tell apart from an explicit
            // "0". The same applies to tagId below.
            bookId = "0";
        }
        Long bookIdNonNull = null;
        try {
            bookIdNonNull = Long.valueOf(bookId);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String tagId = request.getParameter("tagId");

        if (TextUtils.isEmpty(tagId)) {
            tagId = "0";
        }
        Long tagIdNonNull = null;
        try {
            tagIdNonNull = Long.valueOf(tagId);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        java.lang.String result = ((SearchController) mHost).searchAggregate(keywordNonNull, pageNonNull, pageSizeNonNull, bookIdNonNull, tagIdNonNull);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
