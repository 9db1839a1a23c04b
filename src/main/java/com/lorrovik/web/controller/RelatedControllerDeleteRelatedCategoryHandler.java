/*
 * Serves a request by taking the "id" path variable, requiring it to be present and numeric, and
 * passing it as a Long to RelatedController.deleteRelatedCategory. The string the controller
 * returns is wrapped in an ObjectView. Validation runs before the controller call, so a bad or
 * missing id raises an AndServer exception and the controller is never reached. The host passed to
 * the constructor is kept and cast to RelatedController for each request.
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

public final class RelatedControllerDeleteRelatedCategoryHandler extends MappingHandler {

    /**
     * Same object the superclass receives; its runtime type must be RelatedController for the cast
     * in onHandle to succeed.
     */
    private Object mHost;

    public RelatedControllerDeleteRelatedCategoryHandler(Object host, Mapping mapping, Addition response, CrossOrigin parseTree) {
        super(host, mapping, response, parseTree);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {
        Context basicContext = (Context) request.getAttribute("android.context");
        // The raw request path is the input from which the id path variable is extracted.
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

        // Path variables come from matching this path against the mapping, e.g. a mapping with
        // {id} and path ending in "42" yields id "42".
        Map<String, String> paramsMap = getPathVariable(url);

        // get returns null when the mapping has no "id" variable, and the empty check below treats
        // that like an empty value.
        String idString = paramsMap.get("id");
        // Both failure paths below throw, so id is always set before the controller call.
        Long id = null;
        // TextUtils.isEmpty treats null and "" alike, so a missing id and an empty id both raise
        // PathMissingException("id").
        if (TextUtils.isEmpty(idString)) {
            throw new PathMissingException("id");
        }
        // Long.valueOf accepts only an optional sign and decimal digits: "12" gives 12 and "-3"
        // gives -3. Values such as "1.5", " 7" or "9223372036854775808" throw and are rethrown as
        // ParamValidateException.
        try {
            id = Long.valueOf(idString);
        } catch (Throwable e) {
        // The parse exception is kept as the cause, so the original message stays available.
        throw new ParamValidateException(e);
    }
        // id here is a parsed, non-null Long.
        String result = ((RelatedController) mHost).deleteRelatedCategory(id);
        return new ObjectView(true, result);
    }
}
