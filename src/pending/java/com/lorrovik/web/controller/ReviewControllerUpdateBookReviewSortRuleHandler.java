package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import config.ControllerMapping;

import app.web.GsonMessageConverter;

import shared.FormRequestBody;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import app.path.TaggedHolder2;

/**
 * Handler that updates a book's review sort rule. The book id comes from the path and the rule
 * from the raw request body.
 */
public final class ReviewControllerUpdateBookReviewSortRuleHandler extends BaseRequestHandler {
    private Object mHost;
    public ReviewControllerUpdateBookReviewSortRuleHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ControllerMapping controllerMapping) {
        super(host, adapter, handlerContext, controllerMapping);
        this.mHost = host;
    }
    @Override
    public app.async.Completable onHandle(HttpRequest request, HttpResponse response) {
        Context mContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        // body is assigned only when the HTTP method allows a body, and readString below relies on
        // that.
        TaggedHolder2 body = null;
        Object messageConverter = request.getAttribute("http.message.converter");
        if (messageConverter != null && messageConverter instanceof GsonMessageConverter) {
            GsonMessageConverter gsonMessageConverter = (GsonMessageConverter) messageConverter;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formRequestBody = (FormRequestBody) request;
        }
        if (method.allowBody()) {
            body = request.getBody();
        }
        // bookId is a path variable. If it is missing or empty, MissingParameterException is
        // thrown before the body is read.
        String parameter = (String) getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(parameter)) {
            throw new MissingParameterException("bookId");
        }
        Long rawBookId;
        try {
            rawBookId = Long.valueOf(parameter);
        } catch(Throwable error) {
            throw new RequestParseException(error);
        }
        // The whole body is read as one string and passed on without being decoded by the message
        // converter.
        String rawSortRule = body.readString();
        String updateBookReviewSortRule = ((ReviewController) this.mHost).updateBookReviewSortRule(rawBookId, rawSortRule);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, updateBookReviewSortRule);
    }
}
