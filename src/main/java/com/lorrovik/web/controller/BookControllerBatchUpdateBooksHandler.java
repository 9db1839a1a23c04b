package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.BookBatchUpdateRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts an HTTP request to BookController.batchUpdateBooks and returns the controller's String
 * result unchanged.
 */
public final class BookControllerBatchUpdateBooksHandler extends MappingHandler {
    private Object mHost;

    public BookControllerBatchUpdateBooksHandler(Object host, Mapping mapping, Addition response, CrossOrigin parseNode) {
        super(host, mapping, response, parseNode);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attribute = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter = null;
        if (attribute != null && attribute instanceof MessageConverter) {
            gsonMessageConverter = (MessageConverter) attribute;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        // A body is read only for methods that allow one; otherwise body stays null and the
        // request ends in BodyMissingException below.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        BookBatchUpdateRequest arg0 = null;
        String result = null;
        // Parsing needs both RequestBody MessageConverter under "http.message.converter" and RequestBody body; if
        // either is missing, arg0 stays null.
        if (gsonMessageConverter != null && body != null) {
            // The anonymous TypeWrapper subclass keeps the generic type so the converter knows to
            // build RequestBody BookBatchUpdateRequest.
            Type type = new TypeWrapper<BookBatchUpdateRequest>() {
            }.getType();
            arg0 = (BookBatchUpdateRequest) gsonMessageConverter.convert(body.stream(), body.contentType(), type);
        }

        // A null parse result is rejected as RequestBody bad request before the controller is ever called.
        if (arg0 != null) {
            result = ((BookController) this.mHost).batchUpdateBooks(arg0);
        } else {
            throw new BodyMissingException();
        }
        return new ObjectView(true, result);
    }
}
