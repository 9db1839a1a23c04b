package com.lorrovik.web.controller;

import android.content.Context;

import app.config2.ParseNode;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.async.Completable;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Handles a batch delete of related notes. The request body is passed to the host as raw text, and
 * nothing is read from the path.
 */
public final class RelatedControllerBatchDeleteRelatedNotesHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerBatchDeleteRelatedNotesHandler(Object host, RequestMapping mapping,
            HandlerResponse response, ParseNode node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName contentType) {
        Context context = (Context)request.getAttribute("android.context");
      
        String path = request.getPath();
    HttpMethod method = request.getMethod();
    GsonMessageConverter messageConverter = null;
    Object converter = request.getAttribute("http.message.converter");
    	if (converter != null && converter instanceof GsonMessageConverter) {
    		messageConverter = (GsonMessageConverter) converter;
    	}
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
    	// The body is only fetched for methods that allow one.
    	if (method.allowBody()) {
    		body = request.getBody();
    	}
        getPathVariable(path);
        // No JSON conversion happens here. The body string reaches batchDeleteRelatedNotes exactly
        // as sent, so any parsing of the list happens there.
        String upsertRelatedNoteRequestList = body.readString();
        String result = ((RelatedController)mHost).batchDeleteRelatedNotes(upsertRelatedNoteRequestList);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
