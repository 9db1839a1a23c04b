/*
 * Serves a request for the global note tag filters by calling getGlobalNoteTagFilters on the host
 * controller with no arguments. The constructor hands the host, mapping, addition and cross-origin
 * settings to MappingHandler and keeps the host for onHandle, which returns the controller's
 * string as the response output.
 */
package com.lorrovik.web.controller;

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

import java.util.Map;

public final class NoteControllerGetGlobalNoteTagFiltersHandler extends MappingHandler {

    /**
     * Holds the host given to the constructor; onHandle casts it to NoteController, so a host of
     * any other type fails there with ClassCastException.
     */
    private Object mHost;

    public NoteControllerGetGlobalNoteTagFiltersHandler(Object parentHost, Mapping controllerAdapter, Addition hctx, CrossOrigin parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
        this.mHost = parentHost;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse httpHeaderName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object msgConverter = request.getAttribute("http.message.converter");
        if (null != msgConverter && msgConverter instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) msgConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formBody = (MultipartRequest) request;
        }

        Object body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }


        Map<String, String> paths = getPathVariable(url);
        // No query, path or body value reaches the controller, so every request that lands here
        // makes the same call.
        String result = ((NoteController) mHost).getGlobalNoteTagFilters();
        // The controller's string is wrapped unchanged as the view output, with true as the first
        // ObjectView argument.
        return new ObjectView(true, result);
    }


}
