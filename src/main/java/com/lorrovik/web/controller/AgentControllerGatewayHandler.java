/*
 * Calls the host's gateway method with the Android context, the request, the body read as text and
 * the response object, and wraps the String it returns in an ObjectView with the flag true. The
 * body is read only when the HTTP method allows one; otherwise an empty string is passed in its
 * place.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

/**
 * AgentController.gateway 的通用Handler
 */
public final class AgentControllerGatewayHandler extends MappingHandler {

    /**
     * Host given by the framework; onHandle casts it to AgentController on each request, so a host
     * of any other type fails with ClassCastException at that point.
     */
    private Object mHost = null;

    public AgentControllerGatewayHandler(Object host, Mapping config, Addition handlerResponse, CrossOrigin parseNode) {
        super(host, config, handlerResponse, parseNode);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {
        // An attribute under "android.context" that is not a Context makes this cast throw before
        // any other work is done.
        Context context = (Context) request.getAttribute("android.context");
        String mPath = request.getPath();
        HttpMethod mMethod = request.getMethod();
        Object mObj0 = request.getAttribute("http.message.converter");

        MessageConverter mGsonMessageConverter0 = null;
        if (mObj0 != null && mObj0 instanceof MessageConverter) {
            mGsonMessageConverter0 = (MessageConverter) mObj0;
        }

        MultipartRequest mMultipartRequestBody0 = null;
        if (request instanceof MultipartRequest) {
            mMultipartRequestBody0 = (MultipartRequest) request;
        }
        RequestBody body = null;
        // For a method that allows no body, body stays null, and the host then receives "" rather
        // than null.
        if (mMethod.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(mPath);
        // body.string() reads the whole body at once, so the host cannot tell a bodiless request
        // from one with an empty body.
        String header = body != null ? body.string() : "";

        // The body text goes in as the third argument under the name header, and the HttpResponse
        // named headerName as the fourth, so gateway gets the response object as well as returning
        // its String.
        String mResponse0 = ((AgentController) mHost).gateway(
                context,
                request,
                header,
                headerName
        );

        View webResponse0 = new ObjectView(true, mResponse0);
        return webResponse0;
    }
}
