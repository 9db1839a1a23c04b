/*
 * Maps one AndServer request onto BookController.searchOnline, passing it the keyword query
 * parameter. Unlike the paging handlers, keyword has no default, so an absent or empty value ends
 * the request with ParamMissingException. The host given to the constructor is cast to
 * BookController when the request is handled, and its string result is returned in an ObjectView.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class BookControllerSearchOnlineHandler extends MappingHandler {

    /**
     * Kept alongside the copy given to the superclass; onHandle relies on it being a
     * BookController and fails with ClassCastException otherwise.
     */
    private Object mHost;

    public BookControllerSearchOnlineHandler(Object host, Mapping mapping, Addition handlerResponse,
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
        // For methods that do not allow a body, bodyConverter stays null.
        if (httpMethod.allowBody()) {
            bodyConverter = httpRequest.getBody();
        }

        Map<String, String> pathVariable = getPathVariable(path);
        String requestParamKeyword = httpRequest.getParameter("keyword");
        // A missing or empty keyword raises ParamMissingException, not MissingParameterException. A
        // keyword made only of spaces is not empty and goes through.
        if (TextUtils.isEmpty(requestParamKeyword)) {
            throw new ParamMissingException("keyword");
        }
        String keyword;
        try {
            // After the emptiness check the value is non-null, so String.valueOf hands back the
            // same text; " harry " reaches searchOnline with its spaces kept.
            keyword = String.valueOf(requestParamKeyword);
        } catch (Throwable ce) {
            throw new ParamValidateException(ce);
        }

        // The controller receives the keyword exactly as getParameter returned it, with no
        // trimming or length limit applied here.
        String result = ((BookController) mHost).searchOnline(keyword);
        return new ObjectView(true, result);
    }
}
