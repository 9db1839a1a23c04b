/*
 * Forwards a request to the host controller's getLastNoteBook, which takes no arguments, and
 * returns its string inside an ObjectView. Query parameters are not read, so the result does not
 * depend on anything the client sends in the query string.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

/**
 * @Description: 获取最近记笔记的书籍
 */
public final class BookControllerGetLastNoteBookHandler extends MappingHandler {

    /**
     * Kept as Object and cast to BookController each time onHandle runs.
     */
    private Object mHost;

    /**
     * Passes everything to MappingHandler and stores the host for the controller call.
     */
    public BookControllerGetLastNoteBookHandler(
            Object host,
            Mapping controllerAdapter,
            Addition context,
            CrossOrigin node
    ) {
        super(host, controllerAdapter, context, node);
        this.mHost = host;
    }

    /**
     * Performs no parameter parsing or defaulting, so no ParamValidateException is created here.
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

        // The returned string is passed to ObjectView without any change; the cast throws
        // ClassCastException if the host is not a BookController.
        String result = ((BookController) this.mHost).getLastNoteBook();

        return new ObjectView(true,
                result);
    }

}
