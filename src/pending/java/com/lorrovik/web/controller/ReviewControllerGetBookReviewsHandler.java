package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import error.MissingParameterException;
import error.RequestParseException;

import shared.FormRequestBody;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.ControllerAdapter;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import view.ResponseView;

/**
 * Adapts a request to ReviewController.getBookReviews. bookId comes from the path, and paging and
 * sorting come from parameters with defaults.
 */
public final class ReviewControllerGetBookReviewsHandler extends BaseRequestHandler {

    private Object mHost;

    public ReviewControllerGetBookReviewsHandler(Object host,
                                                 RequestMapping mapping,
                                                 ControllerAdapter controllerAdapter, ParseNode path) {
        super(host, mapping, controllerAdapter, path);
        mHost = host;
    }

    @Override
    public ResponseView onHandle(HttpRequest request, HandlerContext context) {
        Context androidContext = (Context)request.getAttribute("android.context");
        String requestPath = request.getPath();
        HttpMethod httpMethod = request.getMethod();

        Object messageConverterObject = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter;
        if (messageConverterObject != null && messageConverterObject instanceof GsonMessageConverter) {
            gsonMessageConverter = (GsonMessageConverter) messageConverterObject;
        }

        if (request instanceof FormRequestBody) {
            FormRequestBody body = (FormRequestBody) request;
        }

        if (httpMethod.allowBody()) {
            request.parseBody();
        }
        Map<String,String> pathVariables = getPathVariable(requestPath);
        Long bookId;
        String bookIdStr = pathVariables.get("bookId");
        // Only bookId is mandatory. Missing or empty throws MissingParameterException.
        if (TextUtils.isEmpty(bookIdStr)) {
            throw new MissingParameterException("bookId");
        } else {
            try {
                bookId = Long.valueOf(bookIdStr);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        Integer page;
        String pageStr = request.getParameter("page");
        // With no page given, the first page is requested.
        if (TextUtils.isEmpty(pageStr)) {
            pageStr = "1";
        }
        try {
            // Any int is passed on as parsed, including "0" or "-2". "2147483648" exceeds the int
            // range and throws RequestParseException.
            page = Integer.valueOf(pageStr);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        Integer pageSize;
        String pageSizeStr = request.getParameter("pageSize");
        if (TextUtils.isEmpty(pageSizeStr)) {
            // With no pageSize given, 20 is used. Values are otherwise taken as sent.
            pageSizeStr = "20";
        }
        try {
            pageSize = Integer.valueOf(pageSizeStr);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String sortBy;
        String sortByStr = request.getParameter("sortBy");
        if (TextUtils.isEmpty(sortByStr)) {
            // sortBy is the raw parameter text, and is "create_time" when absent or empty.
            sortByStr = "create_time";
        }
        try {
            sortBy = String.valueOf(sortByStr);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String sortOrder;
        String sortOrderStr = request.getParameter("sortOrder");
        if (TextUtils.isEmpty(sortOrderStr)) {
            // sortOrder is the raw parameter text, and is "desc" when absent or empty.
            sortOrderStr = "desc";
        }
        try {
            sortOrder = String.valueOf(sortOrderStr);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The argument order must follow getBookReviews: bookId, page, pageSize, sortBy,
        // sortOrder. A request with no extra parameters calls it as (bookId, 1, 20, "create_time",
        // "desc").
        String result = ((ReviewController)mHost).getBookReviews(bookId, page, pageSize, sortBy, sortOrder);
        com.yanzhenjie.andserver.util.TextResponse textResponse = new com.yanzhenjie.andserver.util.TextResponse(28, result);
        return textResponse;
    }
}
