package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import errors.MissingParameterException;
import errors.RequestParseException;

import handlers.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import responses.HandlerResponse;

import app.path.TaggedHolder2;

/**
 * 该方法直接处理原始请求
 */
public final class NoteControllerUpdateNoteHandler extends BaseRequestHandler {

    /**
     * Kept as a field so onHandle can cast it back to the concrete controller.
     */
    private Object mHost;

    public NoteControllerUpdateNoteHandler(Object host, RequestMapping mapping, HandlerContext parseResultContext, ParseNode parseResultContext1) {
        super(host, mapping, parseResultContext, parseResultContext1);
        this.mHost = host;
    }

    @Override
    public HandlerResponse onHandle(HttpRequest request, HttpResponse context) {
        Context context0 = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter0 = request.getAttribute("http.message.converter");

        GsonMessageConverter converter1 = null;
        if (converter0 != null && converter0 instanceof GsonMessageConverter) {
            converter1 = (GsonMessageConverter) converter0;
        }

        FormRequestBody requestBody0 = null;
        if (request instanceof FormRequestBody) {
            requestBody0 = (FormRequestBody) request;
        }

        TaggedHolder2 tagByteStream = null;
        if (method.allowBody()) {
            tagByteStream = request.getBody();
        }

        Long id = null;
        Map<String, String> pathVariable = getPathVariable(path);
        String rawId = pathVariable.get("id");
        // Both a missing "id" key and an empty value count as absent and end in
        // MissingParameterException.
        if (TextUtils.isEmpty(rawId)) {
            throw new MissingParameterException("id");
        }
        try {
            // Long.valueOf accepts an optional sign, so "42" gives 42 and "-7" gives -7. "abc",
            // "1.5" or a value beyond the long range is rethrown as RequestParseException.
            id = Long.valueOf(rawId);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }

        String note = null;
        String sourceJson = tagByteStream.readString();
        // The host must be a NoteController. The body text is passed as read as the update source.
        note = ((NoteController) mHost).updateNote(id, sourceJson);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, note);
    }

}
