/*
 * Serves a batch chapter delete: onHandle reads the raw request body as one string and hands it
 * unchanged to the host ChapterController's batchDeleteChapters, then wraps that method's returned
 * string in an ObjectView. The constructor forwards the mapping, addition and cross-origin
 * settings to MappingHandler and keeps the host for the call.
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

public final class ChapterControllerBatchDeleteChaptersHandler extends MappingHandler {

    /**
     * Host passed at construction; it is cast to ChapterController on each request, so it must be
     * an instance of that class.
     */
    private Object mHost;

    public ChapterControllerBatchDeleteChaptersHandler(Object host, Mapping mapping, Addition handlerResponse, CrossOrigin config) {
        super(host, mapping, handlerResponse, config);
        mHost = host;
    }


    @Override
    public View onHandle(HttpRequest request,  HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter = null;
        if ( converter != null && converter instanceof MessageConverter ) {
            gsonMessageConverter = (MessageConverter) converter;
        }
        MultipartRequest formRequestBody = null;
        if ( request instanceof MultipartRequest ) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        // The body is fetched only for methods that allow one, so the body.string() call below
        // relies on this route being mapped to such a method.
        if (method.allowBody()) {
            body = request.getBody();
        }

        java.util.Map<String, String> pathVariable = getPathVariable(path);
        // The body text goes through as is, with no splitting or parsing here; its format is left
        // to batchDeleteChapters.
        String ids = body.string();
        String batchDeleteChapters = ((ChapterController) mHost).batchDeleteChapters(ids
        );
        return new ObjectView(true, batchDeleteChapters);
    }

}
