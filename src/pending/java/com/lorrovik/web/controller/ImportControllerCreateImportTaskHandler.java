package com.lorrovik.web.controller;

import android.content.Context;

import app.async.Completable;
import app.config2.ParseNode;

import error.EmptyParamException;

import java.io.IOException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;
import shared.ServiceHolder;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.path.TaggedHolder2;

/**
 * Routes an upload to ImportController.createImportTask. The request must carry a multipart part
 * named "file".
 */
public final class ImportControllerCreateImportTaskHandler extends BaseRequestHandler {

    private Object mHost;

    public ImportControllerCreateImportTaskHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object gsonObj = request.getAttribute("http.message.converter");
        GsonMessageConverter mMessageConverter = null;
        if (gsonObj != null && gsonObj instanceof GsonMessageConverter) {
            mMessageConverter = (GsonMessageConverter) gsonObj;
        }
        FormRequestBody formBody = null;
        if (request instanceof FormRequestBody) {
            formBody = (FormRequestBody) request;
        }
        TaggedHolder2 requestBody = method.allowBody() ? request.getBody() : null;

        getPathVariable(path);
        ServiceHolder file = null;
        // Only a form request can carry parts. For any other request, file stays null and the
        // request is rejected below.
        if (formBody != null) {
            file = (ServiceHolder) formBody.multipartFiles.getPart("file");
        }

        // A missing "file" part is rejected here, so createImportTask is never called with null.
        if (file == null) {
            throw new EmptyParamException("file");
        }

        // mHost must be an ImportController, or this cast throws.
        String result = ((ImportController) mHost).createImportTask(context, file);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
