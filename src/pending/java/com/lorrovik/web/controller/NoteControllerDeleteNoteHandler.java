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
 * Routes a delete-note request to NoteController.deleteNote. The host must be a NoteController,
 * but the cast runs only when a request is handled, so a wrong host fails then rather than at
 * construction.
 */
public final class NoteControllerDeleteNoteHandler extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    private Object mHost;

    public NoteControllerDeleteNoteHandler(Object host, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 mapping,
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
        String idText = (String)pathVariables.get("id");
        // TextUtils.isEmpty treats a missing and an empty "id" alike, so both throw, naming the
        // variable, before any parsing is tried.
        if (TextUtils.isEmpty(idText)) {
            throw new Wwwwwwwwwwwwwwwwwwwwwww("id");
        } else {
            Long noteId;
            // Any parse failure is rethrown wrapped with its cause, for example "abc" or a value
            // past Long.MAX_VALUE such as "9223372036854775808". Negative ids are not checked and
            // reach the controller.
            try {
                noteId = Long.valueOf(idText);
            } catch (Throwable e) {
                throw new Wwwwwwwwwwwwwwwwwwwwwwww_2(e);
            }

            String result = ((NoteController)this.mHost).deleteNote(noteId);
            return new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, result);
        }
    }
}
