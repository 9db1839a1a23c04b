package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.MissingParameterException;
import exception.RequestParseException;

import java.io.FileNotFoundException;
import java.util.Map;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import com.yanzhenjie.andserver.framework.MessageConverter;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import shared.FormRequestBody;

import app.config2.ParseNode;

import response.HandlerResponse;

public final class AgentControllerDownloadMediaHandler extends BaseRequestHandler {

    private Object mHost;

    public AgentControllerDownloadMediaHandler(Object host, RequestMapping mapping, HandlerContext context, ParseNode antPath) {
        super(host, mapping, context, antPath);
        this.mHost = host;
    }

    @Override
    public HandlerResponse onHandle(HttpRequest request, HttpResponse response) throws FileNotFoundException {

        // An absent context attribute reaches the controller as null; a value that is not a
        // Context fails this cast.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if(messageConverter != null && messageConverter instanceof MessageConverter){
            MessageConverter gmcv =(MessageConverter)messageConverter;
        }
        if(request instanceof FormRequestBody){
            FormRequestBody fmr =(FormRequestBody)request;
        }
        // Only methods that allow a body read it; the adapter maps this route to GET.
        if(method.allowBody()){
            request.readBody();
        }

        Map<String, String> pathVariables = getPathVariable(path);
        String mediaId = pathVariables.get("mediaId");
        // An absent or empty mediaId throws MissingParameterException, so downloadMedia never sees
        // one.
        if(TextUtils.isEmpty(mediaId)){
            throw new MissingParameterException("mediaId");
        }
        try {
            mediaId = String.valueOf(mediaId);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        // Requires the host passed at construction to be an AgentController; the adapter always
        // passes one.
        Object rst = ((AgentController)mHost).downloadMedia(context, mediaId, response);

        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, rst);
    }
}
