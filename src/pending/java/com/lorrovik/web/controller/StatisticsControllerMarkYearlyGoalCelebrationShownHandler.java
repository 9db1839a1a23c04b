package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.YearlyGoalCelebrationRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

import app.async.Completable;
import app.config2.ParseNode;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

import exception.BadRequestException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import shared.FormRequestBody;

/**
 * Adapts a request to StatisticsController.markYearlyGoalCelebrationShown, passing the decoded
 * body as a YearlyGoalCelebrationRequestDto.
 */
public final class StatisticsControllerMarkYearlyGoalCelebrationShownHandler extends BaseRequestHandler {
    private Object mHost;
    public StatisticsControllerMarkYearlyGoalCelebrationShownHandler(Object host, RequestMapping requestMapping, HandlerResponse responseDispatcher, ParseNode config) {
        super(host, requestMapping, responseDispatcher, config);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterObject = request.getAttribute("http.message.converter");
        GsonMessageConverter converter = null;
        if (converterObject != null && converterObject instanceof GsonMessageConverter) {
            converter = (GsonMessageConverter) converterObject;
        }
        FormRequestBody body = null;
        if (request instanceof FormRequestBody) {
            body = (FormRequestBody) request;
        }
        TaggedHolder2 bodyHolder = null;
        if (method.allowBody()) {
            // For methods without a body this step is skipped, which later leaves payload null and
            // rejects the request.
            bodyHolder = request.readBody();
        }
        getPathVariable(path);
        YearlyGoalCelebrationRequestDto payload = null;
        // Conversion needs both a Gson converter in the request attributes and a body; if either
        // is missing, it is never tried.
        if (converter != null && bodyHolder != null) {
            // The empty anonymous subclass keeps the generic type argument readable at runtime, so
            // the converter knows to build the DTO.
            Type type = new TypeWrapper<YearlyGoalCelebrationRequestDto>() {}.getType();
            payload = (YearlyGoalCelebrationRequestDto) converter.convert(bodyHolder.openContentStream(), bodyHolder.getMediaType(), type);
        }
        // A missing converter, a missing body or a null conversion result all end here as
        // BadRequestException, so the controller never receives null.
        if (payload == null) {
            throw new BadRequestException();
        }

        String result = ((StatisticsController)(this.mHost)).markYearlyGoalCelebrationShown(payload);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
