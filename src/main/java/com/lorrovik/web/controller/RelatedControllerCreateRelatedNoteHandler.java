/*
 * Serves one request by handing its body, read as a single string, to
 * RelatedController.createRelatedNote and wrapping the returned string in an ObjectView. The host
 * object given to the constructor goes to MappingHandler and is also kept in the handler, then
 * cast to RelatedController on each call. Before the body is read, the handler gathers the Android
 * context, message converter, multipart view and path variables from the request.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;

import java.util.Map;

public final class RelatedControllerCreateRelatedNoteHandler extends MappingHandler {

    /**
     * Held as Object and cast to RelatedController only inside onHandle, so a host of another type
     * fails with ClassCastException when a request arrives, not at construction.
     */
    private Object mHost;

    public RelatedControllerCreateRelatedNoteHandler(Object host, Mapping mapping, Addition response, CrossOrigin parseTree) {
        super(host, mapping, response, parseTree);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {
        Context basicContext = (Context) request.getAttribute("android.context");
        String url = request.getPath();

        HttpMethod method = request.getMethod();
        Object loader = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        // Only a MessageConverter is kept; a missing attribute or one of another type leaves
        // messageConverter null.
        if ((loader != null) && (loader instanceof MessageConverter)) {
            messageConverter = (MessageConverter) loader;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        // The body is fetched only when the HTTP method allows one; for other methods requestBody
        // is null.
        RequestBody requestBody = method.allowBody() ? request.getBody() : null;

        // getPathVariable matches the request path against this handler's mapping and returns each
        // path variable by name.
        Map<String, String> paramsMap = getPathVariable(url);

        // The whole body text goes to the controller unparsed, so its format is for the controller
        // to check.
        String hoseEntityName = requestBody.string();
        String result = ((RelatedController) mHost).createRelatedNote(hoseEntityName);
        return new ObjectView(true, result);
    }
}
