package com.lorrovik.web.controller;

import android.content.Context;

import app.web.GsonMessageConverter;

import handler.BaseRequestHandler;

import app.http.HttpHeaderName;
import app.http.HttpRequest;

import routing.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

/**
 * @Description: 标签资源处理器(新增)
 */
public final class TagControllerCreateTagHandler extends BaseRequestHandler {

    private Object mHost;

    public TagControllerCreateTagHandler(Object target, RequestMapping mapping, HandlerResponse handlerResponse,
                                         app.config2.ParseNode parseNode) {
        super(target, mapping, handlerResponse, parseNode);
        // The target is kept as Object and cast to TagController in onHandle, so passing any other
        // type fails with ClassCastException there.
        mHost = target;
    }

    @Override
    public view.ResponseView onHandle(HttpRequest request, HttpHeaderName response) {
        Context context = (Context) request.getAttribute("android.context");
        java.lang.String path = request.getPath();
        http.HttpMethod rawMethod = request.getMethod();

        GsonMessageConverter gsonMessageConverter = null;
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof GsonMessageConverter) {
            gsonMessageConverter = (GsonMessageConverter) converterAttribute;
        }
        if (request instanceof shared.FormRequestBody) {
            shared.FormRequestBody formBody = (shared.FormRequestBody) request;
        }
        // A body is only read when the request method allows one.
        body.RequestBody requestBody = rawMethod.allowBody() ? request.getBody() : null;

        getPathVariable(path);
        com.lorrovik.web.controller.TagController $host = (TagController) mHost;
        // The raw body text is the name as is, with no JSON parsing.
        java.lang.String name = requestBody.readString();
        java.lang.String $result = $host.createTag(name);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, $result);
    }
}
