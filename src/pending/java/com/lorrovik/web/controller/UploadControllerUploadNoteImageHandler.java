package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.EmptyParamException;
import exception.RequestParseException;

import java.io.IOException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import config.Multiple;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import app.path.TaggedHolder2;

import shared.FormRequestBody;
import shared.ServiceHolder;

import app.async.Completable;

/**
 * uploadNoteImage方法对应的实际处理执行类
 * {@link UploadController#uploadNoteImage(Context, String, ServiceHolder)}
 */
public final class UploadControllerUploadNoteImageHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * mHost keeps the host so that onHandle can cast it to UploadController.
     */
    public UploadControllerUploadNoteImageHandler(Object hoster, RequestMapping requestMapping, HandlerResponse mapperHandlerResponse, Multiple multiple) {
        super(hoster, requestMapping, mapperHandlerResponse, multiple);
        this.mHost = hoster;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName responseHeaders) throws IOException {
        /**
         * 读取Android的Context上下文参数
         */
        Object contextObject = request.getAttribute("android.context");
        // This cast is unchecked, so null stays null and any non-Context attribute throws
        // ClassCastException.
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
        if (httpMethod.allowBody()) {
            jsonBody = request.getBody();
        }


        /** 读取路径参数 */
        getPathVariable(requestPath);

        /** 获取请求参数 ticketId */
        String parameterValue2 = request.getParameter("ticketId");
        String requestParam2 = null;
        // TextUtils.isEmpty rejects both a missing parameter and an empty string, but a
        // whitespace-only ticketId passes.
        if (TextUtils.isEmpty(parameterValue2)) {
            throw new EmptyParamException("ticketId");
        }
        // The value is already a String, so valueOf keeps it as is, and any Throwable here is
        // rethrown as RequestParseException.
        try {
            requestParam2 = String.valueOf(parameterValue2);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        /** 获取请求参数(BODY) */
        ServiceHolder body5 = null;
        // The file part is read only from form requests, and other requests leave body5 null.
        if (postRequest != null) {
            body5 = (ServiceHolder) postRequest.files.getValue("file");
        }

        /** 参数有效性校验 */
        if (body5 == null) {
            // ticketId is checked before the file, so a request missing both reports ticketId, and
            // the controller runs only when both are present.
            throw new EmptyParamException("file");
        }

        /** 调用原始方法 */
        String result = ((UploadController) mHost).uploadNoteImage(context, requestParam2, body5);


        /** 处理返回值 */
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
