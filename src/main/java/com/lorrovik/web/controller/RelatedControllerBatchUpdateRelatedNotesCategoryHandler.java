/*
 * Forwards the raw request body text to the host's batchUpdateRelatedNotesCategory and returns
 * that method's string result in an ObjectView. No path variables are used and no message
 * conversion takes place, so the controller receives the list of category updates as one unparsed
 * string and handles any parsing itself.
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

public final class RelatedControllerBatchUpdateRelatedNotesCategoryHandler extends MappingHandler {
    /**
     * Host passed to the constructor. onHandle casts it to RelatedController.
     */
    private Object mHost;

    public RelatedControllerBatchUpdateRelatedNotesCategoryHandler(Object host,
            Mapping mapping, Addition response, CrossOrigin node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse contentType) throws Throwable {
        Context context = (Context)request.getAttribute("android.context");
      
        String path = request.getPath();
    HttpMethod method = request.getMethod();
    MessageConverter messageConverter = null;
    Object converter = request.getAttribute("http.message.converter");
    	if (converter != null && converter instanceof MessageConverter) {
    		messageConverter = (MessageConverter) converter;
    	}
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
    	if (method.allowBody()) {
    		body = request.getBody();
    	}
        // The path variables are resolved but ignored, because this route reads nothing from the
        // path.
        getPathVariable(path);
        // The whole body is read as a single string and passed on without conversion.
        String updateRelatedCategoryRequestList = body.string();
        String result = ((RelatedController)mHost).batchUpdateRelatedNotesCategory(updateRelatedCategoryRequestList);
        return new ObjectView(true, result);
    }
}
