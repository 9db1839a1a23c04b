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
 * Serves deleteBookReadingRecord on ReadingRecordController. Both ids come from the path, and no
 * body content reaches the controller.
 */
public final class ReadingRecordControllerDeleteBookReadingRecordHandler extends BaseRequestHandler {
    private Object mHost;

    public ReadingRecordControllerDeleteBookReadingRecordHandler(Object controller,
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

        // Both ids are read from one map and checked in order, so a missing bookId is reported
        // before recordId is looked at.
        Map<String, String> pathVariableRawValues = getPathVariable(path);
        String bookIdValue = pathVariableRawValues.get("bookId");
        // An absent variable and an empty one both count as missing.
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId;
        try {
            // Text such as "abc", or a number beyond the Long range, throws here and is wrapped in
            // RequestParseException.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        String recordIdValue = pathVariableRawValues.get("recordId");
        if (TextUtils.isEmpty(recordIdValue)) {
            throw new MissingParameterException("recordId");
        }
        Long recordId;
        try {
            // The same parsing rules as bookId apply, so "-1" and "0" pass this point.
            recordId = Long.valueOf(recordIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        // The cast requires the controller given to the constructor to be a
        // ReadingRecordController.
        String returnValue = ((ReadingRecordController) mHost).deleteBookReadingRecord(bookId, recordId);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
