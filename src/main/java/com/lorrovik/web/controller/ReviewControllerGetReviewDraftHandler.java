/*
 * Serves a review draft lookup by turning two query parameters into a call to
 * ReviewController.getReviewDraft, then wraps the returned string in an ObjectView. bookId is
 * required and reviewId is optional. Both are parsed as Long, and any parse error is rethrown as
 * ParamValidateException. bookId is checked before reviewId is read. A request that lacks bookId
 * and also has a bad reviewId therefore reports only the missing bookId.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class ReviewControllerGetReviewDraftHandler extends MappingHandler {
    /**
     * The constructor's host is stored untyped and cast to ReviewController for each request, so
     * it must be that type.
     */
    private Object mHost;
    public ReviewControllerGetReviewDraftHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin controllerMapping) {
        super(host, adapter, handlerContext, controllerMapping);
        this.mHost = host;
    }
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context mContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if (messageConverter != null && messageConverter instanceof MessageConverter) {
            MessageConverter gsonMessageConverter = (MessageConverter) messageConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequestBody = (MultipartRequest) request;
        }
        // The body is fetched for methods that allow one, but it is not used afterwards. Both
        // inputs come from request parameters.
        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);
        // A missing or empty bookId fails with ParamMissingException before any parsing. Unlike
        // reviewId, it never gets a default.
        String parameter = request.getParameter("bookId");
        if (TextUtils.isEmpty(parameter)) {
            throw new ParamMissingException("bookId");
        }
        Long rawBookId;
        try {
            // For example, "42" becomes 42L. Input such as "4x2", or a number past long range, is
            // rewrapped as ParamValidateException.
            rawBookId = Long.valueOf(parameter);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        String parameter2 = request.getParameter("reviewId");
        // A missing reviewId defaults to 0. Non-numeric text or a value outside long range throws
        // ParamValidateException.
        if (TextUtils.isEmpty(parameter2)) {
            parameter2 = "0";
        }
        Long rawReviewId;
        try {
            rawReviewId = Long.valueOf(parameter2);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // bookId comes before reviewId in the call. Both are Long, so reversing them would compile
        // but pass each value into the other's place.
        String reviewDraft = ((ReviewController) this.mHost).getReviewDraft(rawBookId, rawReviewId);
        return new ObjectView(true, reviewDraft);
    }
}
