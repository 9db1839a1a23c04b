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
 * Turns an HTTP request into a call to search. type and keyword are required; page, pageSize,
 * bookId and tagId fall back to 1, 20, 0 and 0.
 */
public final class SearchControllerSearchHandler extends BaseRequestHandler {

    private Object mHost;

    public SearchControllerSearchHandler(
            Object host,
            ControllerAdapter adapter,
            HandlerContext context,
            ParseNode node
    ) {
        super(host, adapter, context, node);
        // Stored as Object, but onHandle casts it to SearchController, so a host of any other type
        // fails with ClassCastException when a request arrives.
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
        String type = request.getParameter("type");

        // Checked before keyword, so a request missing both reports type as the empty parameter.
        // null and "" both count as empty here.
        if (TextUtils.isEmpty(type)) {
            throw new EmptyParamException("type");
        }
        java.lang.String typeNonNull = null;
        try {
            typeNonNull = String.valueOf(type);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String keyword = request.getParameter("keyword");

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

        if (TextUtils.isEmpty(page)) {
            // No range check follows, so "0" or negative page numbers parse and are passed on as
            // they are.
            page = "1";
        }
        Integer pageNonNull = null;
        try {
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
            // Text that is not a valid int, such as "20x" or "9999999999", becomes
            // RequestParseException. A value of spaces only also fails here.
            pageSizeNonNull = Integer.valueOf(pageSize);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String bookId = request.getParameter("bookId");

        if (TextUtils.isEmpty(bookId)) {
            // An absent bookId is passed as 0, which is indistinguishable from an explicit "0".
            // tagId below behaves the same way.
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
        java.lang.String result = ((SearchController) mHost).search(typeNonNull, keywordNonNull, pageNonNull, pageSizeNonNull, bookIdNonNull, tagIdNonNull);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
