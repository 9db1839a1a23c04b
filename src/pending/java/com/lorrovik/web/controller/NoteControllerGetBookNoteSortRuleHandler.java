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
 * Routes a request for a book's note sort rule to NoteController.getBookNoteSortRule. The host
 * must be a NoteController, and the cast is checked only when a request is handled.
 */
public final class NoteControllerGetBookNoteSortRuleHandler extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    private Object mHost;

    public NoteControllerGetBookNoteSortRuleHandler(Object host, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 mapping,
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
        // A missing or empty "bookId" throws, naming the variable, before any parsing.
        if (TextUtils.isEmpty(bookIdText)) {
            throw new Wwwwwwwwwwwwwwwwwwwwwww("bookId");
        } else {
            Long bookId;
            // Text that is not a decimal long is rethrown wrapped with its cause, for example
            // "12a" or a value beyond the long range. Zero and negative ids are passed on.
            try {
                bookId = Long.valueOf(bookIdText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String result = ((NoteController)this.mHost).getBookNoteSortRule(bookId);
            return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
        }
    }
}
