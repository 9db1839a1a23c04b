package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import exception.MissingParameterException;
import exception.RequestParseException;

import handler.BaseRequestHandler;

import com.lorrovik.web.controller.HandlerContext;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import app.config2.ParseNode;

import app.async.Completable;

import com.yanzhenjie.andserver.framework.MessageConverter;

import shared.FormRequestBody;

import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import body.RequestBody;

/**
 * 置顶分组
 */
public final class GroupControllerUpdateGroupPinHandler extends BaseRequestHandler {
    /**
     * Kept as a plain Object and cast to GroupController when a request is handled, so the host
     * passed in must be a GroupController.
     */
    private Object mHost;

    public GroupControllerUpdateGroupPinHandler(Object host, RequestMapping mapping, HandlerContext handlerContext, ParseNode parseNode) {
        super(host, mapping, handlerContext, parseNode);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HttpResponse response) {
        Context context = ((Context) request.getAttribute("android.context"));
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();
        Object object = request.getAttribute("http.message.converter");
        if (object != null && object instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) object;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formRequestBody = null;
            formRequestBody = ((FormRequestBody) request);
        }
        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        // A missing or empty "id" path variable is rejected before parsing, so the client gets a
        // missing-parameter error rather than a parse error.
        String idParam = (String) getPathVariable(path).get("id");

        Long id = null;
        if (TextUtils.isEmpty(idParam)) {
            throw (MissingParameterException) new MissingParameterException("id");
        }
        // Any parse failure, such as "12a" or a value above Long.MAX_VALUE, is turned into
        // RequestParseException.
        try {
            id = Long.parseLong(idParam);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The whole body text is passed through unparsed as the pin value.
        String groupPin = requestBody.readString();
        String result = (String) ((GroupController) this.mHost).updateGroupPin(id, groupPin);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, (String) result);
    }
}
