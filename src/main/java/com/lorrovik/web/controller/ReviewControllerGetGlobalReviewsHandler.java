/*
 * Turns a request for the global review list into a call to ReviewController.getGlobalReviews and
 * returns its string result as an ObjectView. Each of the eight query parameters is read in turn,
 * and each one that is absent or empty gets a fixed default. page and pageSize are then converted
 * to Integer and bookId to Long. Any conversion error is rethrown as ParamValidateException, so
 * the controller is never called with partial input. The host given to the constructor must be a
 * ReviewController, because onHandle casts it on every request.
 */
package com.lorrovik.web.controller;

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

public final class ReviewControllerGetGlobalReviewsHandler extends MappingHandler {
    /**
     * The host passed to the constructor is kept here and cast to ReviewController in onHandle, so
     * a host of any other type makes each request fail with ClassCastException.
     */
    private Object mHost;
    public ReviewControllerGetGlobalReviewsHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin controllerMapping) {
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
        // For methods that allow a body, the body is fetched but its value is not kept, so this
        // handler's inputs come from the parameters below.
        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);
        // A missing page becomes 1. Text such as "abc", or a value beyond int range such as
        // "3000000000", surfaces as ParamValidateException. There is no range check here, so "0"
        // and "-1" pass through.
        String parameter = request.getParameter("page");
        if (TextUtils.isEmpty(parameter)) {
            parameter = "1";
        }
        Integer rawPage;
        try {
            rawPage = Integer.valueOf(parameter);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // pageSize follows the same rules as page and defaults to 20. A value such as "0" or "-5"
        // is passed to the controller as given.
        String parameter2 = request.getParameter("pageSize");
        if (TextUtils.isEmpty(parameter2)) {
            parameter2 = "20";
        }
        Integer rawPageSize;
        try {
            rawPageSize = Integer.valueOf(parameter2);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // keyword defaults to the empty string. String.valueOf on a String returns that same text,
        // so this try block only changes the error type in theory.
        String parameter3 = request.getParameter("keyword");
        if (TextUtils.isEmpty(parameter3)) {
            parameter3 = "";
        }
        String rawKeyword;
        try {
            rawKeyword = String.valueOf(parameter3);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // bookId defaults to 0 and is parsed as a long. For example, "12" becomes 12L and "12b"
        // becomes ParamValidateException. Any filtering by book is left to the controller.
        String parameter4 = request.getParameter("bookId");
        if (TextUtils.isEmpty(parameter4)) {
            parameter4 = "0";
        }
        Long rawBookId;
        try {
            rawBookId = Long.valueOf(parameter4);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // sortBy, sortOrder and sortMode default to "create_time", "desc" and "latest". None of
        // them is checked against a set of allowed values here, so any text reaches the
        // controller.
        String parameter5 = request.getParameter("sortBy");
        if (TextUtils.isEmpty(parameter5)) {
            parameter5 = "create_time";
        }
        String rawSortBy;
        try {
            rawSortBy = String.valueOf(parameter5);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        String parameter6 = request.getParameter("sortOrder");
        if (TextUtils.isEmpty(parameter6)) {
            parameter6 = "desc";
        }
        String rawSortOrder;
        try {
            rawSortOrder = String.valueOf(parameter6);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        String parameter7 = request.getParameter("sortMode");
        if (TextUtils.isEmpty(parameter7)) {
            parameter7 = "latest";
        }
        String rawSortMode;
        try {
            rawSortMode = String.valueOf(parameter7);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // excludeIds stays one raw string, empty by default, and is not split or parsed in this
        // handler.
        String parameter8 = request.getParameter("excludeIds");
        if (TextUtils.isEmpty(parameter8)) {
            parameter8 = "";
        }
        String rawExcludeIds;
        try {
            rawExcludeIds = String.valueOf(parameter8);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // The arguments must follow getGlobalReviews' parameter order. Five of them are Strings,
        // so swapping two of those would still compile but would silently exchange their values.
        String globalReviews = ((ReviewController) this.mHost).getGlobalReviews(rawPage, rawPageSize, rawKeyword, rawBookId, rawSortBy, rawSortOrder, rawSortMode, rawExcludeIds);
        // The string returned by the controller becomes the output of the view that this handler
        // hands back to the framework.
        return new ObjectView(true, globalReviews);
    }
}
