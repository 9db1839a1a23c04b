/*
 * Serves chapter creation under one book: onHandle reads the bookId path variable, requires it to
 * be non-empty and to parse as a Long, then reads the request body as a string and passes both to
 * the host ChapterController's createChapter. Because of this order, an absent id raises
 * PathMissingException and an unparsable one raises ParamValidateException, each before the body
 * is touched. The controller's returned string goes back wrapped in an ObjectView.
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

public final class ChapterControllerCreateChapterHandler extends MappingHandler {

    /**
     * Host from the constructor, cast to ChapterController at each request.
     */
    private Object mHost;

    public ChapterControllerCreateChapterHandler(Object host, Mapping mapping, Addition handlerResponse, CrossOrigin config) {
        super(host, mapping, handlerResponse, config);
        mHost = host;
    }


    @Override
    public View onHandle(HttpRequest request,  HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter = null;
        if ( converter != null && converter instanceof MessageConverter ) {
            gsonMessageConverter = (MessageConverter) converter;
        }
        MultipartRequest formRequestBody = null;
        if ( request instanceof MultipartRequest ) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        // body stays null for methods that do not allow a body; the body.string() call further
        // down needs a method that carries one.
        if (method.allowBody()) {
            body = request.getBody();
        }

        java.util.Map<String, String> pathVariable = getPathVariable(path);     
        Long bookId
        = null;
        String bookIdString = pathVariable.get("bookId");
        // Covers both a missing map entry and an empty segment; for example, a null from
        // pathVariable.get gives PathMissingException("bookId").
        if ( TextUtils.isEmpty( bookIdString )) {
             throw new PathMissingException( "bookId");
        }
        // Any parse failure becomes a ParamValidateException that wraps the cause. For example, "7"
        // gives 7, while "7a" or a value beyond Long.MAX_VALUE fail.
        try {
        bookId
         = Long.valueOf(bookIdString);
        } catch (Throwable exception) {
            throw new ParamValidateException( exception );
        }
        // The body is passed on as raw text for createChapter to interpret.
        String param
        = body.string();
        String createChapter = ((ChapterController) mHost).createChapter(bookId
        ,param
        );
        return new ObjectView(true, createChapter);
    }

}
