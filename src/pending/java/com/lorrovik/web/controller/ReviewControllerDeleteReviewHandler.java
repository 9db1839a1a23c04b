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
 * Adapts a request to ReviewController.deleteReview. The id is taken from the matched path, not
 * from the query or the form.
 */
public final class ReviewControllerDeleteReviewHandler extends BaseRequestHandler {

    private Object mHost;

    public ReviewControllerDeleteReviewHandler(Object host,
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

        // Only methods that allow a body parse it. The id is read from the path either way.
        if (httpMethod.allowBody()) {
            request.parseBody();
        }
        Map<String,String> pathVariables = getPathVariable(requestPath);
        Long id;
        String idStr = pathVariables.get("id");
        // A path without "id", or with it empty, throws MissingParameterException. The draft
        // handler throws EmptyParamException for its query parameter.
        if (TextUtils.isEmpty(idStr)) {
            throw new MissingParameterException("id");
        } else {
            try {
                // Any parse failure, such as "abc" or "9223372036854775808", surfaces as
                // RequestParseException.
                id = Long.valueOf(idStr);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        // mHost must be a ReviewController, or this cast throws.
        String result = ((ReviewController)mHost).deleteReview(id);
        com.yanzhenjie.andserver.util.TextResponse textResponse = new com.yanzhenjie.andserver.util.TextResponse(28, result);
        return textResponse;
    }
}
