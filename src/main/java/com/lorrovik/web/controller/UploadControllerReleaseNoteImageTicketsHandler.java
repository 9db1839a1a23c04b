/*
 * Handles the note-image ticket release route by reading the request body as a string. It passes
 * that string, with the Android context stored on the request, to the controller's
 * releaseNoteImageTickets method. The returned string becomes the response view.
 */
package com.lorrovik.web.controller;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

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

import android.content.Context;

public final class UploadControllerReleaseNoteImageTicketsHandler extends MappingHandler {

    /**
     * Kept as Object and cast at call time, so the host passed in must be an UploadController or
     * the cast at the call fails with ClassCastException.
     */
    private Object mHost;

    public UploadControllerReleaseNoteImageTicketsHandler(Object host, Mapping requestMapping, Addition handlerContext, CrossOrigin parseNode) {
        super(host, requestMapping, handlerContext, parseNode);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse httpHeaderName) throws Throwable {
        // The Android context comes from the request attribute keyed "android.context", not from
        // the handler itself.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        HttpRequest httpRequest = request;
        MultipartRequest formBody = null;
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) converterAttribute;
        }
        if (httpRequest instanceof MultipartRequest) {
            formBody = (MultipartRequest) httpRequest;
        }
        // The body is read only when the HTTP method allows one; this route is mapped to POST.
        RequestBody requestBody = method.allowBody() ? httpRequest.getBody() : null;
        getPathVariable(path);
        String requestPayload = requestBody.string();
        String result = ((UploadController) mHost).releaseNoteImageTickets(context, requestPayload);
        // The true flag marks the controller's string as the response body.
        return new ObjectView(true, result);
    }
}
