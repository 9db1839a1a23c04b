package com.lorrovik.web.controller;

import android.content.Context;

import com.lorrovik.web.dto.BookBatchMoveOutRequest;
import com.yanzhenjie.andserver.util.TypeWrapper;

import java.io.IOException;
import java.lang.reflect.Type;

import exception.BadRequestException;

import handler.BaseRequestHandler;

import com.yanzhenjie.andserver.annotation.RequestMapping;
import mapping.HandlerResponse;

import app.config2.ParseNode;

import app.web.GsonMessageConverter;

import app.http.HttpHeaderName;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;

import multipart.MultipartRequestBody;

import app.async.Completable;

import app.path.TaggedHolder2;

/**
 * BookController.batchMoveOut 的通用Handler
 */
public final class BookControllerBatchMoveOutHandler extends BaseRequestHandler {

    private Object mHost = null;

    public BookControllerBatchMoveOutHandler(Object host, RequestMapping config, HandlerResponse handlerResponse, ParseNode parseNode) {
        super(host, config, handlerResponse, parseNode);
        this.mHost = host;
    }

    /**
     * IOException from opening the body stream or from conversion propagates out of this method.
     */
    @Override
    public Completable onHandle(HttpRequest request, HttpHeaderName headerName) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        String mPath = request.getPath();
        HttpMethod mMethod = request.getMethod();
        Object mObj0 = request.getAttribute("http.message.converter");

        GsonMessageConverter mGsonMessageConverter0 = null;
        if (mObj0 != null && mObj0 instanceof GsonMessageConverter) {
            mGsonMessageConverter0 = (GsonMessageConverter) mObj0;
        }

        MultipartRequestBody mMultipartRequestBody0 = null;
        if (request instanceof MultipartRequestBody) {
            mMultipartRequestBody0 = (MultipartRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (mMethod.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(mPath);
        BookBatchMoveOutRequest request0 = null;
        // The body is converted only when the converter attribute is a GsonMessageConverter and
        // the method carries a body.
        if (null != mGsonMessageConverter0 && body != null) {
            // The anonymous TypeWrapper subclass lets getType report BookBatchMoveOutRequest as
            // the conversion target.
            Type type = new TypeWrapper<BookBatchMoveOutRequest>() {
            }.getType();
            request0 = (BookBatchMoveOutRequest) mGsonMessageConverter0.convert(body.openContentStream(), body.getMediaType(), type);
        }
        // A missing converter, a method without a body, or a conversion yielding null all end
        // here, so batchMoveOut never receives null.
        if (request0 == null) {
            throw new BadRequestException();
        }
        String mResponse0 = ((BookController) mHost).batchMoveOut(
                request0
        );

        Completable webResponse0 = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(28, mResponse0);
        return webResponse0;
    }
}
