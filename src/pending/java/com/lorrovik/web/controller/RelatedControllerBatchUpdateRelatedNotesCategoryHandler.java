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
 * Handles a batch change of category for related notes. The request list is taken as raw body text
 * and handed to the host.
 */
public final class RelatedControllerBatchUpdateRelatedNotesCategoryHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerBatchUpdateRelatedNotesCategoryHandler(Object host,
            RequestMapping mapping, HandlerResponse response, ParseNode node) {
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
        // The string is passed on unparsed. No converter is used, so the format of the list is
        // checked only by batchUpdateRelatedNotesCategory.
        String updateRelatedCategoryRequestList = body.readString();
        String result = ((RelatedController)mHost).batchUpdateRelatedNotesCategory(updateRelatedCategoryRequestList);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
