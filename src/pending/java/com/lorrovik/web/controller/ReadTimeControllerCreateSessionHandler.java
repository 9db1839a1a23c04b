package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.CreateReadingSessionDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

import app.config2.ParseNode;
import app.web.GsonMessageConverter;
import handlers.BaseRequestHandler;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.HandlerContext;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import responses.HandlerResponse;

import app.path.TaggedHolder2;
import errors.BadRequestException;

/**
 * 该方法直接处理原始请求
 */
public final class ReadTimeControllerCreateSessionHandler extends BaseRequestHandler {

    private Object mHost;

    public ReadTimeControllerCreateSessionHandler(Object host, RequestMapping mapping, HandlerContext parseResultContext, ParseNode parseResultContext1) {
        super(host, mapping, parseResultContext, parseResultContext1);
        this.mHost = host;
    }

    @Override
    public HandlerResponse onHandle(HttpRequest request, HttpResponse context) throws IOException {
        Context context0 = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object converter0 = request.getAttribute("http.message.converter");
        GsonMessageConverter converter1 = null;
        if (converter0 != null && converter0 instanceof GsonMessageConverter) {
            converter1 = (GsonMessageConverter) converter0;
        }

        FormRequestBody formRequestBody = null;
        if (request instanceof FormRequestBody) {
            formRequestBody = (FormRequestBody) request;
        }

        // 获取请求体
        TaggedHolder2 multiValueMap = null;
        if (method.allowBody()) {
            multiValueMap = request.getBody();
        }


        CreateReadingSessionDto createReadingSessionDto = null;
        Map<String, String> pathVariable = this.getPathVariable(path);
        // The body is parsed only when a Gson converter is attached and the method allows a body.
        // Otherwise the DTO stays null.
        if (converter1 != null && multiValueMap != null) {

            // The empty braces make an anonymous subclass, so the generic argument survives
            // erasure and the converter receives the full DTO type.
            Type type = new TypeWrapper<CreateReadingSessionDto>() {
            }.getType();

            InputStream data = multiValueMap.openContentStream();
            createReadingSessionDto = (CreateReadingSessionDto) converter1.convert(data, multiValueMap.getMediaType(), type);
        }
        // 分析参数是否完整相关
        if (createReadingSessionDto == null) {
            // A null DTO is rejected as a bad request, whether it comes from no body, no converter
            // or the converter returning null.
            throw new BadRequestException();
        }


        // The host must be a ReadTimeController.
        String session = ((ReadTimeController) mHost).createSession(createReadingSessionDto);

        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, session);
    }
}
