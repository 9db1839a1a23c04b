/*
 * Serves one route that reads the optional includeHidden query parameter, turns it into a Boolean
 * and passes it to getGlobalRelatedCategories on the RelatedController held as host. No path
 * variable feeds the call, and an absent or empty parameter defaults to false before parsing. The
 * controller's string is returned as the response.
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

public final class RelatedControllerGetGlobalRelatedCategoriesHandler extends MappingHandler {
    /**
     * Host object given by the framework at construction. onHandle casts it to RelatedController
     * on every request, so a host of any other type fails there with ClassCastException.
     */
    private Object mHost;

    public RelatedControllerGetGlobalRelatedCategoriesHandler(Object host, Mapping mapping, Addition context, CrossOrigin node) {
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
        String includeHiddenString = request.getParameter("includeHidden");
        // TextUtils.isEmpty covers both a missing parameter (null) and ?includeHidden= with no
        // value, so both take the default.
        if (TextUtils.isEmpty(includeHiddenString)) {
            includeHiddenString = "false";
        }
        Boolean includeHidden;
        try {
            // Boolean.valueOf yields true only for "true" in any letter case, such as "TRUE". Any
            // other text, such as "1" or "yes", gives false rather than an error.
            includeHidden = Boolean.valueOf(includeHiddenString);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        String returnValue = ((RelatedController) mHost).getGlobalRelatedCategories(includeHidden);
        // The controller's string is wrapped in ObjectView and returned as the response.
        return new ObjectView(true, returnValue);
    }
}
