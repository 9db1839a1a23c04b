package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.MissingParameterException;
import error.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpResponse;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;

import shared.FormRequestBody;

import app.config2.ParseNode;

import view.ResponseView;

/**
 * Routes to RelatedController.getRelatedCategories. bookId comes from the path and is required,
 * while includeHidden comes from the query and is optional.
 */
public final class RelatedControllerGetRelatedCategoriesHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerGetRelatedCategoriesHandler(Object host, RequestMapping mapping, HandlerContext context, ParseNode node) {
        super(host, mapping, context, node);
        this.mHost = host;
    }

    @Override
    public ResponseView onHandle(HttpRequest request, HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        Object httpMessageConverter = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonConverter = null;
        if (httpMessageConverter != null && httpMessageConverter instanceof GsonMessageConverter) {
            gsonConverter = (GsonMessageConverter) httpMessageConverter;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        if (method.allowBody()) {
            request.parseBody();
        }

        // Unlike the query parameters, a missing or empty bookId path variable gets no default and
        // throws MissingParameterException.
        String bookIdString = (String) getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(bookIdString)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId;
        try {
            // Non-numeric or out-of-range values such as "abc" throw here and surface as
            // RequestParseException.
            bookId = Long.valueOf(bookIdString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        String includeHiddenString = request.getParameter("includeHidden");
        if (TextUtils.isEmpty(includeHiddenString)) {
            includeHiddenString = "false";
        }
        Boolean includeHidden;
        try {
            // Only "true" in any letter case gives true. Every other value, including "1", gives
            // false.
            includeHidden = Boolean.valueOf(includeHiddenString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        // The host must be a RelatedController, or this cast throws ClassCastException.
        String returnValue = ((RelatedController) mHost).getRelatedCategories(bookId, includeHidden);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
