package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.path.TaggedHolder2;

import com.yanzhenjie.andserver.framework.MessageConverter;

import exception.MissingParameterException;
import exception.RequestParseException;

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
 * Handles a delete-note request. The "id" path variable must be present and parse as a long before
 * deleteRelatedNote runs.
 */
public final class RelatedControllerDeleteRelatedNoteHandler extends BaseRequestHandler {

    private Object mHost;

    public RelatedControllerDeleteRelatedNoteHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode parseTree) {
        super(host, mapping, response, parseTree);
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

        String idString = paramsMap.get("id");
        Long id = null;
        // Both a null id and an empty id are reported as a missing "id" parameter.
        if (TextUtils.isEmpty(idString)) {
            throw new MissingParameterException("id");
        }
        // Any parse failure is wrapped in RequestParseException, so nothing is deleted for ids
        // like "abc" or ones outside the long range.
        try {
            id = Long.valueOf(idString);
        } catch (Throwable e) {
        throw new RequestParseException(e);
    }
        String result = ((RelatedController) mHost).deleteRelatedNote(id);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
