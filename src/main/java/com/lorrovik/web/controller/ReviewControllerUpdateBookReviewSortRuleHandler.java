/*
 * Changes the review sort rule of one book. The book id comes from the path and the new rule is
 * the entire request body, read as text. The bookId path variable is validated and parsed as Long
 * first. Only after that is the body turned into a string and passed with the id to
 * ReviewController.updateBookReviewSortRule. The returned string becomes the ObjectView output.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class ReviewControllerUpdateBookReviewSortRuleHandler extends MappingHandler {
    /**
     * The host given to the constructor, cast to ReviewController in onHandle. It must be of that
     * type.
     */
    private Object mHost;
    public ReviewControllerUpdateBookReviewSortRuleHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin controllerMapping) {
        super(host, adapter, handlerContext, controllerMapping);
        this.mHost = host;
    }
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context mContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        // body starts as null and is assigned only when the HTTP method allows a body.
        RequestBody body = null;
        Object messageConverter = request.getAttribute("http.message.converter");
        if (messageConverter != null && messageConverter instanceof MessageConverter) {
            MessageConverter gsonMessageConverter = (MessageConverter) messageConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequestBody = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            body = request.getBody();
        }
        // bookId is a path variable. If it is missing or empty, PathMissingException is
        // thrown before the body is read.
        String parameter = (String) getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(parameter)) {
            throw new PathMissingException("bookId");
        }
        Long rawBookId;
        try {
            // For example, a bookId segment of "42" becomes 42L. Text such as "4a2" is rethrown as
            // ParamValidateException.
            rawBookId = Long.valueOf(parameter);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // The whole body is taken as a single string with no parsing here. Its format is left for
        // updateBookReviewSortRule to interpret.
        String rawSortRule = body.string();
        // The argument order is bookId then sortRule, matching the controller method. Its string
        // result is wrapped in the returned view.
        String updateBookReviewSortRule = ((ReviewController) this.mHost).updateBookReviewSortRule(rawBookId, rawSortRule);
        return new ObjectView(true, updateBookReviewSortRule);
    }
}
