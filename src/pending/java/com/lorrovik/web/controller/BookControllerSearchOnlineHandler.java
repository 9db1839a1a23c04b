package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.exception.RequestParseException;
import app.exception.EmptyParamException;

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
 * Handles the online book search driven by the keyword query parameter.
 */
public final class BookControllerSearchOnlineHandler extends BaseRequestHandler {

    private Object mHost;

    public BookControllerSearchOnlineHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse,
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
        String requestParamKeyword = httpRequest.getParameter("keyword");
        // A missing or empty keyword raises EmptyParamException, not MissingParameterException. A
        // keyword made only of spaces is not empty and goes through.
        if (TextUtils.isEmpty(requestParamKeyword)) {
            throw new EmptyParamException("keyword");
        }
        String keyword;
        try {
            // The keyword reaches searchOnline exactly as received, with no trimming or decoding
            // here.
            keyword = String.valueOf(requestParamKeyword);
        } catch (Throwable ce) {
            throw new RequestParseException(ce);
        }

        // searchOnline is only called once a non-empty keyword is present, and its string result
        // is passed back as this handler's result.
        String result = ((BookController) mHost).searchOnline(keyword);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
