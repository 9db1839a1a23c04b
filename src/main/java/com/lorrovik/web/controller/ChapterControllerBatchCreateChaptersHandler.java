/*
 * Handles batch chapter creation for one book. It takes "bookId" from the variables matched in the
 * request path, parses it as a Long, reads the request body as text and passes both to
 * batchCreateChapters on the host controller. The checks run in order, so a missing id fails
 * before a malformed one, and both fail before the body is read. The controller's String result is
 * returned as the view.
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

/**
 * Handles batch chapter creation: passes the "bookId" path variable and the request body text to ChapterController.
 */
public final class ChapterControllerBatchCreateChaptersHandler extends MappingHandler {

    /**
     * Holds the host from the constructor, which onHandle casts to ChapterController.
     */
    private Object mHost;

    public ChapterControllerBatchCreateChaptersHandler(Object host, Mapping mapping, Addition response, CrossOrigin config) {
        super(host, mapping, response, config);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse allowedHeaderName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attr = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (attr != null && attr instanceof MessageConverter) {
            converter = (MessageConverter) attr;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        // Stays null unless the request method allows a body; only then does it hold the body that
        // is read as text further down.
        RequestBody taggedHolder2 = null;
        if (method.allowBody()) {
            taggedHolder2 = request.getBody();
        }
        Map<String, String> pathVariable = getPathVariable(path);
        // bookId comes from the path variables, not the query, and a missing one raises
        // PathMissingException rather than EmptyParamException.
        String bookIdParam = pathVariable.get("bookId");
        // Null and empty both take this branch, so an absent variable and an empty one give the
        // same error.
        if (TextUtils.isEmpty(bookIdParam)) {
            throw new PathMissingException("bookId");
        }
        Long bookId;
        try {
            // A non-numeric or out-of-range id such as "abc" fails here as ParamValidateException.
            bookId = Long.valueOf(bookIdParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The body is read into a single String and passed on without parsing here, so what it
        // must contain is up to batchCreateChapters.
        String bodyString = taggedHolder2.string();
        String invoked = ((ChapterController) mHost).batchCreateChapters(bookId, bodyString);
        return new ObjectView(true, invoked);
    }
}
