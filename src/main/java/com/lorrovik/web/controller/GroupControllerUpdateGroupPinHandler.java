/*
 * Handles a request for one group. It reads the "id" path variable, parses it to a long, reads the
 * body as a string and passes both to updateGroupPin on the host controller, returning its string
 * result. An empty id fails with PathMissingException and an unparsable one with
 * ParamValidateException, both before the controller is called.
 */
package com.lorrovik.web.controller;
import com.yanzhenjie.andserver.error.PathMissingException;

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

/**
 * 置顶分组
 */
public final class GroupControllerUpdateGroupPinHandler extends MappingHandler {
    /**
     * The same host given to the superclass, kept so onHandle can cast it to GroupController; a
     * host of any other type fails with ClassCastException at that cast.
     */
    private Object mHost;

    public GroupControllerUpdateGroupPinHandler(Object host, Mapping mapping, Addition handlerContext, CrossOrigin parseNode) {
        super(host, mapping, handlerContext, parseNode);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = ((Context) request.getAttribute("android.context"));
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();
        Object object = request.getAttribute("http.message.converter");
        if (object != null && object instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) object;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formRequestBody = null;
            formRequestBody = ((MultipartRequest) request);
        }
        RequestBody requestBody = null;
        // The body is fetched only for methods that allow one, so requestBody is null for the
        // others.
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        // The superclass extracts path variables by matching the request path against this
        // handler's mapping; only the "id" entry is used.
        String idParam = (String) getPathVariable(path).get("id");

        Long id = null;
        // Null and "" both count as missing, so the controller is never called without an id.
        if (TextUtils.isEmpty(idParam)) {
            throw new PathMissingException("id");
        }
        // Any parse failure, such as "12a" or a value above Long.MAX_VALUE, is turned into
        // ParamValidateException.
        try {
            id = Long.parseLong(idParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String groupPin = requestBody.string();
        String result = (String) ((GroupController) this.mHost).updateGroupPin(id, groupPin);
        // The true flag marks the result to be written to the response as-is rather than resolved
        // as a view name.
        return new ObjectView(true, (String) result);
    }
}
