package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.path.TaggedHolder2;

import com.yanzhenjie.andserver.framework.MessageConverter;

import exception.MissingParameterException;
import exception.RequestParseException;

import shared.FormRequestBody;

import handler.BaseRequestHandler;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.async.Completable;

/**
 * Handles a delete-category request. The "id" path variable must be present and parse as a long
 * before the controller is called.
 */
public final class RelatedControllerDeleteRelatedCategoryHandler extends BaseRequestHandler {

    private Object mHost;

    public RelatedControllerDeleteRelatedCategoryHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode parseTree) {
        super(host, mapping, response, parseTree);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName headerName) {
        Context basicContext = (Context) request.getAttribute("android.context");
        String url = request.getPath();

        HttpMethod method = request.getMethod();
        Object loader = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if ((loader != null) && (loader instanceof MessageConverter)) {
            messageConverter = (MessageConverter) loader;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 requestBody = method.allowBody() ? request.getRequestBody() : null;

        Map<String, String> paramsMap = getPathVariable(url);

        // The id comes from the path variables, not from query parameters.
        String idString = paramsMap.get("id");
        Long id = null;
        // TextUtils.isEmpty treats null and "" alike, so a missing id and an empty id both raise
        // MissingParameterException("id").
        if (TextUtils.isEmpty(idString)) {
            throw new MissingParameterException("id");
        }
        // Long.valueOf accepts only an optional sign and decimal digits: "12" gives 12 and "-3"
        // gives -3. Values such as "1.5", " 7" or "9223372036854775808" throw and are rethrown as
        // RequestParseException.
        try {
            id = Long.valueOf(idString);
        } catch (Throwable e) {
        throw new RequestParseException(e);
    }
        String result = ((RelatedController) mHost).deleteRelatedCategory(id);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
