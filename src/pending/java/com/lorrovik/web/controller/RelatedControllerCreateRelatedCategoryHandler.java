package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import error.MissingParameterException;
import error.RequestParseException;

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
 * Creates related categories for one book. The bookId comes from the path and the request list
 * comes from the raw body text.
 */
public final class RelatedControllerCreateRelatedCategoryHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerCreateRelatedCategoryHandler(Object host, RequestMapping mapping,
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
    	if (method.allowBody()) {
    		body = request.getBody();
    	}
        Map<String, String> rawPathVariable = getPathVariable(path);
    	String bookIdString = rawPathVariable.get("bookId");
        // An absent or empty bookId fails with MissingParameterException before any parsing is
        // attempted.
        if (TextUtils.isEmpty(bookIdString)) {
        	throw new MissingParameterException("bookId");
        }
        Long bookId = null;
        // Non-numeric or out-of-range text, such as "abc" or "9223372036854775808", becomes
        // RequestParseException.
        try {
        	bookId = Long.valueOf(bookIdString);
        } catch (Throwable t) {
        	throw new RequestParseException(t);
        }
        // Only bookId is validated here. The body string reaches createRelatedCategory without
        // conversion.
        String createRelatedCategoryRequestList = body.readString();
        String result = ((RelatedController)mHost).createRelatedCategory(bookId, createRelatedCategoryRequestList);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
