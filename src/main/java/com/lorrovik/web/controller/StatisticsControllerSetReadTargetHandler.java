/*
 * Turns an HTTP request into a call to StatisticsController.setReadTarget and returns that call's
 * string as the response. onHandle takes the message converter from a request attribute and reads
 * the body only for methods that allow one. It then converts the body into a ReadTargetRequestDto.
 * A missing converter, a missing body or a null conversion result all end in BodyMissingException,
 * and in those cases the controller is never called.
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

import com.lorrovik.web.dto.ReadTargetRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class StatisticsControllerSetReadTargetHandler extends MappingHandler {
    /**
     * Stored untyped and cast to StatisticsController at call time, so the host passed to the
     * constructor must be a StatisticsController.
     */
    private Object mHost;

    public StatisticsControllerSetReadTargetHandler(Object mHost, Mapping mAdapter, Addition mContext, CrossOrigin mRouteConfig) {
        super(mHost, mAdapter, mContext, mRouteConfig);
        this.mHost = mHost;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterAttribute != null) {
            if (converterAttribute instanceof MessageConverter) {
                converter = (MessageConverter) converterAttribute;
            }
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        // A method without a body leaves body null, which later triggers BodyMissingException
        // rather than calling the controller with no target.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);

        ReadTargetRequestDto requestDto = null;
        if (converter != null && body != null) {

            // The anonymous TypeWrapper subclass preserves ReadTargetRequestDto as the target type
            // for the converter.
            Type requestType = new TypeWrapper<ReadTargetRequestDto>() {
            }.getType();
            requestDto = (ReadTargetRequestDto) converter.convert(body.stream(), body.contentType(), requestType);
        }

        // Covers all three failure paths at once: no converter, no body, or a converter that
        // produced null.
        if (requestDto == null) {
            throw new BodyMissingException();
        }

        String result = ((StatisticsController) this.mHost).setReadTarget(requestDto);
        return new ObjectView(true, result);
    }
}
