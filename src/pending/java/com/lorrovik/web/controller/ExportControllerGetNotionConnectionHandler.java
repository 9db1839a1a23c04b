package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import app.config2.ParseNode;
import app.web.GsonMessageConverter;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import error.RequestParseException;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * 该类为 ExportController#getNotionConnection 对应的 handler
 */
public final class ExportControllerGetNotionConnectionHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The host must be an ExportController, because onHandle casts it without a check.
     */
    public ExportControllerGetNotionConnectionHandler(Object host, ControllerAdapter controllerAdapter, HandlerContext handlerContext, ParseNode skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    /**
     * Reads the "attemptId" query parameter and passes it to getNotionConnection. No body
     * conversion takes place, so this handler never throws BadRequestException.
     */
    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName gsonMessageConverter) {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverterAttr = request.getAttribute("http.message.converter");
        GsonMessageConverter mMessageConverter = null;
        if (messageConverterAttr != null && messageConverterAttr instanceof GsonMessageConverter) {
            mMessageConverter = (GsonMessageConverter) messageConverterAttr;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        // 把参数封装成入参类
        String attemptId = null;
        String parsedAttemptId;
        String attemptIdValue = request.getParameter("attemptId");
        // A missing or empty parameter becomes "", so getNotionConnection never receives null.
        if (attemptIdValue == null || TextUtils.isEmpty(attemptIdValue)) {
            attemptIdValue = "";
        }
        // Any failure while converting the value is wrapped in a RequestParseException.
        try {
            parsedAttemptId = String.valueOf(attemptIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        attemptId = parsedAttemptId;

        // 把返回结果写入到响应流中
        String result = ((ExportController) this.mHost).getNotionConnection(context, attemptId);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
