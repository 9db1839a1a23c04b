/*
 * Serves the related categories for one book. The required bookId path variable is parsed to a
 * Long, and the optional includeHidden query parameter is parsed to a Boolean that defaults to
 * false. Both go to getRelatedCategories on the RelatedController host. The path variable is
 * resolved first, so a request lacking it fails before the query parameter is looked at.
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

public final class RelatedControllerGetRelatedCategoriesHandler extends MappingHandler {
    /**
     * Kept from the constructor and cast to RelatedController in onHandle, so a host of another
     * type fails there with ClassCastException.
     */
    private Object mHost;

    public RelatedControllerGetRelatedCategoriesHandler(Object host, Mapping mapping, Addition context, CrossOrigin node) {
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

        // Unlike the query parameters, a missing or empty bookId path variable gets no default and
        // throws PathMissingException.
        String bookIdString = (String) getPathVariable(path).get("bookId");
        if (TextUtils.isEmpty(bookIdString)) {
            throw new PathMissingException("bookId");
        }
        Long bookId;
        try {
            // Non-numeric or out-of-range values such as "abc" throw here and surface as
            // ParamValidateException.
            bookId = Long.valueOf(bookIdString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String includeHiddenString = request.getParameter("includeHidden");
        if (TextUtils.isEmpty(includeHiddenString)) {
            // An absent includeHidden and includeHidden= with no value both use false.
            includeHiddenString = "false";
        }
        Boolean includeHidden;
        try {
            // Only "true" in any letter case, such as "True", gives true. Values like "1" or "on"
            // become false without an error.
            includeHidden = Boolean.valueOf(includeHiddenString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // For example, a matched bookId of "42" with ?includeHidden=TRUE calls
        // getRelatedCategories(42L, true).
        String returnValue = ((RelatedController) mHost).getRelatedCategories(bookId, includeHidden);
        // The controller's string is wrapped in ObjectView and returned as the response.
        return new ObjectView(true, returnValue);
    }
}
