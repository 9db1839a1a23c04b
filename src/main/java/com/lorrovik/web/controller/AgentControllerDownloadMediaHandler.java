/*
 * Answers GET requests for a media item. It extracts the mediaId path variable, stops with
 * PathMissingException when it is absent or empty, and otherwise calls
 * AgentController.downloadMedia with the Android context, the id and the response. The return
 * value is wrapped as ObjectView(true, rst), and exceptions thrown by the controller pass through
 * to the framework.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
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
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.util.Map;

public final class AgentControllerDownloadMediaHandler extends MappingHandler {

    /**
     * Holds the AgentController given by the adapter, typed as Object and cast on each request.
     */
    private Object mHost;

    public AgentControllerDownloadMediaHandler(Object host, Mapping mapping, Addition context, CrossOrigin antPath) {
        super(host, mapping, context, antPath);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{

        // An unset attribute yields null here, and a non-Context value throws ClassCastException.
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
        // Only methods that allow a body read it; this route maps GET alone, so no body is read.
        if(method.allowBody()){
            request.getBody();
        }

        // Matching /api/agent/media/7 against the route's rules gives a map with mediaId=7.
        Map<String, String> pathVariables = getPathVariable(path);
        String mediaId = pathVariables.get("mediaId");
        // An absent or empty mediaId throws PathMissingException, so downloadMedia never sees
        // one.
        if(TextUtils.isEmpty(mediaId)){
            throw new PathMissingException("mediaId");
        }
        try {
            mediaId = String.valueOf(mediaId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // The response is handed to downloadMedia directly, and exceptions it throws are not
        // caught here.
        Object rst = ((AgentController)mHost).downloadMedia(context, mediaId, response);

        // The returned object, null included, goes into the view without changes.
        return new ObjectView(true, rst);
    }
}
