/*
 * Serves the paged listing of a book's reviews. It combines a mandatory "bookId" path variable
 * with four optional query parameters and passes all of them to getBookReviews on the host
 * controller. bookId is checked first, so a missing or bad bookId fails before any query parameter
 * is read. Each optional parameter that is absent or empty takes a default: page 1, pageSize 20,
 * sortBy "create_time" and sortOrder "desc". For example, a request for book 7 with "?page=3"
 * becomes getBookReviews(7, 3, 20, "create_time", "desc"). The controller's String result is
 * returned inside an ObjectView.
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

public final class ReviewControllerGetBookReviewsHandler extends MappingHandler {

    /**
     * The host that requests are delegated to. It is cast to ReviewController at call time.
     */
    private Object mHost;

    public ReviewControllerGetBookReviewsHandler(Object host,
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
        // Only the "bookId" entry of the map extracted from the request path is used. All other
        // inputs come from query parameters.
        Map<String,String> pathVariables = getPathVariable(requestPath);
        Long bookId;
        String bookIdStr = pathVariables.get("bookId");
        // Only bookId is mandatory. Missing or empty throws PathMissingException.
        if (TextUtils.isEmpty(bookIdStr)) {
            throw new PathMissingException("bookId");
        } else {
            try {
                bookId = Long.valueOf(bookIdStr);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        Integer page;
        String pageStr = request.getParameter("page");
        if (TextUtils.isEmpty(pageStr)) {
            pageStr = "1";
        }
        try {
            // Any int is passed on as parsed, including "0" or "-2". "2147483648" exceeds the int
            // range and throws ParamValidateException.
            page = Integer.valueOf(pageStr);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        Integer pageSize;
        String pageSizeStr = request.getParameter("pageSize");
        // An absent or empty pageSize falls back to "20".
        if (TextUtils.isEmpty(pageSizeStr)) {
            pageSizeStr = "20";
        }
        try {
            // pageSize gets no range check here. "0" or "-5" reaches the controller as given, and
            // only an unparseable value throws.
            pageSize = Integer.valueOf(pageSizeStr);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String sortBy;
        String sortByStr = request.getParameter("sortBy");
        // A missing sortBy becomes "create_time". Any other supplied text is forwarded as is.
        if (TextUtils.isEmpty(sortByStr)) {
            sortByStr = "create_time";
        }
        try {
            // String.valueOf of a non-null String returns that same text, so any sortBy value
            // passes through unchanged and the catch is not reached for it.
            sortBy = String.valueOf(sortByStr);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String sortOrder;
        String sortOrderStr = request.getParameter("sortOrder");
        if (TextUtils.isEmpty(sortOrderStr)) {
            // A missing sortOrder becomes "desc". A supplied value such as "asc" reaches the
            // controller as written, with no check against allowed values.
            sortOrderStr = "desc";
        }
        try {
            sortOrder = String.valueOf(sortOrderStr);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // All five arguments are non-null here, because defaults have filled every optional
        // parameter.
        String result = ((ReviewController)mHost).getBookReviews(bookId, page, pageSize, sortBy, sortOrder);
        View textResponse = new ObjectView(true, result);
        return textResponse;
    }
}
