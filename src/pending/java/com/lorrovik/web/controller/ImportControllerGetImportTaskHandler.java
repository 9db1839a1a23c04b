package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import app.config2.ParseNode;

import error.MissingParameterException;
import error.RequestParseException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.path.TaggedHolder2;

import java.util.Map;

/**
 * Routes a request to ImportController.getImportTask with the taskId taken from the path. The
 * request body is never read.
 */
public final class ImportControllerGetImportTaskHandler extends BaseRequestHandler {

    private Object mHost;

    public ImportControllerGetImportTaskHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) {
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

        Object argument;
        Map<String, String> pathVariable = getPathVariable(path);
        {
            String taskId = pathVariable.get("taskId");
            // A null or empty taskId throws MissingParameterException before any lookup, so
            // getImportTask never sees a blank id.
            if (TextUtils.isEmpty(taskId)) {
                throw new MissingParameterException("taskId");
            }
            // Conversion failures are wrapped as RequestParseException, so callers can tell a bad
            // value from a missing one.
            try {
                argument = String.valueOf(taskId);
            } catch (Throwable throwable) {
                throw new RequestParseException(throwable);
            }
        }

        // mHost must be an ImportController. The returned string goes back in the response as
        // given.
        String importTask = ((ImportController) mHost).getImportTask((String) argument);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, importTask);
    }
}
