/*
 * Serves one route that updates a review by numeric id. The handler takes the "id" path variable,
 * rejects it when it is missing or empty, parses it to a Long, reads the request body as a single
 * string, and passes both to the host ReviewController's updateReview. The controller's result
 * becomes the response view. The host object is given at construction and kept for every call.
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

import android.text.TextUtils;

import java.util.Map;

public final class ReviewControllerUpdateReviewHandler extends MappingHandler {

    /**
     * Host controller supplied by the framework. onHandle casts it to ReviewController, so a host
     * of any other type fails with a ClassCastException on the first request.
     */
    private Object mHost;

    public ReviewControllerUpdateReviewHandler(Object obj, Mapping mapping, Addition context, CrossOrigin crossOrigin) {
        super(obj, mapping, context, crossOrigin);
        this.mHost = obj;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        android.content.Context context = (android.content.Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object convObj = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (convObj != null && convObj instanceof MessageConverter) {
            converter = (MessageConverter) convObj;
        }
        MultipartRequest form = null;
        if (request instanceof MultipartRequest) {
            form = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        // Variables are matched from the request path against the route's pattern. An absent or
        // empty "id" stops the request here with PathMissingException("id"), before any parsing is
        // attempted.
        Map<String, String> pathVariable = getPathVariable(path);
        String idStr = (String) pathVariable.get("id");
        if (TextUtils.isEmpty(idStr)) {
            throw new PathMissingException("id");
        }
        java.lang.Long id;
        // Any failure, such as "abc" or a value past Long.MAX_VALUE, is rethrown as a
        // ParamValidateException.
        try {
            id = Long.valueOf(idStr);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        RequestBody body = requestBody;
        // The body is read whole as text and handed to the controller unparsed, so a JSON body
        // arrives as its raw string. The controller's return value is then wrapped in an
        // ObjectView.
        String updateReviewRequestStr = body.string();
        View result = new ObjectView(true, ((ReviewController) mHost).updateReview(id, updateReviewRequestStr));
        return result;
    }
}
