package com.lorrovik.web.controller;

import android.content.Context;

import app.path.TaggedHolder2;

import config.Multiple;

import app.web.GsonMessageConverter;

import handler.BaseRequestHandler;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import shared.FormRequestBody;

import app.async.Completable;

/**
 * reserveNoteImageTickets方法对应的实际处理执行类
 * {@link UploadController#reserveNoteImageTickets(Context, String)}
 */
public final class UploadControllerReserveNoteImageTicketsHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The host is stored again as mHost because onHandle casts it to UploadController, so any
     * other host type throws ClassCastException on each request.
     */
    public UploadControllerReserveNoteImageTicketsHandler(Object hoster, RequestMapping requestMapping, HandlerResponse mapperHandlerResponse, Multiple multiple) {
        super(hoster, requestMapping, mapperHandlerResponse, multiple);
        this.mHost = hoster;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName responseHeaders) {
        /**
         * 读取Android的Context上下文参数
         */
        Object contextObject = request.getAttribute("android.context");
        // This cast is unchecked, so a null attribute passes through as null and any non-Context
        // value throws ClassCastException.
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
         * 获取Api请求转换器 {@link GsonMessageConverter}
         */
        Object converterObject = request.getAttribute("http.message.converter");
        GsonMessageConverter tmpJsonMessageConverter = null;
        if (converterObject != null && converterObject instanceof GsonMessageConverter) {
            tmpJsonMessageConverter = (GsonMessageConverter) converterObject;
        }


        /** 是否为 FormRequestBody 请求 */
        boolean isPost = request instanceof FormRequestBody;
        FormRequestBody postRequest = null;
        if (isPost) {
            postRequest = (FormRequestBody) request;
        }
        TaggedHolder2 jsonBody = null;
        // The body is taken only for methods that allow one, and for other methods jsonBody stays
        // null.
        if (httpMethod.allowBody()) {
            jsonBody = request.getBody();
        }


        /** 读取路径参数 */
        getPathVariable(requestPath);
        // The whole body is read as one string and passed on unchanged, with no emptiness check
        // made here.
        String requestBody1 = jsonBody.readString();


        /** 调用原始方法 */
        String result = ((UploadController) mHost).reserveNoteImageTickets(context, requestBody1);


        /** 处理返回值 */
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
