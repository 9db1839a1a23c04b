/*
 * Takes the id path variable from the request path, checks that it is present and parses it as a
 * long, then passes it to the host's addToBookshelf and wraps the returned String in an
 * ObjectView. An absent or empty id ends in PathMissingException naming "id". Text that does not
 * parse ends in ParamValidateException. In both cases the host is never called. The converter and
 * multipart lookups and the body read run first, but no result of theirs reaches the host call.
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
 * BookController.addToBookshelf 的通用Handler
 */
public final class BookControllerAddToBookshelfHandler extends MappingHandler {

    /**
     * Host given by the framework; it is cast to BookController only when addToBookshelf is
     * called, so a host of the wrong type fails there.
     */
    private Object mHost = null;

    public BookControllerAddToBookshelfHandler(Object host, Mapping config, Addition handlerResponse, CrossOrigin parseNode) {
        super(host, config, handlerResponse, parseNode);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String mPath = request.getPath();
        HttpMethod mMethod = request.getMethod();
        Object mObj0 = request.getAttribute("http.message.converter");

        MessageConverter mGsonMessageConverter0 = null;
        if (mObj0 != null && mObj0 instanceof MessageConverter) {
            mGsonMessageConverter0 = (MessageConverter) mObj0;
        }

        MultipartRequest mMultipartRequestBody0 = null;
        if (request instanceof MultipartRequest) {
            mMultipartRequestBody0 = (MultipartRequest) request;
        }
        RequestBody body = null;
        if (mMethod.allowBody()) {
            body = request.getBody();
        }
        // The id comes from RequestBody path variables, not RequestBody body; a value there that is not a String
        // fails RequestBody cast.
        Map mPathVariables = getPathVariable(mPath);
        // Map.get returns null when the path has no id. TextUtils.isEmpty treats null and ""
        // alike, so both reach the same PathMissingException.
        String valObject = (String) mPathVariables.get("id");
        if (TextUtils.isEmpty(valObject)) {
            throw new PathMissingException("id");
        }
        Long id = null;
        // Long.valueOf accepts a sign, so "-3" passes as -3; "12a" or "9223372036854775808" (past
        // Long.MAX_VALUE) become ParamValidateException.
        try {
            id = Long.valueOf(valObject);
        } catch (Throwable e) {
            // The caught exception becomes the cause, so the underlying parse message stays
            // available to whoever handles ParamValidateException.
            throw new ParamValidateException(e);
        }
        // id is non-null here, because each failing path above throws before this call. For a path
        // variable "42", addToBookshelf receives 42L.
        String mResponse0 = ((BookController) mHost).addToBookshelf(
                id
        );

        // The String from addToBookshelf is returned as is inside the view. Turning it into a
        // response is left to the framework.
        View webResponse0 = new ObjectView(true, mResponse0);
        return webResponse0;
    }
}
