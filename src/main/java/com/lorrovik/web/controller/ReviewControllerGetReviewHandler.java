/*
 * Returns one review, looked up by a numeric id taken from the request path rather than from the
 * query string. The id is read from the path variables, checked for presence, parsed as Long and
 * passed to ReviewController.getReview. The resulting string is wrapped in an ObjectView. A
 * missing id and a malformed id raise different exceptions, so the two cases can be told apart.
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

public final class ReviewControllerGetReviewHandler extends MappingHandler {
    /**
     * Holds the host passed at construction. onHandle casts it to ReviewController, so it must be
     * one.
     */
    private Object mHost;
    public ReviewControllerGetReviewHandler(Object host, Mapping adapter, Addition handlerContext, CrossOrigin controllerMapping) {
        super(host, adapter, handlerContext, controllerMapping);
        this.mHost = host;
    }
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context mContext = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if (messageConverter != null && messageConverter instanceof MessageConverter) {
            MessageConverter gsonMessageConverter = (MessageConverter) messageConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequestBody = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }
        // getPathVariable matches the path against this handler's mapping. The key "id" has to
        // equal the placeholder name in that route, otherwise rawId is null and the request fails
        // as a missing path variable.
        String rawId = (String) getPathVariable(path).get("id");
        // A missing or empty id raises PathMissingException rather than falling back to a
        // default. This differs from the list and draft handlers.
        if (TextUtils.isEmpty(rawId)) {
            throw new PathMissingException("id");
        }
        Long id;
        try {
            // Input such as "12a", or a number beyond long range, makes Long.valueOf throw. The
            // error is rewrapped, so callers only see ParamValidateException.
            id = Long.valueOf(rawId);
        } catch(Throwable error) {
            throw new ParamValidateException(error);
        }
        // The parsed id is the only value passed to the controller. The string it returns is sent
        // back unchanged inside the ObjectView.
        String review = ((ReviewController) this.mHost).getReview(id);
        return new ObjectView(true, review);
    }
}
