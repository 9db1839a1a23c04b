package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.async.Completable;
import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import app.web.GsonMessageConverter;
import app.config2.ParseNode;
import exception.MissingParameterException;
import exception.RequestParseException;
import handler.BaseRequestHandler;
import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import shared.FormRequestBody;

/**
 * Handler that reads the note id from the path, not from the query string.
 */
public final class NoteControllerGetNoteHandler extends BaseRequestHandler {

    private Object mHost;

    public NoteControllerGetNoteHandler(Object parentHost, ControllerAdapter controllerAdapter, HandlerContext hctx, ParseNode parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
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
        // The id comes from the path variables matched on the request path. Unlike the list query
        // parameters it has no default, so an absent or empty value raises
        // MissingParameterException.
        String fullParameterName = "id";
        String parameter = paths.get(fullParameterName);

        if (TextUtils.isEmpty(parameter)) {
            throw new MissingParameterException(fullParameterName);
        }

        Object value = null;
        // Non-numeric ids like "abc", or values beyond the long range, become
        // RequestParseException.
        try {
            value = Long.valueOf(parameter);
        } catch (Throwable throwable) {
            throw new RequestParseException(throwable);
        }
        Long id = (Long) value;

        String result = ((NoteController) mHost).getNote((Long) id);
        return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }


}
