package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;

import body.RequestBody;

import com.lorrovik.web.dto.UpsertReadingRecordRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import config.HandlerConfig;

import app.web.GsonMessageConverter;

import exception.BadRequestException;
import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import mapping.MappingAddition;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import shared.FormRequestBody;

/**
 * Serves createBookReadingRecord on ReadingRecordController: bookId comes from the path and the
 * record comes from the request body, so both must be present.
 */
public final class ReadingRecordControllerCreateBookReadingRecordHandler extends BaseRequestHandler {
    private Object mHost;

    public ReadingRecordControllerCreateBookReadingRecordHandler(Object controller,
                                                                 RequestMapping mapping,
                                                                 MappingAddition addition,
                                                                 HandlerConfig config) {
        super(controller, mapping, addition, config);
        mHost = controller;
    }

    @Override
    public Completable onHandle(HttpRequest request,
                                HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        UpsertReadingRecordRequest data = null;
        GsonMessageConverter messageConverter;
        // Only a GsonMessageConverter can decode the body. Any other converter, or none, leaves
        // messageConverter null, and the request then ends in BadRequestException.
        if (converterAttribute != null && converterAttribute instanceof GsonMessageConverter) {
            messageConverter = (GsonMessageConverter) converterAttribute;
        } else {
            messageConverter = null;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formRequest = (FormRequestBody) request;
        }
        RequestBody requestBody;
        // When the method allows no body, requestBody stays null, so such a request is rejected
        // below.
        if (method.allowBody()) {
            requestBody = request.getBody();
        } else {
            requestBody = null;
        }

        String bookIdValue = getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId;
        try {
            // Non-numeric or out-of-range text, such as "12a" or "9223372036854775808", fails here
            // and becomes RequestParseException. "-3" parses.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        if (messageConverter != null && requestBody != null) {
            // The anonymous subclass keeps the generic type, so the converter gets the exact
            // target class.
            Type type = new TypeWrapper<UpsertReadingRecordRequest>() {
            }.getType();
            data = (UpsertReadingRecordRequest) messageConverter.convert(requestBody.openContentStream(),
                    requestBody.getMediaType(), type);
        }
        // This one check covers a missing converter, a missing body, and a body the converter
        // decoded to null.
        if (data == null) {
            throw new BadRequestException();
        }

        // mHost must be a ReadingRecordController, or this cast throws ClassCastException.
        String returnValue = ((ReadingRecordController) mHost).createBookReadingRecord(bookId, data);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
