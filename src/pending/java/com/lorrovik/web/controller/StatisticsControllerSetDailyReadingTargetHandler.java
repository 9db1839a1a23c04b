package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.DailyReadingTimeTargetRequestDto;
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
 * Reads the body as a daily reading target and hands it to the host controller.
 */
public final class StatisticsControllerSetDailyReadingTargetHandler extends BaseRequestHandler {
    private Object mHost;

    public StatisticsControllerSetDailyReadingTargetHandler(Object mHost, ControllerAdapter mAdapter, HandlerContext mContext, ParseNode mRouteConfig) {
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

        DailyReadingTimeTargetRequestDto requestDto = null;
        if (converter != null && body != null) {

            // The anonymous subclass keeps the generic argument at runtime, so the converter
            // receives the DTO type rather than a raw Object.
            Type requestType = new TypeWrapper<DailyReadingTimeTargetRequestDto>() {
            }.getType();
            requestDto = (DailyReadingTimeTargetRequestDto) converter.convert(body.openContentStream(), body.getMediaType(), requestType);
        }

        // Reaches here when the method allows no body, no Gson converter is attached, or the body
        // converts to null; each answers as a bad request.
        if (requestDto == null) {
            throw new BadRequestException();
        }

        // The host must be a StatisticsController, or this cast throws ClassCastException.
        String result = ((StatisticsController) this.mHost).setDailyReadingTarget(requestDto);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
