/*
 * Maps a request onto the controller's exportRemote method. The context and message converter come
 * from request attributes, the body is read only for methods that allow one, and it is converted
 * into a RemoteNoteExportRequestDto. Without a converter or body the handler throws
 * BodyMissingException. Only the context and DTO reach the controller, whose String result is
 * returned as an ObjectView.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.RemoteNoteExportRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 该类为 ExportController#exportRemote 对应的 handler
 */
public final class ExportControllerExportRemoteHandler extends MappingHandler {

    /**
     * Controller passed to the constructor, cast to ExportController each time a request is
     * handled.
     */
    private Object mHost;

    public ExportControllerExportRemoteHandler(Object host, Mapping controllerAdapter, Addition handlerContext, CrossOrigin skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse gsonMessageConverter) throws Throwable{
        // Null if the attribute is not set; an object of another type throws ClassCastException
        // here.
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
        // Methods such as GET skip the body, leaving it null and forcing BodyMissingException
        // further down.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        // 把参数封装成入参类
        RemoteNoteExportRequestDto requestDto = null;
        if (mMessageConverter != null && body != null) {
            // An anonymous subclass keeps the generic DTO type at runtime for the converter.
            Type type = new TypeWrapper<RemoteNoteExportRequestDto>() {
            }.getType();
            requestDto = (RemoteNoteExportRequestDto) mMessageConverter.convert(body.stream(), body.contentType(), type);
        }
        // Reached when conversion was skipped or the converter returned null.
        if (requestDto == null) {
            throw new BodyMissingException();
        }

        // 把返回结果写入到响应流中
        String result = ((ExportController) this.mHost).exportRemote(context, requestDto);
        // Passing true marks the returned String as body content instead of a view to resolve.
        return new ObjectView(true, result);
    }
}
