/*
 * Handles the typed search request. It reads type, keyword, page, pageSize, bookId and tagId from
 * the request parameters in that order and converts each one. It then calls the host's search with
 * all six values and returns the resulting string wrapped in an ObjectView. type and keyword are
 * required and raise ParamMissingException when absent or empty. The numeric parameters default to
 * page 1, pageSize 20, bookId 0 and tagId 0, and unparsable text for any of them raises
 * ParamValidateException before search is reached.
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

public final class SearchControllerSearchHandler extends MappingHandler {

    /**
     * Holds the host passed to the constructor; onHandle casts it to SearchController, so a host
     * of another type fails with ClassCastException at request time.
     */
    private Object mHost;

    public SearchControllerSearchHandler(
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
        String type = request.getParameter("type");

        // type is checked before keyword, so a request lacking both reports the missing type
        // first. Null and "" are both treated as missing.
        if (TextUtils.isEmpty(type)) {
            throw new ParamMissingException("type");
        }
        java.lang.String typeNonNull = null;
        try {
            typeNonNull = String.valueOf(type);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String keyword = request.getParameter("keyword");

        // keyword is required in the same way as type; an empty keyword= value is rejected just
        // like an absent one.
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

        // Only an absent or empty page falls back to "1"; a supplied value such as 0 or -2 is
        // passed on without a range check.
        if (TextUtils.isEmpty(page)) {
            page = "1";
        }
        Integer pageNonNull = null;
        try {
            pageNonNull = Integer.valueOf(page);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String pageSize = request.getParameter("pageSize");

        // An absent or empty pageSize becomes 20; an explicit pageSize=0 is kept and parsed as
        // zero.
        if (TextUtils.isEmpty(pageSize)) {
            pageSize = "20";
        }
        Integer pageSizeNonNull = null;
        try {
            // Text that is not a valid int, such as "20x" or "9999999999", becomes
            // ParamValidateException. A value of spaces only also fails here.
            pageSizeNonNull = Integer.valueOf(pageSize);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String bookId = request.getParameter("bookId");

        if (TextUtils.isEmpty(bookId)) {
            bookId = "0";
        }
        // Long parsing lets bookId exceed int range, for example 3000000000. When the parameter is
        // absent or empty, the id used is 0.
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
        // tagId follows the same rule as bookId: default 0, any long value accepted, and
        // non-numeric text rejected.
        Long tagIdNonNull = null;
        try {
            tagIdNonNull = Long.valueOf(tagId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The argument order matches the parsing order, with type first; every value is non-null
        // because each gap either threw or was given a default.
        java.lang.String result = ((SearchController) mHost).search(typeNonNull, keywordNonNull, pageNonNull, pageSizeNonNull, bookIdNonNull, tagIdNonNull);
        return new ObjectView(true, result);
    }
}
