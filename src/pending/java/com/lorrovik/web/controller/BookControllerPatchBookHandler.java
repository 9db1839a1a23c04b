package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.exception.MissingParameterException;
import app.exception.RequestParseException;

import app.handler.BaseRequestHandler;

import app.mapping.RequestMapping;
import app.mapping.HandlerResponse;

import app.config2.ParseNode;

import app.async.Completable;

import shared.FormRequestBody;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpMethod;
import app.http.HttpRequest;

import app.path.TaggedHolder2;

/**
 * Handles a patch of one book, identified by the id in the request path.
 */
public final class BookControllerPatchBookHandler extends BaseRequestHandler {

    private Object mHost;

    public BookControllerPatchBookHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse,
                                          ParseNode datasource) {
        super(host, mapping, handlerResponse, datasource);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest httpRequest, HttpHeaderName headerName) {
        Context context = (Context) httpRequest.getAttribute("android.context");/* Gets the android context of the current request */
        GsonMessageConverter messageConverter = null;
        FormRequestBody formBodyConverter = null;
        TaggedHolder2 bodyConverter = null;
        String path = httpRequest.getPath(); /* Path of the request */
        HttpMethod httpMethod = httpRequest.getMethod();/* Method of the request */
        Object messageConverterAttribute = httpRequest.getAttribute("http.message.converter");
        if (messageConverterAttribute != null && messageConverterAttribute instanceof GsonMessageConverter) {
            messageConverter = (GsonMessageConverter) messageConverterAttribute;
        }
        if (httpRequest instanceof FormRequestBody) {
            formBodyConverter = (FormRequestBody) httpRequest;
        }
        if (httpMethod.allowBody()) {
            bodyConverter = httpRequest.getBody();
        }

        Map<String, String> pathVariable = getPathVariable(path);
        String requestParamId = pathVariable.get("id");
        // The id comes from the path, not the query string, so the key "id" must match the
        // placeholder name in this handler's mapping. An absent or empty id raises
        // MissingParameterException before any parsing.
        if (TextUtils.isEmpty(requestParamId)) {
            throw new MissingParameterException("id");
        }
        Long id;
        try {
            // The id is parsed as Long, so ids above int range are accepted. Text like "12a", or a
            // number beyond Long range, raises RequestParseException.
            id = Long.valueOf(requestParamId);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }


        // The whole body is read as one string and passed to patchBook unparsed, and only after
        // the id has been validated.
        String bookJson = bodyConverter.readString();

        String result = ((BookController) mHost).patchBook(id, bookJson);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
