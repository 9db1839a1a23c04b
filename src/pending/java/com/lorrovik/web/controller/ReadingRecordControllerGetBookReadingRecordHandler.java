package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;

import config.HandlerConfig;

import app.web.GsonMessageConverter;

import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import java.util.Map;

import mapping.MappingAddition;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import shared.FormRequestBody;

/**
 * Serves getBookReadingRecord on ReadingRecordController, with both ids taken from the request
 * path.
 */
public final class ReadingRecordControllerGetBookReadingRecordHandler extends BaseRequestHandler {
    private Object mHost;

    public ReadingRecordControllerGetBookReadingRecordHandler(Object controller,
                                                              RequestMapping mapping,
                                                              MappingAddition addition,
                                                              HandlerConfig config) {
        super(controller, mapping, addition, config);
        mHost = controller;
    }

    @Override
    public Completable onHandle(HttpRequest request,
                                HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof GsonMessageConverter) {
            GsonMessageConverter messageConverter = (GsonMessageConverter) converterAttribute;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formRequest = (FormRequestBody) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }

        // The path variables are resolved once and both ids are looked up in that map. The bookId
        // errors take precedence over the recordId errors.
        Map<String, String> pathVariableRawValues = getPathVariable(path);
        String bookIdValue = pathVariableRawValues.get("bookId");
        // Null and "" are treated alike and reported as MissingParameterException.
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId;
        try {
            // Only text that Long.valueOf accepts gets through. "7x" or "99999999999999999999"
            // becomes RequestParseException.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String recordIdValue = pathVariableRawValues.get("recordId");
        if (TextUtils.isEmpty(recordIdValue)) {
            throw new MissingParameterException("recordId");
        }
        Long recordId;
        // recordId follows the same rules as bookId and is parsed only after bookId succeeds.
        try {
            recordId = Long.valueOf(recordIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        // The host object must be a ReadingRecordController, or this cast throws
        // ClassCastException.
        String returnValue = ((ReadingRecordController) mHost).getBookReadingRecord(bookId, recordId);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
