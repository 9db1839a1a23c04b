/*
 * Turns an incoming request into a call to the controller's exportLocal method. onHandle reads the
 * Android context and the message converter from request attributes, takes the body only when the
 * HTTP method allows one, and deserializes that body into a LocalNoteExportRequestDto. A missing
 * body or converter fails with BodyMissingException before the controller is reached. The
 * controller receives the context, the DTO and the response object, and its result is wrapped in
 * an ObjectView.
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

import com.lorrovik.web.dto.LocalNoteExportRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 该类为 ExportController#exportLocal 对应的 handler
 */
public final class ExportControllerExportLocalHandler extends MappingHandler {

    /**
     * Controller instance given to the constructor, kept as Object and cast to ExportController on
     * every request; a host of another type fails with ClassCastException.
     */
    private Object mHost;

    public ExportControllerExportLocalHandler(Object host, Mapping controllerAdapter, Addition handlerContext, CrossOrigin skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse gsonMessageConverter) throws Throwable{
        // Null when the attribute is absent; a value of another type fails this cast with
        // ClassCastException.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverterAttr = request.getAttribute("http.message.converter");
        MessageConverter mMessageConverter = null;
        // Only a MessageConverter stored under "http.message.converter" is accepted. Any other
        // value leaves the converter null, which ends in a bad request.
        if (messageConverterAttr != null && messageConverterAttr instanceof MessageConverter) {
            mMessageConverter = (MessageConverter) messageConverterAttr;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        // For methods without a body the body stays null, so a GET request, for example, always
        // ends in BodyMissingException below.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        // 把参数封装成入参类
        LocalNoteExportRequestDto requestDto = null;
        if (mMessageConverter != null && body != null) {
            // The anonymous TypeWrapper subclass captures the full DTO type so the converter knows
            // what to build.
            Type type = new TypeWrapper<LocalNoteExportRequestDto>() {
            }.getType();
            // Exceptions from the converter propagate unchanged; a converter that returns null
            // falls through to BodyMissingException.
            requestDto = (LocalNoteExportRequestDto) mMessageConverter.convert(body.stream(), body.contentType(), type);
        }
        if (requestDto == null) {
            throw new BodyMissingException();
        }

        // 把返回结果写入到响应流中
        Object result = ((ExportController) this.mHost).exportLocal(context, requestDto, gsonMessageConverter);
        // The true flag makes the framework treat result as response content rather than a view
        // name.
        return new ObjectView(true, result);
    }
}
