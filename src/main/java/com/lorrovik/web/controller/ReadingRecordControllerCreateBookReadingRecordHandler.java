/*
 * Handles a request that creates a reading record for one book. It takes the bookId path variable
 * and parses it to a Long, decodes the request body into an UpsertReadingRecordRequest with the
 * request's MessageConverter, and passes both to the controller's createBookReadingRecord. The
 * controller's String result is wrapped in an ObjectView. The path variable is checked before the
 * body, so a request with both problems reports PathMissingException or ParamValidateException,
 * not BodyMissingException.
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

import com.lorrovik.web.dto.UpsertReadingRecordRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Connects the framework's MappingHandler call to one controller method; the constructor receives
 * the controller instance along with the mapping, addition and cross-origin settings.
 */
public final class ReadingRecordControllerCreateBookReadingRecordHandler extends MappingHandler {
    /**
     * The controller given to the constructor, stored as Object and cast to
     * ReadingRecordController on each request, so an instance of another type fails with
     * ClassCastException only when a request arrives.
     */
    private Object mHost;

    public ReadingRecordControllerCreateBookReadingRecordHandler(Object controller,
                                                                 Mapping mapping,
                                                                 Addition addition,
                                                                 CrossOrigin config) {
        super(controller, mapping, addition, config);
        mHost = controller;
    }

    @Override
    public View onHandle(HttpRequest request,
                                HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        UpsertReadingRecordRequest data = null;
        MessageConverter messageConverter;
        // Only a MessageConverter can decode the body. Any other converter, or none, leaves
        // messageConverter null, and the request then ends in BodyMissingException.
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            messageConverter = (MessageConverter) converterAttribute;
        } else {
            messageConverter = null;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequest = (MultipartRequest) request;
        }
        RequestBody requestBody;
        // Methods whose allowBody is false leave requestBody null, which skips decoding below and
        // ends the request in BodyMissingException.
        if (method.allowBody()) {
            requestBody = request.getBody();
        } else {
            requestBody = null;
        }

        // An absent bookId key gives null from the map, and TextUtils.isEmpty treats null the same
        // as "".
        String bookIdValue = getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(bookIdValue)) {
            throw new PathMissingException("bookId");
        }
        Long bookId;
        try {
            // Non-numeric or out-of-range text, such as "12a" or "9223372036854775808", fails here
            // and becomes ParamValidateException. "-3" parses.
            bookId = Long.valueOf(bookIdValue);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // Decoding needs both a converter and a body. The anonymous TypeWrapper subclass keeps the
        // generic type UpsertReadingRecordRequest at runtime, so the converter is told the exact
        // target type.
        if (messageConverter != null && requestBody != null) {
            Type type = new TypeWrapper<UpsertReadingRecordRequest>() {
            }.getType();
            data = (UpsertReadingRecordRequest) messageConverter.convert(requestBody.stream(),
                    requestBody.contentType(), type);
        }
        // A null from the converter is handled the same as a missing converter or a missing body.
        if (data == null) {
            throw new BodyMissingException();
        }

        // Runs only after the id parsed and data is non-null, so the controller never receives a
        // null bookId or body.
        String returnValue = ((ReadingRecordController) mHost).createBookReadingRecord(bookId, data);
        return new ObjectView(true, returnValue);
    }
}
