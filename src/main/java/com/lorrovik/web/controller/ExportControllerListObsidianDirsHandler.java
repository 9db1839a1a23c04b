/*
 * Handles a request by calling the controller's no-argument directory-listing method and returning
 * its String result as an ObjectView. The context, converter, multipart view and body are read the
 * same way as in the sibling handlers, but none of them is passed to the controller, so the
 * response does not depend on request parameters or body content.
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

/**
 * 该类为 ExportController#listObsidianDirs 对应的 handler
 */
public final class ExportControllerListObsidianDirsHandler extends MappingHandler {

    /**
     * Controller instance supplied at construction; cast to ExportController on each request,
     * failing with ClassCastException for any other type.
     */
    private Object mHost;

    public ExportControllerListObsidianDirsHandler(Object host, Mapping controllerAdapter, Addition handlerContext, CrossOrigin skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse gsonMessageConverter) throws Throwable {
        // Read but not forwarded, since the controller call takes no arguments.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverterAttr = request.getAttribute("http.message.converter");
        MessageConverter mMessageConverter = null;
        if (messageConverterAttr != null && messageConverterAttr instanceof MessageConverter) {
            mMessageConverter = (MessageConverter) messageConverterAttr;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        // The body is fetched for methods that allow one, yet nothing below reads it.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);

        // 把返回结果写入到响应流中
        String result = ((ExportController) this.mHost).listObsidianDirs();
        // The true flag sends the listing as response content instead of treating it as a view
        // name.
        return new ObjectView(true, result);
    }
}
