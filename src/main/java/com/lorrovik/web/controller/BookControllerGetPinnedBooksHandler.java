/*
 * Reads two paging parameters, page and pageSize, from the query string, fills in defaults and
 * converts them to Integers, then passes them to the host controller's getPinnedBooks. The host is
 * kept as Object and cast to BookController per request. A value that does not parse as an int
 * aborts the request with ParamValidateException before the controller runs. The controller's
 * string is returned in an ObjectView.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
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

/**
 * @Description: 置顶书籍获取
 */
public final class BookControllerGetPinnedBooksHandler extends MappingHandler {

    /**
     * Typed as Object, so whether it is a BookController is only checked by the cast in onHandle.
     */
    private Object mHost;

    /**
     * Forwards the host and mapping data to MappingHandler and keeps the host for the later
     * getPinnedBooks call.
     */
    public BookControllerGetPinnedBooksHandler(
            Object host,
            Mapping controllerAdapter,
            Addition context,
            CrossOrigin node
    ) {
        super(host, controllerAdapter, context, node);
        this.mHost = host;
    }

    /**
     * Parameters are converted in order, page first, so a bad page is reported even when pageSize
     * is also bad.
     */
    @Override
    public View onHandle(HttpRequest request,
                                HttpResponse response) throws Throwable {
        Context mAndroidContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object attribute = request.getAttribute("http.message.converter");
        MessageConverter msgConverter =
                attribute instanceof MessageConverter
                        ? (MessageConverter) attribute
                        : null;
        MultipartRequest body;
        if (request instanceof MultipartRequest) {
            body = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);

        // A missing or empty page becomes "1"; TextUtils.isEmpty does not treat whitespace as
        // empty.
        String page = request.getParameter("page");
        // defaultValue = "1"
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
        Integer page1;
        try {
            // No trimming or range check. "0" and "-1" pass, but " 1", "x" or "2147483648" throw
            // and are rethrown as ParamValidateException.
            page1 = Integer.valueOf(page);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // pageSize falls back to 20 and, like page, has no upper or lower bound, so "0" or
        // "100000" reach the controller unchanged.
        String pageSize = request.getParameter("pageSize");
        // defaultValue = "20"
        if (TextUtils.isEmpty(pageSize)) {
            pageSize = "20";
        }
        Integer pageSize1;
        try {
            pageSize1 = Integer.valueOf(pageSize);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        // Page comes first and size second; both are Integer, so swapping them would still
        // compile.
        String result = ((BookController) this.mHost).getPinnedBooks(
                page1, pageSize1
        );

        return new ObjectView(true,
                result);
    }
}
