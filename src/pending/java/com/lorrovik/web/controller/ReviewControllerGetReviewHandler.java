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

/**
 * Handler for a single review. The id comes from the path variable "id", not from the query
 * string.
 */
public final class ReviewControllerGetReviewHandler extends BaseRequestHandler {
    private Object mHost;
    public ReviewControllerGetReviewHandler(Object host, ControllerAdapter adapter, HandlerContext handlerContext, ControllerMapping controllerMapping) {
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
        String rawId = (String) getPathVariable(path).get("id");
        // A missing or empty id raises MissingParameterException rather than falling back to a
        // default. This differs from the list and draft handlers.
        if (TextUtils.isEmpty(rawId)) {
            throw new MissingParameterException("id");
        }
        Long id;
        try {
            // Input such as "12a", or a number beyond long range, makes Long.valueOf throw. The
            // error is rewrapped, so callers only see RequestParseException.
            id = Long.valueOf(rawId);
        } catch(Throwable error) {
            throw new RequestParseException(error);
        }
        String review = ((ReviewController) this.mHost).getReview(id);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, review);
    }
}
