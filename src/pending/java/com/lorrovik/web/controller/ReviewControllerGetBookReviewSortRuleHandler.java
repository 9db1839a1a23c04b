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
 * Adapts a request to ReviewController.getBookReviewSortRule for the bookId in the matched path.
 * The controller's string becomes the response text.
 */
public final class ReviewControllerGetBookReviewSortRuleHandler extends BaseRequestHandler {

    private Object mHost;

    public ReviewControllerGetBookReviewSortRuleHandler(Object host,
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

        // Only methods that allow a body parse it. bookId is read from the path regardless.
        if (httpMethod.allowBody()) {
            request.parseBody();
        }
        Map<String,String> pathVariables = getPathVariable(requestPath);
        Long bookId;
        String bookIdStr = pathVariables.get("bookId");
        // bookId has no default. If it is missing or empty in the path, MissingParameterException
        // is thrown before the controller runs.
        if (TextUtils.isEmpty(bookIdStr)) {
            throw new MissingParameterException("bookId");
        } else {
            try {
                // "12" gives 12L. "12.0", "abc" or an out-of-range value becomes
                // RequestParseException.
                bookId = Long.valueOf(bookIdStr);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        // mHost must be a ReviewController, or this cast throws.
        String result = ((ReviewController)mHost).getBookReviewSortRule(bookId);
        com.yanzhenjie.andserver.util.TextResponse textResponse = new com.yanzhenjie.andserver.util.TextResponse(28, result);
        return textResponse;
    }
}
