package com.lorrovik.web.controller;

import android.content.Context;

import app.web.GsonMessageConverter;

import exception.EmptyParamException;

import java.io.IOException;

import handler.BaseRequestHandler;

import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import config.Multiple;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import app.path.TaggedHolder2;

import shared.FormRequestBody;
import shared.ServiceHolder;

import app.async.Completable;

/**
 * uploadBookCover方法对应的实际处理执行类
 * {@link UploadController#uploadBookCover(Context, ServiceHolder)}
 */
public final class UploadControllerUploadBookCoverHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * mHost holds the same host as the base class so that onHandle can cast it to
     * UploadController.
     */
    public UploadControllerUploadBookCoverHandler(Object hoster, RequestMapping requestMapping, HandlerResponse mapperHandlerResponse, Multiple multiple) {
        super(hoster, requestMapping, mapperHandlerResponse, multiple);
        this.mHost = hoster;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName responseHeaders) throws IOException {
        /**
         * 读取Android的Context上下文参数
         */
        Object contextObject = request.getAttribute("android.context");
        // This cast is unchecked, so null stays null and a non-Context attribute throws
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

        /** 获取请求参数(BODY) */
        ServiceHolder body5 = null;
        // Only form requests carry file parts, so for any other request body5 stays null and the
        // check below rejects it.
        if (postRequest != null) {
            // The part must be sent under the field name "file", and a value that is not a
            // ServiceHolder throws ClassCastException.
            body5 = (ServiceHolder) postRequest.files.getValue("file");
        }

        /** 参数有效性校验 */
        if (body5 == null) {
            // A missing file part stops the request here, before the controller is called.
            throw new EmptyParamException("file");
        }

        /** 调用原始方法 */
        String result = ((UploadController) mHost).uploadBookCover(context, body5);


        /** 处理返回值 */
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
