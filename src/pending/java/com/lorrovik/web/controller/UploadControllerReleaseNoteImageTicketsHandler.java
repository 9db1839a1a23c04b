package com.lorrovik.web.controller;

import android.content.Context;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;

import app.config2.ParseNode;

import app.async.Completable;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Sends the request body, read as one string, to UploadController.releaseNoteImageTickets and
 * wraps the string it returns as the response.
 */
public final class UploadControllerReleaseNoteImageTicketsHandler extends BaseRequestHandler {

    private Object mHost;

    public UploadControllerReleaseNoteImageTicketsHandler(Object host, RequestMapping requestMapping, HandlerContext handlerContext, ParseNode parseNode) {
        super(host, requestMapping, handlerContext, parseNode);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName httpHeaderName) {
        // If the attribute is absent, null is passed on to the controller as the context.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        HttpRequest httpRequest = request;
        FormRequestBody formBody = null;
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof GsonMessageConverter) {
            GsonMessageConverter converter = (GsonMessageConverter) converterAttribute;
        }
        if (httpRequest instanceof FormRequestBody) {
            formBody = (FormRequestBody) httpRequest;
        }
        TaggedHolder2 requestBody = method.allowBody() ? httpRequest.getBody() : null;
        getPathVariable(path);
        String requestPayload = requestBody.readString();
        // The adapter always builds this handler with an UploadController host, so this cast holds
        // for the handlers it registers.
        String result = ((UploadController) mHost).releaseNoteImageTickets(context, requestPayload);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
