/*
 * Turns one HTTP request into a call to UploadController.reserveNoteImageTickets. onHandle takes
 * the Android Context from the "android.context" request attribute and reads the request body as
 * text. It passes both to the host controller and returns the controller's String inside an
 * ObjectView flagged true. The host given to the constructor must be an UploadController, or the
 * cast in onHandle throws ClassCastException.
 */
package com.lorrovik.web.controller;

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

/**
 * reserveNoteImageTickets方法对应的实际处理执行类
 * {@link UploadController#reserveNoteImageTickets(Context, String)}
 */
public final class UploadControllerReserveNoteImageTicketsHandler extends MappingHandler {

    /**
     * The same host handed to MappingHandler, kept here so onHandle can cast it and call the
     * controller method directly.
     */
    private Object mHost;

    /**
     * All four arguments go to the superclass unchanged; only the host is also stored locally.
     */
    public UploadControllerReserveNoteImageTicketsHandler(Object hoster, Mapping requestMapping, Addition mapperHandlerResponse, CrossOrigin multiple) {
        super(hoster, requestMapping, mapperHandlerResponse, multiple);
        this.mHost = hoster;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse responseHeaders) throws Throwable {
        /**
         * 读取Android的Context上下文参数
         */
        Object contextObject = request.getAttribute("android.context");
        // The cast is unchecked: a null attribute becomes a null Context, and a value of another
        // type throws ClassCastException.
        Context context = (Context) contextObject;

        /**
         *  获取路径信息 {@link HttpRequest#getPath()}
         */
        String requestPath = request.getPath();

        /**
         * 获取请求方式 {@link HttpMethod}
         */
        HttpMethod httpMethod = request.getMethod();

        /**
         * 获取Api请求转换器 {@link MessageConverter}
         */
        Object converterObject = request.getAttribute("http.message.converter");
        MessageConverter tmpJsonMessageConverter = null;
        if (converterObject != null && converterObject instanceof MessageConverter) {
            tmpJsonMessageConverter = (MessageConverter) converterObject;
        }


        /** 是否为 MultipartRequest 请求 */
        boolean isPost = request instanceof MultipartRequest;
        MultipartRequest postRequest = null;
        if (isPost) {
            postRequest = (MultipartRequest) request;
        }
        RequestBody jsonBody = null;
        // The body is read only when the request method allows one; otherwise jsonBody stays null.
        if (httpMethod.allowBody()) {
            jsonBody = request.getBody();
        }


        /** 读取路径参数 */
        getPathVariable(requestPath);
        // The whole body is forwarded to the controller as one string, without parsing.
        String requestBody1 = jsonBody.string();


        /** 调用原始方法 */
        String result = ((UploadController) mHost).reserveNoteImageTickets(context, requestBody1);


        /** 处理返回值 */
        return new ObjectView(true, result);
    }
}
