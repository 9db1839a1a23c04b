/*
 * Serves a paged, filtered list of related notes. It reads nine query parameters in a fixed order,
 * replaces each with a default when it is absent or empty, converts it to its target type and
 * passes all of them positionally to getGlobalRelatedNotes on the RelatedController host. The
 * numeric conversions reject bad text with ParamValidateException, while the text parameters pass
 * through unchanged. Parsing stops at the first bad value, so a request with both page=abc and
 * pageSize=xyz reports only the page failure.
 */
package com.lorrovik.web.controller;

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

public final class RelatedControllerGetGlobalRelatedNotesHandler extends MappingHandler {
    /**
     * Set once in the constructor and cast to RelatedController on each request, so the host must
     * be of that type.
     */
    private Object mHost;

    public RelatedControllerGetGlobalRelatedNotesHandler(Object host, Mapping mapping, Addition context, CrossOrigin node) {
        super(host, mapping, context, node);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();

        Object httpMessageConverter = request.getAttribute("http.message.converter");
        MessageConverter gsonConverter = null;
        if (httpMessageConverter != null && httpMessageConverter instanceof MessageConverter) {
            gsonConverter = (MessageConverter) httpMessageConverter;
        }
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        if (method.allowBody()) {
            request.getBody();
        }

        getPathVariable(path);
        String pageString = request.getParameter("page");
        // A missing page (null) and page= with no value both become 1. Whitespace such as a single
        // space is not empty, so it reaches Integer.valueOf and fails.
        if (TextUtils.isEmpty(pageString)) {
            pageString = "1";
        }
        Integer page;
        try {
            // A non-numeric or out-of-range value such as "abc" or "3000000000" makes
            // Integer.valueOf throw. It surfaces as ParamValidateException instead of falling back
            // to the default.
            page = Integer.valueOf(pageString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String pageSizeString = request.getParameter("pageSize");
        if (TextUtils.isEmpty(pageSizeString)) {
            pageSizeString = "20";
        }
        Integer pageSize;
        try {
            // No range check happens here: pageSize=0 or pageSize=-5 parse fine and reach the
            // controller as given. An absent value becomes 20.
            pageSize = Integer.valueOf(pageSizeString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String bookIdString = request.getParameter("bookId");
        if (TextUtils.isEmpty(bookIdString)) {
            // An absent bookId becomes 0, so the controller receives the same value as for an
            // explicit bookId=0.
            bookIdString = "0";
        }
        Long bookId;
        try {
            // Decimals such as "1.5", or values beyond 9223372036854775807, make Long.valueOf
            // throw and become ParamValidateException.
            bookId = Long.valueOf(bookIdString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String categoryIdString = request.getParameter("categoryId");
        if (TextUtils.isEmpty(categoryIdString)) {
            categoryIdString = "0";
        }
        Long categoryId;
        try {
            // Parsed like bookId: an absent value gives 0, and "-3" is accepted as a negative id.
            categoryId = Long.valueOf(categoryIdString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String keywordString = request.getParameter("keyword");
        if (TextUtils.isEmpty(keywordString)) {
            // A null keyword becomes an empty string, so the controller never gets null.
            // String.valueOf then returns the same text unchanged.
            keywordString = "";
        }
        String keyword;
        try {
            keyword = String.valueOf(keywordString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // sortBy, sortOrder and sortMode are taken as free text, so any value such as sortOrder=up
        // is passed on unchanged. The defaults create_time, desc and latest apply only when the
        // parameter is absent or empty.
        String sortByString = request.getParameter("sortBy");
        if (TextUtils.isEmpty(sortByString)) {
            sortByString = "create_time";
        }
        String sortBy;
        try {
            sortBy = String.valueOf(sortByString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sortOrderString = request.getParameter("sortOrder");
        if (TextUtils.isEmpty(sortOrderString)) {
            sortOrderString = "desc";
        }
        String sortOrder;
        try {
            sortOrder = String.valueOf(sortOrderString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String sortModeString = request.getParameter("sortMode");
        if (TextUtils.isEmpty(sortModeString)) {
            sortModeString = "latest";
        }
        String sortMode;
        try {
            sortMode = String.valueOf(sortModeString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String excludeIdsString = request.getParameter("excludeIds");
        if (TextUtils.isEmpty(excludeIdsString)) {
            // excludeIds stays one raw string, and nothing here splits or checks it, so a value
            // like "4,7,9" reaches the controller as written.
            excludeIdsString = "";
        }
        String excludeIds;
        try {
            excludeIds = String.valueOf(excludeIdsString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // The arguments go in the controller's declared order. Swapping two of the same type, such
        // as bookId and categoryId, would still compile but would send each filter value to the
        // wrong parameter.
        String returnValue = ((RelatedController) mHost).getGlobalRelatedNotes(page, pageSize, bookId, categoryId, keyword, sortBy, sortOrder, sortMode, excludeIds);
        return new ObjectView(true, returnValue);
    }
}
