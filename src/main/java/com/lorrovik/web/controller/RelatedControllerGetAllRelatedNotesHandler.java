/*
 * Collects the arguments for RelatedController.getAllRelatedNotes: a required bookId from the path
 * and four optional request parameters, each given a default when absent or empty. bookId is
 * checked first, so a missing or bad bookId fails before any request parameter is read. categoryId
 * is parsed to a Long while keyword, sortBy and sortOrder pass through as text. The five values go
 * to the controller in a fixed order and its string result is wrapped in an ObjectView.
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

public final class RelatedControllerGetAllRelatedNotesHandler extends MappingHandler {

    /**
     * Held as Object; onHandle casts it to RelatedController for the call.
     */
    private Object mHost;

    public RelatedControllerGetAllRelatedNotesHandler(Object host, Mapping mapping, Addition response, CrossOrigin parseTree) {
        super(host, mapping, response, parseTree);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {
        Context basicContext = (Context) request.getAttribute("android.context");
        String url = request.getPath();

        HttpMethod method = request.getMethod();
        Object loader = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if ((loader != null) && (loader instanceof MessageConverter)) {
            messageConverter = (MessageConverter) loader;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody requestBody = method.allowBody() ? request.getBody() : null;

        // Path variables are matched from the request path; bookId must be among them.
        Map<String, String> paramsMap = getPathVariable(url);

        // bookId follows the same rule as other ids: empty gives PathMissingException and
        // non-numeric gives ParamValidateException.
        String bookIdString = paramsMap.get("bookId");
        Long bookId = null;
        if (TextUtils.isEmpty(bookIdString)) {
            throw new PathMissingException("bookId");
        }
        try {
            bookId = Long.valueOf(bookIdString);
        } catch (Throwable e) {
        throw new ParamValidateException(e);
    }
        // categoryId is read with getParameter rather than from the path. An absent or empty value
        // becomes "0", so the controller gets 0; "5" gives 5 and "x" throws
        // ParamValidateException.
        String categoryIdString = request.getParameter("categoryId");
        if (TextUtils.isEmpty(categoryIdString))categoryIdString = "0";

        Long categoryId = null;
        try {
            categoryId = Long.valueOf(categoryIdString);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String keywordParam = request.getParameter("keyword");
        // An absent or empty keyword becomes the empty string, so the controller never receives
        // null for it.
        if (TextUtils.isEmpty(keywordParam)) keywordParam = "";
        String keyword = null;
        try {
            keyword = String.valueOf(keywordParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String sortByParam = request.getParameter("sortBy");
        // Without sortBy the default is "create_time"; any other non-empty text is passed through
        // unchanged, with no check against column names here.
        if (TextUtils.isEmpty(sortByParam)) sortByParam = "create_time";
        String sortBy = null;
        try {
            sortBy = String.valueOf(sortByParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String sortOrderParam = request.getParameter("sortOrder");
        // Without sortOrder the default is "desc"; other values such as "asc" or arbitrary text
        // are passed on as given.
        if (TextUtils.isEmpty(sortOrderParam)) sortOrderParam = "desc";
        String sortOrder = null;
        try {
            sortOrder = String.valueOf(sortOrderParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // Argument order is bookId, categoryId, keyword, sortBy, sortOrder, matching the
        // controller's parameter list.
        String result = ((RelatedController) mHost).getAllRelatedNotes(bookId, categoryId, keyword, sortBy, sortOrder);
        return new ObjectView(true, result);
    }
}
