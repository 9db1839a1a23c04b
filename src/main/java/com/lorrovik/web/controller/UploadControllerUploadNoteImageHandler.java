/*
 * Turns a request into a call to UploadController.uploadNoteImage, which needs a ticket id and an
 * uploaded file. onHandle first reads the request parameter "ticketId" and throws
 * ParamMissingException when it is null or empty. It then takes the multipart part "file" and
 * fails the same way when the request is not multipart or lacks that part. Only when both are
 * present does it call the host controller with the Context, the ticket id and the file, returning
 * the String result in an ObjectView flagged true. Because ticketId is checked first, a request
 * missing both values reports ticketId.
 */
package com.lorrovik.web.controller;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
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
import android.text.TextUtils;

import java.io.IOException;

/**
 * uploadNoteImage方法对应的实际处理执行类
 * {@link UploadController#uploadNoteImage(Context, String, MultipartFile)}
 */
public final class UploadControllerUploadNoteImageHandler extends MappingHandler {

    /**
     * The host object from the constructor, cast to UploadController when the handler runs.
     */
    private Object mHost;

    /**
     * The constructor hands all four arguments to MappingHandler and keeps the host for the direct
     * controller call.
     */
    public UploadControllerUploadNoteImageHandler(Object hoster, Mapping requestMapping, Addition mapperHandlerResponse, CrossOrigin multiple) {
        super(hoster, requestMapping, mapperHandlerResponse, multiple);
        this.mHost = hoster;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse responseHeaders) throws Throwable{
        /**
         * 读取Android的Context上下文参数
         */
        Object contextObject = request.getAttribute("android.context");
        // The cast is unchecked: a null attribute gives a null Context, and a value of another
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
        if (httpMethod.allowBody()) {
            jsonBody = request.getBody();
        }


        /** 读取路径参数 */
        getPathVariable(requestPath);

        /** 获取请求参数 ticketId */
        String parameterValue2 = request.getParameter("ticketId");
        String requestParam2 = null;
        // TextUtils.isEmpty treats null and "" alike, so a request sending "ticketId=" with no
        // value fails the same way as one that omits the parameter.
        if (TextUtils.isEmpty(parameterValue2)) {
            throw new ParamMissingException("ticketId");
        }
        // The value is already a String, so valueOf keeps it as is, and any Throwable here is
        // rethrown as ParamValidateException.
        try {
            requestParam2 = String.valueOf(parameterValue2);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        /** 获取请求参数(BODY) */
        MultipartFile body5 = null;
        // Unlike ticketId, which comes through getParameter, the file is looked up only among
        // multipart parts.
        if (postRequest != null) {
            // If the "file" part holds a value that is not a MultipartFile, this cast throws
            // ClassCastException rather than ParamMissingException.
            body5 = (MultipartFile) postRequest.getFile("file");
        }

        /** 参数有效性校验 */
        if (body5 == null) {
            // This check runs only after ticketId has passed, so the file error appears only for
            // requests that carry a non-empty ticket id.
            throw new ParamMissingException("file");
        }

        /** 调用原始方法 */
        String result = ((UploadController) mHost).uploadNoteImage(context, requestParam2, body5);


        /** 处理返回值 */
        return new ObjectView(true, result);
    }
}
