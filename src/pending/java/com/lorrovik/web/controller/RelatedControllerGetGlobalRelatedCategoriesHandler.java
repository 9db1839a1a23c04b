package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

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
 * Routes a request to RelatedController.getGlobalRelatedCategories. Its only input is the optional
 * includeHidden query parameter.
 */
public final class RelatedControllerGetGlobalRelatedCategoriesHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerGetGlobalRelatedCategoriesHandler(Object host, RequestMapping mapping, HandlerContext context, ParseNode node) {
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

        getPathVariable(path);
        String includeHiddenString = request.getParameter("includeHidden");
        if (TextUtils.isEmpty(includeHiddenString)) {
            includeHiddenString = "false";
        }
        Boolean includeHidden;
        try {
            // Boolean.valueOf never throws. It yields true only for "true" in any letter case, so
            // "1", "yes" or a typo all mean false.
            includeHidden = Boolean.valueOf(includeHiddenString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        // The host given to the constructor must be a RelatedController, or this cast throws
        // ClassCastException.
        String returnValue = ((RelatedController) mHost).getGlobalRelatedCategories(includeHidden);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
