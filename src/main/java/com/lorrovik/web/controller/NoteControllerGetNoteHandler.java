/*
 * Fetches one note by its numeric id. onHandle takes the id from the path variables of the request
 * path, converts it to Long and passes it to NoteController.getNote. The controller's string
 * becomes the response output. No query parameter or body value reaches the controller.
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

import java.util.Map;

public final class NoteControllerGetNoteHandler extends MappingHandler {

    /**
     * Holds the host given to the constructor; onHandle casts it to NoteController, so a host of
     * any other type fails with ClassCastException.
     */
    private Object mHost;

    public NoteControllerGetNoteHandler(Object parentHost, Mapping controllerAdapter, Addition hctx, CrossOrigin parseNode) {
        super(parentHost, controllerAdapter, hctx, parseNode);
        this.mHost = parentHost;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse httpHeaderName) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String url = request.getPath();
        HttpMethod httpMethod = request.getMethod();
        Object msgConverter = request.getAttribute("http.message.converter");
        if (null != msgConverter && msgConverter instanceof MessageConverter) {
            MessageConverter converter = (MessageConverter) msgConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest formBody = (MultipartRequest) request;
        }

        Object body = null;
        if (httpMethod.allowBody()) {
            body = request.getBody();
        }


        // The map comes from the inherited getPathVariable for this request's path, and only its
        // id entry is used.
        Map<String, String> paths = getPathVariable(url);
        // The id comes from the path variables matched on the request path. Unlike the list query
        // parameters it has no default, so an absent or empty value raises
        // PathMissingException.
        String fullParameterName = "id";
        String parameter = paths.get(fullParameterName);

        if (TextUtils.isEmpty(parameter)) {
            throw new PathMissingException(fullParameterName);
        }

        Object value = null;
        // Non-numeric ids like "abc", or values beyond the long range, become
        // ParamValidateException.
        try {
            value = Long.valueOf(parameter);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }
        // For a path id of "42", id is 42L. "-1" also parses and is passed on, as no sign or range
        // check happens here.
        Long id = (Long) value;

        // getNote always receives a non-null Long here, since every failing case has already
        // thrown.
        String result = ((NoteController) mHost).getNote((Long) id);
        return new ObjectView(true, result);
    }


}
