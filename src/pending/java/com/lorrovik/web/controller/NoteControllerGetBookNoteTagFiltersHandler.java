package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import il.Wwwwwwwwwwwwwwwwwwwwwww;
import il.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.Map;

import nl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import ol.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import ol.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.web.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

/**
 * Routes a request for a book's tag filters to NoteController.getBookNoteTagFilters. The host must
 * be a NoteController; any other host fails with a ClassCastException only when a request arrives.
 */
public final class NoteControllerGetBookNoteTagFiltersHandler extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    private Object mHost;

    public NoteControllerGetBookNoteTagFiltersHandler(Object host, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 mapping,
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 compressible, app.config2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 node) {
        super(host, mapping, compressible, node);
        this.mHost = host;
    }

    @Override
    public app.async.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onHandle(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 request,
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 response) {
        Context context = (Context)request.getAttribute("android.context");
        String path = request.getPath();
        app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        if (converter != null && converter instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 messageConverter = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)converter;
        }

        if (request instanceof shared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
            shared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 typedRequest = (shared.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request;
        }

        if (method.allowBody()) {
            request.Wwwwwwwwwwwwwwwwwwwww();
        }

        Map pathVariables = this.getPathVariable(path);
        String bookIdText = (String)pathVariables.get("bookId");
        // Both null and an empty value count as missing here, so the error names "bookId" instead
        // of reporting a parse failure.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new Wwwwwwwwwwwwwwwwwwwwwww("bookId");
        } else {
            Long bookId;
            // Long.valueOf accepts an optional sign, so "-7" and "+7" both parse. "7.0" and digits
            // with surrounding blanks throw, and the error is wrapped with its cause.
            try {
                bookId = Long.valueOf(bookIdText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String result = ((NoteController)this.mHost).getBookNoteTagFilters(bookId);
            return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
        }
    }
}
