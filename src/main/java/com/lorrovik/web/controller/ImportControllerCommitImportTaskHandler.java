/*
 * Handles the commit request for an import task. It reads the taskId path variable and the whole
 * request body as text, then passes both, with the Android context, to
 * ImportController.commitImportTask. A null or empty taskId raises PathMissingException before the
 * body is read or the controller is called. The controller's returned string becomes the response
 * through an ObjectView.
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

public final class ImportControllerCommitImportTaskHandler extends MappingHandler {

    /**
     * Stored as Object and cast to ImportController on each request, so the host given to the
     * constructor must be an ImportController or onHandle throws ClassCastException.
     */
    private Object mHost;

    public ImportControllerCommitImportTaskHandler(Object host, Mapping mapping, Addition response, CrossOrigin node) {
        super(host, mapping, response, node);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        // The context comes from a request attribute; if that attribute is absent, the controller
        // receives a null context.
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
        // The body is fetched only when the HTTP method allows one; otherwise this stays null.
        RequestBody requestBody = method.allowBody() ? request.getBody() : null;

        Object argument;
        Map<String, String> pathVariable = getPathVariable(path);
        {
            String taskId = pathVariable.get("taskId");
            // TextUtils.isEmpty treats a missing variable (null) and "" alike, so commitImportTask
            // never gets a blank id.
            if (TextUtils.isEmpty(taskId)) {
                throw new PathMissingException("taskId");
            }
            try {
                argument = String.valueOf(taskId);
            } catch (Throwable throwable) {
                throw new ParamValidateException(throwable);
            }
        }
        // The body is read as one string and handed over unparsed, so a body of {"a":1} reaches
        // the controller as that exact text.
        String bodyText = requestBody.string();

        String result = ((ImportController) mHost).commitImportTask(context, (String) argument, bodyText);
        // Passing true marks the result as a response body to write out, not a view name to
        // resolve.
        return new ObjectView(true, result);
    }
}
