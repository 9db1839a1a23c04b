/*
 * Serves a route that returns tag filters for one book. It extracts the "bookId" path variable,
 * converts it to a Long, and forwards it to the host NoteController's getBookNoteTagFilters,
 * wrapping the returned string in an ObjectView. An absent or unparseable book id stops the
 * request with an exception before the controller is reached.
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

public final class NoteControllerGetBookNoteTagFiltersHandler extends MappingHandler {
    /**
     * Holds the host supplied at construction. Each request casts it to NoteController, so a host
     * of another type fails with ClassCastException.
     */
    private Object mHost;

    public NoteControllerGetBookNoteTagFiltersHandler(Object host, Mapping mapping,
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
        // TextUtils.isEmpty treats null and "" alike, so the route fails the same way whether
        // "bookId" is missing or blank.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new PathMissingException("bookId");
        } else {
            Long bookId;
            // The whole text must be a decimal long: "8" becomes 8, while "8.0" or "eight" throw
            // NumberFormatException. That exception is caught here and reported as
            // ParamValidateException naming no field.
            try {
                bookId = Long.valueOf(bookIdText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            // The parsed id is handed over unchanged, and no range check is made, so 0 or negative
            // ids reach the controller as is.
            String result = ((NoteController)this.mHost).getBookNoteTagFilters(bookId);
            return new ObjectView(true, result);
        }
    }
}
