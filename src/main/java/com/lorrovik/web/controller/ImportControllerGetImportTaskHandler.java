/*
 * Handles the read request for a single import task. It reads the taskId path variable, passes it
 * to ImportController.getImportTask, and returns the controller's string as the response body.
 * Only the id reaches the controller; the request body and the Android context are read here but
 * not passed on. The framework builds the handler with its host controller and calls onHandle for
 * each matching request.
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

public final class ImportControllerGetImportTaskHandler extends MappingHandler {

    /**
     * Stored as Object and cast to ImportController on each request, so the host passed to the
     * constructor must be an ImportController or the cast throws ClassCastException.
     */
    private Object mHost;

    public ImportControllerGetImportTaskHandler(Object host, Mapping mapping, Addition response, CrossOrigin node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object gsonObj = request.getAttribute("http.message.converter");
        MessageConverter mMessageConverter = null;
        if (gsonObj != null && gsonObj instanceof MessageConverter) {
            mMessageConverter = (MessageConverter) gsonObj;
        }
        MultipartRequest formBody = null;
        if (request instanceof MultipartRequest) {
            formBody = (MultipartRequest) request;
        }
        RequestBody requestBody = method.allowBody() ? request.getBody() : null;

        Object argument;
        // The map is filled by matching the request path against this handler's mapping; taskId is
        // looked up by that exact key.
        Map<String, String> pathVariable = getPathVariable(path);
        {
            String taskId = pathVariable.get("taskId");
            // A null or empty taskId throws PathMissingException before any lookup, so
            // getImportTask never sees a blank id.
            if (TextUtils.isEmpty(taskId)) {
                throw new PathMissingException("taskId");
            }
            // Conversion failures are wrapped as ParamValidateException, so callers can tell a bad
            // value from a missing one.
            try {
                argument = String.valueOf(taskId);
            } catch (Throwable throwable) {
                throw new ParamValidateException(throwable);
            }
        }

        // The id arrives exactly as it appeared in the path: a path segment of "42" reaches
        // getImportTask as the string "42".
        String importTask = ((ImportController) mHost).getImportTask((String) argument);
        // Passing true marks the returned task string as the response body to write, not a view
        // name to resolve.
        return new ObjectView(true, importTask);
    }
}
