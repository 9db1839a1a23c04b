package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.ReadTargetRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;

import app.path.TaggedHolder2;

import exception.BadRequestException;
import app.config2.ParseNode;
import app.async.Completable;
import shared.FormRequestBody;

/**
 * Reads the body as a read target and hands it to the host controller's setReadTarget.
 */
public final class StatisticsControllerSetReadTargetHandler extends BaseRequestHandler {
    private Object mHost;

    public StatisticsControllerSetReadTargetHandler(Object mHost, ControllerAdapter mAdapter, HandlerContext mContext, ParseNode mRouteConfig) {
        super(mHost, mAdapter, mContext, mRouteConfig);
        this.mHost = mHost;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (converterAttribute != null) {
            if (converterAttribute instanceof GsonMessageConverter) {
                converter = (GsonMessageConverter) converterAttribute;
            }
        }
        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (method.allowBody()) {
            body = request.getRequestBody();
        }
        getPathVariable(path);

        ReadTargetRequestDto requestDto = null;
        if (converter != null && body != null) {

            // Capturing the type in an anonymous subclass preserves ReadTargetRequestDto as the
            // target type despite erasure.
            Type requestType = new TypeWrapper<ReadTargetRequestDto>() {
            }.getType();
            requestDto = (ReadTargetRequestDto) converter.convert(body.openContentStream(), body.getMediaType(), requestType);
        }

        // A bodyless method, a missing or non-Gson converter attribute, or a body that converts to
        // null all end in a bad request before the controller runs.
        if (requestDto == null) {
            throw new BadRequestException();
        }

        // Casts the host on every call; a host of another type fails here with ClassCastException.
        String result = ((StatisticsController) this.mHost).setReadTarget(requestDto);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
