/*
 * Serves the tag-creation route. It reads the raw request body as a string, passes it to
 * TagController.createTag as the tag name, and wraps the returned string in an ObjectView. The
 * constructor keeps the controller passed in by TagControllerAdapter, and onHandle casts it back
 * to TagController.
 */
package com.lorrovik.web.controller;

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

/**
 * @Description: 标签资源处理器(新增)
 */
public final class TagControllerCreateTagHandler extends MappingHandler {

    private Object mHost;

    public TagControllerCreateTagHandler(Object target, Mapping mapping, Addition handlerResponse,
                                         CrossOrigin parseNode) {
        super(target, mapping, handlerResponse, parseNode);
        // Kept as Object and cast in onHandle; the target must be a TagController, otherwise the
        // cast throws ClassCastException.
        mHost = target;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        java.lang.String path = request.getPath();
        HttpMethod rawMethod = request.getMethod();

        MessageConverter gsonMessageConverter = null;
        // The converter is kept only when the attribute is a MessageConverter; in every other case
        // it stays null.
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (converterAttribute != null && converterAttribute instanceof MessageConverter) {
            gsonMessageConverter = (MessageConverter) converterAttribute;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formBody = (MultipartRequest) request;
        }
        // The body is read only when the method's allowBody() is true; this handler is mapped to
        // POST.
        RequestBody requestBody = rawMethod.allowBody() ? request.getBody() : null;

        getPathVariable(path);
        com.lorrovik.web.controller.TagController $host = (TagController) mHost;
        // The whole body text becomes the name, with no parsing; a body of "Work" asks createTag
        // for a tag named Work.
        java.lang.String name = requestBody.string();
        java.lang.String $result = $host.createTag(name);
        // The string from createTag is returned unchanged as the view's content.
        return new ObjectView(true, $result);
    }
}
