package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.BookCreateRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

import exception.BadRequestException;

import app.config2.ParseNode;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.async.Completable;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Adapts an HTTP request to BookController.createBook and returns the controller's String result
 * unchanged.
 */
public final class BookControllerCreateBookHandler extends BaseRequestHandler {
    private Object mHost;

    public BookControllerCreateBookHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode parseNode) {
        super(host, mapping, response, parseNode);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attribute = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter = null;
        if (attribute != null && attribute instanceof GsonMessageConverter) {
            gsonMessageConverter = (GsonMessageConverter) attribute;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        // A body is read only for methods that allow one; otherwise body stays null and the
        // request ends in BadRequestException below.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        BookCreateRequest arg0 = null;
        String result = null;
        // Parsing needs both a GsonMessageConverter under "http.message.converter" and a body; if
        // either is missing, arg0 stays null.
        if (gsonMessageConverter != null && body != null) {
            // The anonymous TypeWrapper subclass keeps the generic type so the converter knows to
            // build a BookCreateRequest.
            Type type = new TypeWrapper<BookCreateRequest>() {
            }.getType();
            arg0 = (BookCreateRequest) gsonMessageConverter.convert(body.openContentStream(), body.getMediaType(), type);
        }

        // A null parse result is rejected as a bad request before the controller is ever called.
        if (arg0 != null) {
            result = ((BookController) this.mHost).createBook(arg0);
        } else {
            throw new BadRequestException();
        }
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
