/*
 * Serves the controller's getNotionConnection call from a single request parameter. onHandle pulls
 * the Android context from request attributes, reads attemptId from the request parameters,
 * replaces a missing or empty value with an empty string, and passes both to the controller. The
 * converter and body are looked up the same way as in the other handlers but are not used to build
 * the arguments. The controller's String result is returned inside an ObjectView.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

/**
 * 该类为 ExportController#getNotionConnection 对应的 handler
 */
public final class ExportControllerGetNotionConnectionHandler extends MappingHandler {

    /**
     * Controller given at construction, cast to ExportController when the request is handled.
     */
    private Object mHost;

    public ExportControllerGetNotionConnectionHandler(Object host, Mapping controllerAdapter, Addition handlerContext, CrossOrigin skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse gsonMessageConverter) throws Throwable {
        // Null when no context attribute is present; any other attribute type throws
        // ClassCastException.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverterAttr = request.getAttribute("http.message.converter");
        MessageConverter mMessageConverter = null;
        if (messageConverterAttr != null && messageConverterAttr instanceof MessageConverter) {
            mMessageConverter = (MessageConverter) messageConverterAttr;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        // 把参数封装成入参类
        String attemptId = null;
        String parsedAttemptId;
        // Returns null when the request carries no attemptId parameter.
        String attemptIdValue = request.getParameter("attemptId");
        // Both null and empty collapse to "", so the controller never gets null: a request without
        // attemptId, or with attemptId= and no value, passes "".
        if (attemptIdValue == null || TextUtils.isEmpty(attemptIdValue)) {
            attemptIdValue = "";
        }
        // Any failure while converting the value is wrapped in a ParamValidateException.
        try {
            // valueOf on a String returns the same text, so parsedAttemptId equals attemptIdValue.
            parsedAttemptId = String.valueOf(attemptIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        attemptId = parsedAttemptId;

        // 把返回结果写入到响应流中
        String result = ((ExportController) this.mHost).getNotionConnection(context, attemptId);
        // With true the String is written as response content rather than used as a view name.
        return new ObjectView(true, result);
    }
}
