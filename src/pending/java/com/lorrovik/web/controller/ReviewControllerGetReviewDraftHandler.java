package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.EmptyParamException;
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

/**
 * Handler for a review draft. The bookId query parameter is required and reviewId is optional.
 */
public final class ReviewControllerGetReviewDraftHandler extends BaseRequestHandler {
    private Object mHost;
    public ReviewControllerGetReviewDraftHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ControllerMapping controllerMapping) {
        super(host, adapter, handlerContext, controllerMapping);
        this.mHost = host;
    }
    @Override
    public app.async.Completable onHandle(HttpRequest request, HttpResponse response) {
        Context mContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if (messageConverter != null && messageConverter instanceof GsonMessageConverter) {
            GsonMessageConverter gsonMessageConverter = (GsonMessageConverter) messageConverter;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formRequestBody = (FormRequestBody) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);
        // A missing or empty bookId fails with EmptyParamException before any parsing. Unlike
        // reviewId, it never gets a default.
        String parameter = request.getParameter("bookId");
        if (TextUtils.isEmpty(parameter)) {
            throw new EmptyParamException("bookId");
        }
        Long rawBookId;
        try {
            rawBookId = Long.valueOf(parameter);
        } catch(Throwable error) {
            throw new RequestParseException(error);
        }
        String parameter2 = request.getParameter("reviewId");
        // A missing reviewId defaults to 0. Non-numeric text or a value outside long range throws
        // RequestParseException.
        if (TextUtils.isEmpty(parameter2)) {
            parameter2 = "0";
        }
        Long rawReviewId;
        try {
            rawReviewId = Long.valueOf(parameter2);
        } catch(Throwable error) {
            throw new RequestParseException(error);
        }
        // The two ids are passed in the order bookId, reviewId. The returned string goes into the
        // result unchanged.
        String reviewDraft = ((ReviewController) this.mHost).getReviewDraft(rawBookId, rawReviewId);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, reviewDraft);
    }
}
