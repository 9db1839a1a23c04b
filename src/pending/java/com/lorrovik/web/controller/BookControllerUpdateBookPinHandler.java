package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.web.dto.BookPinRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import error.BadRequestException;
import error.MissingParameterException;
import error.RequestParseException;

import shared.FormRequestBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import app.path.TaggedHolder2;

import app.async.Completable;

/**
 * Handles one route: reads the "id" path variable and a BookPinRequest body, then passes both to
 * BookController.updateBookPin.
 */
public final class BookControllerUpdateBookPinHandler extends BaseRequestHandler {

    private Object mHost;

    public BookControllerUpdateBookPinHandler(Object host, RequestMapping mapping,
                                              HandlerResponse handlerResponse, ParseNode parseNode) {
        super(host, mapping, handlerResponse, parseNode);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object object = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (object != null && object instanceof GsonMessageConverter) {
            converter = (GsonMessageConverter) object;
        }

        FormRequestBody formRequest = null;
        if (request instanceof FormRequestBody) {
            formRequest = (FormRequestBody) request;
        }

        TaggedHolder2 stream = null;
        // Only methods that allow a body get a stream. For other methods the stream stays null, so
        // the body is never read and the request ends in BadRequestException.
        if (method.allowBody()) {
            stream = request.getBody();
        }
        Map<String, String> uriVariables = getPathVariable(path);
        String tempPathArg1 = uriVariables.get("id");

        // Absent or empty ids are rejected here, so the parse failure below only covers text such
        // as "12a" or "9223372036854775808" (beyond the long range).
        if (TextUtils.isEmpty(tempPathArg1)) {
            throw new MissingParameterException("id");
        }
        Long idPathArg1;
        try {
            idPathArg1 = Long.valueOf(tempPathArg1);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        BookPinRequest body = null;
        // If no GsonMessageConverter is set on the request, the body stays null and is rejected
        // below.
        if (converter != null && stream != null) {
            Type type = new TypeWrapper<BookPinRequest>() {
            }.getType();
            body = converter.convert(stream.openContentStream(), stream.getMediaType(), type);
        }
        if (body == null) {
            throw new BadRequestException();
        }
        // mHost must be a BookController or this cast throws.
        String result = ((BookController) mHost).updateBookPin(idPathArg1, body);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
