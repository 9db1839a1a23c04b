package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

import il.MissingParameterException;
import il.RequestParseException;
import app.config2.ParseNode;
import nl.BaseRequestHandler;
import com.lorrovik.web.controller.ControllerAdapter;
import com.lorrovik.web.controller.HandlerContext;
import app.async.Completable;
import app.web.GsonMessageConverter;
import app.http.HandlerResponse;
import app.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.util.TextResponse;
import shared.FormRequestBody;
import app.path.TaggedHolder2;

/**
 * Serves a book's related-note sort rule. Reads bookId from the path and returns the controller's
 * string unchanged as the text response.
 */
public final class RelatedControllerGetRelatedNoteSortRuleHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerGetRelatedNoteSortRuleHandler(Object host, ControllerAdapter adapter, HandlerContext ctx, ParseNode config) {
        super(host, adapter, ctx, config);
        this.mHost = host;
    }

    @Override
    public Completable onHandle(HttpRequest httpRequest, HandlerResponse resp) {
        Context androidContext = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        // 获取body数据
        Object httpMessageConverter = httpRequest.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter;
        if ((Objects.nonNull(httpMessageConverter) && (httpMessageConverter instanceof GsonMessageConverter))) {
            gsonMessageConverter = GsonMessageConverter.class.cast(httpMessageConverter);
        }
        FormRequestBody formBody;
        if (httpRequest instanceof FormRequestBody) {
            formBody = FormRequestBody.class.cast(httpRequest);
        }
        TaggedHolder2 body;
        if (method.allowBody()) {
            body = httpRequest.getBody();
        }
        // 获取path变量bookId参数
        Map<String, String> pathVariables = getPathVariable(path);
        String bookIdText = pathVariables.get("bookId");
        // A missing or empty bookId fails as MissingParameterException before any parsing is
        // tried.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId = 0L;
        // Non-numeric text or a value outside the long range, such as "12a" or
        // "99999999999999999999", is rethrown as RequestParseException.
        try {
            bookId = Long.valueOf(bookIdText);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The host must be a RelatedController, or this cast throws ClassCastException on every
        // request.
        String sort_rule = ((RelatedController) mHost).getRelatedNoteSortRule(bookId);
        return new TextResponse(28,sort_rule);
    }
}
