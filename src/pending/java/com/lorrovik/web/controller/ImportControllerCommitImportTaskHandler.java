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
 * Routes one request to ImportController.commitImportTask, passing the taskId taken from the path
 * and the request body read as text.
 */
public final class ImportControllerCommitImportTaskHandler extends BaseRequestHandler {

    private Object mHost;

    public ImportControllerCommitImportTaskHandler(Object host, RequestMapping mapping, HandlerResponse response, ParseNode node) {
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
            // TextUtils.isEmpty treats null and "" alike, so an absent or blank taskId stops here
            // and the controller is never called.
            if (TextUtils.isEmpty(taskId)) {
                throw new MissingParameterException("taskId");
            }
            // Any failure while turning taskId into the argument is reported as a parse error,
            // kept apart from the missing-parameter case.
            try {
                argument = String.valueOf(taskId);
            } catch (Throwable throwable) {
                throw new RequestParseException(throwable);
            }
        }
        // The body is read only after taskId has passed, so a request without taskId fails before
        // its body is read.
        String bodyText = requestBody.readString();

        // mHost must be an ImportController, or this cast throws.
        String result = ((ImportController) mHost).commitImportTask(context, (String) argument, bodyText);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
