package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.RequestParseException;
import error.EmptyParamException;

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
 * Adapts a request to ReviewController.deleteReviewDraft and returns the controller's string
 * result as a TextResponse.
 */
public final class ReviewControllerDeleteReviewDraftHandler extends BaseRequestHandler {

    private Object mHost;

    public ReviewControllerDeleteReviewDraftHandler(Object host,
                                                    RequestMapping mapping,
                                                    ControllerAdapter controllerAdapter, ParseNode path) {
        super(host, mapping, controllerAdapter, path);
        // Stored untyped. onHandle casts it to ReviewController, so any other host fails there
        // with a ClassCastException.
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

        // Only methods that allow a body parse it, so form fields sent in a body are visible to
        // getParameter below.
        if (httpMethod.allowBody()) {
            request.parseBody();
        }
        getPathVariable(requestPath);
        Long bookId;
        String bookIdStr = request.getParameter("bookId");
        // bookId is required. Null or "" throws EmptyParamException. A blank " " is not empty and
        // fails in parsing instead.
        if (TextUtils.isEmpty(bookIdStr)) {
            throw new EmptyParamException("bookId");
        } else {
            try {
                // A sign is accepted, so "-3" gives -3. Decimals, or values beyond the long range,
                // throw and are wrapped as RequestParseException.
                bookId = Long.valueOf(bookIdStr);
            } catch (Throwable e) {
                throw new RequestParseException(e);
            }
        }
        Long reviewId;
        String reviewIdStr = request.getParameter("reviewId");
        if (TextUtils.isEmpty(reviewIdStr)) {
            // reviewId is optional. When it is absent or empty it becomes 0L.
            reviewIdStr = "0";
        }
        try {
            reviewId = Long.valueOf(reviewIdStr);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String result = ((ReviewController)mHost).deleteReviewDraft(bookId, reviewId);
        com.yanzhenjie.andserver.util.TextResponse textResponse = new com.yanzhenjie.andserver.util.TextResponse(28, result);
        return textResponse;
    }
}
