package com.lorrovik.web.controller;

import android.content.Context;

import java.util.Map;

import app.path.TaggedHolder2;

import com.yanzhenjie.andserver.framework.MessageConverter;

import shared.FormRequestBody;

import handler.BaseRequestHandler;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.async.Completable;

/**
 * Handles a create request by handing the whole request body, read as a single string, to
 * RelatedController.createRelatedNote.
 */
public final class RelatedControllerCreateRelatedNoteHandler extends BaseRequestHandler {

    private Object mHost;

    public RelatedControllerCreateRelatedNoteHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode parseTree) {
        super(host, mapping, response, parseTree);
        // The host is stored as Object and cast to RelatedController on every request, so a host
        // of another type fails only when a request arrives.
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName headerName) {
        Context basicContext = (Context) request.getAttribute("android.context");
        String url = request.getPath();

        HttpMethod method = request.getMethod();
        Object loader = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if ((loader != null) && (loader instanceof MessageConverter)) {
            messageConverter = (MessageConverter) loader;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 requestBody = method.allowBody() ? request.getRequestBody() : null;

        Map<String, String> paramsMap = getPathVariable(url);

        // The body text goes through unchanged as the entity name, with no trimming or empty check
        // here.
        String hoseEntityName = requestBody.readString();
        String result = ((RelatedController) mHost).createRelatedNote(hoseEntityName);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
