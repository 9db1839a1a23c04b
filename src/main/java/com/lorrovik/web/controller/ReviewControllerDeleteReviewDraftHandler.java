/*
 * Serves the route that deletes a review draft. It reads the query parameters bookId and reviewId,
 * turns them into Long values and passes them to deleteReviewDraft on the host controller given at
 * construction. bookId must be present, while an absent or empty reviewId becomes 0. A value that
 * cannot be parsed is rethrown as ParamValidateException. The controller's String result is
 * returned wrapped in an ObjectView.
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

public final class ReviewControllerDeleteReviewDraftHandler extends MappingHandler {

    /**
     * The controller that requests are delegated to. onHandle casts it to ReviewController, so the
     * host passed to the constructor must be of that type.
     */
    private Object mHost;

    public ReviewControllerDeleteReviewDraftHandler(Object host,
                                                    Mapping mapping,
                                                    Addition controllerAdapter, CrossOrigin path) {
        super(host, mapping, controllerAdapter, path);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse context) throws Throwable {
        Context androidContext = (Context)request.getAttribute("android.context");
        String requestPath = request.getPath();
        HttpMethod httpMethod = request.getMethod();

        Object messageConverterObject = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter;
        if (messageConverterObject != null && messageConverterObject instanceof MessageConverter) {
            gsonMessageConverter = (MessageConverter) messageConverterObject;
        }

        if (request instanceof MultipartRequest) {
            MultipartRequest body = (MultipartRequest) request;
        }

        if (httpMethod.allowBody()) {
            request.getBody();
        }
        getPathVariable(requestPath);
        Long bookId;
        // bookId is read from the query string, not from the path variables.
        String bookIdStr = request.getParameter("bookId");
        // bookId is required. Null or "" throws ParamMissingException. A blank " " is not empty and
        // fails in parsing instead.
        if (TextUtils.isEmpty(bookIdStr)) {
            throw new ParamMissingException("bookId");
        } else {
            try {
                // A sign is accepted, so "-3" gives -3. Decimals, or values beyond the long range,
                // throw and are wrapped as ParamValidateException.
                bookId = Long.valueOf(bookIdStr);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        Long reviewId;
        String reviewIdStr = request.getParameter("reviewId");
        // An absent or empty reviewId falls back to "0", so the controller never receives null
        // here. For example, "?bookId=5" leads to deleteReviewDraft(5, 0).
        if (TextUtils.isEmpty(reviewIdStr)) {
            reviewIdStr = "0";
        }
        // The default "0" goes through the same parse as a supplied value. Only a supplied value
        // such as "x" or "1.5" can reach the ParamValidateException branch.
        try {
            reviewId = Long.valueOf(reviewIdStr);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // Both ids are already non-null Long values at this point. Any exception from the
        // controller propagates out of onHandle unchanged.
        String result = ((ReviewController)mHost).deleteReviewDraft(bookId, reviewId);
        // The controller's String is returned inside an ObjectView for the framework to write as
        // the response.
        View textResponse = new ObjectView(true, result);
        return textResponse;
    }
}
