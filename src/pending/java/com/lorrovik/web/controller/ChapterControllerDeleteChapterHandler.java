package com.lorrovik.web.controller;

import android.content.Context;
import android.text.TextUtils;

import app.async.Completable;
import com.yanzhenjie.andserver.util.TextResponse;
import app.config2.ParseNode;
import error.MissingParameterException;
import error.RequestParseException;
import shared.FormRequestBody;
import handler.BaseRequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import app.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import mapping.HandlerResponse;
import com.yanzhenjie.andserver.annotation.RequestMapping;
import app.path.TaggedHolder2;
import app.web.GsonMessageConverter;

/**
 * Adapts a request to ChapterController.deleteChapter. Only the chapter id in the path is used,
 * and no body is read.
 */
public final class ChapterControllerDeleteChapterHandler extends BaseRequestHandler {

    private Object mHost;

    public ChapterControllerDeleteChapterHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse, ParseNode config) {
        super(host, mapping, handlerResponse, config);
        mHost = host;
    }


    @Override
    public Completable onHandle(HttpRequest request,  HttpResponse response) {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        GsonMessageConverter gsonMessageConverter = null;
        if ( converter != null && converter instanceof GsonMessageConverter ) {
            gsonMessageConverter = (GsonMessageConverter) converter;
        }
        FormRequestBody formRequestBody = null;
        if ( request instanceof FormRequestBody ) {
            formRequestBody = (FormRequestBody) request;
        }
        TaggedHolder2 body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }

        java.util.Map<String, String> pathVariable = getPathVariable(path);     
        Long id
        = null;
        String idString = pathVariable.get("id");
        // A missing or empty id fails as a missing parameter, which is kept separate from a
        // malformed one.
        if ( TextUtils.isEmpty( idString )) {
             throw new MissingParameterException( "id");
        }
        // Long.valueOf accepts a leading sign, so "-3" parses to -3. Text such as "3.0", or values
        // beyond the long range, end up as a RequestParseException.
        try {
        id
         = Long.valueOf(idString);
        } catch (Throwable exception) {
            throw new RequestParseException( exception );
        }
        String deleteChapter = ((ChapterController) mHost).deleteChapter(id
        );
        // The controller's returned string becomes the response text unchanged.
        return new TextResponse(28, deleteChapter);
    }

}
