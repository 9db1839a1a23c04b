/*
 * Handles a request that updates a book's pin. It reads the "id" path variable as a Long and
 * converts the request body into a BookPinRequest with the request's MessageConverter. Both go to
 * the host BookController's updateBookPin, and its String result is wrapped in an ObjectView. The
 * id is checked before the body is converted, so a missing or malformed id fails without reading
 * the body.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.web.dto.BookPinRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

public final class BookControllerUpdateBookPinHandler extends MappingHandler {

    /**
     * Holds the host given to the constructor. onHandle casts it to BookController on every call,
     * so any other host type fails with ClassCastException at the first request.
     */
    private Object mHost;

    public BookControllerUpdateBookPinHandler(Object host, Mapping mapping,
                                              Addition handlerResponse, CrossOrigin parseNode) {
        super(host, mapping, handlerResponse, parseNode);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();

        // The converter is looked up per request from an attribute. A missing attribute or one of
        // another type leaves converter null.
        Object object = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (object != null && object instanceof MessageConverter) {
            converter = (MessageConverter) object;
        }

        MultipartRequest formRequest = null;
        if (request instanceof MultipartRequest) {
            formRequest = (MultipartRequest) request;
        }

        RequestBody stream = null;
        // Only methods that allow a body get a stream. For other methods the stream stays null, so
        // the body is never read and the request ends in BodyMissingException.
        if (method.allowBody()) {
            stream = request.getBody();
        }
        // The MappingHandler base extracts path variables by matching the request path against the
        // mapping passed at construction.
        Map<String, String> uriVariables = getPathVariable(path);
        String tempPathArg1 = uriVariables.get("id");

        // TextUtils.isEmpty covers both an absent key, which gives null, and an empty value.
        if (TextUtils.isEmpty(tempPathArg1)) {
            throw new PathMissingException("id");
        }
        Long idPathArg1;
        // Text such as "12a", or a number above Long.MAX_VALUE, makes Long.valueOf throw. The
        // error is rethrown as ParamValidateException.
        try {
            idPathArg1 = Long.valueOf(tempPathArg1);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        BookPinRequest body = null;
        // If no MessageConverter is set on the request, the body stays null and is rejected
        // below.
        if (converter != null && stream != null) {
            // The anonymous TypeWrapper subclass keeps the generic argument, so the converter
            // receives BookPinRequest as the target type.
            Type type = new TypeWrapper<BookPinRequest>() {
            }.getType();
            body = converter.convert(stream.stream(), stream.contentType(), type);
        }
        // This also rejects a body the converter returned as null.
        if (body == null) {
            throw new BodyMissingException();
        }
        String result = ((BookController) mHost).updateBookPin(idPathArg1, body);
        return new ObjectView(true, result);
    }
}
