package com.lorrovik.web.controller;

import android.content.Context;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import multipart.MultipartRequestBody;

import app.async.Completable;

import app.path.TaggedHolder2;

/**
 * AgentController.gateway 的通用Handler
 */
public final class AgentControllerGatewayHandler extends BaseRequestHandler {

    /**
     * The host is stored as Object and cast to AgentController on each request, so a host of
     * another type fails only when a request arrives.
     */
    private Object mHost = null;

    public AgentControllerGatewayHandler(Object host, RequestMapping config, HandlerResponse handlerResponse, ParseNode parseNode) {
        super(host, config, handlerResponse, parseNode);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName headerName) {
        // The Android context comes from a request attribute, not from the host.
        Context context = (Context) request.getAttribute("android.context");
        String mPath = request.getPath();
        HttpMethod mMethod = request.getMethod();
        Object mObj0 = request.getAttribute("http.message.converter");

        GsonMessageConverter mGsonMessageConverter0 = null;
        if (mObj0 != null && mObj0 instanceof GsonMessageConverter) {
            mGsonMessageConverter0 = (GsonMessageConverter) mObj0;
        }

        MultipartRequestBody mMultipartRequestBody0 = null;
        if (request instanceof MultipartRequestBody) {
            mMultipartRequestBody0 = (MultipartRequestBody) request;
        }
        TaggedHolder2 body = null;
        // The body is fetched only for methods that allow one; for other methods it stays null.
        if (mMethod.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(mPath);
        // The whole body text is passed to gateway as its header argument.
        String header = body.readString();

        String mResponse0 = ((AgentController) mHost).gateway(
                context,
                request,
                header,
                headerName
        );

        Completable webResponse0 = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mResponse0);
        return webResponse0;
    }
}
