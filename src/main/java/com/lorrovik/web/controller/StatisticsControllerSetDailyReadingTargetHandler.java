/*
 * Turns an HTTP request into a call to StatisticsController.setDailyReadingTarget and sends back
 * the string that call returns. onHandle reads the message converter stored on the request. It
 * takes the body only when the HTTP method permits one and converts that body into a
 * DailyReadingTimeTargetRequestDto. If no converter is present, no body is read, or conversion
 * gives null, the request fails with BodyMissingException before the controller is reached.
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

import com.lorrovik.web.dto.DailyReadingTimeTargetRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class StatisticsControllerSetDailyReadingTargetHandler extends MappingHandler {
    /**
     * Held as Object and cast to StatisticsController on each request, so the constructor must
     * receive a StatisticsController or every call fails with a ClassCastException.
     */
    private Object mHost;

    public StatisticsControllerSetDailyReadingTargetHandler(Object mHost, Mapping mAdapter, Addition mContext, CrossOrigin mRouteConfig) {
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
        // For methods that carry no body, such as GET, body stays null and the request ends in
        // BodyMissingException below.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);

        DailyReadingTimeTargetRequestDto requestDto = null;
        if (converter != null && body != null) {

            // The empty anonymous subclass lets TypeWrapper keep the generic type argument at
            // runtime, so the converter knows which class to build.
            Type requestType = new TypeWrapper<DailyReadingTimeTargetRequestDto>() {
            }.getType();
            requestDto = (DailyReadingTimeTargetRequestDto) converter.convert(body.stream(), body.contentType(), requestType);
        }

        // A null result from convert is handled the same way as a missing body or a missing
        // converter.
        if (requestDto == null) {
            throw new BodyMissingException();
        }

        String result = ((StatisticsController) this.mHost).setDailyReadingTarget(requestDto);
        return new ObjectView(true, result);
    }
}
