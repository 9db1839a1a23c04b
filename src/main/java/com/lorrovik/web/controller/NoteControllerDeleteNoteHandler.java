/*
 * Handles a note-deletion route. It reads the "id" path variable, parses it as a Long, and passes
 * it to the host NoteController's deleteNote, returning that method's string inside an ObjectView.
 * A missing id or one that cannot be parsed throws before the controller is called.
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

public final class NoteControllerDeleteNoteHandler extends MappingHandler {
    /**
     * Holds the host given to the constructor. It is cast to NoteController on every request, so
     * any other host type makes onHandle throw ClassCastException.
     */
    private Object mHost;

    public NoteControllerDeleteNoteHandler(Object host, Mapping mapping,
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
        String idText = (String)pathVariables.get("id");
        // TextUtils.isEmpty is true for both null and "", so an absent id and an empty one both
        // end here as a PathMissingException naming "id".
        if (TextUtils.isEmpty(idText)) {
            throw new PathMissingException("id");
        } else {
            Long noteId;
            // Long.valueOf accepts an optional sign and decimal digits: "42" gives 42 and "-7"
            // gives -7. Text like "4a" or "9223372036854775808" (one past Long.MAX_VALUE) throws
            // NumberFormatException, which is wrapped as ParamValidateException, so deleteNote
            // never runs.
            try {
                noteId = Long.valueOf(idText);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }

            String result = ((NoteController)this.mHost).deleteNote(noteId);
            return new ObjectView(true, result);
        }
    }
}
