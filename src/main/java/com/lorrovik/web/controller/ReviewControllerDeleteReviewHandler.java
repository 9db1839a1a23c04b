/*
 * Serves the route that deletes one review, identified by an "id" segment in the request path. It
 * extracts the path variables, requires "id" to be present and numeric, and calls deleteReview on
 * the host controller with the parsed Long. A missing id raises PathMissingException and a
 * malformed one raises ParamValidateException, both before the controller runs. The controller's
 * String result is returned wrapped in an ObjectView.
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

import java.util.Map;

public final class ReviewControllerDeleteReviewHandler extends MappingHandler {

    /**
     * The host from the constructor, cast to ReviewController when a request is handled.
     */
    private Object mHost;

    public ReviewControllerDeleteReviewHandler(Object host,
                                               Mapping mapping,
                                               Addition controllerAdapter, CrossOrigin path) {
        super(host, mapping, controllerAdapter, path);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse context) throws Throwable {
        Context androidContext = (Context)request.getAttribute("android.context");
        String requestPath = request.getPath();
        HttpMethod httpMethod = request.getMethod();

        Object messageConverterObject = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter;
        if (messageConverterObject != null && messageConverterObject instanceof MessageConverter) {
            gsonMessageConverter = (MessageConverter) messageConverterObject;
        }

        if (request instanceof MultipartRequest) {
            MultipartRequest body = (MultipartRequest) request;
        }

        if (httpMethod.allowBody()) {
            request.getBody();
        }
        // The map comes from the inherited getPathVariable applied to the request path. Only its
        // "id" entry is read here, and no query parameters are consulted.
        Map<String,String> pathVariables = getPathVariable(requestPath);
        Long id;
        String idStr = pathVariables.get("id");
        // A path without "id", or with it empty, throws PathMissingException. The draft
        // handler throws EmptyParamException for its query parameter.
        if (TextUtils.isEmpty(idStr)) {
            throw new PathMissingException("id");
        } else {
            try {
                // Any parse failure, such as "abc" or "9223372036854775808", surfaces as
                // ParamValidateException.
                id = Long.valueOf(idStr);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        // For a path whose id segment is "42", this call is deleteReview(42L).
        String result = ((ReviewController)mHost).deleteReview(id);
        // The controller's String is returned unchanged inside the view.
        View textResponse = new ObjectView(true, result);
        return textResponse;
    }
}
