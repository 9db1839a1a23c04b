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
 * Routes to RelatedController.getRelatedNote, using the id path variable as its only input.
 */
public final class RelatedControllerGetRelatedNoteHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerGetRelatedNoteHandler(Object host, RequestMapping mapping, HandlerContext context, ParseNode node) {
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

        // The id path variable is required and has no default: if it is missing or empty,
        // MissingParameterException is thrown.
        String idString = (String) getPathVariable(path).get("id");
        if (TextUtils.isEmpty(idString)) {
            throw new MissingParameterException("id");
        }
        Long id;
        try {
            // Values like "12a", or anything beyond the range of long, throw and surface as
            // RequestParseException.
            id = Long.valueOf(idString);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        // The host given to the constructor must be a RelatedController, or this cast throws
        // ClassCastException.
        String returnValue = ((RelatedController) mHost).getRelatedNote(id);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, returnValue);
    }
}
