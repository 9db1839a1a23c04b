/*
 * Serves the create-session route: it turns the request body into a CreateReadingSessionDto
 * through the message converter found in the request attributes. It passes the DTO to the host's
 * createSession and returns that method's string result wrapped in an ObjectView. The converter is
 * used only if the attribute holds a MessageConverter, and the body is taken only when the HTTP
 * method allows one. A missing converter, a missing body or a null conversion result ends in
 * BodyMissingException before the controller is called.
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

import com.lorrovik.web.dto.CreateReadingSessionDto;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 该方法直接处理原始请求
 */
public final class ReadTimeControllerCreateSessionHandler extends MappingHandler {

    private Object mHost;

    public ReadTimeControllerCreateSessionHandler(Object host, Mapping mapping, Addition parseResultContext, CrossOrigin parseResultContext1) {
        super(host, mapping, parseResultContext, parseResultContext1);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse context) throws Throwable{
        Context context0 = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object converter0 = request.getAttribute("http.message.converter");
        MessageConverter converter1 = null;
        if (converter0 != null && converter0 instanceof MessageConverter) {
            converter1 = (MessageConverter) converter0;
        }

        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }

        // 获取请求体
        RequestBody multiValueMap = null;
        if (method.allowBody()) {
            multiValueMap = request.getBody();
        }


        CreateReadingSessionDto createReadingSessionDto = null;
        Map<String, String> pathVariable = this.getPathVariable(path);
        if (converter1 != null && multiValueMap != null) {

            // The empty anonymous subclass keeps CreateReadingSessionDto in its generic
            // superclass, where getType reads the full type from. A plain type reference would
            // lose it to erasure.
            Type type = new TypeWrapper<CreateReadingSessionDto>() {
            }.getType();

            InputStream data = multiValueMap.stream();
            // The converter gets the raw stream, the body's content type and the target type, and
            // its result is cast to the DTO.
            createReadingSessionDto = (CreateReadingSessionDto) converter1.convert(data, multiValueMap.contentType(), type);
        }
        // 分析参数是否完整相关
        if (createReadingSessionDto == null) {
            throw new BodyMissingException();
        }


        // mHost is cast to ReadTimeController only here, and the DTO is non-null by this point.
        String session = ((ReadTimeController) mHost).createSession(createReadingSessionDto);

        return new ObjectView(true, session);
    }
}
