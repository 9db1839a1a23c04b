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
 * Adapts a request to ChapterController.commitChapterImport. The bookId comes from the path and
 * the import info from the raw body.
 */
public final class ChapterControllerCommitChapterImportHandler extends BaseRequestHandler {

    private Object mHost;

    public ChapterControllerCommitChapterImportHandler(Object host, RequestMapping mapping, HandlerResponse handlerResponse, ParseNode config) {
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
        Long bookId
        = null;
        String bookIdString = pathVariable.get("bookId");
        // A missing or empty bookId fails as a missing parameter before any number parsing is
        // tried.
        if ( TextUtils.isEmpty( bookIdString )) {
             throw new MissingParameterException( "bookId");
        }
        // Any parse failure becomes a RequestParseException that wraps the cause. For example,
        // "12" gives 12, while "abc" or "9223372036854775808" (one past Long.MAX_VALUE) fail.
        try {
        bookId
         = Long.valueOf(bookIdString);
        } catch (Throwable exception) {
            throw new RequestParseException( exception );
        }
        // The body is read only after bookId has parsed, so a bad path fails before the body is
        // read.
        String chapterImportInfo
        = body.readString();
        String commitChapterImport = ((ChapterController) mHost).commitChapterImport(bookId
        ,chapterImportInfo
        );
        return new TextResponse(28, commitChapterImport);
    }

}
