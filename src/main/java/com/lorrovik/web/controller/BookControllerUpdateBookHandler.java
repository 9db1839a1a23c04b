/*
 * Handles an HTTP request that updates one book. It takes the message converter and the body from
 * the request, parses the "id" path variable into a Long, and converts the body into a
 * BookUpdateRequest. It then passes both to updateBook on the host BookController and wraps the
 * returned string in an ObjectView. A missing id, an unparsable id or a missing body each ends the
 * request with a framework exception.
 */
package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.web.dto.BookUpdateRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;

import com.yanzhenjie.andserver.framework.MessageConverter;

import com.yanzhenjie.andserver.framework.handler.MappingHandler;

import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;

import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.HttpResponse;

/**
 * 更新书籍
 */
public final class BookControllerUpdateBookHandler extends MappingHandler {
    /**
     * Controller instance given to the constructor; it is cast to BookController when the request
     * is handled.
     */
    private Object mHost;

    public BookControllerUpdateBookHandler(Object instance,
                                           Mapping matcher,
                                           Addition method,
                                           com.yanzhenjie.andserver.framework.cross.CrossOrigin config
    ) {
        super(instance, matcher, method, config);
        this.mHost = instance;
    }

    @Override
    public com.yanzhenjie.andserver.framework.view.View onHandle(com.yanzhenjie.andserver.http.HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        com.yanzhenjie.andserver.http.HttpMethod httpMethod = request.getMethod();
        Object messageConverterTmp = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        // The converter is used only if the request attribute holds a MessageConverter; otherwise
        // it stays null and no body can be converted.
        if (messageConverterTmp != null && messageConverterTmp instanceof MessageConverter) {
            messageConverter = (MessageConverter) messageConverterTmp;
        }
        BookUpdateRequest httpBody = null;
        if (request instanceof com.yanzhenjie.andserver.http.multipart.MultipartRequest) {
            com.yanzhenjie.andserver.http.multipart.MultipartRequest typedRequest = (com.yanzhenjie.andserver.http.multipart.MultipartRequest) request;
        }
        RequestBody httpEntity = null;
        // The body is read only for methods that allow one; for any other method httpEntity stays
        // null, and the request fails with BodyMissingException.
        if (httpMethod.allowBody()) {
            httpEntity = request.getBody();
        }

        // Path variables come from the inherited getPathVariable, which matches the request path
        // against this handler's mapping.
        Map<String, ?> variableMap = getPathVariable(path);
        Long id = null;

        //解析变量: Long id
        String idTmp = (String) variableMap.get("id");
        // A null or empty id string ends the request with PathMissingException naming "id".
        if (TextUtils.isEmpty(idTmp)) {
            throw new PathMissingException("id");
        }
        // The id is parsed before the body is converted, so a bad id fails first. For example,
        // "42" gives 42L, while "abc" or a number beyond Long range makes Long.valueOf throw, and
        // that exception is wrapped in ParamValidateException.
        try {
            id = Long.valueOf(idTmp);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        if (messageConverter != null && httpEntity != null) {
            // An anonymous TypeWrapper subclass keeps the generic type BookUpdateRequest at
            // runtime, so the converter knows which class to build.
            Type httpBodyType = new com.yanzhenjie.andserver.util.TypeWrapper<BookUpdateRequest>() {
            }.getType();
            RequestBody httpBodyTmp = (RequestBody) httpEntity;
            BookUpdateRequest body = (BookUpdateRequest) messageConverter.convert(httpBodyTmp.stream(), httpBodyTmp.contentType(), httpBodyType);
            httpBody = body;
        }
        // The body counts as missing when there is no converter, no body, or the converter
        // returned null.
        if (httpBody == null) {
            throw new com.yanzhenjie.andserver.error.BodyMissingException();
        }
        String responseBody = ((BookController) mHost).updateBook(id, httpBody);
        return new com.yanzhenjie.andserver.framework.view.ObjectView(true, responseBody);
    }
}
