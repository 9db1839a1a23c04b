/*
 * Maps one AndServer request onto BookController.getUngroupedBooks using the query parameters
 * page, pageSize, sortBy and sortOrder. When any of them is absent or empty, it falls back to 1,
 * 20, "custom" or "desc" respectively. page and pageSize must parse as ints, or the request fails
 * with ParamValidateException before the controller runs, while the two sort values are passed on
 * as given. The host stored by the constructor is cast to BookController on each request, and its
 * string result is wrapped in an ObjectView.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class BookControllerGetUngroupedBooksHandler extends MappingHandler {

    /**
     * Host also handed to the superclass; it is cast to BookController in onHandle, so it must be
     * of that type.
     */
    private Object mHost;

    public BookControllerGetUngroupedBooksHandler(Object host, Mapping mapping, Addition handlerResponse,
                                                  CrossOrigin datasource) {
        super(host, mapping, handlerResponse, datasource);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest httpRequest, HttpResponse headerName) throws Throwable {
        Context context = (Context) httpRequest.getAttribute("android.context");/* Gets the android context of the current request */
        MessageConverter messageConverter = null;
        MultipartRequest formBodyConverter = null;
        RequestBody bodyConverter = null;
        String path = httpRequest.getPath(); /* Path of the request */
        HttpMethod httpMethod = httpRequest.getMethod();/* Method of the request */
        Object messageConverterAttribute = httpRequest.getAttribute("http.message.converter");
        if (messageConverterAttribute != null && messageConverterAttribute instanceof MessageConverter) {
            messageConverter = (MessageConverter) messageConverterAttribute;
        }
        if (httpRequest instanceof MultipartRequest) {
            formBodyConverter = (MultipartRequest) httpRequest;
        }
        if (httpMethod.allowBody()) {
            bodyConverter = httpRequest.getBody();
        }

        Map<String, String> pathVariable = getPathVariable(path);
        String requestParamPage = httpRequest.getParameter("page");
        // Unlike the recent-read handler, which defaults to 0, paging here starts at 1 when page
        // is null or empty.
        if (TextUtils.isEmpty(requestParamPage)) {
            requestParamPage = "1";
        }
        Integer page;
        try {
            // Non-numeric or out-of-int-range page text, such as "2x" or "9999999999", raises
            // ParamValidateException before any sort parameter is read.
            page = Integer.valueOf(requestParamPage);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }


        String requestParamPageSize = httpRequest.getParameter("pageSize");
        if (TextUtils.isEmpty(requestParamPageSize)) {
            // The default page size is 20; an explicit "pageSize=0" or a negative number is not
            // empty and is passed on unchanged.
            requestParamPageSize = "20";
        }
        Integer pageSize;
        try {
            pageSize = Integer.valueOf(requestParamPageSize);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }

        String requestParamSortBy = httpRequest.getParameter("sortBy");
        if (TextUtils.isEmpty(requestParamSortBy)) {
            // Any non-empty sortBy text is kept as is; it is not checked against a set of allowed
            // keys here.
            requestParamSortBy = "custom";
        }
        String sortBy;
        try {
            // The value is non-null after the emptiness check, so String.valueOf returns the same
            // text, and "title" reaches the controller unchanged.
            sortBy = String.valueOf(requestParamSortBy);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }

        String requestParamSortOrder = httpRequest.getParameter("sortOrder");
        if (TextUtils.isEmpty(requestParamSortOrder)) {
            // sortOrder is not limited to "asc" or "desc" here; "ASC" or any other non-empty text
            // is forwarded exactly.
            requestParamSortOrder = "desc";
        }
        String sortOrder;
        try {
            sortOrder = String.valueOf(requestParamSortOrder);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }

        // With an empty query string this call becomes getUngroupedBooks(1, 20, "custom", "desc").
        String ungroupedBooks = ((BookController) mHost).getUngroupedBooks(page, pageSize, sortBy, sortOrder);
        return new ObjectView(true, ungroupedBooks);
    }
}
