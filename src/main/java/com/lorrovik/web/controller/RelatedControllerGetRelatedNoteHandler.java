/*
 * Serves a single related note looked up by the id path variable. The handler resolves the matched
 * path variables, requires id to be present and non-empty, parses it to a Long and passes it to
 * getRelatedNote on the RelatedController host. No query parameters are read. The controller's
 * string is returned as the response.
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

public final class RelatedControllerGetRelatedNoteHandler extends MappingHandler {
    /**
     * Host supplied at construction. onHandle casts it to RelatedController on each request, so
     * any other type fails with ClassCastException.
     */
    private Object mHost;

    public RelatedControllerGetRelatedNoteHandler(Object host, Mapping mapping, Addition context, CrossOrigin node) {
        super(host, mapping, context, node);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        Object httpMessageConverter = request.getAttribute("http.message.converter");
        MessageConverter gsonConverter = null;
        if (httpMessageConverter != null && httpMessageConverter instanceof MessageConverter) {
            gsonConverter = (MessageConverter) httpMessageConverter;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }

        // The id path variable is required and has no default: if it is missing or empty,
        // PathMissingException is thrown.
        String idString = (String) getPathVariable(path).get("id");
        if (TextUtils.isEmpty(idString)) {
            throw new PathMissingException("id");
        }
        Long id;
        try {
            // Values like "12a", or anything beyond the range of long, throw and surface as
            // ParamValidateException.
            id = Long.valueOf(idString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // For example, a path segment of "15" gives getRelatedNote(15L). A segment of "-15" also
        // parses and is passed on as a negative id, because no range check is made here.
        String returnValue = ((RelatedController) mHost).getRelatedNote(id);
        // The controller's string is wrapped in ObjectView and becomes the response.
        return new ObjectView(true, returnValue);
    }
}
