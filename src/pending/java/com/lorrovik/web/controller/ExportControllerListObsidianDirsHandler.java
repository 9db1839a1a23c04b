package com.lorrovik.web.controller;

import android.content.Context;

import app.async.Completable;
import app.config2.ParseNode;
import app.web.GsonMessageConverter;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * 该类为 ExportController#listObsidianDirs 对应的 handler
 */
public final class ExportControllerListObsidianDirsHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The host must be an ExportController, because onHandle casts it without a check. Any other
     * host causes a ClassCastException per request.
     */
    public ExportControllerListObsidianDirsHandler(Object host, ControllerAdapter controllerAdapter, HandlerContext handlerContext, ParseNode skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    /**
     * This takes no query parameters and no body. listObsidianDirs is called without arguments,
     * and its string result is returned.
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

        // 把返回结果写入到响应流中
        String result = ((ExportController) this.mHost).listObsidianDirs();
        // The result is wrapped with the same code, 28, as in the other export handlers.
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
