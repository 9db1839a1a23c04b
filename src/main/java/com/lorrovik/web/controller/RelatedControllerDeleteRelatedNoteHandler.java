/*
 * Serves a request that deletes a related note: it reads the "id" path variable, checks it is not
 * empty, parses it to a Long and calls RelatedController.deleteRelatedNote with it. Whatever
 * string the controller returns becomes the content of an ObjectView. Missing ids raise
 * PathMissingException and unparsable ones ParamValidateException, both before the controller
 * runs.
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

public final class RelatedControllerDeleteRelatedNoteHandler extends MappingHandler {

    /**
     * Cast to RelatedController on every request; the constructor accepts any object.
     */
    private Object mHost;

    public RelatedControllerDeleteRelatedNoteHandler(Object host, Mapping mapping, Addition response, CrossOrigin parseTree) {
        super(host, mapping, response, parseTree);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse headerName) throws Throwable {
        Context basicContext = (Context) request.getAttribute("android.context");
        // The path supplies the id through getPathVariable below.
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
        // Read only for methods that allow a body; otherwise null.
        RequestBody requestBody = method.allowBody() ? request.getBody() : null;

        Map<String, String> paramsMap = getPathVariable(url);

        // A null result means the path held no id variable.
        String idString = paramsMap.get("id");
        Long id = null;
        // Null and "" both count as missing here, so "/.../" with no id and a path without the
        // variable fail the same way.
        if (TextUtils.isEmpty(idString)) {
            throw new PathMissingException("id");
        }
        // Any parse failure is wrapped in ParamValidateException, so nothing is deleted for ids
        // like "abc" or ones outside the long range.
        try {
            id = Long.valueOf(idString);
        } catch (Throwable e) {
        // Wrapping keeps the NumberFormatException as the cause.
        throw new ParamValidateException(e);
    }
        // The controller receives only a successfully parsed id.
        String result = ((RelatedController) mHost).deleteRelatedNote(id);
        return new ObjectView(true, result);
    }
}
