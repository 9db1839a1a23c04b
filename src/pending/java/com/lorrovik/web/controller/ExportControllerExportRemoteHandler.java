package com.lorrovik.web.controller;

import android.content.Context;

import app.async.Completable;
import app.config2.ParseNode;
import app.web.GsonMessageConverter;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import com.lorrovik.web.dto.RemoteNoteExportRequestDto;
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
 * 该类为 ExportController#exportRemote 对应的 handler
 */
public final class ExportControllerExportRemoteHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The host must be an ExportController, because onHandle casts it without a check.
     */
    public ExportControllerExportRemoteHandler(Object host, ControllerAdapter controllerAdapter, HandlerContext handlerContext, ParseNode skin) {
        super(host, controllerAdapter, handlerContext, skin);
        this.mHost = host;

    }

    /**
     * This follows the same flow as the local export. The body becomes a
     * RemoteNoteExportRequestDto for exportRemote, and only the context and the DTO are passed on.
     */
    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName gsonMessageConverter) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverterAttr = request.getAttribute("http.message.converter");
        GsonMessageConverter mMessageConverter = null;
        // A converter of any other type is ignored, so the body cannot be read.
        if (messageConverterAttr != null && messageConverterAttr instanceof GsonMessageConverter) {
            mMessageConverter = (GsonMessageConverter) messageConverterAttr;
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        // The body is read only when the method allows one; otherwise it stays null.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
        // 把参数封装成入参类
        RemoteNoteExportRequestDto requestDto = null;
        if (mMessageConverter != null && body != null) {
            Type type = new TypeWrapper<RemoteNoteExportRequestDto>() {
            }.getType();
            requestDto = (RemoteNoteExportRequestDto) mMessageConverter.convert(body.openContentStream(), body.getMediaType(), type);
        }
        // This is reached when the converter or the body is missing, or the conversion gives null.
        // exportRemote is then never called.
        if (requestDto == null) {
            throw new BadRequestException();
        }

        // 把返回结果写入到响应流中
        String result = ((ExportController) this.mHost).exportRemote(context, requestDto);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
