package com.lorrovik.web.controller;

import android.content.Context;

import java.util.Map;

import app.async.Completable;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import app.web.GsonMessageConverter;
import app.config2.ParseNode;
import handler.BaseRequestHandler;
import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import shared.FormRequestBody;

/**
 * Handler that takes no request parameters and passes the host's tag-filter string straight back
 * as the response.
 */
public final class NoteControllerGetGlobalNoteTagFiltersHandler extends BaseRequestHandler {

    private Object mHost;

    public NoteControllerGetGlobalNoteTagFiltersHandler(Object parentHost, ControllerAdapter controllerAdapter, HandlerContext hctx, ParseNode parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
        // mHost is cast to NoteController on every request, so the parent host given here must be
        // a NoteController or each call fails with ClassCastException.
        this.mHost = parentHost;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName httpHeaderName) {
        Context context = (Context) request.getAttribute("android.context");
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object msgConverter = request.getAttribute("http.message.converter");
        if (null != msgConverter && msgConverter instanceof GsonMessageConverter) {
            GsonMessageConverter converter = (GsonMessageConverter) msgConverter;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formBody = (FormRequestBody) request;
        }

        Object body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }


        Map<String, String> paths = getPathVariable(url);
        String result = ((NoteController) mHost).getGlobalNoteTagFilters();
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }


}
