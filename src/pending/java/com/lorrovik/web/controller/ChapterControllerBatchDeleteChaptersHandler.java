package com.lorrovik.web.controller;

import android.content.Context;

import app.async.Completable;
import com.yanzhenjie.andserver.util.TextResponse;
import app.config2.ParseNode;
import shared.FormRequestBody;
import handler.BaseRequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

/**
 * Adapts an HTTP request to ChapterController.batchDeleteChapters. The whole request body is
 * passed through as one string of ids.
 */
public final class ChapterControllerBatchDeleteChaptersHandler extends BaseRequestHandler {

    private Object mHost;

    public ChapterControllerBatchDeleteChaptersHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse, ParseNode config) {
        super(host, mapping, handlerResponse, config);
        // The host must be a ChapterController, or the cast in onHandle throws ClassCastException.
        mHost = host;
    }


    @Override
    public Completable onHandle(HttpRequest request,  HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter = null;
        if ( converter != null && converter instanceof GsonMessageConverter ) {
            gsonMessageConverter = (GsonMessageConverter) converter;
        }
        FormRequestBody formRequestBody = null;
        if ( request instanceof FormRequestBody ) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }

        java.util.Map<String, String> pathVariable = getPathVariable(path);
        // The body text goes to the controller unparsed. Splitting and checking the ids is left to
        // batchDeleteChapters.
        String ids = body.readString();
        String batchDeleteChapters = ((ChapterController) mHost).batchDeleteChapters(ids
        );
        // The controller's returned string becomes the response text unchanged.
        return new TextResponse(28, batchDeleteChapters);
    }

}
