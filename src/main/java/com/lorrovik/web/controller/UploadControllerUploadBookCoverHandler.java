/*
 * Turns an upload request into a call to UploadController.uploadBookCover. onHandle takes the
 * Android Context from the "android.context" attribute. When the request is a MultipartRequest, it
 * fetches the part named "file". A request that is not multipart, or has no such part, ends in
 * ParamMissingException("file") before the controller runs. Otherwise the Context and the file go
 * to the host controller, and its String result is returned inside an ObjectView flagged true.
 */
package com.lorrovik.web.controller;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import com.yanzhenjie.andserver.error.ParamMissingException;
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

import java.io.IOException;

/**
 * uploadBookCover方法对应的实际处理执行类
 * {@link UploadController#uploadBookCover(Context, MultipartFile)}
 */
public final class UploadControllerUploadBookCoverHandler extends MappingHandler {

    /**
     * The host object from the constructor, cast to UploadController on every request.
     */
    private Object mHost;

    /**
     * The constructor forwards every argument to MappingHandler and also keeps the host for the
     * direct call in onHandle.
     */
    public UploadControllerUploadBookCoverHandler(Object hoster, Mapping requestMapping, Addition mapperHandlerResponse, CrossOrigin multiple) {
        super(hoster, requestMapping, mapperHandlerResponse, multiple);
        this.mHost = hoster;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse responseHeaders) throws Throwable{
        /**
         * 读取Android的Context上下文参数
         */
        Object contextObject = request.getAttribute("android.context");
        // A null attribute passes through as a null Context; any other non-Context value throws
        // ClassCastException here.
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
        // postRequest is set only for multipart requests, so it is the sole source of the uploaded
        // file below.
        if (isPost) {
            postRequest = (MultipartRequest) request;
        }
        RequestBody jsonBody = null;
        if (httpMethod.allowBody()) {
            jsonBody = request.getBody();
        }


        /** 读取路径参数 */
        getPathVariable(requestPath);

        /** 获取请求参数(BODY) */
        MultipartFile body5 = null;
        // A plain, non-multipart request skips this lookup, leaves body5 null and is rejected by
        // the check that follows.
        if (postRequest != null) {
            // The part must be sent under the field name "file", and a value that is not a
            // MultipartFile throws ClassCastException.
            body5 = (MultipartFile) postRequest.getFile("file");
        }

        /** 参数有效性校验 */
        if (body5 == null) {
            // Both cases end here, a non-multipart request and a multipart one without a "file"
            // part, so the controller never sees a null file.
            throw new ParamMissingException("file");
        }

        /** 调用原始方法 */
        String result = ((UploadController) mHost).uploadBookCover(context, body5);


        /** 处理返回值 */
        return new ObjectView(true, result);
    }
}
