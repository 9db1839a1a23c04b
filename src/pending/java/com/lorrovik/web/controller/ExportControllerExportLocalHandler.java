package com.lorrovik.web.controller;

import android.content.Context;

import app.async.Completable;
import app.config2.ParseNode;
import app.web.GsonMessageConverter;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import com.lorrovik.web.dto.LocalNoteExportRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

import error.BadRequestException;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

/**
 * 该类为 ExportController#exportLocal 对应的 handler
 */
public final class ExportControllerExportLocalHandler extends BaseRequestHandler {

    private Object mHost;

    public ExportControllerExportLocalHandler(Object host, ControllerAdapter controllerAdapter, HandlerContext handlerContext, ParseNode skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    /**
     * Turns the request body into a LocalNoteExportRequestDto and passes it, with the Android
     * context and the second argument, to exportLocal.
     */
    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName gsonMessageConverter) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverterAttr = request.getAttribute("http.message.converter");
        GsonMessageConverter mMessageConverter = null;
        // Only a GsonMessageConverter stored under "http.message.converter" is accepted. Any other
        // value leaves the converter null, which ends in a bad request.
        if (messageConverterAttr != null && messageConverterAttr instanceof GsonMessageConverter) {
            mMessageConverter = (GsonMessageConverter) messageConverterAttr;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        // For methods that allow no body, body stays null and the request is rejected below.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        // 把参数封装成入参类
        LocalNoteExportRequestDto requestDto = null;
        if (mMessageConverter != null && body != null) {
            // The anonymous subclass keeps the generic type at runtime for the converter.
            Type type = new TypeWrapper<LocalNoteExportRequestDto>() {
            }.getType();
            requestDto = (LocalNoteExportRequestDto) mMessageConverter.convert(body.openContentStream(), body.getMediaType(), type);
        }
        // Null here means no converter, no body, or a conversion that produced nothing.
        if (requestDto == null) {
            throw new BadRequestException();
        }

        // 把返回结果写入到响应流中
        Object result = ((ExportController) this.mHost).exportLocal(context, requestDto, gsonMessageConverter);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
