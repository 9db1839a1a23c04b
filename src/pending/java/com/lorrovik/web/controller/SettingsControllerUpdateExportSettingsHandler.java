package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.UpdateNoteExportSettingsRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.io.IOException;
import java.lang.reflect.Type;

import il.BadRequestException;

import app.config2.ParseNode;

import nl.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.async.Completable;

import app.web.MessageConverter;

import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * Adapts a request to SettingsController.updateExportSettings, first converting the request body
 * into an UpdateNoteExportSettingsRequest.
 */
public final class SettingsControllerUpdateExportSettingsHandler extends BaseRequestHandler {

    private Object mHost;

    public SettingsControllerUpdateExportSettingsHandler(Object host, ControllerAdapter adapter, HandlerContext defaultContext, ParseNode node) {
        super(host, adapter, defaultContext, node);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {

        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            converter = (MessageConverter) converterAttribute;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody body = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }

        getPathVariable(path);

        UpdateNoteExportSettingsRequest requestBody = null;
        if (converter != null && body != null) {
            // The anonymous subclass keeps the generic type, so the converter gets the full Type
            // rather than an erased class.
            Type type = new TypeWrapper<UpdateNoteExportSettingsRequest>() {
            }.getType();

            // Errors reading the content stream propagate out of onHandle as IOException.
            requestBody = (UpdateNoteExportSettingsRequest) converter.convert(body.openContentStream(), body.getMediaType(), type);
        }
        // requestBody is null when no converter is set, the method allows no body, or conversion
        // yields null. Each case ends in BadRequestException, so the controller never receives
        // null.
        if (requestBody == null) {
            throw new BadRequestException();
        }

        String result = ((com.lorrovik.web.controller.SettingsController) mHost).updateExportSettings(requestBody);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);

    }
}
