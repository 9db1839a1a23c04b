package com.lorrovik.web.controller;

import java.util.Map;

import cors.CrossOriginConfig;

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
 * Handles the draft upsert route. The host must be a ReviewController, because onHandle casts it
 * without checking.
 */
public final class ReviewControllerUpsertReviewDraftHandler extends BaseRequestHandler {

    private Object mHost;

    public ReviewControllerUpsertReviewDraftHandler(Object obj, RequestMapping mapping, HandlerContext context, CrossOriginConfig crossOrigin) {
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
        // The result is never read, because this route takes no id from the path.
        Map<String, Object> pathVariable = getPathVariable(path);
        RequestBody body = requestBody;
        // The whole body goes to upsertReviewDraft as one unparsed string.
        String upsertReviewDraftRequestStr = body.readString();
        com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 result = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, ((ReviewController) mHost).upsertReviewDraft(upsertReviewDraftRequestStr));
        return result;
    }
}
