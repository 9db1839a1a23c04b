/*
 * Answers a per-book sort-rule route. It takes the "bookId" path variable, parses it as a Long,
 * and returns the string from the host NoteController's getBookNoteSortRule wrapped in an
 * ObjectView. The book id must be present and parseable, or an exception is thrown and the
 * controller is never called.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class NoteControllerGetBookNoteSortRuleHandler extends MappingHandler {
    /**
     * Holds the host object from the constructor, which is cast to NoteController when a request
     * arrives. The handler therefore only works when it is built with a NoteController host.
     */
    private Object mHost;

    public NoteControllerGetBookNoteSortRuleHandler(Object host, Mapping mapping,
        Addition compressible, CrossOrigin node) {
        super(host, mapping, compressible, node);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request,
        HttpResponse response) {
        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof MessageConverter) {
            MessageConverter messageConverter = (MessageConverter)converter;
        }

        if (request instanceof MultipartRequest) {
            MultipartRequest typedRequest = (MultipartRequest)request;
        }

        if (method.allowBody()) {
            request.getBody();
        }

        Map pathVariables = this.getPathVariable(path);
        String bookIdText = (String)pathVariables.get("bookId");
        // Both a missing "bookId" variable and an empty one fail this check, giving
        // PathMissingException with that name.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new PathMissingException("bookId");
        } else {
            Long bookId;
            // Any parse failure, such as "12x" or a value above Long.MAX_VALUE, is caught and
            // rethrown as ParamValidateException. A signed value like "-3" parses and is passed on
            // as -3.
            try {
                bookId = Long.valueOf(bookIdText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String result = ((NoteController)this.mHost).getBookNoteSortRule(bookId);
            // Wraps the controller's string result with the flag set to true. The handler itself
            // does not inspect or change the result.
            return new ObjectView(true, result);
        }
    }
}
