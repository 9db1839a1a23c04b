/*
 * Serves the route that returns the sort rule for a book's reviews. The book is named by a
 * "bookId" path variable. The handler extracts that variable, rejects it if it is missing or not a
 * valid long, and then calls getBookReviewSortRule on the host controller. No query parameters are
 * used. The controller's String result is returned wrapped in an ObjectView.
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

public final class ReviewControllerGetBookReviewSortRuleHandler extends MappingHandler {

    /**
     * The host passed to the constructor. It must be a ReviewController, because onHandle casts it
     * to that type before calling it.
     */
    private Object mHost;

    public ReviewControllerGetBookReviewSortRuleHandler(Object host,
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
        // Path variables are taken from the request path through the inherited getPathVariable,
        // and only "bookId" is looked up.
        Map<String,String> pathVariables = getPathVariable(requestPath);
        Long bookId;
        String bookIdStr = pathVariables.get("bookId");
        // bookId has no default. If it is missing or empty in the path, PathMissingException
        // is thrown before the controller runs.
        if (TextUtils.isEmpty(bookIdStr)) {
            throw new PathMissingException("bookId");
        } else {
            try {
                // "12" gives 12L. "12.0", "abc" or an out-of-range value becomes
                // ParamValidateException.
                bookId = Long.valueOf(bookIdStr);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        // At this point bookId is a non-null Long. For a path segment "12", the call is
        // getBookReviewSortRule(12L).
        String result = ((ReviewController)mHost).getBookReviewSortRule(bookId);
        // The String answer from the controller becomes the content of the returned ObjectView.
        View textResponse = new ObjectView(true, result);
        return textResponse;
    }
}
