/*
 * Handles the request that marks a yearly goal celebration as shown. It converts the request body
 * into a YearlyGoalCelebrationRequestDto, using the message converter the request carries as an
 * attribute. The resulting object is passed to the host controller's
 * markYearlyGoalCelebrationShown. Conversion happens only when both a converter and a body are
 * present, and a null result stops the request with BodyMissingException. The controller's string
 * result is returned as the response output.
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

import com.lorrovik.web.dto.YearlyGoalCelebrationRequestDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

public final class StatisticsControllerMarkYearlyGoalCelebrationShownHandler extends MappingHandler {
    private Object mHost;
    public StatisticsControllerMarkYearlyGoalCelebrationShownHandler(Object host, Mapping requestMapping, Addition responseDispatcher, CrossOrigin config) {
        super(host, requestMapping, responseDispatcher, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterObject = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (converterObject != null && converterObject instanceof MessageConverter) {
            converter = (MessageConverter) converterObject;
        }
        MultipartRequest body = null;
        if (request instanceof MultipartRequest) {
            body = (MultipartRequest) request;
        }
        RequestBody bodyHolder = null;
        // Only methods that allow a body get a bodyHolder. A GET request therefore never produces
        // a payload and always ends in BodyMissingException.
        if (method.allowBody()) {
            bodyHolder = request.getBody();
        }
        getPathVariable(path);
        YearlyGoalCelebrationRequestDto payload = null;
        if (converter != null && bodyHolder != null) {
            // The anonymous TypeWrapper subclass captures the generic type argument, so the
            // converter receives the DTO's full Type rather than an erased class.
            Type type = new TypeWrapper<YearlyGoalCelebrationRequestDto>() {}.getType();
            // The converter reads the raw body stream and uses the declared content type to choose
            // how to decode it into the DTO.
            payload = (YearlyGoalCelebrationRequestDto) converter.convert(bodyHolder.stream(), bodyHolder.contentType(), type);
        }
        // A missing converter, a missing body or a null conversion result all end here as
        // BodyMissingException, so the controller never receives null.
        if (payload == null) {
            throw new BodyMissingException();
        }

        // The host is cast to StatisticsController at this point, and the controller's string is
        // sent as the REST body.
        String result = ((StatisticsController)(this.mHost)).markYearlyGoalCelebrationShown(payload);
        return new ObjectView(true, result);
    }
}
