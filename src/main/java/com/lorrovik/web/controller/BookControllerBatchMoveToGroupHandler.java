/*
 * Turns one HTTP request into a call to the host's batchMoveToGroup. The request's
 * MessageConverter decodes the body into a BookBatchMoveToGroupRequest, the host method runs on
 * it, and its String result comes back as an ObjectView. The only state is the host object given
 * at construction, which onHandle casts to BookController on every request. If no converter is
 * set, the method allows no body, or conversion yields null, the request ends in
 * BodyMissingException and never reaches the host.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.BodyMissingException;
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

import com.lorrovik.web.dto.BookBatchMoveToGroupRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;

public final class BookControllerBatchMoveToGroupHandler extends MappingHandler {
    /**
     * Kept here so onHandle can cast it. A host that is not a BookController fails with
     * ClassCastException only once a request arrives.
     */
    private Object mHost;

    public BookControllerBatchMoveToGroupHandler(Object mHost, Mapping requestMapping2, Addition handlerResponse, CrossOrigin handlerResponse2) {
        super(mHost, requestMapping2, handlerResponse, handlerResponse2);
        this.mHost = mHost;
    }

    @Override
    public View onHandle(HttpRequest httpRequest, HttpResponse response2) throws Throwable{
        MessageConverter gsonMessageConverter;
        Context context = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        Object attribute = httpRequest.getAttribute("http.message.converter");
        // Only a MessageConverter decodes the body; any other converter, or none, leaves the
        // model null and ends in BodyMissingException.
        if (attribute != null && (attribute instanceof MessageConverter)) {
            gsonMessageConverter = (MessageConverter) attribute;
        } else {
            gsonMessageConverter = null;
        }
        if (httpRequest instanceof MultipartRequest) {
            MultipartRequest formRequestBody = (MultipartRequest) httpRequest;
        }
        // Methods that allow no body get null here and so always fall through to
        // BodyMissingException.
        RequestBody requestBody = method.allowBody() ? httpRequest.getBody() : null;
        getPathVariable(path);
        BookBatchMoveToGroupRequest model = null;
        if (gsonMessageConverter != null && requestBody != null) {
            // The empty anonymous TypeWrapper subclass keeps its generic argument at run time, so
            // getType hands the converter the full request type. Any exception from the converter
            // propagates out of onHandle, which declares Throwable.
            model = (BookBatchMoveToGroupRequest) gsonMessageConverter.convert(requestBody.stream(), requestBody.contentType(), new TypeWrapper<BookBatchMoveToGroupRequest>() {
            }.getType());
        }
        // A null returned by the converter is handled the same as an absent body.
        if (model != null) {
            String result = ((BookController) this.mHost).batchMoveToGroup(model);
            // The host's String is passed unchanged as the view's output.
            return new ObjectView(true, result);
        }
        throw new BodyMissingException();
    }
}
