package com.lorrovik.web.controller;

import android.content.Context;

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

/**
 * Serves the fixed zip path; unlike the other download handlers it takes no path variables and
 * declares no checked exceptions.
 */
public final class AgentControllerDownloadSkillHandler extends BaseRequestHandler {

    private Object mHost;

    public AgentControllerDownloadSkillHandler(Object host, RequestMapping mapping, HandlerContext context, ParseNode antPath) {
        super(host, mapping, context, antPath);
        this.mHost = host;
    }

    @Override
    public HandlerResponse onHandle(HttpRequest request, HttpResponse response) {

        // A missing context attribute is passed on as null rather than rejected.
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
        if(method.allowBody()){
            request.readBody();
        }

        Map<String, String> pathVariables = getPathVariable(path);

        // Only the context and response reach the controller; nothing from the path or body is
        // passed.
        Object rst = ((AgentController)mHost).downloadSkill(context, response);

        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, rst);
    }
}
