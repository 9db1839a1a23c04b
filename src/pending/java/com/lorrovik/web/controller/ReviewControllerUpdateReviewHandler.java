package com.lorrovik.web.controller;

import android.text.TextUtils;

import java.util.Map;

import cors.CrossOriginConfig;

import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import com.yanzhenjie.andserver.framework.MessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import view.ResponseView;

import body.RequestBody;

/**
 * Handles the update-review route. The host passed in must be a ReviewController, because onHandle
 * casts it without checking.
 */
public final class ReviewControllerUpdateReviewHandler extends BaseRequestHandler {

    private Object mHost;

    public ReviewControllerUpdateReviewHandler(Object obj, RequestMapping mapping, HandlerContext context, CrossOriginConfig crossOrigin) {
        super(obj, mapping, context, crossOrigin);
        this.mHost = obj;
    }

    @Override
    public ResponseView onHandle(HttpRequest request, HttpResponse response) {
        android.content.Context context = (android.content.Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object convObj = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (convObj != null && convObj instanceof MessageConverter) {
            converter = (MessageConverter) convObj;
        }
        MultipartRequest form = null;
        if (request instanceof MultipartRequest) {
            form = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        // The id is parsed before the body is read, so a bad id is rejected without consuming the
        // body.
        Map<String, Object> pathVariable = getPathVariable(path);
        String idStr = (String) pathVariable.get("id");
        // A null id and an empty id both count as missing.
        if (TextUtils.isEmpty(idStr)) {
            throw new MissingParameterException("id");
        }
        java.lang.Long id;
        // Any failure, such as "abc" or a value past Long.MAX_VALUE, is rethrown as a
        // RequestParseException.
        try {
            id = Long.valueOf(idStr);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        RequestBody body = requestBody;
        // The whole body is read into one string and passed on unparsed.
        String updateReviewRequestStr = body.readString();
        com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 result = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, ((ReviewController) mHost).updateReview(id, updateReviewRequestStr));
        return result;
    }
}
