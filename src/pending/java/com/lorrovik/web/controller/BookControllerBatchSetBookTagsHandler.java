package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.BookBatchSetTagsRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;

import il.BadRequestException;

import app.config2.ParseNode;

import nl.BaseRequestHandler;

import ol.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.async.Completable;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Routes a request to BookController.batchSetBookTags, taking the whole request body as one JSON
 * model.
 */
public final class BookControllerBatchSetBookTagsHandler extends BaseRequestHandler {
    private Object mHost;

    /**
     * The host is cast to BookController in onHandle, so any other host type fails there with
     * ClassCastException.
     */
    public BookControllerBatchSetBookTagsHandler(Object mHost, RequestMapping requestMapping2, HandlerResponse handlerResponse, ParseNode handlerResponse2) {
        super(mHost, requestMapping2, handlerResponse, handlerResponse2);
        this.mHost = mHost;
    }

    @Override
    public Completable onHandle(HttpRequest httpRequest, HttpHeaderName response2) throws IOException {
        GsonMessageConverter gsonMessageConverter;
        Context context = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        Object attribute = httpRequest.getAttribute("http.message.converter");
        // Only a GsonMessageConverter decodes the body; any other converter, or none, leaves the
        // model null and ends in BadRequestException.
        if (attribute != null && (attribute instanceof GsonMessageConverter)) {
            gsonMessageConverter = (GsonMessageConverter) attribute;
        } else {
            gsonMessageConverter = null;
        }
        if (httpRequest instanceof FormRequestBody) {
            FormRequestBody formRequestBody = (FormRequestBody) httpRequest;
        }
        // Methods that allow no body get null here and so always fall through to
        // BadRequestException.
        TaggedHolder2 requestBody = method.allowBody() ? httpRequest.getBody() : null;
        getPathVariable(path);
        BookBatchSetTagsRequest model = null;
        if (gsonMessageConverter != null && requestBody != null) {
            model = (BookBatchSetTagsRequest) gsonMessageConverter.convert(requestBody.openContentStream(), requestBody.getMediaType(), new TypeWrapper<BookBatchSetTagsRequest>() {
            }.getType());
        }
        // A null result from the converter is rejected as a bad request too.
        if (model != null) {
            String result = ((BookController) this.mHost).batchSetBookTags(model);
            return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
        }
        throw new BadRequestException();
    }
}
