/*
 * Handles creation of related categories for one book. It reads bookId from the request path and
 * parses it into a Long. The request body is read as a raw string, and both values go to the
 * host's createRelatedCategory, whose string result is returned in an ObjectView. A missing or
 * unparsable bookId raises a framework exception before the body is read.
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

public final class RelatedControllerCreateRelatedCategoryHandler extends MappingHandler {
    /**
     * Host passed to the constructor. onHandle casts it to RelatedController.
     */
    private Object mHost;

    public RelatedControllerCreateRelatedCategoryHandler(Object host, Mapping mapping,
            Addition response, CrossOrigin node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse contentType) throws Throwable {
        Context context = (Context)request.getAttribute("android.context");
      
        String path = request.getPath();
    HttpMethod method = request.getMethod();
    MessageConverter messageConverter = null;
    Object converter = request.getAttribute("http.message.converter");
    	if (converter != null && converter instanceof MessageConverter) {
    		messageConverter = (MessageConverter) converter;
    	}
        MultipartRequest formRequestBody = null;
        if (request instanceof MultipartRequest) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
    	if (method.allowBody()) {
    		body = request.getBody();
    	}
        // Yields the named path segments keyed by variable name. Only bookId is read from this
        // route.
        Map<String, String> rawPathVariable = getPathVariable(path);
    	String bookIdString = rawPathVariable.get("bookId");
        // An absent or empty bookId fails with PathMissingException before any parsing is
        // attempted.
        if (TextUtils.isEmpty(bookIdString)) {
        	throw new PathMissingException("bookId");
        }
        Long bookId = null;
        // Non-numeric or out-of-range text, such as "abc" or "9223372036854775808", becomes
        // ParamValidateException.
        try {
        	bookId = Long.valueOf(bookIdString);
        } catch (Throwable t) {
        	throw new ParamValidateException(t);
        }
        // The body is read only after bookId has been validated. It is passed as one unparsed
        // string, unlike handlers that convert the body into a typed request object.
        String createRelatedCategoryRequestList = body.string();
        // The parsed id comes first, followed by the raw body text. The controller's string result
        // is returned unchanged.
        String result = ((RelatedController)mHost).createRelatedCategory(bookId, createRelatedCategoryRequestList);
        return new ObjectView(true, result);
    }
}
