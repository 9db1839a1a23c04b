/*
 * Serves one AndServer route by turning the query parameters page, pageSize and limit into ints
 * and passing them to BookController.getRecentReadBooks. A parameter that is absent or empty falls
 * back to 0. Any text that does not parse as an int ends the request with ParamValidateException
 * before the controller runs. The host given to the constructor is kept and cast to BookController
 * on each request, and the string it returns is wrapped in an ObjectView.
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

public final class BookControllerGetRecentReadBooksHandler extends MappingHandler {

    /**
     * Same object handed to the superclass; onHandle casts it to BookController, so a host of any
     * other type fails with ClassCastException when a request arrives.
     */
    private Object mHost;

    public BookControllerGetRecentReadBooksHandler(Object host, Mapping mapping, Addition handlerResponse,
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
        // The body is read only for methods that allow one; for the rest bodyConverter stays null.
        if (httpMethod.allowBody()) {
            bodyConverter = httpRequest.getBody();
        }

        Map<String, String> pathVariable = getPathVariable(path);
        String requestParamPage = httpRequest.getParameter("page");
        // TextUtils.isEmpty is true for both null and "", so a missing parameter and a bare
        // "page=" both become 0.
        if (TextUtils.isEmpty(requestParamPage)) {
            requestParamPage = "0";
        }
        Integer page;
        try {
            // Integer.valueOf rejects text such as "abc", "1.5" or "3000000000", which is beyond
            // int range. Each failure becomes a ParamValidateException, and the controller is never
            // called.
            page = Integer.valueOf(requestParamPage);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }


        String requestParamPageSize = httpRequest.getParameter("pageSize");
        if (TextUtils.isEmpty(requestParamPageSize)) {
            requestParamPageSize = "0";
        }
        Integer pageSize;
        try {
            // Same rule as page: "pageSize=25" gives 25 and "pageSize=" gives 0, but " 25" with a
            // leading space fails, since Integer.valueOf does not trim.
            pageSize = Integer.valueOf(requestParamPageSize);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }

        String requestParamLimit = httpRequest.getParameter("limit");
        if (TextUtils.isEmpty(requestParamLimit)) {
            requestParamLimit = "0";
        }
        Integer limit;
        try {
            limit = Integer.valueOf(requestParamLimit);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }

        // Parameters are parsed in the order page, pageSize, limit, so the first bad one decides
        // the exception; a request with only page=3 reaches this call as (3, 0, 0).
        String recentReadBooks = ((BookController) mHost).getRecentReadBooks(page, pageSize, limit);
        return new ObjectView(true, recentReadBooks);
    }
}
