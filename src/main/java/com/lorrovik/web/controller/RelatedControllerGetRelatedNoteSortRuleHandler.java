/*
 * Serves one AndServer route by turning the bookId path variable into a Long and asking the host
 * RelatedController for that book's related-note sort rule. onHandle first reads request context:
 * the Android context, the message converter, a multipart view and, for methods that allow one,
 * the body. Only then does it read the path variables, check and parse bookId, and call the
 * controller. The controller's string comes back wrapped in an ObjectView with the true flag.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class RelatedControllerGetRelatedNoteSortRuleHandler extends MappingHandler {
    /**
     * Host controller given at construction and also passed to the superclass. It is cast to
     * RelatedController on each request, so a host of any other type fails with ClassCastException
     * only when a request arrives.
     */
    private Object mHost;

    public RelatedControllerGetRelatedNoteSortRuleHandler(Object host, Mapping adapter, Addition ctx, CrossOrigin config) {
        super(host, adapter, ctx, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest httpRequest, HttpResponse resp) throws Throwable {
        Context androidContext = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        // 获取body数据
        Object httpMessageConverter = httpRequest.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter;
        if ((Objects.nonNull(httpMessageConverter) && (httpMessageConverter instanceof MessageConverter))) {
            gsonMessageConverter = MessageConverter.class.cast(httpMessageConverter);
        }
        MultipartRequest formBody;
        if (httpRequest instanceof MultipartRequest) {
            formBody = MultipartRequest.class.cast(httpRequest);
        }
        RequestBody body;
        // getBody is called only when the HTTP method allows a body; otherwise body stays
        // unassigned.
        if (method.allowBody()) {
            body = httpRequest.getBody();
        }
        // 获取path变量bookId参数
        Map<String, String> pathVariables = getPathVariable(path);
        String bookIdText = pathVariables.get("bookId");
        // A missing or empty bookId fails as PathMissingException before any parsing is
        // tried.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new PathMissingException("bookId");
        }
        // Long.valueOf accepts a leading sign, so "-5" parses to -5; bookId gets no range check
        // here.
        Long bookId = 0L;
        // Non-numeric text or a value outside the long range, such as "12a" or
        // "99999999999999999999", is rethrown as ParamValidateException.
        try {
            bookId = Long.valueOf(bookIdText);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The controller's string is returned unchanged, with the true flag marking the ObjectView
        // as a REST result.
        String sort_rule = ((RelatedController) mHost).getRelatedNoteSortRule(bookId);
        return new ObjectView(true,sort_rule);
    }
}
