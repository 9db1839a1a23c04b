/*
 * Handles the aggregate search request. It reads keyword, page, pageSize, bookId and tagId from
 * the request parameters, checks and converts each in that order, and passes them to the host's
 * searchAggregate. The string that comes back is wrapped in an ObjectView. keyword is required,
 * while the other four fall back to defaults when absent or empty: page 1, pageSize 20, bookId 0
 * and tagId 0. A missing keyword raises ParamMissingException and text that fails to parse raises
 * ParamValidateException, so searchAggregate runs only once all five values are converted.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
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

public final class SearchControllerSearchAggregateHandler extends MappingHandler {

    /**
     * Holds the host passed to the constructor; onHandle casts it to SearchController, so a host
     * of another type fails with ClassCastException when a request arrives.
     */
    private Object mHost;

    public SearchControllerSearchAggregateHandler(
            Object host,
            Mapping adapter,
            Addition context,
            CrossOrigin node
    ) {
        super(host, adapter, context, node);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {

        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter = null;
        if (messageConverter != null && messageConverter instanceof MessageConverter) {
            gsonMessageConverter = (MessageConverter) messageConverter;
        }

        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }

        if (method.allowBody()) {
            request.getBody();
        }
        getPathVariable(path);
        String keyword = request.getParameter("keyword");

        // TextUtils.isEmpty counts both an absent parameter (null) and keyword= ("") as missing.
        if (TextUtils.isEmpty(keyword)) {
            throw new ParamMissingException("keyword");
        }
        java.lang.String keywordNonNull = null;
        try {
            keywordNonNull = String.valueOf(keyword);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String page = request.getParameter("page");

        // A supplied page is parsed as given, with no sign check, so page=0 or page=-3 reaches
        // searchAggregate unchanged.
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
        Integer pageNonNull = null;
        try {
            // Non-numeric or out-of-int-range text, such as "abc" or "3000000000", surfaces as
            // ParamValidateException.
            pageNonNull = Integer.valueOf(page);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String pageSize = request.getParameter("pageSize");

        // pageSize gets the same treatment as page: a default of 20, and no rejection of zero or
        // negative sizes.
        if (TextUtils.isEmpty(pageSize)) {
            pageSize = "20";
        }
        Integer pageSizeNonNull = null;
        try {
            pageSizeNonNull = Integer.valueOf(pageSize);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String bookId = request.getParameter("bookId");

        if (TextUtils.isEmpty(bookId)) {
            bookId = "0";
        }
        // bookId and tagId use Long.valueOf, so ids beyond int range such as 3000000000 are
        // accepted.
        Long bookIdNonNull = null;
        try {
            bookIdNonNull = Long.valueOf(bookId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String tagId = request.getParameter("tagId");

        if (TextUtils.isEmpty(tagId)) {
            tagId = "0";
        }
        Long tagIdNonNull = null;
        try {
            tagIdNonNull = Long.valueOf(tagId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // Each argument is non-null here because every absent case either threw or got a default
        // before parsing.
        java.lang.String result = ((SearchController) mHost).searchAggregate(keywordNonNull, pageNonNull, pageSizeNonNull, bookIdNonNull, tagIdNonNull);
        return new ObjectView(true, result);
    }
}
