/*
 * Turns the request body into a BookBatchMoveOutRequest and passes it to the host's batchMoveOut,
 * wrapping the returned String in an ObjectView. The conversion uses the MessageConverter found
 * under the "http.message.converter" request attribute. It reads the body stream with its content
 * type and a Type captured by an anonymous TypeWrapper subclass. A missing converter, missing body
 * or null conversion result all end in BodyMissingException before the host is reached.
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

import com.lorrovik.web.dto.BookBatchMoveOutRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * BookController.batchMoveOut 的通用Handler
 */
public final class BookControllerBatchMoveOutHandler extends MappingHandler {

    /**
     * Host given by the framework; it is cast to BookController only when batchMoveOut is called.
     */
    private Object mHost = null;

    public BookControllerBatchMoveOutHandler(Object host, Mapping config, Addition handlerResponse, CrossOrigin parseNode) {
        super(host, config, handlerResponse, parseNode);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable{
        Context context = (Context) request.getAttribute("android.context");
        String mPath = request.getPath();
        HttpMethod mMethod = request.getMethod();
        Object mObj0 = request.getAttribute("http.message.converter");

        MessageConverter mGsonMessageConverter0 = null;
        // Any attribute that is not a MessageConverter leaves this null, so the request later
        // fails with BodyMissingException.
        if (mObj0 != null && mObj0 instanceof MessageConverter) {
            mGsonMessageConverter0 = (MessageConverter) mObj0;
        }

        MultipartRequest mMultipartRequestBody0 = null;
        if (request instanceof MultipartRequest) {
            mMultipartRequestBody0 = (MultipartRequest) request;
        }
        RequestBody body = null;
        // Methods that allow no body leave body null, which skips the conversion and leads to
        // BodyMissingException.
        if (mMethod.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(mPath);
        BookBatchMoveOutRequest request0 = null;
        // The body is converted only when the converter attribute is a MessageConverter and
        // the method carries a body.
        if (null != mGsonMessageConverter0 && body != null) {
            // Capturing the type through an anonymous subclass keeps BookBatchMoveOutRequest
            // visible to the converter at run time.
            Type type = new TypeWrapper<BookBatchMoveOutRequest>() {
            }.getType();
            // The converter reads the stream using the body's own content type. Its result is cast
            // directly, so it must be a BookBatchMoveOutRequest or null.
            request0 = (BookBatchMoveOutRequest) mGsonMessageConverter0.convert(body.stream(), body.contentType(), type);
        }
        // A null request object at this point means the host would receive no data, so the handler
        // throws instead of calling batchMoveOut.
        if (request0 == null) {
            throw new BodyMissingException();
        }
        String mResponse0 = ((BookController) mHost).batchMoveOut(
                request0
        );

        // The String from batchMoveOut is returned unchanged inside the view for the framework to
        // write.
        View webResponse0 = new ObjectView(true, mResponse0);
        return webResponse0;
    }
}
