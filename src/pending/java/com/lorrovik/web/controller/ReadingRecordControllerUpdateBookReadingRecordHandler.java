package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.web.dto.UpsertReadingRecordRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import error.BadRequestException;
import error.MissingParameterException;

import java.io.IOException;
import java.util.Map;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.async.Completable;

import app.web.GsonMessageConverter;

import error.RequestParseException;

import app.config2.ParseNode;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Handles an update of one reading record of one book. Both ids come from the path and the record
 * comes from the JSON body; all three must be present before the host's updateBookReadingRecord is
 * called.
 */
public final class ReadingRecordControllerUpdateBookReadingRecordHandler extends BaseRequestHandler {
    private Object mHost;

    public ReadingRecordControllerUpdateBookReadingRecordHandler(Object host, RequestMapping mapping,
            HandlerResponse response, ParseNode node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName contentType) throws IOException {
        Context context = (Context)request.getAttribute("android.context");
      
        String path = request.getPath();
    HttpMethod method = request.getMethod();
    GsonMessageConverter messageConverter = null;
    Object converter = request.getAttribute("http.message.converter");
    	// Only a GsonMessageConverter is accepted. Any other converter leaves messageConverter
    	// null, so the request ends in BadRequestException below.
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
        // An absent or empty bookId is rejected before parsing, so Long.valueOf never sees null or
        // "".
        if (TextUtils.isEmpty(bookIdString)) {
        	throw new MissingParameterException("bookId");
        }
        Long bookId = null;
        // Any parse failure, such as "12a" or "9223372036854775808" (one past Long.MAX_VALUE),
        // becomes RequestParseException.
        try {
        	bookId = Long.valueOf(bookIdString);
        } catch (Throwable t) {
        	throw new RequestParseException(t);
        }
    	String recordIdString = rawPathVariable.get("recordId");
        if (TextUtils.isEmpty(recordIdString)) {
        	throw new MissingParameterException("recordId");
        }
        Long recordId = null;
        try {
        	recordId = Long.valueOf(recordIdString);
        } catch (Throwable t) {
        	throw new RequestParseException(t);
        }
        UpsertReadingRecordRequest upsertReadingRecordRequest = null;
        if (messageConverter != null && body != null) {
        	// The anonymous subclass keeps the generic type, so the converter is given
        	// UpsertReadingRecordRequest's Type rather than an erased one.
        	TypeWrapper<UpsertReadingRecordRequest> typeWrapper = new TypeWrapper<UpsertReadingRecordRequest>() {};
        	java.lang.reflect.Type $$TmpType = typeWrapper.getType();
        	upsertReadingRecordRequest = (UpsertReadingRecordRequest) messageConverter.convert(body.openContentStream(), body.getMediaType(), $$TmpType);
        }
        // A missing converter, a missing body, or a body that converts to null all give the same
        // BadRequestException.
        if (upsertReadingRecordRequest == null) {
        	throw new BadRequestException();
        }
        String result = ((ReadingRecordController)mHost).updateBookReadingRecord(bookId, recordId, upsertReadingRecordRequest);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
