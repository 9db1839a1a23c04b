/*
 * Handles the create request for an import task. It takes the multipart part named "file" and
 * passes it, with the Android context, to ImportController.createImportTask, returning the
 * controller's string as the response body. The request must be multipart and carry that part;
 * otherwise ParamMissingException("file") stops it before the controller runs.
 */
package com.lorrovik.web.controller;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import com.yanzhenjie.andserver.error.ParamMissingException;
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

import java.io.IOException;

public final class ImportControllerCreateImportTaskHandler extends MappingHandler {

    /**
     * Stored as Object and cast to ImportController when the request is handled, so the
     * constructor's host must be an ImportController.
     */
    private Object mHost;

    public ImportControllerCreateImportTaskHandler(Object host, Mapping mapping, Addition response, CrossOrigin node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object gsonObj = request.getAttribute("http.message.converter");
        MessageConverter mMessageConverter = null;
        if (gsonObj != null && gsonObj instanceof MessageConverter) {
            mMessageConverter = (MessageConverter) gsonObj;
        }
        MultipartRequest formBody = null;
        if (request instanceof MultipartRequest) {
            formBody = (MultipartRequest) request;
        }
        RequestBody requestBody = method.allowBody() ? request.getBody() : null;

        getPathVariable(path);
        MultipartFile file = null;
        // A non-multipart request leaves formBody null, which keeps file null and leads to the
        // missing-file error below.
        if (formBody != null) {
            file = (MultipartFile) formBody.getFile("file");
        }

        // Covers two cases: a request that is not multipart, and a multipart request without a
        // part named "file".
        if (file == null) {
            throw new ParamMissingException("file");
        }

        String result = ((ImportController) mHost).createImportTask(context, file);
        // true makes the controller's string the response body rather than a view name.
        return new ObjectView(true, result);
    }
}
