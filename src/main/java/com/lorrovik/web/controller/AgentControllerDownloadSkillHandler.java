/*
 * Answers GET requests on the fixed skill archive path. It reads no parameters from the path or
 * the body and calls AgentController.downloadSkill with only the Android context and the response.
 * The result is wrapped as ObjectView(true, rst), and any exception from the controller propagates
 * out of onHandle.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

import java.util.Map;

public final class AgentControllerDownloadSkillHandler extends MappingHandler {

    /**
     * The shared AgentController from the adapter, stored as Object and cast when used.
     */
    private Object mHost;

    public AgentControllerDownloadSkillHandler(Object host, Mapping mapping, Addition context, CrossOrigin antPath) {
        super(host, mapping, context, antPath);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {

        // This is null if the attribute is unset, and the cast throws ClassCastException if the
        // attribute holds another type.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if(messageConverter != null && messageConverter instanceof MessageConverter){
            MessageConverter gmcv =(MessageConverter)messageConverter;
        }
        if(request instanceof MultipartRequest){
            MultipartRequest fmr =(MultipartRequest)request;
        }
        // GET, this route's only method, does not allow a body, so nothing is read.
        if(method.allowBody()){
            request.getBody();
        }

        Map<String, String> pathVariables = getPathVariable(path);

        // downloadSkill takes no identifier, so the same call is made for every request that
        // reaches this handler.
        Object rst = ((AgentController)mHost).downloadSkill(context, response);

        // The controller's return value is wrapped unchanged, null included.
        return new ObjectView(true, rst);
    }
}
