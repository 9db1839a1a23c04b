package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.MissingParameterException;
import exception.RequestParseException;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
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

public final class AgentControllerDownloadExportHandler extends BaseRequestHandler {

    private Object mHost;

    public AgentControllerDownloadExportHandler(Object host, RequestMapping mapping, HandlerContext context, ParseNode antPath) {
        super(host, mapping, context, antPath);
        this.mHost = host;
    }

    @Override
    public HandlerResponse onHandle(HttpRequest request, HttpResponse response) throws FileNotFoundException,
            UnsupportedEncodingException {

        // The context comes from a request attribute; an absent one reaches the controller as
        // null, and a value of another type fails this cast.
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
        // Methods without a body skip the read; this route is mapped to GET only.
        if(method.allowBody()){
            request.readBody();
        }

        Map<String, String> pathVariables = getPathVariable(path);
        String ticketId = pathVariables.get("ticketId");
        // An absent or empty ticketId ends the request with MissingParameterException before the
        // controller runs.
        if(TextUtils.isEmpty(ticketId)){
            throw new MissingParameterException("ticketId");
        }
        try {
            ticketId = String.valueOf(ticketId);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }

        // mHost is stored as Object, so any host other than an AgentController fails here at
        // request time.
        Object rst = ((AgentController)mHost).downloadExport(context, ticketId, response);

        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, rst);
    }
}
