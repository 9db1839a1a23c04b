/*
 * Serves the update-note route: it reads the "id" path variable, parses it to a Long, reads the
 * whole request body as text and hands both to the host's updateNote. The result of updateNote, a
 * string, goes back wrapped in an ObjectView. The host comes in as Object through the constructor
 * and is cast to NoteController only when a request is handled. The id checks run before the body
 * is read, so a missing or bad id fails before any body text is consumed.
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
 * 该方法直接处理原始请求
 */
public final class NoteControllerUpdateNoteHandler extends MappingHandler {

    /**
     * Kept as Object, so a host of another type is not caught at construction and fails with
     * ClassCastException only when a request reaches the cast below.
     */
    private Object mHost;

    public NoteControllerUpdateNoteHandler(Object host, Mapping mapping, Addition parseResultContext, CrossOrigin parseResultContext1) {
        super(host, mapping, parseResultContext, parseResultContext1);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse context) throws Throwable {
        Context context0 = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter0 = request.getAttribute("http.message.converter");

        MessageConverter converter1 = null;
        if (converter0 != null && converter0 instanceof MessageConverter) {
            converter1 = (MessageConverter) converter0;
        }

        MultipartRequest requestBody0 = null;
        if (request instanceof MultipartRequest) {
            requestBody0 = (MultipartRequest) request;
        }

        RequestBody tagByteStream = null;
        if (method.allowBody()) {
            tagByteStream = request.getBody();
        }

        Long id = null;
        // The path variables come from the inherited getPathVariable for this request path, and
        // only the "id" entry is used.
        Map<String, String> pathVariable = getPathVariable(path);
        String rawId = pathVariable.get("id");
        // Both a missing "id" key and an empty value count as absent and end in
        // PathMissingException.
        if (TextUtils.isEmpty(rawId)) {
            throw new PathMissingException("id");
        }
        try {
            // Long.valueOf accepts an optional sign, so "42" gives 42 and "-7" gives -7. "abc",
            // "1.5" or a value beyond the long range is rethrown as ParamValidateException.
            id = Long.valueOf(rawId);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        String note = null;
        // The body is read whole as a string and passed on unparsed, so its format is left to
        // updateNote.
        String sourceJson = tagByteStream.string();
        note = ((NoteController) mHost).updateNote(id, sourceJson);
        // The controller's string is returned wrapped in an ObjectView with its flag set to true.
        return new ObjectView(true, note);
    }

}
