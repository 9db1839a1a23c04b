package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import error.MissingParameterException;
import error.RequestParseException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import com.lorrovik.web.controller.ControllerAdapter;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import http.HandlerResponse;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import shared.FormRequestBody;

import app.path.TaggedHolder2;

import app.async.Completable;

/**
 * @see ChapterController#updateChapterStarred(Long, String)
 */
public final class ChapterControllerUpdateChapterStarredHandler extends BaseRequestHandler {

    private Object mHost;

    /**
     * The host is kept untyped and cast per request, so it must be a ChapterController or every
     * call fails with ClassCastException.
     */
    public ChapterControllerUpdateChapterStarredHandler(Object host, RequestMapping requestMapping, ControllerAdapter associatedAdapter, ParseNode pathNode) {
        super(host, requestMapping, associatedAdapter, pathNode);
        mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest request, HandlerResponse handlerResponse) {
        Context mAndroidContext = (Context) request.getAttribute("android.context");
        String reqPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();

        Object requestConverter = request.getAttribute("http.message.converter");
        if (requestConverter != null && requestConverter instanceof GsonMessageConverter) {
            GsonMessageConverter jsonMessageConverter = (GsonMessageConverter) requestConverter;
        }
        if (request instanceof FormRequestBody) {
            FormRequestBody formRequestBody = (FormRequestBody) request;

        }
        TaggedHolder2 requestBody = requestMethod.allowBody() ? request.getBody() : null;

        //  读取请求参数并进行适当的转换
        String _id = getPathVariable(reqPath).get("id");
        // A missing or empty id throws MissingParameterException. Any other text goes through
        // Long.valueOf, and failures are wrapped as RequestParseException: "42" gives 42, and
        // "abc" or a value beyond the Long range fails.
        Long id;
        if (TextUtils.isEmpty(_id)) {
            throw new MissingParameterException("id");
        } else {
            try {
                id = Long.valueOf(_id);
            } catch (Throwable throwable) {
                throw new RequestParseException(throwable);
            }
        }
        // The raw body string goes to the controller unparsed as the starred value. The id is
        // checked first, so a bad id fails before the body is read.
        final String starred = requestBody.readString();

        //  调用控制器方法
        String result = ((ChapterController) mHost).updateChapterStarred(id, starred);
        return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
    }
}
