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
 * Reorders a book's related categories. bookId comes from the path and the raw body text goes to
 * the controller. The controller's returned string is sent back as the text response.
 */
public final class RelatedControllerReorderRelatedCategoriesHandler extends BaseRequestHandler {
    private Object mHost;

    public RelatedControllerReorderRelatedCategoriesHandler(Object host, ControllerAdapter adapter, HandlerContext ctx, ParseNode config) {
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
        TaggedHolder2 body = null;
        // The body is fetched only when the request method allows one.
        if (method.allowBody()) {
            body = httpRequest.getBody();
        }
        // 获取path变量bookId参数
        Map<String, String> pathVariables = getPathVariable(path);
        String bookIdText = pathVariables.get("bookId");
        // A missing or empty bookId fails as MissingParameterException before the body is touched.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new MissingParameterException("bookId");
        }
        Long bookId = 0L;
        // Text that is not a valid long is rethrown as RequestParseException.
        try {
            bookId = Long.valueOf(bookIdText);
        } catch (Throwable e) {
            throw new RequestParseException(e);
        }
        // The body is read whole as one string and passed on unparsed, so its format is decided by
        // reorderRelatedCategories.
        String requestParameter0Body = body.readString();
        String template = ((RelatedController) mHost).reorderRelatedCategories(bookId,requestParameter0Body);
        return new TextResponse(28,template);
    }
}
