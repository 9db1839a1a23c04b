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

import mapping.MappingAddition;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import shared.FormRequestBody;

/**
 * Serves getBookReadingRecords on ReadingRecordController, with bookId taken from the path and an
 * optional sortOrder taken from the query.
 */
public final class ReadingRecordControllerGetBookReadingRecordsHandler extends BaseRequestHandler {
    private Object mHost;

    public ReadingRecordControllerGetBookReadingRecordsHandler(Object controller,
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

        String bookIdValue = getPathVariable(path).get("bookId");
        // An absent or empty bookId is reported as missing before any parsing.
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId;
        try {
            // Non-numeric or out-of-range ids, such as "abc", fail here and are wrapped in
            // RequestParseException.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // sortOrder is read from the request parameters, not from the path variables.
        String sortOrderParameter = request.getParameter("sortOrder");
        // Falls back to descending order when no sort order is given
        String sortOrderValue = TextUtils.isEmpty(sortOrderParameter) ? "desc" : sortOrderParameter;
        String sortOrder;
        try {
            // String.valueOf on a non-null String cannot throw here. Any text, such as "ASC" or
            // "xyz", passes through unchanged, with no check against allowed values.
            sortOrder = String.valueOf(sortOrderValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        // The cast requires mHost to be a ReadingRecordController.
        String returnValue = ((ReadingRecordController) mHost).getBookReadingRecords(bookId, sortOrder);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
