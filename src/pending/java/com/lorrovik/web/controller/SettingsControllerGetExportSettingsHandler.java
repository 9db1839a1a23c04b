package com.lorrovik.web.controller;

import android.content.Context;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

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
 * Adapts an HTTP request to SettingsController.getExportSettings and returns the resulting string
 * wrapped as the completion.
 */
public final class SettingsControllerGetExportSettingsHandler extends BaseRequestHandler {

    private Object mHost;

    public SettingsControllerGetExportSettingsHandler(Object host, ControllerAdapter adapter, HandlerContext defaultContext, ParseNode node) {
        super(host, adapter, defaultContext, node);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) {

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
        // Body stays null for methods whose allowBody() is false.
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }

        getPathVariable(path);


        // The host passed to the constructor must be a SettingsController, or this cast throws
        // ClassCastException on every request.
        String result = ((com.lorrovik.web.controller.SettingsController) mHost).getExportSettings();
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);

    }
}
