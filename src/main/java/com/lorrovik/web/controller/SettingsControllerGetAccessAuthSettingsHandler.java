/*
 * Handles a read of the access-auth settings: onHandle gathers the request's Android context,
 * path, HTTP method, message converter and, when the method allows one, the body. It then calls
 * getAccessAuthSettings on the host controller and wraps the returned string in an ObjectView.
 * That controller method takes no arguments, so nothing read from the request reaches it.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

public final class SettingsControllerGetAccessAuthSettingsHandler extends MappingHandler {

    /**
     * Host given to the constructor, kept as Object and cast to SettingsController on every
     * request; a host of any other type fails at that cast with ClassCastException.
     */
    private Object mHost;

    public SettingsControllerGetAccessAuthSettingsHandler(Object host, Mapping adapter, Addition defaultContext, CrossOrigin node) {
        super(host, adapter, defaultContext, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {

        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            converter = (MessageConverter) converterAttribute;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest body = (MultipartRequest) request;
        }
        RequestBody body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }

        getPathVariable(path);


        String result = ((com.lorrovik.web.controller.SettingsController) mHost).getAccessAuthSettings();
        // Passing true makes the framework write the string as response output rather than resolve
        // it as a view name.
        return new ObjectView(true, result);

    }
}
