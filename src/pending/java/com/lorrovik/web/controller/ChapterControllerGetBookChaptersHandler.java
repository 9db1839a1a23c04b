package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import com.yanzhenjie.andserver.util.TextResponse;
import app.config2.ParseNode;
import error.MissingParameterException;
import error.RequestParseException;
import shared.FormRequestBody;
import handler.BaseRequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

/**
 * Adapts a request to ChapterController.getBookChapters. Only bookId from the path is used, and no
 * body is read.
 */
public final class ChapterControllerGetBookChaptersHandler extends BaseRequestHandler {

    private Object mHost;

    public ChapterControllerGetBookChaptersHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse, ParseNode config) {
        super(host, mapping, handlerResponse, config);
        mHost = host;
    }


    @Override
    public Completable onHandle(HttpRequest request,  HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter = null;
        if ( converter != null && converter instanceof GsonMessageConverter ) {
            gsonMessageConverter = (GsonMessageConverter) converter;
        }
        FormRequestBody formRequestBody = null;
        if ( request instanceof FormRequestBody ) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }

        java.util.Map<String, String> pathVariable = getPathVariable(path);     
        Long bookId
        = null;
        String bookIdString = pathVariable.get("bookId");
        // A missing or empty bookId fails as a missing parameter before any number parsing is
        // tried.
        if ( TextUtils.isEmpty( bookIdString )) {
             throw new MissingParameterException( "bookId");
        }
        // Any parse failure becomes a RequestParseException that wraps the cause. For example,
        // "42" gives 42, while " 42" with a space fails because Long.valueOf does not trim.
        try {
        bookId
         = Long.valueOf(bookIdString);
        } catch (Throwable exception) {
            throw new RequestParseException( exception );
        }
        String bookChapters = ((ChapterController) mHost).getBookChapters(bookId
        );
        // The controller's returned string is sent as the response text without conversion.
        return new TextResponse(28, bookChapters);
    }

}
