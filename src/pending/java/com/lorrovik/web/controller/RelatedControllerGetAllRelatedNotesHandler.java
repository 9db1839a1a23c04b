package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.path.TaggedHolder2;

import com.yanzhenjie.andserver.framework.MessageConverter;

import exception.MissingParameterException;
import exception.RequestParseException;

import shared.FormRequestBody;

import handler.BaseRequestHandler;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.async.Completable;

/**
 * Lists related notes for a book. The "bookId" path variable is required. categoryId, keyword,
 * sortBy and sortOrder are optional query parameters that fall back to defaults.
 */
public final class RelatedControllerGetAllRelatedNotesHandler extends BaseRequestHandler {

    private Object mHost;

    public RelatedControllerGetAllRelatedNotesHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode parseTree) {
        super(host, mapping, response, parseTree);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName headerName) {
        Context basicContext = (Context) request.getAttribute("android.context");
        String url = request.getPath();

        HttpMethod method = request.getMethod();
        Object loader = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if ((loader != null) && (loader instanceof MessageConverter)) {
            messageConverter = (MessageConverter) loader;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 requestBody = method.allowBody() ? request.getRequestBody() : null;

        Map<String, String> paramsMap = getPathVariable(url);

        // bookId follows the same rule as other ids: empty gives MissingParameterException and
        // non-numeric gives RequestParseException.
        String bookIdString = paramsMap.get("bookId");
        Long bookId = null;
        if (TextUtils.isEmpty(bookIdString)) {
            throw new MissingParameterException("bookId");
        }
        try {
            bookId = Long.valueOf(bookIdString);
        } catch (Throwable e) {
        throw new RequestParseException(e);
    }
        String categoryIdString = request.getParameter("categoryId");
        // An absent or empty categoryId becomes "0", so leaving it out never throws. Only a value
        // that is present but non-numeric fails, for example "?categoryId=x". "?categoryId="
        // yields 0.
        if (TextUtils.isEmpty(categoryIdString))categoryIdString = "0";

        Long categoryId = null;
        try {
            categoryId = Long.valueOf(categoryIdString);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        String keywordParam = request.getParameter("keyword");
        // An absent keyword becomes "", so the controller never receives null for it.
        if (TextUtils.isEmpty(keywordParam)) keywordParam = "";
        String keyword = null;
        try {
            // String.valueOf returns a non-null string's own text, so the keyword passes through
            // unchanged.
            keyword = String.valueOf(keywordParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        String sortByParam = request.getParameter("sortBy");
        // sortBy defaults to "create_time" and sortOrder to "desc". Supplied values are passed on
        // as given and are not checked against any list here.
        if (TextUtils.isEmpty(sortByParam)) sortByParam = "create_time";
        String sortBy = null;
        try {
            sortBy = String.valueOf(sortByParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        String sortOrderParam = request.getParameter("sortOrder");
        if (TextUtils.isEmpty(sortOrderParam)) sortOrderParam = "desc";
        String sortOrder = null;
        try {
            sortOrder = String.valueOf(sortOrderParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        // The argument order must match getAllRelatedNotes: bookId, categoryId, keyword, sortBy,
        // sortOrder.
        String result = ((RelatedController) mHost).getAllRelatedNotes(bookId, categoryId, keyword, sortBy, sortOrder);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
